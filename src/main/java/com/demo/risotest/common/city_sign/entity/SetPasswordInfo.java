/*
 * Reply holder with return code, message, code and string data; unlike its siblings it is not
 * Serializable.
 */
package com.demo.risotest.common.city_sign.entity;

public class SetPasswordInfo {

	public String returnCode;

	public String returnMsg;

	public String code;

	public String data;

}
