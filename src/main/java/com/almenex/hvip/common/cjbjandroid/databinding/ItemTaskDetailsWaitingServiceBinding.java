/*
 * Binds the in-service task detail layout to typed view fields through Android data binding, with
 * no layout variables. The inflate overloads either delegate to DataBindingUtil or inflate
 * detached and call bind. bind checks the root tag before constructing. The constructor maps 13
 * ids plus the root into a 14-slot array and casts each slot to its field; the two entries named
 * btn are TextViews, not Buttons. The dirty flag is set by invalidateAll and cleared by
 * executeBindings without touching any view, so callers fill the fields directly.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.almenex.hvip.common.cjbjandroid.R;

public class ItemTaskDetailsWaitingServiceBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * View id to array slot, from 1 to 13; slot 0 is reserved for the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Declared as a TextView, so callers attach click handling to a TextView here.
     */
    @NonNull
    public final TextView btnQualityQuery;
    @NonNull
    public final TextView btnTaskStopService;
    @NonNull
    public final ImageView ivDetailsTime;
    /**
     * Root LinearLayout from slot 0, private; the same view is available from getRoot().
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RelativeLayout rvBtn;
    @NonNull
    public final RelativeLayout rvShowworktime;
    @NonNull
    public final TextView tvDetailsTime;
    @NonNull
    public final TextView tvOrderNamev1;
    @NonNull
    public final TextView tvOrderStatus;
    @NonNull
    public final TextView tvStartTime;
    @NonNull
    public final TextView tvStartTimeName;
    @NonNull
    public final TextView tvTaskOrder;
    @NonNull
    public final TextView tvWork;
    @NonNull
    public final TextView tvWorkTime;
    /**
     * Initial -1 is non-zero, so hasPendingBindings is true until the first executeBindings pass
     * runs.
     */
    private long mDirtyFlags = -1L;

    public ItemTaskDetailsWaitingServiceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 14 slots cover the root and the 13 ids in sViewsWithIds; the count and the table must
        // grow together or a slot index falls outside the array.
        Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.btnQualityQuery = (TextView) bindings[12];
        this.btnTaskStopService = (TextView) bindings[13];
        this.ivDetailsTime = (ImageView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the layout marker tag from the root once matching is done; bind on this view
        // would then fail its tag check.
        this.mboundView0.setTag(null);
        this.rvBtn = (RelativeLayout) bindings[11];
        this.rvShowworktime = (RelativeLayout) bindings[6];
        this.tvDetailsTime = (TextView) bindings[5];
        this.tvOrderNamev1 = (TextView) bindings[3];
        this.tvOrderStatus = (TextView) bindings[2];
        this.tvStartTime = (TextView) bindings[8];
        this.tvStartTimeName = (TextView) bindings[7];
        this.tvTaskOrder = (TextView) bindings[1];
        this.tvWork = (TextView) bindings[9];
        this.tvWorkTime = (TextView) bindings[10];
        // Records this binding on the root so DataBindingUtil can return it for that view.
        this.setRootTag(root);
        // Dirties the binding and requests a rebind, leading to one executeBindings pass.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Single flag bit; any non-zero value counts as pending.
            this.mDirtyFlags = 1L;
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
        // The layout declares no variables, so any id returns true and the value is ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable data is bound, so a change never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Clearing the flag under the same lock used by invalidateAll and hasPendingBindings
            // keeps the three consistent across threads.
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static ItemTaskDetailsWaitingServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent when none is passed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTaskDetailsWaitingServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil inflates and attaches as requested and returns the
        // binding for this layout.
        return (ItemTaskDetailsWaitingServiceBinding) DataBindingUtil.inflate(inflater, R.layout.item_task_details_waiting_service, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemTaskDetailsWaitingServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTaskDetailsWaitingServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then hands the view to bind for the tag check.
        return bind(inflater.inflate(R.layout.item_task_details_waiting_service, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ItemTaskDetailsWaitingServiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTaskDetailsWaitingServiceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of item_task_details_waiting_service carries this tag; any other view
        // throws RuntimeException, including one already bound, whose tag is null.
        if (!"layout/item_task_details_waiting_service_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ItemTaskDetailsWaitingServiceBinding(bindingComponent, view);
        }
    }

    static {
        // Slot numbers match the constructor's casts; for example, R.id.btn_task_stop_service maps
        // to 13, the last slot in the 14-slot array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_task_order, 1);
        sViewsWithIds.put(R.id.tv_order_status, 2);
        sViewsWithIds.put(R.id.tv_order_namev1, 3);
        sViewsWithIds.put(R.id.iv_details_time, 4);
        sViewsWithIds.put(R.id.tv_details_time, 5);
        sViewsWithIds.put(R.id.rv_showworktime, 6);
        sViewsWithIds.put(R.id.tv_start_time_name, 7);
        sViewsWithIds.put(R.id.tv_start_time, 8);
        sViewsWithIds.put(R.id.tv_work, 9);
        sViewsWithIds.put(R.id.tv_work_time, 10);
        sViewsWithIds.put(R.id.rv_btn, 11);
        sViewsWithIds.put(R.id.btn_quality_query, 12);
        sViewsWithIds.put(R.id.btn_task_stop_service, 13);
    }
}
