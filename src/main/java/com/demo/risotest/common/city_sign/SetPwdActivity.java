/*
 * Lets a user enter a new password twice, checks it locally and sends it through
 * CitySetPasswordPresenter, then opens RigisterSuccessActivity with the phone number on success.
 * The shared text watcher keeps the OK button enabled only while both fields hold non-blank text,
 * and hides the error strip when either field is cleared. Tapping OK runs checkPassword, which
 * shows only the first rule that fails. Only when every rule passes does gotoNetWork build the
 * JSON body. The presenter reports back through onGetSetPasswordSuccess or onGetSetPasswordFailed.
 */
package com.demo.risotest.common.city_sign;

import android.content.Intent;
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

import com.demo.risotest.common.R;
import com.demo.risotest.common.city_sign.entity.SetPasswordInfo;
import com.demo.risotest.common.city_sign.presenter.CitySetPasswordPresenter;
import com.demo.risotest.common.city_sign.presenter.CitySetPwdPresenter;
import com.demo.risotest.common.common.AbstractBaseActivity;
import com.demo.risotest.common.common.CommonFunction;
import com.demo.risotest.common.common.TextUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class SetPwdActivity extends AbstractBaseActivity implements View.OnClickListener, TextWatcher, CitySetPasswordPresenter.OnGetSetPasswordListener {

    private ImageView mIvLeftReturn;
    private EditText mEtSetPwd;
    private EditText mEtSetAgainPwd;
    private ImageView mIvSetEyes;
    private ImageView mIvAgainEyes;
    private LinearLayout mLlSetNotice;
    private TextView mTvSetNoticeMessage;
    private Button mBtnOk;
    //false 密文   true 明文
    private boolean showSetPwd;
    /**
     * The same flag for the confirmation field, toggled on its own so each eye icon controls only
     * its own field.
     */
    private boolean showAgainPwd;
    //设置密码的网络请求
    private CitySetPasswordPresenter citySetPasswordPresenter;

    /**
     * Phone number from the previous page; it is only forwarded to RigisterSuccessActivity after a
     * successful request.
     */
    private String mobile;
    private String mData;
    private CitySetPwdPresenter citySetPwdPresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_pwd);
        initDialog();
        initView();
        getData();
        initListener();
        // Runs after initDialog, so the presenter receives the dialog that initDialog assigned.
        initPresenter();
        whiteStatusBar();
    }

    public void initDialog() {
        if (dialog == null) {
            dialog = CommonFunction.ShowProgressDialog(context);
        }
    }

    /**
     * 设置密码的网络请求代理
     */
    private void initPresenter() {
        citySetPasswordPresenter = new CitySetPasswordPresenter(context, dialog, this);
    }

    private void initView() {
        mIvLeftReturn = findViewById(R.id.iv_left_return);
        mEtSetPwd = findViewById(R.id.et_set_pwd);
        mEtSetAgainPwd = findViewById(R.id.et_set_again_pwd);
        mIvSetEyes = findViewById(R.id.iv_set_eyes);
        mIvAgainEyes = findViewById(R.id.iv_again_eyes);
        mLlSetNotice = findViewById(R.id.ll_set_notice);

        mTvSetNoticeMessage = findViewById(R.id.tv_set_notice_message);
        mBtnOk = findViewById(R.id.btn_ok);

        // Starts disabled; afterTextChanged enables it once both fields contain non-blank text.
        mBtnOk.setEnabled(false);
    }

    /**
     * 接收上一个页面传递的手机号和数据
     */
    private void getData() {
        Intent intent = getIntent();
        mobile = intent.getStringExtra("mobile");
        mData = intent.getStringExtra("data");
    }

    private void initListener() {
        mIvLeftReturn.setOnClickListener(this);
        mIvSetEyes.setOnClickListener(this);
        mIvAgainEyes.setOnClickListener(this);
        mBtnOk.setOnClickListener(this);
        mEtSetPwd.addTextChangedListener(this);
        mEtSetAgainPwd.addTextChangedListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == mIvLeftReturn) {
            finish();
        } else if (v == mIvSetEyes) {
            showSetPwd = !showSetPwd;
            // Switching between the visible-password and password variations shows or masks the
            // text; the icon's selected state mirrors the flag.
            mEtSetPwd.setInputType(showSetPwd ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            mIvSetEyes.setSelected(showSetPwd);
        } else if (v == mIvAgainEyes) {
            showAgainPwd = !showAgainPwd;
            mEtSetAgainPwd.setInputType(showAgainPwd ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            mIvAgainEyes.setSelected(showAgainPwd);
        } else if (v == mBtnOk) {
            checkPassword();
        }
    }

    /**
     * 输入密码错误提示处理
     */
    private void checkPassword() {
        // The two lookaheads reject strings made only of digits or only of letters, and the rest
        // requires 6 to 20 ASCII letters or digits: abc123 passes, 123456 and abcdef fail, and
        // ab12 is too short.
        String pwdRegex = "^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,20}$";
        // Both values are trimmed, so leading or trailing spaces never count and a field of only
        // spaces is treated as empty.
        String mSetPwd = mEtSetPwd.getText().toString().trim();
        String mAgainPwd = mEtSetAgainPwd.getText().toString().trim();
        // Rules run in order and only the first failure is shown. The match check comes last, so a
        // mismatched pair whose first password is invalid reports the format error.
        if (TextUtil.isEmpty(mSetPwd)) {
            mLlSetNotice.setVisibility(View.VISIBLE);
            mTvSetNoticeMessage.setText("密码不能为空");
        } else if (!mSetPwd.matches(pwdRegex)) {
            mLlSetNotice.setVisibility(View.VISIBLE);
            mTvSetNoticeMessage.setText("密码为6-20位的字母数字！");
        } else if (!mSetPwd.equals(mAgainPwd)) {
            mLlSetNotice.setVisibility(View.VISIBLE);
            mTvSetNoticeMessage.setText("两次输入的密码不一致");
        } else {
            // INVISIBLE rather than GONE keeps the notice's space in the layout, so the form does
            // not shift.
            mLlSetNotice.setVisibility(View.INVISIBLE);
            //进行网络访问
            gotoNetWork();
        }
    }

    private void gotoNetWork() {
        JSONObject jsonObject = new JSONObject();
        try {
            // Rereads the field with the same trim that checkPassword used, so the password sent
            // is the one that passed validation.
            String password = mEtSetPwd.getText().toString().trim();
            jsonObject.put("password", password);
            // The presenter was given the dialog and this listener in initPresenter; its result
            // arrives in onGetSetPasswordSuccess or onGetSetPasswordFailed.
            citySetPasswordPresenter.setPassword(jsonObject);
        } catch (JSONException e) {
        }
    }

    private void jumpToActivity() {
        Intent intent = new Intent(this, RigisterSuccessActivity.class);
        startActivity(intent);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Both EditTexts register this watcher, so it fires for edits in either field and rereads
        // both each time.
        String mSetPassword = mEtSetPwd.getText().toString().trim();
        String mSetAgainPassword = mEtSetAgainPwd.getText().toString().trim();
        if (!TextUtil.isEmpty(mSetPassword) && !TextUtil.isEmpty(mSetAgainPassword)) {
            mBtnOk.setEnabled(true);
        } else {
            mBtnOk.setEnabled(false);
        }

        // Clearing either field hides a stale error; otherwise the message stays until OK is
        // tapped again.
        if (TextUtil.isEmpty(mEtSetPwd.getText().toString().trim())) {
            mLlSetNotice.setVisibility(View.INVISIBLE);
        } else if (TextUtil.isEmpty(mEtSetAgainPwd.getText().toString().trim())) {
            mLlSetNotice.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onGetSetPasswordSuccess(SetPasswordInfo setPasswordInfo) {
        // A null result is treated like no answer: nothing happens and the user stays on this
        // page.
        if (setPasswordInfo != null) {
            Intent intent = new Intent(this, RigisterSuccessActivity.class);
            //把该界面输入的手机号传递给下一个页面
            intent.putExtra("mobile", mobile);
            // This activity is not finished, so leaving the success page with its back arrow
            // returns here.
            startActivity(intent);
        }
    }

    /**
     * Failures show nothing on this page; the message is not used.
     */
    @Override
    public void onGetSetPasswordFailed(String message) {

    }
}
