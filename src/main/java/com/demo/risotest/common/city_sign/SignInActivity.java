/*
 * Drives the login form: phone and password fields, an eye toggle, links to registration and
 * password recovery, and a hidden environment picker. A shared text watcher enables the login
 * button only while both fields are non-blank, and shows a clear icon for the phone field. Tapping
 * login runs the ordered checks in subMit; when they pass, accessLoginNet sends mobile and
 * password through CityLoginPresenter, which answers through onGetMemberSuccess or
 * onGetMemberFailded. On success the member's bizType decides which ARouter route opens. Seven
 * taps within one second on the about image open ChooseEnvironmentPop.
 */
package com.demo.risotest.common.city_sign;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.demo.risotest.common.CJBJContext;
import com.demo.risotest.common.R;
import com.demo.risotest.common.bean.GusetInfo;
import com.demo.risotest.common.city_sign.presenter.CityLoginPresenter;
import com.demo.risotest.common.common.AbstractBaseActivity;
import com.demo.risotest.common.common.CommonFunction;
import com.demo.risotest.common.common.TextUtil;
import com.demo.risotest.common.view.ChooseEnvironmentPop;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * ARouter can open this page by this path string.
 */
@Route(path = "/common/com/demo/risotest/common/city_sign/SignInActivity")
public class SignInActivity extends AbstractBaseActivity implements TextWatcher, View.OnClickListener, CityLoginPresenter.OnGetMemberListener {
    private EditText mEtLoginPhone;
    private EditText mEtLoginPwd;
    private ImageView mIvLoginDel;
    private ImageView mIvLoginEyes;
    private LinearLayout mLlLoginNotice;
    private TextView mTvLoginNoticeMessage;
    private Button mBtnLogin;
    private TextView mTvRegisterUser;
    private TextView mTvForgetPwd;
    //false 密文，true 明文
    private boolean showPasswordSign;
    //登录接口
    private CityLoginPresenter cityLoginPresenter;

    /**
     * Rebuilt on every login attempt; it holds the body of the latest request.
     */
    private JSONObject jsonObject;
    private ImageView iv_AboutImage;

    //连续点击计数，用于开启隐藏的环境选择
    private long[] mHits = new long[7];
    /**
     * Created on the first qualifying burst of taps and reused after that.
     */
    private  ChooseEnvironmentPop chooseEnvironmentPop;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_in);
        initDialog();
        initView();
        initListener();
        // Follows initDialog, so CityLoginPresenter receives the dialog assigned there.
        initPresenter();
        whiteStatusBar();

    }


    public void initDialog() {
        if (dialog == null) {
            dialog = CommonFunction.ShowProgressDialog(context);
        }
    }

    private void initView() {
        mEtLoginPhone = findViewById(R.id.et_login_phone);
        mEtLoginPwd = findViewById(R.id.et_login_pwd);
        mIvLoginDel = findViewById(R.id.iv_login_del);
        mIvLoginEyes = findViewById(R.id.iv_login_eyes);
        mLlLoginNotice = findViewById(R.id.ll_login_notice);
        mTvLoginNoticeMessage = findViewById(R.id.tv_login_notice_message);
        mBtnLogin = findViewById(R.id.btn_login);
        mTvRegisterUser = findViewById(R.id.tv_register_user);
        mTvForgetPwd = findViewById(R.id.tv_forget_pwd);
        iv_AboutImage = findViewById(R.id.iv_AboutImage);

        // Disabled until afterTextChanged sees both fields non-blank.
        mBtnLogin.setEnabled(false);
    }

    /**
     * 添加监听事件
     */
    private void initListener() {
        mEtLoginPhone.addTextChangedListener(this);
        mEtLoginPwd.addTextChangedListener(this);
        mBtnLogin.setOnClickListener(this);
        mIvLoginEyes.setOnClickListener(this);
        mTvRegisterUser.setOnClickListener(this);
        mTvForgetPwd.setOnClickListener(this);
        iv_AboutImage.setOnClickListener(this);

        // Shows the cursor on the first touch. Returning false lets the EditText still handle the
        // event, so focus and the keyboard behave normally.
        mEtLoginPhone.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                int action = motionEvent.getAction();
                if (action == MotionEvent.ACTION_DOWN) {
                    mEtLoginPhone.setCursorVisible(true);
                }
                return false;
            }
        });
        mEtLoginPwd.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                int action = motionEvent.getAction();
                if (action == MotionEvent.ACTION_DOWN) {
                    mEtLoginPwd.setCursorVisible(true);
                }
                return false;
            }
        });
    }

    private void initPresenter() {
        cityLoginPresenter = new CityLoginPresenter(context, dialog, this);
    }

    @Override
    public void onClick(View v) {
        if (v == mBtnLogin) {
            subMit();
        } else if (v == mIvLoginEyes) {
            showPasswordSign = !showPasswordSign;
            //明文 / 密文切换
            mEtLoginPwd.setInputType(showPasswordSign ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            mIvLoginEyes.setSelected(showPasswordSign);
        } else if (v == mTvRegisterUser) {
            Intent intentRegister = new Intent(context, RigisterActivity.class);
            startActivityForResult(intentRegister, 0);
        } else if (v == mTvForgetPwd) {
            Intent intentForget = new Intent(context, ForgetActivity.class);
            startActivity(intentForget);
        }else if(v == iv_AboutImage){
            // mHits keeps the times of the last seven taps. The shift drops the oldest and the
            // newest goes at the end, so mHits[0] is the time of the tap six taps earlier.
            System.arraycopy(mHits, 1, mHits, 0, mHits.length - 1);
            mHits[mHits.length - 1] = SystemClock.uptimeMillis();
            // Opens only when seven taps fall within 1000 ms: taps at 0, 150, 300 … 900 ms leave
            // mHits[0] at 0, which is within 1000 of 900. Slots not yet filled hold 0 from array
            // creation, which is far older than the window on a device that has been up for more
            // than a second.
            if (mHits[0] >= (SystemClock.uptimeMillis() - 1000)) {
                if(chooseEnvironmentPop==null){
                    chooseEnvironmentPop = new ChooseEnvironmentPop(this);
                }
                // Keeps an extra fast tap from showing the popup again while it is open; after it
                // closes, the next qualifying burst reopens it.
                if(!chooseEnvironmentPop.isShowing()){
                    Toast.makeText(this,"恭喜你，开启隐藏属性^-^",Toast.LENGTH_SHORT).show();
                    chooseEnvironmentPop.show();
                }
            }
        }
    }

    private void subMit() {
        // Trimmed, so spaces around the number neither count toward the 11 digits nor reach the
        // regex.
        String mLoginPhone = mEtLoginPhone.getText().toString().trim();
        String mLoginPwd = mEtLoginPwd.getText().toString().trim();
        // Checks run in order and only the first failure is shown; the password is checked only
        // after the phone number passes.
        if (TextUtil.isEmpty(mLoginPhone)) {
            mLlLoginNotice.setVisibility(View.VISIBLE);
            mTvLoginNoticeMessage.setText("电话号码不能为空！");
        } else if (mLoginPhone.length() < 11) {
            mLlLoginNotice.setVisibility(View.VISIBLE);
            mTvLoginNoticeMessage.setText("请您输入11位手机号码！");
        } else if (!mLoginPhone.matches(CJBJContext.telRegex)) {
            mLlLoginNotice.setVisibility(View.VISIBLE);
            mTvLoginNoticeMessage.setText("您输入的手机号码无效！");
        } else if (TextUtil.isEmpty(mLoginPwd)) {
            mLlLoginNotice.setVisibility(View.VISIBLE);
            mTvLoginNoticeMessage.setText("密码不能为空！");
        } else {
            // INVISIBLE keeps the notice's space, so the form does not shift.
            mLlLoginNotice.setVisibility(View.INVISIBLE);
            //访问登录接口
            accessLoginNet();
        }
    }

    private void accessLoginNet() {
        String mLoginPhone = mEtLoginPhone.getText().toString().trim();
        String mLoginPwd = mEtLoginPwd.getText().toString().trim();
        // Sends the same trimmed values that subMit validated.
        jsonObject = new JSONObject();
        try {
            jsonObject.put("mobile", mLoginPhone);
            jsonObject.put("password", mLoginPwd);
            cityLoginPresenter.login(jsonObject);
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
        // Both EditTexts share this watcher, so both are reread on each edit.
        String mLoginPhone = mEtLoginPhone.getText().toString().trim();
        String mLoginPassword = mEtLoginPwd.getText().toString().trim();
        if (!TextUtil.isEmpty(mLoginPhone) && !TextUtil.isEmpty(mLoginPassword)) {
            mBtnLogin.setEnabled(true);
        } else {
            mBtnLogin.setEnabled(false);
        }
        if (!TextUtil.isEmpty(mLoginPhone)) {
            mIvLoginDel.setVisibility(View.VISIBLE);
            // A new click listener is set on every edit while the phone field is non-blank. Each
            // one clears the phone field and hides the notice; that edit runs this watcher again,
            // which hides the icon and disables login.
            mIvLoginDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mEtLoginPhone.setText("");
                    mLlLoginNotice.setVisibility(View.INVISIBLE);
                }
            });
        } else {
            mIvLoginDel.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onGetMemberSuccess(GusetInfo entities) {
        // A null result does nothing, leaving the user on the form.
        if(entities!=null){
            String bizType = entities.bizType;
            // bizType picks the next screen. cj_visitor opens the recruit home and cj_cleaner the
            // main screen, both after finishing this page so back does not return to login.
            // cj_steer stays here with a toast saying supervisors cannot sign in to the cleaner
            // side, and any other value does nothing.
            if("cj_visitor".equals(bizType)){
                finish();
                ARouter.getInstance().build("/app/com/almenex/hvip/common/cjbjandroid/MainRecruitActivity").navigation();
            }else if("cj_cleaner".equals(bizType)){
                finish();
                ARouter.getInstance().build("/app/com/almenex/hvip/common/cjbjandroid/MainActivity").navigation();
            }else if ("cj_steer".equals(bizType)){
                Toast.makeText(this,"督导无法登陆保洁端",Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onGetMemberFailded(String message) {
        // Shows the presenter's message as it is; the form keeps its contents for another try.
        Toast.makeText(this,message,Toast.LENGTH_SHORT).show();
    }
}
