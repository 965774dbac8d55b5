/*
 * Runs the phone-and-code step of password recovery. Clicks are routed by view identity, and the
 * phone is validated locally, with messages shown in an inline notice row. Two presenters built
 * around one progress dialog send the requests and call back into the listener methods here. Send
 * success toasts the reply text, verify success opens the reset screen, and each failure toasts
 * its error text when there is one.
 */
package com.demo.risotest.common.city_sign;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.demo.risotest.common.CJBJContext;
import com.demo.risotest.common.R;
import com.demo.risotest.common.city_sign.entity.ForgetSendMessageInfo;
import com.demo.risotest.common.city_sign.entity.ModifyInfo;
import com.demo.risotest.common.city_sign.presenter.CityForgetNextPresenter;
import com.demo.risotest.common.city_sign.presenter.CityForgetSendMessagePresenter;
import com.demo.risotest.common.common.AbstractBaseActivity;
import com.demo.risotest.common.common.CommonFunction;
import com.demo.risotest.common.common.TextUtil;
import com.demo.risotest.common.common.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 忘记密码：输入手机号获取验证码（/ep/api/forget），输入验证码后下一步（/ep/api/forget_code），
 * 校验通过后进入重置密码页 RestPasswordActivity（extra "phone"）。
 */
public class ForgetActivity extends AbstractBaseActivity implements View.OnClickListener,
        CityForgetSendMessagePresenter.OnForgetSendMessageListener, CityForgetNextPresenter.OnForgetNextListener {
    private ImageView mIvLeftReturn;
    private EditText mEtForgetPhone;
    private EditText mEtForgetCode;
    private TextView mTvForgetSend;
    private Button mBtnForgetNext;
    private LinearLayout mLlForgetNotice;
    private TextView mTvForgetNoticeMessage;
    private CityForgetSendMessagePresenter cityForgetSendMessagePresenter;
    private CityForgetNextPresenter cityForgetNextPresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget);
        // Created once and handed to both presenters, so both requests share the same dialog.
        if (dialog == null) {
            dialog = CommonFunction.ShowProgressDialog(context);
        }
        mIvLeftReturn = findViewById(R.id.iv_left_return);
        mEtForgetPhone = findViewById(R.id.et_forget_phone);
        mEtForgetCode = findViewById(R.id.et_forget_code);
        mTvForgetSend = findViewById(R.id.tv_forget_send);
        mBtnForgetNext = findViewById(R.id.btn_forget_next);
        mLlForgetNotice = findViewById(R.id.ll_forget_notice);
        mTvForgetNoticeMessage = findViewById(R.id.tv_forget_notice_message);
        mIvLeftReturn.setOnClickListener(this);
        mTvForgetSend.setOnClickListener(this);
        mBtnForgetNext.setOnClickListener(this);
        cityForgetSendMessagePresenter = new CityForgetSendMessagePresenter(context, dialog, this);
        cityForgetNextPresenter = new CityForgetNextPresenter(context, dialog, this);
        whiteStatusBar();
    }

    @Override
    public void onClick(View v) {
        if (v == mIvLeftReturn) {
            finish();
        } else if (v == mTvForgetSend) {
            // Nothing is sent unless the phone passes; if it fails, checkPhone has already shown
            // why.
            if (checkPhone()) {
                JSONObject json = new JSONObject();
                try {
                    json.put("mobile", getPhone());
                    cityForgetSendMessagePresenter.sendMessage(json);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } else if (v == mBtnForgetNext) {
            String code = mEtForgetCode.getText().toString().trim();
            // The phone is checked first, so with both fields wrong only the phone message shows.
            if (!checkPhone()) {
                return;
            }
            // The code was trimmed above, so spaces alone count as empty.
            if (TextUtil.isEmpty(code)) {
                showNotice("验证码不能为空!");
                return;
            }
            JSONObject json = new JSONObject();
            try {
                json.put("mobile", getPhone());
                json.put("code", code);
                cityForgetNextPresenter.gotoNextModify(json);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private String getPhone() {
        return mEtForgetPhone.getText().toString().trim();
    }

    /**
     * 与登录页相同的手机号校验，失败时显示提示
     */
    private boolean checkPhone() {
        // Checks run in order: empty, under 11 characters, then the pattern. E.g. "1234567890"
        // fails on length, while "12345678901" passes the length check but fails the pattern
        // because its second digit is 2; more than 11 digits also fails the pattern.
        String phone = getPhone();
        if (TextUtil.isEmpty(phone)) {
            showNotice("电话号码不能为空!");
        } else if (phone.length() < 11) {
            showNotice("请您输入11位手机号码!");
        } else if (!phone.matches(CJBJContext.telRegex)) {
            showNotice("您输入的手机号码无效!");
        } else {
            // INVISIBLE rather than GONE keeps the row's space, so the layout does not shift when
            // the notice appears.
            mLlForgetNotice.setVisibility(View.INVISIBLE);
            return true;
        }
        return false;
    }

    private void showNotice(String message) {
        mLlForgetNotice.setVisibility(View.VISIBLE);
        mTvForgetNoticeMessage.setText(message);
    }

    @Override
    public void onGetForgetSendMessageSuccess(ForgetSendMessageInfo forgetSendMessageInfo) {
        // 没有短信通道，验证码在returnMsg中返回，与注册页一样提示出来
        if (forgetSendMessageInfo != null) {
            ToastUtil.show(context, forgetSendMessageInfo.getReturnMsg());
        }
    }

    @Override
    public void onGetForgetSendMessageFaile(String errorStrs) {
        // A null message is dropped so no empty toast is shown.
        if (errorStrs != null) {
            ToastUtil.show(context, errorStrs);
        }
    }

    @Override
    public void onGoToModifySuccess(ModifyInfo modifyInfo) {
        Intent intent = new Intent(this, RestPasswordActivity.class);
        // Reads the field again rather than the value sent, so the phone passed on is whatever the
        // field holds when the reply arrives.
        intent.putExtra("phone", getPhone());
        startActivity(intent);
    }

    @Override
    public void onGoToModifyFaile(String errorStrs) {
        if (errorStrs != null) {
            ToastUtil.show(context, errorStrs);
        }
    }
}
