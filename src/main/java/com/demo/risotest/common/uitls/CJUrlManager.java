/*
 * Holds public static, non-final string values and a directory path under /sdcard for exception
 * logs.
 */
package com.demo.risotest.common.uitls;

public class CJUrlManager {
	public static String username = "userinfoname";
	public static String getuserinfo = "getuserinfo";
	public static String GETUSERNAME = "USERINFO";
	public static String GETUSERINFO = "GET_USER_INFO";

	public static String Exception_log = "/sdcard/CJBJAndroid/"
			+ "ExceptionLog/";

}
