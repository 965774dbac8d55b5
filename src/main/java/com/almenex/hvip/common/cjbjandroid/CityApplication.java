/*
 * Application subclass that runs process-wide setup once in onCreate. It first publishes itself
 * through a static field and through AppApplicationContext. It then starts the crash handler,
 * image pipeline, album picker, logger and router in that order, and finally builds a
 * CacheManager. Other code reaches it through getInstance, and activities can register and
 * unregister themselves in a shared list.
 */
package com.almenex.hvip.common.cjbjandroid;

import android.app.Activity;
import android.support.multidex.MultiDexApplication;

import com.alibaba.android.arouter.launcher.ARouter;
import com.demo.risotest.common.common.CacheManager;
import com.demo.risotest.common.uitls.AppUtils;
import com.demo.risotest.common.uitls.ImagePipelineConfigFactory;
import com.demo.risotest.common.uitls.Logger;
import com.demo.risotest.common.uitls.MediaLoader;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.rennobex.supe.hzsdk.AppApplicationContext;
import com.almenex.hvip.common.cjbjandroid.city_uitls.CrashHandler;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumConfig;

import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

public class CityApplication extends MultiDexApplication {
    /**
     * Set in init; read by getInstance.
     */
    private static CityApplication cityApplication;
    /**
     * Filled by addActivity and pruned by removeActivity, in call order.
     */
    private List<Activity> activityList = new LinkedList<Activity>();

    @Override
    public void onCreate() {
        super.onCreate();
        // init runs before CacheManager is built, so the static context fields are already set
        // when it is constructed.
        init();
        new CacheManager(this);
    }

    private void init() {
        cityApplication = this;
        // The static context fields are assigned before any library setup below, since isDebugMode
        // and ARouter.init read them.
        AppApplicationContext.application = this;
        AppApplicationContext.context = this.getApplicationContext();
        CrashHandler crashHandler = CrashHandler.getInstance();
        //注册crashHandler
        crashHandler.init(getApplicationContext());

        /* 必须放在 Application 的 onCreate() 方法里面初始化 */
        //初始化
        Fresco.initialize(getApplicationContext(), ImagePipelineConfigFactory.getImagePipelineConfig(getApplicationContext()));
        //初始化相册框架
        AlbumConfig albumConfig = AlbumConfig.newBuilder(this)
                .setAlbumLoader(new MediaLoader())
                .setLocale(Locale.getDefault())
                .build();
        Album.initialize(albumConfig);

        Logger.setDebugOn(AppUtils.isDebugMode(getApplicationContext()));

        if (AppUtils.isDebugMode(AppApplicationContext.context)) { // 这两行必须写在init之前，否则这些配置在init过程中将无效
            ARouter.openLog();     // 打印日志
            ARouter.openDebug();   // 开启调试模式(如果在InstantRun模式下运行，必须开启调试模式！
            // 线上版本需要关闭,否则有安全风险)
            ARouter.printStackTrace();
        }

        ARouter.init(AppApplicationContext.application);

    }

    /**
     * Returns the instance stored by init, creating one only if none has been stored.
     */
    public static CityApplication getInstance() {
        if (null == cityApplication) {
            cityApplication = new CityApplication();
        }
        return cityApplication;
    }

    public void addActivity(Activity activity) {
        activityList.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityList.remove(activity);
    }
}
