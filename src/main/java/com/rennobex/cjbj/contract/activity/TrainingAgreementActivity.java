/*
 * Shows two agreement pages in a ViewPager with a pair of text tabs above it. Tab taps and page
 * swipes both go through checkViewPager, which recolors the tabs, moves the pager and refreshes
 * the adapter, so the highlight follows the visible page either way. The inner FragmentAdapter
 * sizes the pager from the two-entry list built by getdata and creates each page with
 * TrainingAgreementFragment.newInstance(position).
 */
package com.rennobex.cjbj.contract.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.demo.risotest.common.common.AbstractBaseActivity;
import com.rennobex.cjbj.contract.R;
import com.rennobex.cjbj.contract.databinding.ActivityTrainingagreementBinding;
import com.rennobex.cjbj.contract.fragment.TrainingAgreementFragment;

import java.util.ArrayList;
import java.util.List;

public class TrainingAgreementActivity extends AbstractBaseActivity implements View.OnClickListener {
    private ActivityTrainingagreementBinding binding;
    private FragmentAdapter fragmentAdapter;
    private int code;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_trainingagreement);
        initView();
        initListener();
        blueStatusBar();
    }

    private void initView() {
        fragmentAdapter = new FragmentAdapter(getSupportFragmentManager());
        // A limit of 2 covers both pages, so neither is released while the other is shown.
        binding.vpTranining.setOffscreenPageLimit(2);
        binding.vpTranining.setAdapter(fragmentAdapter);
        // Swipes reach checkViewPager here, keeping the tab colors in step with the page.
        binding.vpTranining.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                checkViewPager(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initListener() {
        binding.tvJineng.setOnClickListener(this);
        binding.tvLaodong.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.tvJineng) {
            checkViewPager(0);
        } else if (v == binding.tvLaodong) {
            checkViewPager(1);
        }
    }

    /**
     * Only 0 and 1 are handled; any other value leaves tabs and pager unchanged. Example: tapping
     * tvLaodong passes 1, which colors it color_03afed, greys tvJineng and shows page 1.
     */
    private void checkViewPager(int code) {
        if (code == 0) {
            binding.tvJineng.setTextColor(ContextCompat.getColor(this, R.color.color_03afed));
            binding.tvLaodong.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
            binding.vpTranining.setCurrentItem(0);
            // Because getItemPosition returns POSITION_NONE, this refresh makes the pager discard
            // and recreate its page fragments.
            fragmentAdapter.notifyDataSetChanged();
        } else if (code == 1) {
            binding.tvLaodong.setTextColor(ContextCompat.getColor(this, R.color.color_03afed));
            binding.tvJineng.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
            binding.vpTranining.setCurrentItem(1);
            fragmentAdapter.notifyDataSetChanged();
        }

    }

    class FragmentAdapter extends FragmentStatePagerAdapter {
        private List<String> sonCategoryList;

        public FragmentAdapter(FragmentManager fm) {
            super(fm);
            sonCategoryList = getdata();
        }

        @Override
        public int getItemPosition(Object object) {
            // Reporting every page as gone forces notifyDataSetChanged to rebuild the pages
            // instead of keeping the existing fragments.
            return POSITION_NONE;
        }

        public void setSonCategoryList(List<String> list) {
            this.sonCategoryList = list;
        }

        @Override
        public Fragment getItem(int position) {
            // Holds the position of the latest page created, which need not be the visible page,
            // since the pager also builds the neighboring one.
            code = position;
            return TrainingAgreementFragment.newInstance(position);
        }

        @Override
        public int getCount() {
            return sonCategoryList.size();
        }
    }

    /**
     * Only the list size is read, by getCount, so two entries give two pages.
     */
    private List<String> getdata() {
        List<String> lsit = new ArrayList<>();
        lsit.clear();
        lsit.add("技能培训协议");
        lsit.add("劳动培训协议");
        return lsit;
    }
}
