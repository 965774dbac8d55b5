/*
 * Drives the footer of a pull-up-to-load list from outside. The list reveals the footer by calling
 * setVisiableHeight as the user drags, and reads the current size back with getVisiableHeight. It
 * switches the text and spinner with setState. The footer keeps no state of its own, so the caller
 * decides when each state applies and in what order.
 */
package com.demo.risotest.common.common.city_comm_view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.demo.risotest.common.R;

/**
 * XListView 的上拉加载更多底部视图。状态：0 普通（上拉加载更多），1 准备（松开加载更多），2 加载中。
 * 可见高度是外层容器的高度，内容 xlistview_footer_content 高度固定，拉出多少就露出多少。
 */
public class XListViewFooter extends LinearLayout {
    public final static int STATE_NORMAL = 0;
    public final static int STATE_READY = 1;
    public final static int STATE_LOADING = 2;

    private LinearLayout mContainer;
    private ProgressBar mProgressBar;
    private TextView mHintView;

    public XListViewFooter(Context context) {
        super(context);
        // The wrapper starts at height 0, so the footer stays hidden until a drag grows it.
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, 0);
        mContainer = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.xlistview_footer, null);
        addView(mContainer, lp);
        mProgressBar = findViewById(R.id.xlistview_footer_progressbar);
        mHintView = findViewById(R.id.xlistview_footer_hint_textview);
    }

    /**
     * Any value other than 1 or 2 falls back to the normal hint, not only 0.
     */
    public void setState(int state) {
        if (state == STATE_LOADING) {
            mProgressBar.setVisibility(View.VISIBLE);
            mHintView.setText(R.string.xlistview_footer_hint_loading);
        } else if (state == STATE_READY) {
            mProgressBar.setVisibility(View.GONE);
            mHintView.setText(R.string.xlistview_footer_hint_ready);
        } else {
            mProgressBar.setVisibility(View.GONE);
            mHintView.setText(R.string.xlistview_footer_hint_normal);
        }
    }

    public void setVisiableHeight(int height) {
        // Negative input is clamped, so -15 hides the footer exactly as 0 would.
        if (height < 0)
            height = 0;
        LayoutParams lp = (LayoutParams) mContainer.getLayoutParams();
        lp.height = height;
        mContainer.setLayoutParams(lp);
    }

    public int getVisiableHeight() {
        // Reads the height last requested on the wrapper's layout params, not the measured height,
        // so it reflects a new value before layout has run.
        return mContainer.getLayoutParams().height;
    }
}
