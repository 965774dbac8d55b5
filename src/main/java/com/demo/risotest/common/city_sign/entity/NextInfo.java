/*
 * Serializable reply body with a return code, message and key, plus untyped slots for data, lists,
 * maps and a total size.
 */
package com.demo.risotest.common.city_sign.entity;

import java.io.Serializable;

public class NextInfo implements Serializable {

	public String returnCode;

	public String returnMsg;

	public Object data;
	
	public Object data2;

	public Object data3;
	
	public Object object;

	public Object dataList;

	public Object dataMap;

	public Object totalSize;

	public String returnKey;
}
