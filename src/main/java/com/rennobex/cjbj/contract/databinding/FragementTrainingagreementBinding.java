/*
 * A view binding for a LinearLayout root holding a SwipeRefreshLayout and a RecyclerView. The
 * constructor maps the root and the two id'd views into slots and casts them to fields. The
 * parentless inflate overloads go through bind, which rejects any view without the layout's tag
 * marker. With no variables, the dirty flags only track a pending rebind, which executeBindings
 * clears without touching any view.
 */
package com.rennobex.cjbj.contract.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.rennobex.cjbj.contract.R;

/**
 * Binding for fragement_trainingagreement with no variables: it only exposes the id'd views and
 * never writes to them.
 */
public class FragementTrainingagreementBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot; slot 0 is the root and has no entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.srl_refresh, 1);
        sViewsWithIds.put(R.id.rv_recy, 2);
    }

    @NonNull
    public final RecyclerView rvRecy;
    @NonNull
    public final SwipeRefreshLayout srlRefresh;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to bit 0, and
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mboundView0;

    public FragementTrainingagreementBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 3 slots = root slot 0 plus the 2 id'd views.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag that bind checked, now that the root is mapped.
        this.mboundView0.setTag(null);
        this.rvRecy = (RecyclerView) bindings[2];
        this.srlRefresh = (SwipeRefreshLayout) bindings[1];
        setRootTag(root);
        // Marks bit 0 dirty and schedules a rebind, so hasPendingBindings is true until the first
        // executeBindings.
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

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is accepted and dropped, and true is returned whatever the id or
        // value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The empty switch observes no field, so a change never triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing under the lock makes hasPendingBindings false afterwards; the
            // value read is unused because no view depends on a variable.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragementTrainingagreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragementTrainingagreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil with the caller's parent; the overloads below inflate
        // with no parent and check the tag in bind.
        return (FragementTrainingagreementBinding)DataBindingUtil.<FragementTrainingagreementBinding>inflate(inflater, com.almenex.hvip.common.cjbjandroid.R.layout.fragement_trainingagreement, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragementTrainingagreementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragementTrainingagreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.almenex.hvip.common.cjbjandroid.R.layout.fragement_trainingagreement, null, false), bindingComponent);
    }

    @NonNull
    public static FragementTrainingagreementBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragementTrainingagreementBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view from another layout throws, and so does a second bind on the same root, because
        // the constructor cleared its tag.
        if (!"layout/fragement_trainingagreement_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragementTrainingagreementBinding(bindingComponent, view);
    }
}
