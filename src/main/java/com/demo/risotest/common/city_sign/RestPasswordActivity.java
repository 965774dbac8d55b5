/*
 * Lets the user enter a new password twice, checks it on the device, sends it through
 * RestPasswordPresenter, and on success logs in through CityLoginPresenter with the phone number
 * from the launching intent. The confirm button is enabled only while both fields are non-empty.
 * Both presenters share the one progress dialog made in initDialog, so onCreate has to call
 * initDialog before initPresenter. The login result's bizType decides which ARouter route opens
 * after this screen finishes.
 */
package com.demo.risotest.common.city_sign;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.demo.risotest.common.R;
import com.demo.risotest.common.bean.GusetInfo;
import com.demo.risotest.common.city_sign.entity.RestPasswordInfo;
import com.demo.risotest.common.city_sign.presenter.CityLoginPresenter;
import com.demo.risotest.common.city_sign.presenter.RestPasswordPresenter;
import com.demo.risotest.common.common.AbstractBaseActivity;
import com.demo.risotest.common.common.CommonFunction;
import com.demo.risotest.common.common.TextUtil;
import com.demo.risotest.common.common.ToastUtil;
import com.demo.risotest.common.uitls.Logger;
import com.demo.risotest.common.uitls.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class RestPasswordActivity extends AbstractBaseActivity implements View.OnClickListener, CityLoginPresenter.OnGetMemberListener,TextWatcher, RestPasswordPresenter.OnGetModifyPasswordListener {
    private ImageView mIvLeftReturn;
    private EditText mEtSetNewPwd;
    private EditText mEtAgainNewPwd;
    private LinearLayout mLlSetNewNotice;
    private TextView mTvNewNoticeMessage;
    private ImageView mIvSetNewEyes;
    private ImageView mIvAgainEyes;
    private Button mBtnOk;
    /**
     * Visibility flags for the two fields; false, the default, means the text is masked, and each
     * eye icon's selected state mirrors its flag.
     */
    private boolean showSignInPwd;
    private boolean showAgainPwd;
    private RestPasswordPresenter restPasswordPresenter;
    private CityLoginPresenter cityLoginPresenter;
    /**
     * Rebuilt on every login attempt, so it only holds the most recent request body.
     */
    private JSONObject json;
    /**
     * Stays null when the intent has no usable "phone" extra, and is then sent as the login mobile
     * value.
     */
    private String phone = null;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rest_password);
        // Must run before initPresenter, because both presenters are constructed with the dialog
        // made here.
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
        if(!StringUtils.checkNull(getIntent().getStringExtra("phone"))){
            phone = getIntent().getStringExtra("phone");
        }
    }

    private void initPresenter(){
        if(cityLoginPresenter == null){
            cityLoginPresenter = new CityLoginPresenter(context,dialog,this);
        }
        if(restPasswordPresenter == null){
            restPasswordPresenter = new RestPasswordPresenter(context,dialog,this);
        }
    }

    private void initView() {
        mIvLeftReturn = findViewById(R.id.iv_left_return);
        mEtSetNewPwd = findViewById(R.id.et_set_new_pwd);
        mEtAgainNewPwd = findViewById(R.id.et_again_new_pwd);
        mLlSetNewNotice = findViewById(R.id.ll_set_new_notice);
        mTvNewNoticeMessage = findViewById(R.id.tv_set_new_notice_message);
        mIvSetNewEyes = findViewById(R.id.iv_set_new_eyes);
        mIvAgainEyes = findViewById(R.id.iv_again_eyes);
        mBtnOk = findViewById(R.id.btn_ok);
        // Starts disabled; afterTextChanged turns it on once both fields hold non-blank text.
        mBtnOk.setEnabled(false);

    }

    private void initListener() {
        mIvLeftReturn.setOnClickListener(this);
        mEtSetNewPwd.addTextChangedListener(this);
        mEtAgainNewPwd.addTextChangedListener(this);
        mIvSetNewEyes.setOnClickListener(this);
        mIvAgainEyes.setOnClickListener(this);
        mBtnOk.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        if (v == mIvLeftReturn) {
            finish();
        } else if (v == mBtnOk) {
            modifyPassword();
        } else if (v == mIvSetNewEyes) {
            switchPassword();
        } else if (v == mIvAgainEyes){
            switchAgainPassword();
        }
    }

    private void switchAgainPassword() {
        showAgainPwd = !showAgainPwd;
        // Switching between the visible-password and password variations shows or masks the text
        // without clearing it.
        mEtAgainNewPwd.setInputType(showAgainPwd ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        mIvAgainEyes.setSelected(showAgainPwd);
    }

    private void switchPassword() {
        showSignInPwd = !showSignInPwd;
        mEtSetNewPwd.setInputType(showSignInPwd ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        mIvSetNewEyes.setSelected(showSignInPwd);
    }

    private void modifyPassword() {
        checkPassword();
    }

    private void checkPassword() {
        // The two lookaheads reject strings made only of digits or only of letters, and the class
        // limits input to 6–16 ASCII letters and digits: "123456" and "abcdef" fail, "abc123"
        // passes. Both fields must match it.
        String passwordRegex = "^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,16}$";
        String mNewPassword = mEtSetNewPwd.getText().toString().trim();
        String mAgainPassword = mEtAgainNewPwd.getText().toString().trim();
        // Rules are checked in order and only the first failure is shown. A mismatch is reported
        // only after both fields pass the format check.
        if (TextUtil.isEmpty(mNewPassword)) {
            mLlSetNewNotice.setVisibility(View.VISIBLE);
            mTvNewNoticeMessage.setText("密码不能为空");
        } else if (!mNewPassword.matches(passwordRegex) || !mAgainPassword.matches(passwordRegex)) {
            mLlSetNewNotice.setVisibility(View.VISIBLE);
            mTvNewNoticeMessage.setText("密码为6-16位的字母数字");
        }
        else if(!mAgainPassword.equals(mNewPassword)){
            mLlSetNewNotice.setVisibility(View.VISIBLE);
            mTvNewNoticeMessage.setText("两次密码输入不一致");
        }
        else {
            // The notice is hidden only when every rule passes, just before the request is sent.
            mLlSetNewNotice.setVisibility(View.GONE);
            gotoNetWork();
        }
    }

    private void gotoNetWork() {
        JSONObject jsonObject = new JSONObject();
        // The field is read again, trimmed the same way as during validation, so the value sent
        // equals the one that was checked.
        String password = mEtSetNewPwd.getText().toString().trim();
        try {
            jsonObject.put("password",password);
            // The request goes out only if the put succeeds; a JSONException skips it and only
            // prints the trace.
            restPasswordPresenter.setModifyPassword(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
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
        // One watcher serves both fields, so both are read whichever one changed.
        String mSetNewPwd = mEtSetNewPwd.getText().toString().trim();
        String mAgainNewPwd = mEtAgainNewPwd.getText().toString().trim();
        if (!TextUtil.isEmpty(mSetNewPwd) && !TextUtil.isEmpty(mAgainNewPwd)) {
            mBtnOk.setEnabled(true);
        } else {
            mBtnOk.setEnabled(false);
        }
    }

    /**
     * Reached only from onGetRestPasswordSuccess, so it logs in with the password the server has
     * just accepted.
     */
    private void accessLoginNet() {
        json = new JSONObject();
        String password = mEtSetNewPwd.getText().toString().trim();
        try {
            json.put("mobile", phone);
            json.put("password", password);
            // Loading is shown here and hidden in both login callbacks.
            showLoading();
            cityLoginPresenter.login(json);
        } catch (JSONException e) {
            Logger.d("cjbj---JSONException---", e.getMessage());
            e.printStackTrace();
        }
    }

    @Override
    public void onGetRestPasswordSuccess(RestPasswordInfo restPasswordInfo) {
        // A null result does nothing: no login and no message.
        if(restPasswordInfo != null){
            accessLoginNet();
        }
    }

    @Override
    public void onGetRestPasswordFailed(String message) {
        // A null message is dropped silently.
        if(message != null){
            ToastUtil.show(context,message);
        }
    }

    @Override
    public void onGetMemberSuccess(GusetInfo entities) {
        hideLoading();
        if(entities != null){
            // The "cj_visitor" type opens the recruit route; any other type opens the main route.
            if(entities.bizType.equals("cj_visitor")){
                // Finishing before navigating takes this screen off the back stack.
                finish();
                ARouter.getInstance().build("/app/com/almenex/hvip/common/cjbjandroid/MainRecruitActivity").navigation();
            }
            else {
                finish();
                ARouter.getInstance().build("/app/com/almenex/hvip/common/cjbjandroid/MainActivity").navigation();
            }
        }
    }

    @Override
    public void onGetMemberFailded(String message) {
        hideLoading();
        // Unlike the reset failure callback, this shows the message without a null check.
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
