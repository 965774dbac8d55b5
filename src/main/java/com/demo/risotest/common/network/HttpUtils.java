/*
 * Holds the server base address and endpoint paths, and starts POST requests. request first checks
 * the calling context and that a network is present. It then builds the full URL from a base
 * address plus the endpoint path and posts through a new HttpManager, whose AysnJsonHttpHandler
 * parses into the given type. A failure found before sending is reported straight to the request's
 * executer.
 */
package com.demo.risotest.common.network;

import android.content.Context;

import com.demo.risotest.common.CJBJConstant;
import com.demo.risotest.common.common.CacheManager;
import com.demo.risotest.common.common.CommonFunction;
import com.demo.risotest.common.uitls.EnvironmentUtil;

import java.lang.ref.WeakReference;

/**
 * 描述：网络请求接口
 */
public class HttpUtils {
    /**
     * Created once by the static block when the class is first used.
     */
    public static HttpManager httpManager;


    static {
        if (null == httpManager) {
            httpManager = new HttpManager();
        }

    }

    public static final String URL = "http://uat.service.example";  //默认的测试环境

    public static final String GETTOPTOPIC = "/api/cms/getTopTopic"; //顶部轮询
    public static final String GETGLOBALPARAM = "/api/common/getGlobalParam";  //获取全局参数
    public static final String LOGIN = "/ep/api/login.do"; //登录
    public static final String ImageUrl = "http://img.service.example/";// 图片地址
    public static final String SENDMESSAGE = "/ep/api/register";     //请求注册验证码
    public static final String DYNAMICLOGIN = "/api/auth/dynamicLogin";//动态验证码登录
    public static final String GETFORGETSENDMESSAGE = "/ep/api/forget";//请求忘记密码的验证码
    public static final String GOTOMODIFYACTIVITY = "/ep/api/forget_code";//修改密码
    public static final String GOTOSETACTIVITY = "/ep/api/chk_smc_code";//忘记密码  设置密码
    public static final String SETPASSWORD = "/ep/api/edit_pwd";  //设置密码
    public static final String RECRUIT_USER_INFO = "/ep/api/my/user_info";  //获取个人信息
    public static final String UPDATE_USER_INFO = "/ep/api/edit_info";  //修改个人信息
    public static final String GETRECRUITLIST = "/ep/api/recruit/getRecruitList";  //加载首页数据
    public static final String SELF_CHECK_LIST = "/ep/api/bservice/check_list"; //确定自检清单项
    public static final String ON_WORK_SERVICE = "/ep/api/bservice/towork"; //上班
    public static final String OUT_WORK_SERVICE = "/ep/api/bservice/outwork"; //下班
    public static final String UPDATA_SELF_CHECKIMAGE = "/ep/api/bservice/selfcheck"; //上传清单项图片
    public static final String DELETE_SELF_CHECKIMAGE = "/ep/api/borderquality/remove"; //删除清单项图片
    public static final String GETQUALITYINFO = "/ep/api/check/item"; //获取自检清单项数据
    public static final String GETWAITLIST = "/ep/api/bordercleaner/getList"; //获取待开启服务列表
    public static final String CLOSE_SERVICE = "/ep/api/bordercleaner/refuse"; //拒绝服务
    public static final String OPEN_SERVICE = "/ep/api/bordercleaner/accept"; //开启服务
    public static final String GETLASTVERSION = "/api/sys/getLastVersion";  //版本更详情
    public static final String GETlIST = "/ep/api/bservice/getList"; //获取已开启服务列表
    public static final String GETSELF_CHECKIMAGE_LIST = "/ep/api/quality/getItem"; //获取已上传清单项图片

    /**
     * 描述：发起 POST 请求，请求地址为当前环境的地址加上 info.url
     * @param context 请求上下文
     * @param info    请求信息
     * @param type    响应解析的目标类型
     */
    public static void request(Context context, RequestInformation info, Class type) {
        // When the context is null or checkActIsFinishing reports true, the method returns without
        // invoking any executer callback.
        if (null == context || CommonFunction.checkActIsFinishing(context)) {
            return;
        } else if (!NetworkUtil.isNetworkAvailable(context)) {
            try {
                // The offline failure is reported with code 404 and a null message, so the reason
                // is carried only by the AlmenexException with ERR_NO_AVAILABLE_NETWORK. Any
                // exception thrown by the callback is swallowed.
                info.executer.onFailed(info.requestId, new AlmenexException(context, new Exception("没有网络"), AlmenexException.ERR_NO_AVAILABLE_NETWORK), 404, null);
            } catch (Exception e) {

            }
        } else {
            // get() is called while the context parameter still holds the object, so activity is
            // the same object as context here.
            WeakReference<Context> mActivityReference = new WeakReference<Context>(context);
            Context activity = mActivityReference.get();
            // The base is read under the key "url", with the address for the current environment
            // passed as the default argument.
            String url = CacheManager.getStringValue("url", CJBJConstant.getUrl(EnvironmentUtil.getEnvironment()));
            String httpUrl = url + info.url;
            // info.url is overwritten with the full address, so passing the same
            // RequestInformation again would put the base in front a second time.
            info.url = httpUrl;
            HttpManager mHttpManager = new HttpManager();
            mHttpManager.post(info, new AysnJsonHttpHandler(info, activity, type), activity);
        }

    }

}
