/*
 * Serializable holder for a login reply: return code, message, code and access token.
 */
package com.demo.risotest.common.city_sign.entity;

import java.io.Serializable;

public class LoginInfo implements Serializable {

	public String returnCode;

	public String returnMsg;

	public String code;

	public String accessToken;

}
