/*
 * A dialog with four buttons, each of which ends by dismissing it. The three environment buttons
 * first pass a fixed name to EnvironmentUtil.setEnvironment. The clicked button is found by
 * comparing the view against the binding's fields by identity, so only these exact views match.
 */
package com.demo.risotest.common.view;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;

import com.demo.risotest.common.R;
import com.demo.risotest.common.databinding.ActivityMineViewChooseViewBinding;
import com.demo.risotest.common.uitls.EnvironmentUtil;

/**
 * 隐藏的服务器环境选择框（登录页连续点击图标打开）：sit、pre、prd 分别保存 Test、Uat、Prod。
 */
public class ChooseEnvironmentPop extends Dialog implements View.OnClickListener {

    private ActivityMineViewChooseViewBinding binding;

    public ChooseEnvironmentPop(Context context) {
        super(context, R.style.dialog);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.activity_mine_view_choose_view, null, false);
        setContentView(binding.getRoot());
        binding.mineAboutChooseViewSit.setOnClickListener(this);
        binding.mineAboutChooseViewPre.setOnClickListener(this);
        binding.mineAboutChooseViewPrd.setOnClickListener(this);
        binding.mineAboutChooseViewClose.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The close button matches no branch, so it only dismisses and leaves the environment
        // unchanged.
        if (v == binding.mineAboutChooseViewSit) {
            EnvironmentUtil.setEnvironment("Test");
        } else if (v == binding.mineAboutChooseViewPre) {
            EnvironmentUtil.setEnvironment("Uat");
        } else if (v == binding.mineAboutChooseViewPrd) {
            EnvironmentUtil.setEnvironment("Prod");
        }
        dismiss();
    }
}
