/*
 * Lets the user choose female or male as the recruitment sex and saves that choice to the server.
 * Tapping a row shows its check mark, hides the other mark, and rebinds the save button so that it
 * uploads that choice. The save button has no action until a row is tapped. Each upload goes
 * through the presenter for that sex, which reports back through onRecruitSexFemale or
 * onRecruitSexMale. A successful report returns the chosen label to the caller with a result code
 * and closes the screen.
 */
package com.rennobex.cjbj.mine.city_aunt_me.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.demo.risotest.common.common.AbstractBaseActivity;
import com.demo.risotest.common.common.CommonFunction;
import com.rennobex.cjbj.mine.R;
import com.rennobex.cjbj.mine.city_aunt_me.presenter.CityRecruitSexFemalePresenter;
import com.rennobex.cjbj.mine.city_aunt_me.presenter.CityRecruitSexMalePresenter;

import org.json.JSONException;
import org.json.JSONObject;

public class RecruitSexActivity extends AbstractBaseActivity implements View.OnClickListener, CityRecruitSexFemalePresenter.OnRecruitSexFemaleListener, CityRecruitSexMalePresenter.OnRecruitSexMaleListener {
    private TextView mTvPreservation;
    private RelativeLayout mRlFemale;
    private ImageView mIvSelectedWomen;
    private RelativeLayout mRlMale;
    private ImageView mIvSelectedMan;
    private CityRecruitSexFemalePresenter mCityRecruitSexFemalePresenter;
    private CityRecruitSexMalePresenter mCityRecruitSexMalePresenter;
    /**
     * Created once in initDialog and passed to every presenter built in the upload methods, so
     * both uploads share one progress dialog.
     */
    private Dialog dialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recruit_sex);
        // Runs before any presenter exists, so the dialog is ready by the time the save button can
        // start an upload.
        initDialog();
        initView();
        blueStatusBar();
        initListener();
    }

    private void initDialog() {
        if (dialog == null){
            dialog = CommonFunction.ShowProgressDialog(context);
        }
    }

    private void initView() {
        mTvPreservation = findViewById(R.id.tv_preservation);
        mRlFemale = findViewById(R.id.rl_female);
        mIvSelectedWomen = findViewById(R.id.iv_selected_women);
        mRlMale = findViewById(R.id.rl_male);
        mIvSelectedMan = findViewById(R.id.iv_selected_man);
    }

    private void initListener() {
        mRlFemale.setOnClickListener(this);
        mRlMale.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The two checks are separate rather than else-if, but a click matches at most one of them
        // because the rows are distinct views.
        if (v == mRlFemale){
            //女
            setFemale();

        }
        if (v == mRlMale){
            //男
            setMale();
        }
    }

    private void setFemale() {
        //显示选中标记
        mIvSelectedWomen.setVisibility(View.VISIBLE);
        mIvSelectedMan.setVisibility(View.INVISIBLE);
        initFemaleListener();
    }

    private void initFemaleListener() {
        //保存按钮的事件
        mTvPreservation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //上传网络
                uploadFemaleSex();
            }
        });
    }

    /**
     * 上传女 0
     * 上传男 1
     */

    private void uploadFemaleSex() {
        // A new presenter is built on every save tap, and each one reports back to this activity
        // as its listener.
        mCityRecruitSexFemalePresenter = new CityRecruitSexFemalePresenter(context,dialog,this);
        JSONObject jsonObject = new JSONObject();
        try {
            // Female is sent as 0 and male as 1; if put throws, the request is skipped and only
            // the stack trace is printed.
            jsonObject.put("sex",0);
            mCityRecruitSexFemalePresenter.requestFemale(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void setMale() {
        //显示选中标记
        mIvSelectedMan.setVisibility(View.VISIBLE);
        mIvSelectedWomen.setVisibility(View.INVISIBLE);
        initMaleListener();
    }

    private void initMaleListener() {
        //保存按钮的事件
        mTvPreservation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //上传网络
                uploadMaleSex();
            }
        });
    }

    /**
     * 上传女 0
     * 上传男 1
     */

    private void uploadMaleSex() {
        mCityRecruitSexMalePresenter = new CityRecruitSexMalePresenter(context,dialog,this);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("sex",1);
            mCityRecruitSexMalePresenter.requestMale(jsonObject);
        }  catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Female接口回调
     */
    @Override
    public void onRecruitSexFemale(String message, boolean hasRecruitSexFemaleSuccess) {
        // When the flag is false nothing happens: the message is not shown and the screen stays
        // open for another try.
        if (hasRecruitSexFemaleSuccess){
            Intent intent = new Intent();
            // The caller tells the outcomes apart by result code, 21 with extra female here and 22
            // with extra male in the male callback.
            intent.putExtra("female","女");
            //结果码 21
            setResult(21,intent);
            //请求成功处理
            //上传成功后返回
            finish();

        }
    }

    /**
     * Male 接口回调
     */

    @Override
    public void onRecruitSexMale(String message, boolean hasRecruitSexMaleSuccess) {
        if (hasRecruitSexMaleSuccess){
            Intent intentMale = new Intent();
            intentMale.putExtra("male","男");
            //结果码 22
            setResult(22,intentMale);
            //上传成功后返回
            finish();
        }
    }
}
