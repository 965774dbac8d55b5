/*
 * Stores and reads the environment name under one key in the "riso_sp" preferences; reads return
 * "Prod" until a value is set.
 */
package com.demo.risotest.common.uitls;

public class EnvironmentUtil {

    public static final void setEnvironment(String env) {
        SharedPreferenceUtils.setStringDataIntoSP("riso_sp", "environment_key", env);
    }

    public static final String getEnvironment() {
        return SharedPreferenceUtils.getStringValueFromSP("riso_sp", "environment_key", "Prod");
    }

}
