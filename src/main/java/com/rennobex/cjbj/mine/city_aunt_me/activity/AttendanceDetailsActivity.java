/*
 * Shows the details of one attendance record passed in as JSON and opens a self-check screen for
 * it. onCreate binds the layout, then initData parses the cjbj extra with Gson. Only when the
 * extra is present does it fill the views through initView; otherwise it shows a toast and the
 * views keep their layout defaults. The back button closes the screen, and the self-check button
 * forwards the record as JSON.
 */
package com.rennobex.cjbj.mine.city_aunt_me.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.demo.risotest.common.bean.AunTantServiceLstBean;
import com.demo.risotest.common.common.AbstractBaseActivity;
import com.demo.risotest.common.common.city_comm_city.JackJsonUtils;
import com.demo.risotest.common.uitls.DataUitls;
import com.demo.risotest.common.uitls.StringUtils;
import com.google.gson.Gson;
import com.rennobex.cjbj.mine.R;
import com.rennobex.cjbj.mine.databinding.ActivityAttendanceEtailsBinding;

public class AttendanceDetailsActivity extends AbstractBaseActivity  implements View.OnClickListener{
    private ActivityAttendanceEtailsBinding binding;
    /**
     * Set only by initData when the cjbj extra is present; initView and the self-check click read
     * it.
     */
    private AunTantServiceLstBean bean;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.blueStatusBar();
        binding = DataBindingUtil.setContentView(this,R.layout.activity_attendance_etails);
        initData();
        initListener();
    }

    private void initView() {
        // The service date is concatenated onto an empty string, so the value is displayed as
        // text.
        binding.tvData.setText(""+bean.getServiceDate());
        binding.tvLengtime.setText(bean.getEffectiveTime()+"小时");
        binding.tvWorkingtime.setText(DataUitls.DatatoString(bean.getBeginTime()));
        binding.tvWoringEndtime.setText(DataUitls.DatatoString(bean.getEndTime()));
        // The reason row is shown only when a reason is present and hidden otherwise.
        if (!StringUtils.checkNull(bean.getReason())){
            binding.tvReason.setText(bean.getReason());binding.rvNoreeasen.setVisibility(View.VISIBLE);
        }else {
            binding.rvNoreeasen.setVisibility(View.GONE);
        }
        binding.tvAttendanceName.setText(bean.getOrderName());
        // Set before initApprovalStatus, so a known status replaces this colour with its own.
        binding.tvCheckstatus.setTextColor(ContextCompat.getColor(this,R.color.item_grab_btn));
        if (!StringUtils.checkNull(bean.getCheckStatus())){
            // An empty status keeps the default colour and the layout's own text.
            initApprovalStatus(bean.getCheckStatus(),binding.tvCheckstatus);
        }
    }
    /**
     * color  0: 153 153 153 待审核  1: 63 203 152  通过  2: 153 153 153  不通过
     */
    private void  initApprovalStatus(String code,TextView view){
        // Codes other than 0, 1 and 2 change nothing, leaving the colour that initView set.
        if (code.equals("0")){
            view.setText(AttendanceDetailsActivity.this.getString(R.string.shenghe));
            view.setTextColor(Color.rgb(153, 153, 153));
        }else if (code.equals("1")){
            view.setText(AttendanceDetailsActivity.this.getString(R.string.shengheok));
            view.setTextColor(Color.rgb(63, 203, 152));
        }else if (code.equals("2")){
            view.setText(AttendanceDetailsActivity.this.getString(R.string.shengheno));
            view.setTextColor(Color.rgb(153, 153, 153));
        }
    }

    private void initListener() {
        binding.tvSelfCheck.setOnClickListener(this);
        binding.tvBack.setOnClickListener(this);
    }

    private void initData() {
        // StringUtils.checkNull decides whether the extra counts as missing; the calendar screen
        // writes this extra when a row is clicked.
        if(!StringUtils.checkNull(getIntent().getStringExtra("cjbj"))) {
            String json = getIntent().getStringExtra("cjbj");
            bean = new Gson().fromJson(json, AunTantServiceLstBean.class);
            initView();
        }else{
            Toast.makeText(this,"数据异常",Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onClick(View v) {
        if (v == binding.tvBack){
            this.finish();
        }else if (v == binding.tvSelfCheck){
            // The record goes to SelfAttendanceCheckActivity under the selfcheck key, serialised
            // with JackJsonUtils.
            String json = JackJsonUtils.toJson(bean);
            Intent intent = new Intent(this,SelfAttendanceCheckActivity.class);
            intent.putExtra("selfcheck",json);
            startActivity(intent);
        }
    }
}
