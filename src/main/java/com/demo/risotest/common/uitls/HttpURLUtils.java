/*
 * Holds the server base URL and relative endpoint paths as constants. Every path begins with "/"
 * and falls under either the "/ep/api" prefix or the "/api" prefix. A full request address is URL
 * followed by one of these paths.
 */
package com.demo.risotest.common.uitls;

/**
 * Only constants are declared here, so nothing needs to be created or initialised before use.
 */
public class HttpURLUtils {
    /**
     * There is no trailing slash, so appending any path constant, each of which starts with "/",
     * gives exactly one separator.
     */
    public static final String URL = "http://server.example";

    /**
     * 保存用户详情
     */
    public static final String UPDATE_USER_INFO = "/ep/api/edit_info";
    /**
     * 个人信息
     */
    public static final String RECRUIT_USER_INFO = "/ep/api/my/user_info";
    /**
     * 获取招聘列表
     */
    public static final String GETRECRUITLIST = "/ep/api/recruit/getRecruitList";
    /**
     * 获取服务细分
     */
    public static final String GETlIST = "/ep/api/bservice/getList";
    /**
     * 保洁员通过审核
     */
    public static final String GETQUALITYINFO = "/ep/api/check/item";
    /**
     * 登录
     */
    public static final String LOGIN = "/ep/api/login.do";
    /**
     * 发送验证码
     */
    public static final String SENDMESSAGE = "/ep/api/register";
    /**
     * 设置密码
     */
    public static final String SETPASSWORD = "/ep/api/edit_pwd";
    /**
     * 跳转到更新密码的界面
     */
    public static final String GOTOMODIFYACTIVITY = "/ep/api/forget_code";
    /**
     * 跳转到设置的界面
     */
    public static final String GOTOSETACTIVITY = "/ep/api/chk_smc_code";
    /**
     * 获取忘记密码的短信
     */
    public static final String GETFORGETSENDMESSAGE = "/ep/api/forget";
    /**
     * 动态登录
     */
    public static final String DYNAMICLOGIN = "/api/auth/dynamicLogin";
    /**
     * 顶部话题
     */
    public static final String GETTOPTOPIC = "/api/cms/getTopTopic";
    /**
     * 获取最新版本
     */
    public static final String GETLASTVERSION = "/api/sys/getLastVersion";
    /**
     * 获取全局参数
     */
    public static final String GETGLOBALPARAM = "/api/common/getGlobalParam";
    /**
     * 保洁员待服务列表
     */
    public static final String GETWAITLIST = "/ep/api/bordercleaner/getList";


}
