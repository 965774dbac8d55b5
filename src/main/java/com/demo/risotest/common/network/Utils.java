/*
 * Collects device and network facts and attaches them to request bodies. getUsuallyPostData merges
 * an identifier, build details, the MAC, the app version and the static access mode and location
 * into the request's JSON. The static longitude, latitude and access_mode fields are read as they
 * stand when a body is built, so they must be assigned beforehand for those keys to be sent.
 * Helpers also report whether a context is a live Activity and which network type is active.
 */
package com.demo.risotest.common.network;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.demo.risotest.common.common.HZLog;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.regex.Pattern;

import org.json.JSONObject;

public class Utils {
    public static String longitude;
    public static String latitude;
    public static String access_mode;


    public static String imei;
    public static String MAC;

    /**
     * 描述：判断上下文是否已不可用，只有未销毁的 Activity 才视为可用
     * @param mContext 上下文
     */
    public static boolean isContextFinish(Context mContext) {
        // Null and non-Activity contexts, such as an Application, both count as finished. Only an
        // Activity is asked whether it is finishing.
        boolean isFinish=true;  //默认Activity不可用
        if(null!=mContext) {
            if(mContext instanceof Activity) {
                Activity fActivity =(Activity)mContext;
                isFinish=fActivity.isFinishing()?true:false;
            }
        }
        return isFinish;
    }


    /**
     * 描述：组装请求参数，在 information.postJson 中附加设备信息
     */
    public static JSONObject getUsuallyPostData(RequestInformation information, Context context) {
        JSONObject jsonObject = null;
        try {
            // The caller's own JSONObject is changed in place, so information.postJson ends up
            // holding the device fields too.
            jsonObject = information.postJson; //如果有其他参数也要传就传过来, 最后统一为information.postJson
            if (jsonObject == null) {
                jsonObject = new JSONObject();
            }
            jsonObject.put("devNo", getIMEI(context));  	//手机唯一标识，IMEI
            jsonObject.put("brand", Build.BRAND);             //手机品牌
            jsonObject.put("manufacturer", Build.MANUFACTURER);  //手机制造商
            jsonObject.put("model", Build.MODEL);             //手机型号
            jsonObject.put("MAC", getMAC(context));  			//MAC地址，唯一性
            jsonObject.put("ver", getVersionCode(context));		//版本
            jsonObject.put("os", "Android");			//操作系统
            // Putting a null value removes the key, so an unset access mode or coordinate is
            // simply absent from the body.
            jsonObject.put("access_mode", access_mode);		//接入方式
            jsonObject.put("Longitude", longitude); //经度
            jsonObject.put("Latitude", latitude);//纬度
            jsonObject.put("platform", "Android");  //平台
        } catch (Exception e) {
            e.printStackTrace();
            jsonObject = null;
        }

        return jsonObject;
    }

    public static String getIMEI(Context context) {
        String imei = null;

        try {
            TelephonyManager tm = (TelephonyManager) context.getApplicationContext()
                    .getSystemService(Context.TELEPHONY_SERVICE);
            // Because imei starts as null, this branch is taken on every call and the value
            // returned is whatever getMAC reports.
            if (TextUtils.isEmpty(imei) || isNumericZero(imei.trim())) {
                imei = getMAC(context);
            }
        } catch (Exception e) {
            e.printStackTrace();
            HZLog.i("utils", "获取imei号出错");
        }

        return imei;
    }

    /**
     * 判断是否是零
     *
     * @param str
     * @return
     */
    public static boolean isNumericZero(String str) {
        // Matches a string made only of '0' characters, for example "000" gives true and "0100"
        // gives false.
        Pattern pattern = Pattern.compile("[0-0]*");
        return pattern.matcher(str).matches();
    }


    // 获取MAC地址
    public static String getMAC(Context context) {
        // Basic networking info
        String macAddress = null;
        StringBuffer buf;
        WifiManager manager = (WifiManager) context.getSystemService(
                Context.WIFI_SERVICE);
        // The Wi-Fi reading is the fallback. On Android M and later it is replaced by an interface
        // address when one is found.
        WifiInfo info = (manager == null ? null : manager.getConnectionInfo());
        if (null != info) {
            macAddress = info.getMacAddress();
        }

        // Try interface info
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            buf = new StringBuffer();
            NetworkInterface iF = null;
            try {
                // eth0 is preferred over wlan0. If neither exists or its address is null, the
                // Wi-Fi value stays.
                iF = NetworkInterface.getByName("eth0");
                if (iF == null) {
                    iF = NetworkInterface.getByName("wlan0");
                }

                if (iF != null) {
                    byte[] addr = iF.getHardwareAddress();

                    if (addr != null) {
                        for (byte b : addr) {
                            // Each byte becomes two uppercase hex digits plus a colon, so bytes
                            // 0x0A and 0xFF build "0A:FF:", and the trailing colon is then cut to
                            // give "0A:FF".
                            buf.append(String.format("%02X:", b));
                        }
                        if (buf.length() > 0) {
                            buf.deleteCharAt(buf.length() - 1);
                        }

                        macAddress = buf.toString();
                    }
                }
            } catch (SocketException ex) {
                // A SocketException keeps whatever value was found before, which is the Wi-Fi
                // reading or null.
                HZLog.e("Net", ex.getMessage());
            }
        }
        HZLog.i("----getMacAddress--1--", ""+macAddress);
        return macAddress;
    }



    /**
     * @description 获取版本信息
     * @param context  应用程序上下文
     * @return 版本字符串
     */
    public static String getVersionCode(Context context) {
        // Returns the versionName string, not the numeric versionCode, and null if the package
        // cannot be found.
        String version = null;
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), 0);
            version = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            HZLog.i("utils", "获取版本号出错");
        }
        return version;
    }

    /**
     * @description 获取网络连接类型
     * @param context  应用程序上下文
     * @return accessMode（联网方式）：WIFI 时为 "WIFI"，否则为网络的附加信息；无网络时为 null
     */
    public static String getAccessMode(Context context) {
        String accessMode = null;
        try {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo net = manager.getActiveNetworkInfo();
            if (null != net) {
                accessMode = net.getTypeName();
                // Only an exact "WIFI" type name is kept. Any other type, for example "MOBILE", is
                // replaced by getExtraInfo, which may itself be null. Having no active network or
                // any exception also gives null.
                if (!"WIFI".equals(accessMode)) {
                    accessMode = net.getExtraInfo();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            HZLog.i("utils", "获取网络链接类型出错");
        }
        return accessMode;
    }
}
