/*
 * Puts this singleton in place of the process-wide uncaught exception handler once init has run.
 * On a crash the stack trace is logged, written to a timestamped file, and then passed to whatever
 * handler was installed before, so that handler still runs.
 */
package com.almenex.hvip.common.cjbjandroid.city_uitls;

import android.content.Context;
import android.util.Log;

import com.demo.risotest.common.uitls.CJUrlManager;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 全局未捕获异常处理：把异常写入日志文件，再交给系统默认的处理器
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private static final String TAG = "CrashHandler";
    private static CrashHandler instance;
    private Thread.UncaughtExceptionHandler defaultHandler;
    private Context context;

    private CrashHandler() {
    }

    public static synchronized CrashHandler getInstance() {
        if (instance == null) {
            instance = new CrashHandler();
        }
        return instance;
    }

    public void init(Context context) {
        this.context = context;
        // Without this check a second init would record this object as its own predecessor, and
        // uncaughtException would then call itself.
        if (Thread.getDefaultUncaughtExceptionHandler() != this) {
            defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        Log.e(TAG, "uncaught exception", ex);
        saveCrashInfo(ex);
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, ex);
        }
    }

    private void saveCrashInfo(Throwable ex) {
        File dir = new File(CJUrlManager.Exception_log);
        // Falls back to ExceptionLog in internal storage when the configured folder is missing and
        // cannot be made; this needs the context stored by init.
        if (!dir.exists() && !dir.mkdirs()) {
            dir = new File(context.getFilesDir(), "ExceptionLog");
            dir.mkdirs();
        }
        String time = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.getDefault()).format(new Date());
        // A write failure is only logged, so the crash still reaches defaultHandler.
        try (PrintWriter writer = new PrintWriter(new FileWriter(new File(dir, "crash-" + time + ".log")))) {
            ex.printStackTrace(writer);
        } catch (Exception e) {
            Log.e(TAG, "could not write the crash log", e);
        }
    }
}
