/*
 * Serializable reply holder with return code, message, code and an access token;
 * CityRigsterNextPresenter reads its token and message.
 */
package com.demo.risotest.common.city_sign.entity;

import java.io.Serializable;

public class RigisterInfo implements Serializable {

	public String returnCode;

	public String returnMsg;

	public String code;

	public String accessToken;

}
