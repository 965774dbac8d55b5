package com.demo.risotest.common.city_sign.entity;

import java.io.Serializable;

/**
 * Result of /ep/api/forget; returnMsg is reported when the code is non-zero.
 */
public class ForgetSendMessageInfo implements Serializable {

	private String returnMsg;

	public String getReturnMsg() {
		return returnMsg;
	}
}
