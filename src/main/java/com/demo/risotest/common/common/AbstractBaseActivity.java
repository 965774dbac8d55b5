/*
 * Base activity that gives each screen a shared set of helpers. These are a progress dialog built
 * in onCreate and dropped in onDestroy, a lazily created loading view, CJBJDialog shortcuts,
 * status-bar and navigation-bar styling, and back-key handling that pops the fragment back stack
 * before finishing. onCreate registers the activity with the default EventBus and onDestroy
 * unregisters it, so subclasses can add @Subscribe methods without registering themselves.
 * onDestroy also uses reflection to clear InputMethodManager fields that still point at views of
 * this activity.
 */
package com.demo.risotest.common.common;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import com.demo.risotest.common.R;
import com.demo.risotest.common.uitls.CJBJDialog;
import com.demo.risotest.common.uitls.CommonLoading;
import com.demo.risotest.common.uitls.UIUtils;
import com.rennobex.supe.hzsdk.AppApplicationContext;

import java.lang.reflect.Field;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * @Description:角色指代提供公共功能和方法
 */
public abstract class AbstractBaseActivity extends FragmentActivity {

    public Context context = null;
    private AppApplicationContext app = null;
    /**
     * Static, so all instances share it; each onCreate stores EventBus.getDefault() in it again.
     */
    public static EventBus eventBus;
    /**
     * Built in onCreate, rebuilt by showHZProgress when null, and set to null in onDestroy.
     */
    public Dialog dialog = null;
    private CommonLoading loading = null;
    public FragmentManager fm;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // requestWindowFeature must run before any content is set, so it comes ahead of a
        // subclass's setContentView, which follows super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        initDialog();
        fm = getSupportFragmentManager();
        eventBus = EventBus.getDefault();
        eventBus.register(this);
    }

    @Subscribe
    public void baseSubscribe(BaseEvent baseEvent) {

    }

    /**
     * @Description:隐藏底部导航栏
     */
    protected void hideBottomUIMenu() {
        // 隐藏虚拟按键，并且全屏
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB && Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) { // lower
            // api
            View v = this.getWindow().getDecorView();
            // API 12 to 18 get only the navigation flag, because the immersive flag below exists
            // from KitKat on; at API 11 and lower nothing changes.
            v.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            View decorView = getWindow().getDecorView();
            // IMMERSIVE_STICKY keeps the bars hidden after a swipe briefly reveals them, and
            // FULLSCREEN hides the status bar as well.
            int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN;
            decorView.setSystemUiVisibility(uiOptions);
        }
    }

    /**
     * 显示loading对话框
     */
    public void showLoading() {
        // CommonLoading is created on first use and then reused; the isShowing check stops it
        // being shown twice.
        if (loading == null) {
            loading = new CommonLoading(this);
        }
        if (!loading.isShowing()) {
            loading.show();
        }
    }

    /**
     * 隐藏loading对话框
     */
    public void hideLoading() {
        // The instance is kept so the next showLoading reuses it; a call before any showLoading
        // does nothing.
        if (loading != null) {
            loading.dismiss();
        }
    }

    /**
     * (快捷方式)只有一个按钮
     *
     * @param title                   标题
     * @param msg                     信息
     * @param negativeStr             按钮展示文字
     * @param onNegativeClickListener 按钮点击事件
     */
    public void showDialog(String title, String msg, String negativeStr, DialogInterface.OnClickListener onNegativeClickListener) {
        // Each call builds a new CJBJDialog with one negative button and the builder's default
        // message gravity, and a touch outside does not close it.
        CJBJDialog dialog = new CJBJDialog.Builder(this)
                .setTitle(title)
                .setMessage(msg)
                .setNegativeButton(negativeStr, onNegativeClickListener)
                .create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * (快捷方式)同时存在两个按钮，中间垂直分割线
     *
     * @param title                   标题
     * @param msg                     信息
     * @param negativeStr             按钮展示文字
     * @param onNegativeClickListener 按钮点击事件
     */
    public void showDialog(String title, String msg, String negativeStr, DialogInterface.OnClickListener onNegativeClickListener,
                           String positiveStr, DialogInterface.OnClickListener onPositiveClickListener) {
        // Same as the one-button form, but with the message centered and a positive button added.
        CJBJDialog dialog = new CJBJDialog.Builder(this)
                .setTitle(title)
                .setMessage(msg)
                .setMsgGravity(Gravity.CENTER)
                .setNegativeButton(negativeStr, onNegativeClickListener)
                .setPositiveButton(positiveStr, onPositiveClickListener)
                .create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }


    /**
     * (快捷方式)只有一个按钮
     *
     * @param title                   标题
     * @param msg                     信息
     * @param negativeStr             按钮展示文字
     * @param onNegativeClickListener 按钮点击事件
     */
    public void showDialogMsgInLeft(String title, String msg, String negativeStr, DialogInterface.OnClickListener onNegativeClickListener) {
        // The message is left-aligned and vertically centered; showDialogMsgInCenter differs only
        // in gravity.
        CJBJDialog dialog = new CJBJDialog.Builder(this)
                .setTitle(title)
                .setMessage(msg)
                .setMsgGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL)
                .setNegativeButton(negativeStr, onNegativeClickListener)
                .create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * (快捷方式)只有一个按钮
     *
     * @param title                   标题
     * @param msg                     信息
     * @param negativeStr             按钮展示文字
     * @param onNegativeClickListener 按钮点击事件
     */
    public void showDialogMsgInCenter(String title, String msg, String negativeStr, DialogInterface.OnClickListener onNegativeClickListener) {
        CJBJDialog dialog = new CJBJDialog.Builder(this)
                .setTitle(title)
                .setMessage(msg)
                .setMsgGravity(Gravity.CENTER)
                .setNegativeButton(negativeStr, onNegativeClickListener)
                .create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * (快捷方式)同时存在两个按钮，中间垂直分割线
     *
     * @param title                   标题
     * @param msg                     信息
     * @param negativeStr             按钮展示文字
     * @param onNegativeClickListener 按钮点击事件
     */
    public void showDialogMsgInLeft(String title, String msg, String negativeStr, DialogInterface.OnClickListener onNegativeClickListener,
                                    String positiveStr, DialogInterface.OnClickListener onPositiveClickListener) {
        CJBJDialog dialog = new CJBJDialog.Builder(this)
                .setTitle(title)
                .setMessage(msg)
                .setMsgGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL)
                .setNegativeButton(negativeStr, onNegativeClickListener)
                .setPositiveButton(positiveStr, onPositiveClickListener)
                .create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    public void whiteStatusBar() {
        // The three UIUtils calls are tried in order and || stops at the first that returns true.
        // The bar color is set only if one of them succeeded, so it stays unchanged when all three
        // return false.
        if (UIUtils.FlymeSetStatusBarLightMode(getWindow(), true) || UIUtils.MIUISetStatusBarLightMode(getWindow(), true)
                || UIUtils.setAndroidOsSetStatusBarLightMode(getWindow(), true)) {
            UIUtils.setWhiteBarColor(getWindow(), this, R.color.colorWhite);
        }
    }

    public void blueStatusBar() {
        if (UIUtils.FlymeSetStatusBarLightMode(getWindow(), true) || UIUtils.MIUISetStatusBarLightMode(getWindow(), true)
                || UIUtils.setAndroidOsSetStatusBarLightMode(getWindow(), true)) {
            // Same chain as whiteStatusBar, but it colors the bar with color_login_button_press.
            UIUtils.setWhiteBarColor(getWindow(), this, R.color.color_login_button_press);
        }
    }
    private void initDialog() {
        if (dialog == null) {
            // Builds the dialog only when none exists, so it keeps any earlier instance.
            dialog = CommonFunction.ShowProgressDialog(this);
        }
    }


    /**
     * 修复android输入法中的内存泄露bug
     *
     * @param destContext
     */
    public static void fixInputMethodManagerLeak(Context destContext) {
        if (destContext == null) {
            return;
        }

        InputMethodManager imm = (InputMethodManager) destContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }

        // Each name is looked up as a declared field of the InputMethodManager class. A field
        // holding a View whose context is destContext is set to null, so the manager no longer
        // references that context.
        String[] arr = new String[]{"mCurRootView", "mServedView", "mNextServedView"};
        Field field = null;
        Object obj_get = null;
        for (int i = 0; i < arr.length; i++) {
            String param = arr[i];
            try {
                field = imm.getClass().getDeclaredField(param);
                if (field.isAccessible() == false) {
                    field.setAccessible(true);
                }
                obj_get = field.get(imm);
                if (obj_get != null && obj_get instanceof View) {
                    View v_get = (View) obj_get;
                    if (v_get.getContext() == destContext) { // 被InputMethodManager持有引用的context是想要目标销毁的
                        field.set(imm, null); // 置空，破坏掉path to gc节点
                    }
                }
            } catch (Throwable t) {
                // Any failure, such as a name not declared on this platform's class, is caught
                // here, and the loop still tries the remaining names.
                t.printStackTrace();
            }
        }
    }

    @Override
    protected void onDestroy() {
        fixInputMethodManagerLeak(this);
        super.onDestroy();
        // Pairs with register in onCreate; without it the default bus would keep referencing the
        // destroyed activity.
        eventBus.unregister(this);
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // Nulled so that a later showHZProgress builds a new dialog instead of reusing this one.
        dialog = null;
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resets the last-click time kept by Utils to 0 every time the activity resumes.
        Utils.setLastClickTime(0);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Runs after FragmentActivity has dispatched the result to any fragment that asked for it.
        HZLog.i("simon", "回调requestCode==" + requestCode);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here. It pops one back-stack entry if any exist, otherwise it finishes
        // with the activity_back_in/out animations, and returning true stops the default back
        // handling. Other keys go to the superclass.
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (fm.getBackStackEntryCount() > 0) {
                fm.popBackStack();
            } else {
                finish();
                overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void showHZProgress() {
        // Unlike showLoading there is no isShowing check; the dialog is rebuilt first if it has
        // been set to null.
        if (dialog == null) {
            dialog = CommonFunction.ShowProgressDialog(this);
        }
        dialog.show();
    }

    public void closeProgress() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
