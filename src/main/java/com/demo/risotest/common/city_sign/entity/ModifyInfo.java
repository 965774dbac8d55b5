package com.demo.risotest.common.city_sign.entity;

import java.io.Serializable;

/**
 * Result of /ep/api/forget_code; accessToken is persisted on success so the new password can be
 * set.
 */
public class ModifyInfo implements Serializable {

	private String accessToken;

	private String returnMsg;

	public String getAccessToken() {
		return accessToken;
	}

	public String getReturnMsg() {
		return returnMsg;
	}
}
