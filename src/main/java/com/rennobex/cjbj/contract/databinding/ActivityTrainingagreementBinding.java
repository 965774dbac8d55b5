/*
 * Binds the activity_trainingagreement layout, with its back arrow, title, two tab texts and
 * ViewPager, to typed fields. The constructor fills a 6-slot array through mapBindings using the
 * static ID-to-slot map and casts the slots into fields; the static inflate and bind helpers all
 * lead to that constructor. Without layout variables, the dirty flags only record whether the
 * first pass is still pending.
 */
package com.rennobex.cjbj.contract.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rennobex.cjbj.contract.R;

public class ActivityTrainingagreementBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root LinearLayout, so the five IDs use slots 1 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_left_return, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_jineng, 3);
        sViewsWithIds.put(R.id.tv_laodong, 4);
        sViewsWithIds.put(R.id.vp_tranining, 5);
    }

    @NonNull
    public final android.widget.ImageView ivLeftReturn;
    @NonNull
    public final TextView tvJineng;
    @NonNull
    public final TextView tvLaodong;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final android.support.v4.view.ViewPager vpTranining;
    /**
     * -1 sets all bits, so a pass counts as pending from construction.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityTrainingagreementBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 6 is the root slot plus five IDs; adding an ID to the map requires raising it.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.ivLeftReturn = (android.widget.ImageView) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag after mapBindings has read it.
        this.mboundView0.setTag(null);
        this.tvJineng = (TextView) bindings[3];
        this.tvLaodong = (TextView) bindings[4];
        this.tvTitle = (TextView) bindings[2];
        // TrainingAgreementActivity relies on this field being a ViewPager to attach its adapter
        // and page listener.
        this.vpTranining = (android.support.v4.view.ViewPager) bindings[5];
        setRootTag(root);
        // Schedules the first pass; executeBindings then only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any id and value without storing anything, as the layout has no variables.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are swapped out under the lock so a concurrent invalidateAll is not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityTrainingagreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTrainingagreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout ID is taken from the com.almenex.hvip.common.cjbjandroid R class rather than
        // the imported one.
        return (ActivityTrainingagreementBinding)DataBindingUtil.<ActivityTrainingagreementBinding>inflate(inflater, com.almenex.hvip.common.cjbjandroid.R.layout.activity_trainingagreement, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityTrainingagreementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTrainingagreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflated without a parent, then passed through the tag check in bind.
        return bind(inflater.inflate(com.almenex.hvip.common.cjbjandroid.R.layout.activity_trainingagreement, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityTrainingagreementBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTrainingagreementBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view lacking this exact layout tag, for example one inflated from another layout,
        // makes bind throw a RuntimeException.
        if (!"layout/activity_trainingagreement_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTrainingagreementBinding(bindingComponent, view);
    }
}
