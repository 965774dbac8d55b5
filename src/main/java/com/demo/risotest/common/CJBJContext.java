/*
 * Holds shared constants and session data: a phone pattern, two permission groups, and getters
 * that parse the saved login result and user profile from SharedPreferences JSON on every call,
 * with no caching. Both getters return an empty object instead of null, though inner values such
 * as the profile data can still be null.
 */
package com.demo.risotest.common;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.demo.risotest.common.bean.CJBJUserInfoBeanData;
import com.demo.risotest.common.bean.GusetInfo;
import com.demo.risotest.common.common.city_comm_city.JackJsonUtils;
import com.demo.risotest.common.uitls.CJUrlManager;
import com.demo.risotest.common.uitls.SharedPreferenceUtils;

/**
 * 应用的全局信息：登录信息、用户详情与权限组，均从 SharedPreferences 读取
 */
public class CJBJContext {

    /** 11 位大陆手机号 */
    public static String telRegex = "^1[3-9]\\d{9}$";

    /**
     * Camera plus both storage permissions; PERMISSION_STORAGE is the storage pair alone.
     */
    public static final String[] PERMISSION_TAKE_PICTURE = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    public static final String[] PERMISSION_STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private static CJBJContext instance;

    /**
     * Synchronized so concurrent first calls get one instance; the object has no fields, so each
     * getter still reads storage afresh.
     */
    public static synchronized CJBJContext getInstance() {
        if (instance == null) {
            instance = new CJBJContext();
        }
        return instance;
    }

    /**
     * 登录信息，由登录、验证码校验保存；没有时返回空对象
     */
    public GusetInfo getGusetInfo() {
        String json = SharedPreferenceUtils.getStringValueFromSP(CJUrlManager.getuserinfo, CJUrlManager.GETUSERINFO, "");
        // An empty string skips parsing; a stored value that Gson parses to null is also replaced
        // by an empty object on the next line.
        GusetInfo gusetInfo = json.isEmpty() ? null : JackJsonUtils.getGsonInstance().fromJson(json, GusetInfo.class);
        return gusetInfo == null ? new GusetInfo() : gusetInfo;
    }

    /**
     * 用户详情，由 my/user_info 保存；没有时返回空对象
     */
    public CJBJUserInfoBeanData getUserInfo() {
        String json = SharedPreferenceUtils.getStringValueFromSP(CJUrlManager.username, CJUrlManager.GETUSERNAME, "");
        CJBJUserInfoBeanData data = json.isEmpty() ? null : JackJsonUtils.getGsonInstance().fromJson(json, CJBJUserInfoBeanData.class);
        return data == null ? new CJBJUserInfoBeanData() : data;
    }

    /**
     * 打开本应用的系统设置页，让用户手动授权
     */
    public static void goApplicationmMeasee(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        // NEW_TASK lets this be started from a non-activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
