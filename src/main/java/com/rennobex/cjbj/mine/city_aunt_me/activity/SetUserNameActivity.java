/*
 * Lets the user type a new user name and returns it to the calling activity, with no network call.
 * The save text sends back the trimmed input under "userName" with result code 4 and closes the
 * screen. The back arrow closes it without setting a result.
 */
package com.rennobex.cjbj.mine.city_aunt_me.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.demo.risotest.common.common.AbstractBaseActivity;
import com.rennobex.cjbj.mine.R;

/**
 * @description 修改用户名
 */

public class SetUserNameActivity extends AbstractBaseActivity implements View.OnClickListener{
    private ImageView mIvLeftReturn;
    private EditText mEtUserName;
    private TextView mTvBaoCun;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_user);
        initView();
        initListener();
    }

    private void initListener() {
        mIvLeftReturn.setOnClickListener(this);
        mTvBaoCun.setOnClickListener(this);
    }

    private void initView() {
        mEtUserName = findViewById(R.id.et_user_name);
        mIvLeftReturn = findViewById(R.id.iv_left_return);
        mTvBaoCun = findViewById(R.id.tv_baocun);
    }

    @Override
    public void onClick(View v) {
        if (v == mIvLeftReturn) {
            // Closing without setResult gives the caller the default canceled result, with no
            // name.
            finish();
        }else if (v == mTvBaoCun) {
            // Trimmed text is returned as is; an empty box yields an empty string, which the
            // caller must handle.
            String userName = mEtUserName.getText().toString().trim();
            Intent intent = new Intent();
            intent.putExtra("userName",userName);
            // The caller recognises a saved name by result code 4.
            setResult(4,intent);
            finish();
        }
    }
}
