/*
 * Stores and reads small app settings as key-value pairs in one private SharedPreferences file
 * named by FILE_NAME, using a Context held in a static field. The string constants are the keys
 * that callers pass in. The typed get and set methods, the invoice and mobile helpers and the home
 * pop-up flags all use that same file. A CacheManager must be constructed before any static method
 * runs, because each one calls getSharedPreferences on that field. Recently viewed hotel ids are
 * kept as one comma-separated string, newest first, capped at 50.
 */
package com.demo.risotest.common.common;

import android.content.Context;

public class CacheManager {

    /**
     * Name of the single SharedPreferences file that every accessor opens; renaming it would leave
     * all values stored under the old name unreachable.
     */
    public static final String FILE_NAME = "htinns";
    public static String LOGIN_INFO = "login_info";
    public static String USER_INFO = "USER_INFO";
    public static final String LAST_CITY = "LAST_CITY";
    public static final String JXLAST_CITY = "JX_LAST_CITY";
    public static final String YAGAOLAST_CITY = "YAGAO_LAST_CITY";
    public static final String HOMESEARCH_HISTORYDATA = "homeSearchHistory";
    public static final String HOMESEARCH_HISTORYNOLOGINDATA = "homeSearchHistoryNOlogin";
    public static final String HOMESEARCH_USERHOTELSDATA = "homeSeachUhotels";
    public static final String HOMESEARCH_RECOMMENDVERSION = "homeSeachRecommendVersion";
    public static final String HOMESEARCH_RECOMMENDDATA = "homeSeachRecommend_DATA";
    public static final String HOME_INDEX_DATA = "homeIndexData";
    public static final String HOME_DATA = "homedata";
    public static final String HOME_PROMOTION = "HOME_PROMOTION";
    public static final String HOME_BRAND_DATA = "homeBrandData";
    public static final String HOME_MY_APP = "homeMyApp";
    public static final String AUTO_LOGIN = "AUTO_LOGIN";
    public static final String APPCONFIG = "APPCONFIG";
    public static final String GLOBAL_PARAM = "global_param";
    public static final String ROOM_HOBBYS = "roomHobbys";
    public static final String CHECK_IN_DATA = "check_in_data";
    public static final String CHECK_OUT_DATA = "check_out_data";
    public static final String Current_AdvertisingsPicture_Url = "Current_AdvertisingsPicture_Url";
    public static final String IsNeedUpdateAdvertisingsPicture = "IsNeedUpdateAdvertisingsPicture";
    public static String CITYMYCITYLIST = "mycity_list";
    public static String CITYHISTORYLIST = "cityhistory_list";
    public static String CITYHISTORYLIST1 = "cityhistory_list1";
    public static final String CITY_DATA = "CITY_DATA";
    public static final String CITY_CACHE_VERSION = "cityCacheVersion";
    public static final String CITY_ALLADDRESSCITYLIST = "cityAllAddresslist";
    public static final String CITY_ALLADDRESSVERSION = "cityAllAddressVersion";
    public static final String YAGAO_CITY_DATA = "YAGAOCITY_DATA";
    public static final String SHOW_IMAGE = "SHOW_IMAGE";
    public static final String FLY_CHACHE_DATA = "fly_chache_data";
    public static final String LAST_VersionCode_ASK_GOTOMARKET = "LAST_VersionCode_ASK_GOTOMARKET";
    public static final String DEFAULT_ACCOUNT = "DEFAULT_ACCOUNT";
    public static final String IS_FIRST_IN_APP = "isFirstInApp";
    public static final String IS_FIRST_IN_APP_STR = "isFirstInApp_str";
    public static final String storedValueCardFirstShow = "storedValueCardFirst";
    public static final String IS_FIRST_LOGIN_SUCCESS = "IsFirstLoginSuccess";

    public static final String LAST_ASK_UPDATE_VERSION = "lastAskUpdateVersion";
    public static final String LAST_ASK_UPDATE_VERSION_DATE = "lastAskUpdateVersionDate";

    public static final String FAVOR_COUNT = "favor_count";
    public static final String MOBIKE_LAST_ORDERO_ID = "mobikeLastOrder";
    public static final String MOBIKE_CITY_LIST = "mobikeCityList";
    public static final String MOBIKE_BIKECONFIG = "mobikeConfig";
    public static final String NOTICE_CENTER_CONFIG_AND_UNREAD_COUNT = "noticeCenterConfigAndUnreadCount";
    public static final String LAST_REQUEST_NOTICE_CONFIG_TIME = "lastRequestnNoticeConfigTime";

    public static final String NOTICE_LAST_READ_DATA = "noticeLastReadData";

    public static final String READED_DELETE_PROMOTION_ID = "readedDeletePromotionId";

    public static final String IS_FIRST_INTO_ALMENEX_HOTEL_ORDER_MAKE = "isFirstIntoAlmenexHotelOrderMake";

    public static final String GetMainOrderCurrentCount = "GetMainOrderCount";

    public static final String ChangeUserInfoCount = "ChangeUserInfoCount";

    public static final String FINGETPRINT_AND_GUESTER_LOCK_INFO = "fingerPrintAndGuesterLockInfo";

    public static final String HTRIP_DATA_INFO = "htripDataInfo";
    public static final String HTRIP_IS_SHOW_RED_CIRCLE = "isShowHtripRedCircle";

    public static final String PUSH_USERID = "push_userid";
    public static final String PUSH_CHANNELID = "push_channelid";
    public static final String PUSH_APPID = "push_appid";

    //消息
    public static final String IM_RELOGIN = "imhz_relogin";
    public static final String SHOULD_ALERT_MASK = "SHOULD_ALERT_MASK";
    public static final String SHOULD_ALERT_EDITPERSON = "should_alert_editperson";

    public static final String SHOULD_CLOSE_NOTIFY= "should_close_im_notify";

    public static final String RED_PACKAGE_PASSWORD = "redPackagePassword";
    public static final String IS_RED_PACKAGE_PASSWORD_VALUE = "isRedPackagePasswordValue";

    public static final String SHOULD_ShOW_REDBAG_DESC = "should_show_redbag_desc";

    public static final String IS_FIRST_IN_FMWALLET_SHOW_PULLUP_REMIND = "isFirstInHwalletShowPullupRemind";

    public static final String HTRIP_ORDER_SUMMARY = "htripOrderSummery";

    public static final String HTRIP_MOBILE_UNLOCKKEY = "mobileUnlockDoorKey";

    public static final String INVOICE_TITLE_PRIVATE = "invoiceTitlePrivate";
    public static final String INVOICE_TITLE_ORDINARY = "invoiceTitleOrdinary";

    public static final String ImgcaptchaByte = "ImgcaptchaByte";
    public static final String ImgcaptchaType = "ImgcaptchaType";

    public static final String InvoiceTitle = "InvoieTitle";
    //保存号码
    public static final String InvoiceCode = "InvoiceCode";
    //保存地址
    public static final String InvoiceAddress = "InvoiceAddress";

    //记录发票界面是否选中发票点击
    public static final String SelectInvoice = "SelectInvoice";
    public static final String IsSelectInvoice = "IsSelectInvoice";

    public static final String INVOICE_STR = "invoice_str";

    public static final String SAVE_REGISTER_MOBILE = "register_mobile";

    public static final String FIRST_OPEN_APP_TIME_STR = "FirstOpenAppTimeStr";

    public static final String IS_ALET_ASK_CHECKIN_TODAY = "IS_ALET_ASK_CHECKIN_TODAY";

    public static final String IS_NEED_SHOW_REMIND_GO_EARLY_MORNING_ROOM_DIALOG = "isNeesShowEarlyMorningDialog";

    public static final String Has_NewLetter = "Has_NewLetter";

    public static final String RunEnvironmentName = "RunEnvironmentName";
    public static final String RunEnvironmentUrl = "RunEnvironmentUrl";

    public static final String isEnvironmentUrlChanged = "isEnvironmentUrlChanged";

    public static String LASTCITYZoneCode = "LastCityZoneCode";

    public static final String NORMAL_PROMOTION = "NORMAL_PROMOTION";

    public static final String YAO_YI_YAO = "YAO_YI_YAO";// 摇一摇首页

    //推送SDK
    public static final String JPUSH_CHANNELID = "jpush_channelid";
    public static final String JPUSH_USERID = "jpush_userid";

    public static final String IS_NOT_ALLOWED_REMIND_INNER_PAY_REMIND = "isNotAllowedRemindInnerPayRemind";

    public static final String IS_FIRST_TO_WIFIPORTAL = "IS_FIRST_TO_WIFIPORTAL";
    public static final String FrontPageInfo = "FrontPageInfo";
    public static final String GUARANTEE_INFO_CACHE = "GuaranteeInfoCache";

    /**
     * Shared by all static methods and set only by the constructor; while it is null, any accessor
     * throws a NullPointerException. Each new CacheManager replaces it for every caller.
     */
    private static Context context;

    public static boolean getBooleanValue(String key, boolean defValue) {
        // Returns defValue only when the key is absent; reading a key that was stored with another
        // type makes SharedPreferences throw ClassCastException.
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).getBoolean(key, defValue);

    }

    public static int getIntValue(String key, int defValue) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).getInt(key, defValue);

    }

    public static long getLongValue(String key, long defValue) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).getLong(key, defValue);

    }

    public static void setLongValue(String key, long value) {
        // commit() writes synchronously and blocks the calling thread until the file is saved, as
        // do all the setters here.
        context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit().putLong(key, value).commit();
    }

    public static String getStringValue(String key, String defValue) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).getString(key, defValue);
    }

    public static void setBooleanValue(String key, boolean value) {
        context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit().putBoolean(key, value).commit();
    }

    public static void setIntValue(String key, int value) {
        context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit().putInt(key, value).commit();
    }

    public static void setStringValue(String key, String value) {
        context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit().putString(key, value).commit();
    }

    /**
     * 设置发票抬头
     */
    public static void setInvoiceTitle(String key, String value) {
        // The invoice setters and getters are plain string writes and reads; the caller chooses
        // the key, for example InvoiceTitle, InvoiceAddress or InvoiceCode.
        context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit().putString(key, value).commit();
    }

    public static String getStringInvoiceTitle(String key, String defValue) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).getString(key, defValue);
    }

    /**
     * 设置发票地址
     */
    public static void setInvoiceAdress(String key, String value) {
        context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit().putString(key, value).commit();
    }

    public static String getStringInvoiceAddress(String key, String defValue) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).getString(key, defValue);
    }

    /**
     * 设置发票号码
     */
    public static void setInvoiceCode(String key, String value) {
        context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit().putString(key, value).commit();
    }

    public static String getStringInvoiceCode(String key, String defValue) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).getString(key, defValue);
    }

    public static void setLastSelectMoney(String key, String value) {
        context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit().putString(key, value).commit();
    }

    public static String  getLastSelectMoney(String key, String defValue) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).getString(key, defValue);
    }

    public static void saveRegisterMobile(String key, String mobile) {
        context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit().putString(key, mobile).commit();
    }

    public static String getRegisterMobile(String key) {
        // Falls back to an empty string rather than null when nothing was saved under key.
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).getString(key, "");
    }

    public static void saveInvitationCode(String key, String invitationCode) {
        context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit().putString(key, invitationCode).commit();
    }

    public static String getInvitationCode(String key) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).getString(key, "");
    }

    //保存手机开门钥匙
    public static void saveMobielUnlockDoorKey(String key){
        // The parameter is the value, not a key: it is always stored under HTRIP_MOBILE_UNLOCKKEY,
        // and getMobielUnlockDoorKey reads it back with an empty-string default.
        context.getSharedPreferences(FILE_NAME,Context.MODE_PRIVATE).edit().putString(HTRIP_MOBILE_UNLOCKKEY,key).commit();
    }

    public static String getMobielUnlockDoorKey(){
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).getString(HTRIP_MOBILE_UNLOCKKEY, "");
    }

    //记录首页弹窗，不重复弹窗
    public static void setHomeActivityIconPopVal(String key){
        // The "homepop_" prefix keeps these per-id flags apart from other keys; once set for an
        // id, nothing in this class sets it back to false.
        setBooleanValue("homepop_" + key, true);
    }

    public static boolean getHomeActivityIconPopVal(String key){
        return getBooleanValue("homepop_" + key, false);
    }

    //清除首页临时的用户信息
    public static void clearHomeActivityIconUserInfo(String activityID, String userID){
        // Skips the write when TextUtil reports either id as blank.
        if(!TextUtil.isBlank(activityID) &&
                !TextUtil.isBlank(userID)) {
            // Passing null to putString removes the key, e.g. "A1_42" for activity "A1" and user
            // "42", instead of storing a null string.
            setStringValue(activityID + "_" + userID, null);
        }
    }

    //设置是否更新首页弹窗的标志
    public static void setHomeActivityIconNeedUpdateTag(boolean val){
        // One global flag under "homepopupdate", read back with a default of false.
        setBooleanValue("homepopupdate", val);
    }

    //获取是否需要更新标志
    public static boolean getHomeActivityIconNeedUpdate(){
        return getBooleanValue("homepopupdate", false);
    }

    /**
     * Must be constructed before any static accessor runs; the Context passed in is kept in the
     * static field, so an Activity passed here stays referenced after it finishes.
     */
    public CacheManager(Context context) {
        this.context = context;
    }

    // 缓存最近浏览过的50个店
    public static void addLastScanHotelId(final String hotelId) {
        // An empty id is ignored, so the list never gains an empty entry.
        if (ABTextUtil.isEmpty(hotelId)) {
            return;
        }
        String tempIds = "";
        String cacheIds = CacheManager.getStringValue(LAST_SCAN_HOTEL_IDS, "");
        if (!ABTextUtil.isEmpty(cacheIds)) {
            String[] lastIds = cacheIds.split(",");
            for (int i = 0; i < lastIds.length; i++) {
                // An id already present, compared ignoring case, returns without writing, so it
                // keeps its old position instead of moving to the front.
                if (hotelId.equalsIgnoreCase(lastIds[i])) {
                    return;
                }
            }
            tempIds = tempIds + hotelId;
            // Below 50 entries the whole old string is appended, so "a,b" plus "c" gives "c,a,b".
            // At 50 or more, only the first 49 old ids are kept and the oldest are dropped, so the
            // result holds 50.
            if (lastIds.length < 50) {
                tempIds = tempIds + "," + cacheIds;
            } else {
                for (int i = 0; i < 49; i++) {
                    tempIds = tempIds + "," + lastIds[i];
                }
            }
        } else {
            // With no cached list, the new id becomes the whole value.
            tempIds = hotelId;
        }
        CacheManager.setStringValue(LAST_SCAN_HOTEL_IDS, tempIds);
    }

    public static void deleteLastScanHotelId(final String hotelId) {
        if (ABTextUtil.isEmpty(hotelId)) {
            return;
        }
        // Stays null if the cache is empty or every entry matched, so the write below removes the
        // key instead of storing an empty string.
        String tempIds = null;
        String cacheIds = CacheManager.getStringValue(LAST_SCAN_HOTEL_IDS,
                "");
        if (!ABTextUtil.isEmpty(cacheIds)) {
            String[] lastIds = cacheIds.split(",");
            for (int i = 0; i < lastIds.length; i++) {
                if (hotelId.equalsIgnoreCase(lastIds[i])) {
                    // Every entry that equals hotelId ignoring case is dropped, not only the first
                    // one.
                    continue;
                }
                // The first kept id starts the string without a leading comma, and later ones are
                // joined with ","; deleting "B" from "a,b,c" gives "a,c".
                if (tempIds == null) {
                    tempIds = lastIds[i];
                } else {
                    tempIds = tempIds + "," + lastIds[i];
                }
            }
        }
        // A null value removes LAST_SCAN_HOTEL_IDS, so a later addLastScanHotelId starts a fresh
        // list.
        CacheManager.setStringValue(LAST_SCAN_HOTEL_IDS, tempIds);
    }

    /**
     * It is a compile-time constant, so the methods above can use it even though it is declared
     * after them.
     */
    public static final String LAST_SCAN_HOTEL_IDS = "lastScanHotelIds";

}
