// Stand-in for com.shizhefei.fragment.LazyFragment (ViewPagerIndicator library, not served):
// a support Fragment whose real view is created only when the page becomes visible to the user.
package com.shizhefei.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Lazy loading can't be switched off in this stub: content is always deferred until the page is
 * visible, while the library's LazyFragment reads a fragment argument that can turn lazy loading
 * off and create the content at once.
 */
public class LazyFragment extends Fragment {
    private LayoutInflater inflater;
    private FrameLayout layout;
    private View contentView;
    private Bundle savedInstanceState;
    private boolean isInit = false;

    @Nullable
    @Override
    public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.inflater = inflater;
        this.savedInstanceState = savedInstanceState;
        layout = new FrameLayout(inflater.getContext());
        layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (getUserVisibleHint()) {
            createLazy();
        } else {
            View preview = getPreviewLayout(inflater, layout);
            if (preview != null) {
                layout.addView(preview);
            }
        }
        return layout;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // 页面已有视图但还没创建内容时, 变为可见即创建
        if (isVisibleToUser && !isInit && layout != null) {
            createLazy();
        }
    }

    private void createLazy() {
        isInit = true;
        onCreateViewLazy(savedInstanceState);
    }

    /**
     * 页面可见前显示的视图, 默认没有
     */
    protected View getPreviewLayout(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    /**
     * 页面第一次可见时调用, 在这里setContentView
     */
    protected void onCreateViewLazy(Bundle savedInstanceState) {
    }

    public void setContentView(int layoutResID) {
        layout.removeAllViews();
        contentView = inflater.inflate(layoutResID, layout, false);
        layout.addView(contentView);
    }

    public View findViewById(int id) {
        return contentView != null ? contentView.findViewById(id) : null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the flag makes a recreated view build its content again; the library's
        // LazyFragment also calls an onDestroyViewLazy hook at this point, which this stub doesn't
        // have.
        isInit = false;
        contentView = null;
        layout = null;
    }
}
