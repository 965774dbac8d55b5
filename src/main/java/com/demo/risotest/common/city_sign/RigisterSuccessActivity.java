/*
 * Shows the phone number that was just registered and counts down five seconds on the button, then
 * opens the recruit home screen through ARouter, unless the user taps the button first or leaves.
 * A single-thread scheduler runs TimeTask once a second. The task only reads secondTime and posts
 * a message code. The main-thread handler then updates the button text, decrements the counter
 * and, at zero, stops the scheduler and navigates. isSendHandlerMessage is the shared gate: once
 * jumpToActivity or onDestroy clears it, queued messages are ignored.
 */
package com.demo.risotest.common.city_sign;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.demo.risotest.common.R;
import com.demo.risotest.common.common.AbstractBaseActivity;
import com.demo.risotest.common.common.CommonFunction;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class RigisterSuccessActivity extends AbstractBaseActivity implements View.OnClickListener {

    private String mobile;
    private ImageView mIvLeftReturn;
    private TextView mTvUserPhone;
    private Button mBtnRigisterSuccess;
    /**
     * Created in startTask; shut down by the handler when the count reaches zero, or by onDestroy.
     */
    private ScheduledExecutorService scheduledExecutorService;
    /**
     * Seconds left; TimeTask reads it on the scheduler thread, but it is only decremented on the
     * main thread inside the handler.
     */
    protected int secondTime = 0;
    /**
     * While true the handler acts on messages; jumpToActivity and onDestroy clear it, so no
     * message can navigate twice or touch views after the page closes.
     */
    private boolean isSendHandlerMessage = true;
    /**
     * Message codes posted by TimeTask: 0 is a tick with time left, 1 means the countdown has
     * ended.
     */
    private final int START_SEND_SMS = 0;
    private final int SMS_RETURN_SUCCESS = 1;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complete);
        initDialog();
        initView();
        // getData needs initView to have found mTvUserPhone, and showTime needs
        // mBtnRigisterSuccess; calling either before initView would throw a NullPointerException.
        getData();
        showTime();
        initListener();
        whiteStatusBar();

    }

    public void initDialog() {
        if (dialog == null) {
            dialog = CommonFunction.ShowProgressDialog(context);
        }
    }

    /**
     * 获取上一个页面传递过来的数据
     */
    private void getData() {
        mobile = getIntent().getStringExtra("mobile");
        //把手机号传递到本页面显示
        mTvUserPhone.setText(mobile);
    }

    private void initView() {
        mIvLeftReturn = findViewById(R.id.iv_left_return);
        //在欢迎页面手机号显示的地方
        mTvUserPhone = findViewById(R.id.tv_user_phone);
        mBtnRigisterSuccess = findViewById(R.id.btn_rigister_success);
    }

    /**
     * 倒计时显示事件
     */
    private void showTime() {
        // Starting at 5 with an immediate first tick, the handler shows 5, 4, 3, 2, 1 one second
        // apart, provided each message is handled before the next tick. The sixth tick, about five
        // seconds in, sees 0 and navigates.
        secondTime = 5;
        startTask();
        // This text appears at once; the first tick, with delay 0, replaces it with the formatted
        // R.string.timein text almost immediately.
        setSendCodeBtnStyle(true, "5S后进入首页,点击跳过");
    }

    /**
     * 开始执行定时器任务
     */
    protected void startTask() {
        scheduledExecutorService = Executors.newSingleThreadScheduledExecutor();
//参数：①执行的任务②首次延迟③周期运行的时间④时间的单位
        scheduledExecutorService.scheduleAtFixedRate(new TimeTask(), 0, 1, TimeUnit.SECONDS);
    }

    private void initListener() {
        mIvLeftReturn.setOnClickListener(this);
        mBtnRigisterSuccess.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == mIvLeftReturn) {
            // Finishing leads to onDestroy, which stops the scheduler and drops queued messages so
            // the countdown cannot navigate afterwards.
            finish();
        } else if (v == mBtnRigisterSuccess) {
            jumpToActivity();
        }
    }

    private void jumpToActivity() {
        // Ticks still queued before onDestroy must not open the home again.
        isSendHandlerMessage = false;
        ARouter.getInstance().build("/app/com/almenex/hvip/common/cjbjandroid/MainRecruitActivity").navigation();
        finish();
    }

    /**
     * 设置按钮的样式
     *
     * @param enableBt 是否可用：true可用 false:不可用
     * @param strText  在btn上显示的文本
     */
    protected void setSendCodeBtnStyle(boolean enableBt, String strText) {
        try {
            mBtnRigisterSuccess.setEnabled(enableBt);
            // Enabled uses item_tattend_bv_bg, disabled uses the gray item_tattend_gay_bg; every
            // caller in this class passes true.
            mBtnRigisterSuccess.setBackground(enableBt ? ContextCompat.getDrawable(this,R.drawable.item_tattend_bv_bg) : ContextCompat.getDrawable(this,R.drawable.item_tattend_gay_bg));
            mBtnRigisterSuccess.setText(strText);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 定时器任务（实现倒计时显示的功能）
     */
    private class TimeTask implements Runnable {

        @Override
        public void run() {
            // Runs on the scheduler thread, so it never touches views; it only chooses which code
            // to post.
            if (secondTime <= 0) {
                handler.sendEmptyMessage(SMS_RETURN_SUCCESS);
            } else {
                handler.sendEmptyMessage(START_SEND_SMS);
            }
        }
    }

    /**
     * The no-argument Handler binds to the looper of the thread that creates the activity, the
     * main thread, which lets handleMessage update the button.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (isSendHandlerMessage) {
                switch (msg.what) {
                    case START_SEND_SMS:
                        setSendCodeBtnStyle(true, getResources().getString(R.string.timein, secondTime));
                        // Decremented after display, so the number shown is the one TimeTask saw
                        // as positive.
                        secondTime--;
                        break;

                    case SMS_RETURN_SUCCESS://倒计时结束
                        setSendCodeBtnStyle(true, "5S后进入首页,点击跳过");
                        // Shutting down stops further ticks, but a message already posted may
                        // still be queued; jumpToActivity clears the gate so that message is
                        // ignored.
                        scheduledExecutorService.shutdown();
                        jumpToActivity();
                        break;
                }
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the gate also covers a tick that is already running and posts after
        // removeMessages, since shutdown does not stop a task in progress.
        isSendHandlerMessage = false;
        //停止定时器，避免页面关闭后线程一直运行
        if (scheduledExecutorService != null) {
            scheduledExecutorService.shutdown();
        }
        //避免handler内存泄漏，把关联的内存释放掉
        handler.removeMessages(START_SEND_SMS);
        handler.removeMessages(SMS_RETURN_SUCCESS);
    }
}
