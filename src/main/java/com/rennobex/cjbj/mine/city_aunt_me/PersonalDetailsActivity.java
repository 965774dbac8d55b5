/*
 * Shows the user's personal details and lets the name be changed on a separate screen. Tapping the
 * name row starts SetUserNameActivity for a result, and a matching result writes the returned name
 * into the name text view.
 */
package com.rennobex.cjbj.mine.city_aunt_me;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.demo.risotest.common.common.AbstractBaseActivity;
import com.rennobex.cjbj.mine.R;
import com.rennobex.cjbj.mine.city_aunt_me.activity.SetUserNameActivity;

public class PersonalDetailsActivity extends AbstractBaseActivity implements View.OnClickListener {
    private RelativeLayout mRluserName;
    private TextView mTvUserName;
    private RelativeLayout mRlSex;
    private TextView mTvSex;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal);
        initView();
        initListener();
    }

    /**
     * Must follow initView, which looks up mRluserName.
     */
    private void initListener() {
        mRluserName.setOnClickListener(this);
    }

    private void initView() {
        mRluserName = findViewById(R.id.rl_username);
        mTvUserName = findViewById(R.id.tv_user_name);
        mRlSex = findViewById(R.id.rl_sex);
        mTvSex = findViewById(R.id.tv_sex);
    }

    @Override
    public void onClick(View v) {
        if (v == mRluserName) {

           Intent userIntent = new Intent(context, SetUserNameActivity.class);
            // Request code 0 is the value onActivityResult matches against.
            startActivityForResult(userIntent, 0);
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 0 with result code 4 is handled, and the new name is read from the userName
        // extra of the returned intent.
        if (requestCode == 0 && resultCode == 4) {
            String userName = data.getStringExtra("userName");
            mTvUserName.setText(userName);
        }
    }
}
