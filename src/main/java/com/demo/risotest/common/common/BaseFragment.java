/*
 * Base fragment that holds shared state for its subclasses and ties it to the fragment lifecycle.
 * onAttach stores the host activity, which onCreateView needs in order to build the progress
 * dialog and hide the keyboard; onDestroyView then disposes of that dialog. The fragment is
 * registered with the default EventBus from onCreate to onDestroy, and it hides the soft keyboard
 * when paused or hidden. In onStart it makes its root view consume touches and hands itself to the
 * action bar. postRunnable queues work on one static Handler and drops it if the fragment is no
 * longer added when the work runs.
 */
package com.demo.risotest.common.common;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;

import com.demo.risotest.common.common.city_comm_interface.IOnKeyDown;
import com.demo.risotest.common.common.city_comm_view.ActionBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * @Description 角色指代该类为fragment提供共有相同的方法和数据
 */
public class BaseFragment extends FixedOnActivityResultBugFragment implements IOnKeyDown {
    protected Dialog dialog;
    public static EventBus eventBus;
    /**
     * Created when the class loads, so it is bound to the Looper of the thread that first loads
     * BaseFragment, and that thread must have a Looper.
     */
    private static final Handler handler = new Handler();
    protected Bundle mBundle;
    protected Activity activity;
    protected View view;
    protected LayoutInflater mInflater;
    protected String pageNumStr = "";
    protected String prePageNumStr = "";
    protected ActionBar actionBar;
    /**
     * 是否需要左侧滑动
     **/
    protected boolean showSlidingMenu = false;

    /**
     * 设置是否能左右滑动
     */
    public void setShowSlidingMenu(boolean showSlidingMenu) {
        // The flag is only stored here; onStart passes it to the action bar, so a change applies
        // at the next onStart.
        this.showSlidingMenu = showSlidingMenu;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBundle = getArguments();
        eventBus = EventBus.getDefault();
        eventBus.register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mInflater = inflater;
        // hideSoftInput and initDialog both use activity, so onAttach must already have run, which
        // the fragment lifecycle ensures.
        hideSoftInput();
        initDialog();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    private void initDialog() {
        if (dialog == null) {
            // Built only when dialog is null, so a second onCreateView without onDestroyView in
            // between keeps the first instance.
            dialog = CommonFunction.ShowProgressDialog(activity);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Utils.setLastClickTime(0);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The dialog was built from the activity; onCreateView builds it again.
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        if (!ABTextUtil.isEmpty(pageNumStr)) {
            String tdPageNuma = "";
            tdPageNuma += pageNumStr;
            if (!ABTextUtil.isEmpty(prePageNumStr)) {
                tdPageNuma += prePageNumStr;
            } else {
                tdPageNuma += "000";
            }

        }
    }

    /**
     * 解除view及其子view的背景回调并移除子view
     */
    private void unbindDrawables(View view) {
        // Clears background callbacks depth-first and then removes the children. AdapterView is
        // not descended into, because its removeAllViews throws.
        if (view.getBackground() != null) {
            view.getBackground().setCallback(null);
        }
        if (view instanceof ViewGroup && !(view instanceof AdapterView)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                unbindDrawables(((ViewGroup) view).getChildAt(i));
            }
            ((ViewGroup) view).removeAllViews();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        eventBus.unregister(this);
    }

    @Subscribe
    public void baseSubscribe(BaseEvent baseEvent) {

    }

    @Override
    public void onPause() {
        super.onPause();
        hideSoftInput();
    }

    /**
     * 隐藏虚拟键盘
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            hideSoftInput();
            Utils.setLastClickTime(0);
        }
    }

    /**
     * 隐藏虚拟键盘
     */
    protected void hideSoftInput() {
        // Needs activity to be set, and only hides the keyboard when some view in the activity has
        // focus, using that view's window token.
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager.isActive()) {
            View view = activity.getCurrentFocus();
            if (view != null) {
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onStart() {
        if (view != null) {
            view.setDrawingCacheEnabled(false);
            // Only runs once a subclass has assigned view. The root view then consumes every touch
            // it receives, so touches on blank areas do not reach views behind it.
            view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return true;
                }
            });
        }
        // The action bar gets its owning fragment and the sliding flag before super.onStart.
        if (actionBar != null) {
            actionBar.setFragment(this);
            actionBar.setShowSlidingMenu(showSlidingMenu);
        }
        super.onStart();
    }

    private void cancelDialog() {
        // An exception from dismiss is caught, and dialog is set to null either way.
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (Exception err) {
                err.printStackTrace();
            }
        }
        dialog = null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back pops the fragment manager's back stack when attached, yet false is returned, so
        // callers treat the key as not consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK && isAdded()) {
            getFragmentManager().popBackStack();
        }
        return false;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    protected final void postRunnable(final Runnable runnable) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Checked when the runnable executes, not when it is posted, so work queued before
                // the fragment was removed is skipped.
                if (!isAdded()) {
                    return;
                }
                runnable.run();
            }
        });
    }

    protected final Handler getHandler() {
        return handler;
    }

}
