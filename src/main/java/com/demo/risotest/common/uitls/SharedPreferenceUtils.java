/*
 * Reads and writes strings in named private preference files, reached through the context held by
 * AppApplicationContext; each call looks the file up again.
 */
package com.demo.risotest.common.uitls;

import android.content.Context;
import android.content.SharedPreferences;

import com.rennobex.supe.hzsdk.AppApplicationContext;

/**
 * 按文件名和键读写 SharedPreferences，使用应用的 Context
 */
public class SharedPreferenceUtils {

    private static SharedPreferences getSP(String spName) {
        return AppApplicationContext.context.getSharedPreferences(spName, Context.MODE_PRIVATE);
    }

    public static void setStringDataIntoSP(String spName, String key, String value) {
        // commit writes synchronously on the calling thread, and its success result is discarded.
        getSP(spName).edit().putString(key, value).commit();
    }

    public static String getStringValueFromSP(String spName, String key, String defValue) {
        return getSP(spName).getString(key, defValue);
    }
}
