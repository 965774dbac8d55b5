/*
 * Debug logging behind a static switch that starts off, so nothing is written until
 * setDebugOn(true); json pretty-prints objects and arrays with an indent of 2.
 */
package com.demo.risotest.common.uitls;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 调试日志，仅在 debug 开启时输出
 */
public class Logger {

    private static boolean debugOn = false;

    public static void setDebugOn(boolean on) {
        debugOn = on;
    }

    public static void d(String tag, String msg) {
        if (debugOn) {
            // String.valueOf turns a null msg into the text "null" before it reaches Log.d.
            Log.d(tag, String.valueOf(msg));
        }
    }

    /**
     * 以缩进格式输出 JSON，不是 JSON 时原样输出
     */
    public static void json(String tag, String json) {
        if (!debugOn) {
            return;
        }
        // A null argument becomes "null", which starts with neither bracket and is logged as it
        // is.
        String text = String.valueOf(json).trim();
        try {
            if (text.startsWith("{")) {
                text = new JSONObject(text).toString(2);
            } else if (text.startsWith("[")) {
                text = new JSONArray(text).toString(2);
            }
        } catch (JSONException ignored) {
            // 原样输出
        }
        Log.d(tag, text);
    }
}
