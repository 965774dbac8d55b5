/*
 * Keeps a single checked id for RadioButtons at any depth. Each direct child added to the group is
 * walked recursively, and every button found gets an id if it has none, plus the shared tracker;
 * buttons added later inside an already attached child are not walked. When a button turns on, the
 * tracker quietly unchecks the recorded one and then records and reports the new id. check(int)
 * either turns a button on and leaves the rest to the tracker, or clears the selection itself.
 */
package com.demo.risotest.common.common.city_comm_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

/**
 * 可嵌套的RadioGroup: 与RadioGroup一样只允许一个按钮选中, 但也管理放在子布局里的RadioButton。
 * 选中变化(包括直接调用按钮自己的setChecked)都会回调OnCheckedChangeListener(group, checkedId)。
 */
public class NestRadioGroup extends LinearLayout {
    /**
     * The selection is kept only as this id, and every lookup goes through findViewById.
     */
    private int mCheckedId = View.NO_ID;
    // 取消上一个按钮时置为true, 那次回调不再处理
    private boolean mProtectFromCheckedChange = false;
    private OnCheckedChangeListener mOnCheckedChangeListener;
    private final CompoundButton.OnCheckedChangeListener mChildOnCheckedChangeListener = new CheckedStateTracker();

    public interface OnCheckedChangeListener {
        void onCheckedChanged(NestRadioGroup group, int checkedId);
    }

    public NestRadioGroup(Context context) {
        super(context);
        init();
    }

    public NestRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // Set through super once here; a later outside call to setOnHierarchyChangeListener would
        // replace it and stop new buttons from being tracked.
        super.setOnHierarchyChangeListener(new OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                // 布局加载时子布局先装好自己的子View再加进来, 所以在这里向下找全部按钮
                trackRadioButtons(child);
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
            }
        });
    }

    private void trackRadioButtons(View view) {
        if (view instanceof RadioButton) {
            RadioButton button = (RadioButton) view;
            if (button.getId() == View.NO_ID) {
                // A generated id is needed because the selection is stored and looked up by id.
                button.setId(View.generateViewId());
            }
            button.setOnCheckedChangeListener(mChildOnCheckedChangeListener);
            if (button.isChecked()) {
                // 布局里预先选中的按钮, 记为当前选中
                if (mCheckedId != View.NO_ID && mCheckedId != button.getId()) {
                    setCheckedStateForView(mCheckedId, false);
                }
                mCheckedId = button.getId();
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                trackRadioButtons(group.getChildAt(i));
            }
        }
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        mOnCheckedChangeListener = listener;
    }

    /**
     * 选中指定id的按钮, -1 清空选择
     */
    public void check(int id) {
        // Re-checking the current id does nothing, but -1 always proceeds, so clearing an empty
        // group still reports -1.
        if (id != View.NO_ID && id == mCheckedId) {
            return;
        }
        if (id != View.NO_ID) {
            // 按钮的监听会完成其余的工作
            View view = findViewById(id);
            if (view instanceof RadioButton) {
                ((RadioButton) view).setChecked(true);
            }
        } else {
            if (mCheckedId != View.NO_ID) {
                setCheckedStateForView(mCheckedId, false);
            }
            setCheckedId(View.NO_ID);
        }
    }

    public int getCheckedRadioButtonId() {
        return mCheckedId;
    }

    private void setCheckedId(int id) {
        mCheckedId = id;
        if (mOnCheckedChangeListener != null) {
            mOnCheckedChangeListener.onCheckedChanged(this, mCheckedId);
        }
    }

    private void setCheckedStateForView(int viewId, boolean checked) {
        View checkedView = findViewById(viewId);
        if (checkedView instanceof RadioButton) {
            // setChecked calls the tracker synchronously, so the flag only needs to span that one
            // call.
            mProtectFromCheckedChange = true;
            ((RadioButton) checkedView).setChecked(checked);
            mProtectFromCheckedChange = false;
        }
    }

    private class CheckedStateTracker implements CompoundButton.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // E.g. with A checked, tapping B: B reports on, A is unchecked under the guard, and
            // the listener gets B's id once.
            if (mProtectFromCheckedChange || !isChecked) {
                return;
            }
            int id = buttonView.getId();
            if (mCheckedId != View.NO_ID && mCheckedId != id) {
                setCheckedStateForView(mCheckedId, false);
            }
            setCheckedId(id);
        }
    }
}
