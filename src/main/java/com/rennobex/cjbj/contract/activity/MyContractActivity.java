/*
 * Shows a contract menu screen whose back arrow closes it and whose first row opens
 * TrainingAgreementActivity. onCreate inflates the layout through data binding before initListener
 * runs, since the listeners are attached to the binding's view fields.
 */
package com.rennobex.cjbj.contract.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.demo.risotest.common.common.AbstractBaseActivity;
import com.rennobex.cjbj.contract.R;
import com.rennobex.cjbj.contract.databinding.ActivityMyOntractBinding;

/**
 * ARouter can open this screen by this path string without a compile-time reference to the class.
 */
@Route(path = "/contract/com/almenex/hvip/common/cjbjandroid/MyContractActivity")
public class MyContractActivity extends AbstractBaseActivity implements View.OnClickListener {
    private ActivityMyOntractBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_ontract);
        initView();
        initListener();
        blueStatusBar();
    }

    private void initView() {

    }

    private void initListener() {
        binding.ivLeftReturn.setOnClickListener(this);
        binding.rvOne.setOnClickListener(this);
        binding.rvTwo.setOnClickListener(this);
        binding.rvThere.setOnClickListener(this);
        binding.rvFrou.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Views are matched by identity against the binding fields, so one listener serves every
        // registered view.
        if (v == binding.ivLeftReturn) {
            finish();
        } else if (v == binding.rvOne) {
            startActivity(new Intent(this, TrainingAgreementActivity.class));
        }
    }
}
