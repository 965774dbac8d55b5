/*
 * Drives the first registration step: the user enters a phone number, requests an SMS code, types
 * the code, agrees to the protocol and submits phone plus code. A successful send starts a
 * 60-second countdown. A single-thread scheduled executor ticks once a second and posts messages
 * to a main-thread Handler, which updates the send button and decrements secondTime. At zero the
 * Handler re-enables the button and shuts the executor down. On submission the typed code is
 * compared with the returnMsg from the send response. A successful submit stores the access token
 * in CacheManager under USER_INFO and opens SetPwdActivity with the mobile number.
 */
package com.demo.risotest.common.city_sign;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.demo.risotest.common.CJBJContext;
import com.demo.risotest.common.R;
import com.demo.risotest.common.city_sign.entity.Member;
import com.demo.risotest.common.city_sign.entity.RigisterInfo;
import com.demo.risotest.common.city_sign.presenter.CityGetMessagePresenter;
import com.demo.risotest.common.city_sign.presenter.CityRigsterNextPresenter;
import com.demo.risotest.common.common.AbstractBaseActivity;
import com.demo.risotest.common.common.CacheManager;
import com.demo.risotest.common.common.CommonFunction;
import com.demo.risotest.common.common.TextUtil;
import com.demo.risotest.common.common.ToastUtil;
import com.demo.risotest.common.uitls.StringUtils;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class RigisterActivity extends AbstractBaseActivity implements View.OnClickListener, CityGetMessagePresenter.OnGetMessageListener, TextWatcher, CityRigsterNextPresenter.OnGetRigisterNextListener {
    private ImageView mIvLeftReturn;
    private EditText mEtRegisterPhone;
    private ImageView mIvRegisterDel;
    private EditText mEtAgainPwd;
    private TextView mBtnSendMessage;
    private Button mBtnNext;
    private ImageView mIvSelectedCeeanner;
    private RelativeLayout mLlNextNotice;
    private TextView mTvNextNoticeMessage;
    private CityGetMessagePresenter cityGetMessagePresenter;
    private CityRigsterNextPresenter cityRigsterNextPresenter;
    /**
     * Null until a send succeeds, so the code comparison in checkPhoneAndPwd fails before any code
     * has been requested.
     */
    private String returnMsg;
    private ScheduledExecutorService scheduledExecutorService;
    private boolean agreenProtocol = false;
    /**
     * Seconds left in the countdown. The executor thread reads it in TimeTask, and the Handler
     * writes it on the main thread.
     */
    protected int secondTime = 0;
    /**
     * Cleared in onDestroy so messages that arrive after destruction are ignored.
     */
    private boolean isSendHandlerMessage = true;
    private final int START_SEND_SMS = 0;
    private final int SMS_RETURN_SUCCESS = 1;
    // Updates the send-code button once per second during the SMS countdown
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            if (isSendHandlerMessage) {
                switch (msg.what) {
                    case START_SEND_SMS:
                        // The current value is shown before it is decremented, so starting from 60
                        // the button shows 60, 59, … 1.
                        setSendCodeBtnStyle(false, getResources().getString(R.string.timeout, secondTime + ""));
                        secondTime--;
                        break;

                    case SMS_RETURN_SUCCESS:
                        setSendCodeBtnStyle(true, "获取验证码");
                        // Stops further ticks; startTask creates a new executor for the next
                        // countdown.
                        scheduledExecutorService.shutdown();
                        break;
                }
            }
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up);
        initDialog();
        initView();
        initListener();
        initPresenter();
        whiteStatusBar();
    }

    public void initDialog(){
        if (dialog == null) {
            dialog = CommonFunction.ShowProgressDialog(context);
        }
    }

    private void initPresenter(){
        // Both presenters are created on every call and share the dialog from initDialog.
        cityGetMessagePresenter = new CityGetMessagePresenter(context,dialog,this);
        cityRigsterNextPresenter = new CityRigsterNextPresenter(context,dialog,this);
    }

    private void initView() {
        mIvLeftReturn = findViewById(R.id.iv_left_return);
        mEtRegisterPhone = findViewById(R.id.et_register_phone);
        mIvRegisterDel = findViewById(R.id.iv_register_del);
        mEtAgainPwd = findViewById(R.id.et_again_pwd);
        mBtnSendMessage = findViewById(R.id.btn_send);
        mBtnNext = findViewById(R.id.btn_next);
        mIvSelectedCeeanner = findViewById(R.id.iv_selected_ceeaner);
        mLlNextNotice = findViewById(R.id.rv_error);
        mTvNextNoticeMessage = findViewById(R.id.tv_next_notice_message);
        mBtnNext.setEnabled(false);
        // The send button starts enabled with its default label.
        setSendCodeBtnStyle(true, "获取验证码");
    }


    private void initListener() {
        mIvLeftReturn.setOnClickListener(this);
        mBtnSendMessage.setOnClickListener(this);
        mEtRegisterPhone.addTextChangedListener(this);
        mEtAgainPwd.addTextChangedListener(this);
        mIvSelectedCeeanner.setOnClickListener(this);
        mBtnNext.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == mIvLeftReturn) {
            finish();
        } else if (v == mBtnSendMessage) {
            getCodeMessage();
        } else if (v == mIvSelectedCeeanner){
            agreenProtocol = !agreenProtocol;
            mIvSelectedCeeanner.setSelected(agreenProtocol);
        } else if (v == mBtnNext){
            subMitPhoneAndPassword();
        }
    }

    private void subMitPhoneAndPassword() {
        checkPhoneAndPwd();
    }

    private void checkPhoneAndPwd() {
        String mPassword = mEtAgainPwd.getText().toString().trim();
        // The phone check writes its own notice text and stops submission when it fails.
        if (!checkRigisterInputPhone()) {
            return;
        }
        // These two branches show the notice container and a toast but leave the notice text as it
        // was.
        if (TextUtil.isEmpty(mPassword)) {
            mLlNextNotice.setVisibility(View.VISIBLE);
            ToastUtil.show(this,"验证码不能为空!");
        }  else if(!mPassword.equals(returnMsg)){
            mLlNextNotice.setVisibility(View.VISIBLE);
            ToastUtil.show(this,"验证码不正确!");
        }else if (agreenProtocol == false){
            mLlNextNotice.setVisibility(View.VISIBLE);
            mTvNextNoticeMessage.setText("您还没同意用户使用协议!");
        }  else {
            gotoSetActivity();
        }
    }

    private void gotoSetActivity() {
        JSONObject jsonObject = new JSONObject();
        String phone = mEtRegisterPhone.getText().toString().trim();
        // The code comes from the field named mEtAgainPwd.
        String code = mEtAgainPwd.getText().toString().trim();
        try {
            jsonObject.put("mobile",phone);
            jsonObject.put("code",code);
            cityRigsterNextPresenter.goToNextSet(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void OnGoToSetSuccess(RigisterInfo rigisterInfo) {
        if(rigisterInfo != null){
            Intent intent = new Intent(this,SetPwdActivity.class);
            // SetPwdActivity receives the trimmed phone number under the "mobile" key.
            intent.putExtra("mobile",mEtRegisterPhone.getText().toString().trim());
            String accessToken = rigisterInfo.accessToken;
            JSONObject jsonObject = new JSONObject();
            try {
                // If the put fails, an empty JSON object is still cached below.
                jsonObject.put("access_token", accessToken);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Overwrites the mobile-only JSON that accessCodeNetWork cached under the same key.
            CacheManager.setStringValue(CacheManager.USER_INFO, jsonObject.toString());
            CacheManager.getStringValue(CacheManager.USER_INFO, null);
            context.startActivity(intent);
        }
    }

    @Override
    public void OnGoToSetFaile(String message) {
            if (!StringUtils.checkNull(message))
                ToastUtil.show(RigisterActivity.this, message);

    }

    private void getCodeMessage() {
        if (checkRigisterInputPhone()) {
            accessCodeNetWork();
        }
    }

    private boolean checkRigisterInputPhone() {
        // Order: empty after trim, then an untrimmed length under 11, then the regex on the
        // trimmed text. For example, "1381234567 " has length 11, so it passes the length check
        // and the regex decides.
        if (TextUtil.isEmpty(mEtRegisterPhone.getText().toString().trim())) {
            mLlNextNotice.setVisibility(View.VISIBLE);
            mTvNextNoticeMessage.setText("电话号码不能为空!");
        }
        else if (mEtRegisterPhone.getText().toString().length() < 11) {
            mLlNextNotice.setVisibility(View.VISIBLE);
            mTvNextNoticeMessage.setText("请您输入11位手机号码!");
        }
        else if(!mEtRegisterPhone.getText().toString().trim().matches(CJBJContext.telRegex)){
            mLlNextNotice.setVisibility(View.VISIBLE);
            mTvNextNoticeMessage.setText("您输入的手机号码无效!");
        }
        else {
            // INVISIBLE hides the notice but keeps its space in the layout.
            mLlNextNotice.setVisibility(View.INVISIBLE);
            return true;
        }
        return false;
    }

    private void accessCodeNetWork() {
        String phone = mEtRegisterPhone.getText().toString().trim();
        JSONObject json = new JSONObject();
        try {
            json.put("mobile", phone);
            // Caches the mobile JSON under USER_INFO before the send request goes out.
            CacheManager.setStringValue(CacheManager.USER_INFO, json.toString());
            CacheManager.getStringValue(CacheManager.USER_INFO, null);
            cityGetMessagePresenter.sendMessage(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onGetMessageSuccess(Member memberInfo) {
        if (memberInfo !=null){
            secondTime = 60;
            startTask();
            // The first tick is posted with zero delay, but the Handler runs it only after this
            // callback returns. The button is therefore disabled right after being enabled here.
            setSendCodeBtnStyle(true,"获取验证码");
            // The server's returnMsg is kept for code comparison and also shown as a toast.
            returnMsg = memberInfo.returnMsg;
            ToastUtil.show(context,returnMsg);
        }
    }

    @Override
    public void onGetMessageFailed(String message) {
     if(message != null){
         ToastUtil.show(context,message);
     }
    }

    protected void setSendCodeBtnStyle(boolean enable, String showText) {
        try {
            mBtnSendMessage.setEnabled(enable);
            mBtnSendMessage.setBackgroundResource(enable ? R.drawable.item_tattend_bv_bg : R.drawable.item_tattend_gay_bg);
            mBtnSendMessage.setText(showText);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void startTask() {
        // Each call creates a new executor. While a countdown runs, the disabled button prevents
        // another send.
        scheduledExecutorService = Executors.newSingleThreadScheduledExecutor();
        // First tick at once, then one every second until the Handler shuts the executor down.
        scheduledExecutorService.scheduleAtFixedRate(new TimeTask(), 0, 1, TimeUnit.SECONDS);
    }

    private class TimeTask implements Runnable {
        public void run() {
            // Runs on the executor thread and only posts messages; all view changes happen in the
            // Handler on the main thread.
            if (secondTime <= 0) {
                handler.sendEmptyMessage(SMS_RETURN_SUCCESS);
            } else {
                handler.sendEmptyMessage(START_SEND_SMS);
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        String mRegisterPhone = mEtRegisterPhone.getText().toString().trim();
        String mAgainPassword = mEtAgainPwd.getText().toString().trim();
        // Next is enabled only while both the phone and code fields hold non-blank text.
        if (!TextUtil.isEmpty(mRegisterPhone) && !TextUtil.isEmpty(mAgainPassword)) {
            mBtnNext.setEnabled(true);
        } else {
            mBtnNext.setEnabled(false);
        }

        if (!TextUtil.isEmpty(mEtRegisterPhone.getText().toString().trim())) {
            mIvRegisterDel.setVisibility(View.VISIBLE);
            // A new listener is set on every text change, replacing the previous one.
            mIvRegisterDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clearing the text fires afterTextChanged again, which hides this icon and
                    // disables Next.
                    mEtRegisterPhone.setText("");
                    mLlNextNotice.setVisibility(View.INVISIBLE);
                }
            });
        } else {
            mIvRegisterDel.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The flag makes already-queued messages no-ops, and removeMessages drops those still
        // pending.
        isSendHandlerMessage = false;
        if (scheduledExecutorService != null) {
            scheduledExecutorService.shutdown();
        }
        handler.removeMessages(START_SEND_SMS);
        handler.removeMessages(SMS_RETURN_SUCCESS);
    }
}
