/*
 * Names the preference file and the keys for the saved environment and the open-app flag.
 */
package com.demo.risotest.common;

public class CJBJspConstant {

    //保存用户上次切换环境类型的key值
    public static final String SP_KEY_ENVIRONMENT = "environment_key";
    public static final String SP_KEY_OPEN_APP = "isOpen";
    //保存riso数据的sp名称
    public static final String SP_NAME_RISO = "riso_sp";
}
