/*
 * Builds the aunt's order screen from a TabLayout and a ViewPager. The pager's adapter creates one
 * TaskDetailListFragment per tab and hands it the tab title and index as arguments, and the tab
 * strip is then wired to the pager. Page count, page order and tab titles all come from the one
 * tabNames array.
 */
package com.almenex.hvip.common.cjbjandroid.city_aunt_task;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.demo.risotest.common.common.CityBaseFragment;
import com.almenex.hvip.common.cjbjandroid.R;

/**
 * 阿姨的订单界面: 两个TaskDetailListFragment页, 0 = 待确认订单, 1 = 已确认订单。
 * 页面放在getChildFragmentManager()里, MainActivity切换标签时隐藏的是它自己管理器里的Fragment。
 */
public class CityAuntTaskFragment extends CityBaseFragment {
    private View contentView;
    private TabLayout tl_task;
    private ViewPager vp_task;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        contentView = inflater.inflate(R.layout.fragment_aunt_task, container, false);
        tl_task = contentView.findViewById(R.id.tl_task);
        vp_task = contentView.findViewById(R.id.vp_task);
        // Reordering or extending this array changes which position, and so which arguments, each
        // page receives; getCount and getPageTitle follow it automatically.
        final String[] tabNames = {getString(R.string.tab_unconfirm), getString(R.string.tab_confirm)};
        vp_task.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // The adapter asks for a page only when its manager holds none for that position,
                // so any state a page needs must travel in these arguments.
                TaskDetailListFragment fragment = new TaskDetailListFragment();
                Bundle bundle = new Bundle();
                bundle.putString(TaskDetailListFragment.INTENT_STRING_TABNAME, tabNames[position]);
                bundle.putInt(TaskDetailListFragment.INTENT_INT_POSITION, position);
                fragment.setArguments(bundle);
                return fragment;
            }

            @Override
            public int getCount() {
                return tabNames.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tabNames[position];
            }
        });
        // Runs after setAdapter so the tabs are built from getPageTitle.
        tl_task.setupWithViewPager(vp_task);
        return contentView;
    }
}
