/*
 * Serializable holder for a reply with return code, message, code and string data.
 */
package com.demo.risotest.common.city_sign.entity;

import java.io.Serializable;

public class Member implements Serializable {

	public String returnCode;

	public String returnMsg;

	public String code;

	public String data;
}
