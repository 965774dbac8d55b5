/*
 * Keeps the current cashier and H5 base addresses in static fields and picks them from fixed
 * per-environment tables keyed by "Prod", "Test" or "Uat". switchEnvironment rewrites the shared
 * fields. getUrl only returns the cashier address for a name and changes no state.
 */
package com.demo.risotest.common;

import android.content.Context;

public class CJBJConstant {

    public static final String Prod = "Prod";
    public static final String Test = "Test";
    public static final String Uat = "Uat";

    /**
     * 内存中存储访支付接口的环境信息
     */
    public static String PAYMENT_URL;
    /**
     * 内存中存储访H5地址的环境信息
     */
    public static String H5_URL;
    public static String BUCKET_URL;

    /**
     * 切换环境：按Prod、Test、Uat设置对应的访问地址，其他值不做修改
     */
    public static void switchEnvironment(Context context, String environment) {
        // Comparing from the constant makes a null environment harmless. Null or any other name
        // leaves both addresses as they were, so until the first matching call they remain null.
        if (Prod.equals(environment)) {
            PAYMENT_URL = CashierConfig.Prod;
            H5_URL = H5Config.Prod;
        } else if (Test.equals(environment)) {
            PAYMENT_URL = CashierConfig.Test;
            H5_URL = H5Config.Test;
        } else if (Uat.equals(environment)) {
            PAYMENT_URL = CashierConfig.Uat;
            H5_URL = H5Config.Uat;
        }
    }

    public static String getUrl(String environment) {
        String resultH5_url = "";
        // Unlike switchEnvironment, an unknown or null name falls back to the Prod cashier
        // address, so this never returns the initial empty string.
        if (Prod.equals(environment)) {
            resultH5_url = CashierConfig.Prod;
        } else if (Test.equals(environment)) {
            resultH5_url = CashierConfig.Test;
        } else if (Uat.equals(environment)) {
            resultH5_url = CashierConfig.Uat;

        } else {
            resultH5_url = CashierConfig.Prod;
        }

        return resultH5_url;
    }

    /**
     * 收银台地址配置
     */
    public interface CashierConfig {
        String Prod = "http://app.service.example";
        String Test = "http://app-test.service.example";
        String Uat = " http://app-uat.service.example";
    }

    /**
     * H5地址配置
     */
    public interface H5Config {
        String Prod = "http://app.service.example";
        String Test = "http://app-test.service.example";
        String Uat = "https://app-uat.service.example";
    }

}
