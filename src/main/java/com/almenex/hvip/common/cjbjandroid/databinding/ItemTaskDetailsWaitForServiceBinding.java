/*
 * Binds the wait-for-service task detail layout to typed view fields through Android data binding,
 * without any layout variables. Both the inflate and bind entry points end in the constructor. The
 * constructor runs mapBindings with the id table from the static block and casts each slot to its
 * field, including the two buttons at slots 10 and 11. invalidateAll sets a dirty flag that
 * executeBindings resets, and the binding itself never writes to the views. Callers read the
 * public fields to set text, visibility and click handlers.
 */
package com.almenex.hvip.common.cjbjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.almenex.hvip.common.cjbjandroid.R;

public class ItemTaskDetailsWaitForServiceBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table filled in the static block; a view whose id is missing here gets no slot
     * and no field.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button btnJiehsouok;
    @NonNull
    public final Button btnTaskStartService;
    @NonNull
    public final ImageView ivDetailsTime;
    @NonNull
    public final ImageView ivNaoling;
    /**
     * Root LinearLayout at slot 0, kept private; getRoot() returns the same view.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RelativeLayout rvLengtime;
    @NonNull
    public final RelativeLayout rvNaoling;
    @NonNull
    public final TextView tvDetailsTime;
    @NonNull
    public final TextView tvNaoling;
    @NonNull
    public final TextView tvOrderName;
    @NonNull
    public final TextView tvTaskOrder;
    @NonNull
    public final TextView tvWaitForService;
    /**
     * Begins at -1, a non-zero value, so the new binding counts as having pending work until its
     * first executeBindings pass.
     */
    private long mDirtyFlags = -1L;

    public ItemTaskDetailsWaitForServiceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Twelve slots: index 0 for the root and 1 to 11 for the ids registered in sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.btnJiehsouok = (Button) bindings[10];
        this.btnTaskStartService = (Button) bindings[11];
        this.ivDetailsTime = (ImageView) bindings[5];
        this.ivNaoling = (ImageView) bindings[8];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout marker tag on the root, which also makes a second bind on this view
        // throw.
        this.mboundView0.setTag(null);
        this.rvLengtime = (RelativeLayout) bindings[4];
        this.rvNaoling = (RelativeLayout) bindings[7];
        this.tvDetailsTime = (TextView) bindings[6];
        this.tvNaoling = (TextView) bindings[9];
        this.tvOrderName = (TextView) bindings[3];
        this.tvTaskOrder = (TextView) bindings[1];
        this.tvWaitForService = (TextView) bindings[2];
        // Attaches this binding to the root view for later lookup by DataBindingUtil.
        this.setRootTag(root);
        // Sets the dirty flag and asks for a rebind, so one executeBindings pass follows
        // construction.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 1 is ever set; hasPendingBindings treats any non-zero value as pending.
            this.mDirtyFlags = 1;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared for this layout, so every id returns true and nothing is
        // stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a change never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // The bind pass only consumes the dirty flag; no view is updated here.
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static ItemTaskDetailsWaitForServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default DataBindingComponent when the caller supplies none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTaskDetailsWaitForServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent, inflation and optional attachment go through DataBindingUtil, which
        // returns the binding for this layout.
        return (ItemTaskDetailsWaitForServiceBinding) DataBindingUtil.inflate(inflater, R.layout.item_task_details_wait_for_service, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemTaskDetailsWaitForServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTaskDetailsWaitForServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Detached inflation: the view has no parent until the caller adds it, and bind verifies
        // its tag first.
        return bind(inflater.inflate(R.layout.item_task_details_wait_for_service, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ItemTaskDetailsWaitForServiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTaskDetailsWaitForServiceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root view tagged for item_task_details_wait_for_service; a different
        // layout, or a view whose tag was already cleared, throws RuntimeException.
        if (!"layout/item_task_details_wait_for_service_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ItemTaskDetailsWaitForServiceBinding(bindingComponent, view);
        }
    }

    static {
        // Slot numbers must match the constructor's casts; for example, R.id.btn_jiehsouok maps to
        // 10, which is cast to Button as btnJiehsouok.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_task_order, 1);
        sViewsWithIds.put(R.id.tv_wait_for_service, 2);
        sViewsWithIds.put(R.id.tv_order_name, 3);
        sViewsWithIds.put(R.id.rv_lengtime, 4);
        sViewsWithIds.put(R.id.iv_details_time, 5);
        sViewsWithIds.put(R.id.tv_details_time, 6);
        sViewsWithIds.put(R.id.rv_naoling, 7);
        sViewsWithIds.put(R.id.iv_naoling, 8);
        sViewsWithIds.put(R.id.tv_naoling, 9);
        sViewsWithIds.put(R.id.btn_jiehsouok, 10);
        sViewsWithIds.put(R.id.btn_task_start_service, 11);
    }
}
