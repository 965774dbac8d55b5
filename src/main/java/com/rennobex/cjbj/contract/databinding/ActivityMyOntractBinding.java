/*
 * Binds the activity_my_ontract layout to typed view fields. The static block maps each view ID to
 * a slot, the constructor asks mapBindings for a 21-slot array and casts each slot into its field,
 * and the static inflate and bind helpers all end in that constructor. The layout declares no
 * variables, so the dirty-flag methods only track whether a first pass is pending and
 * executeBindings has nothing to apply.
 */
package com.rennobex.cjbj.contract.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rennobex.cjbj.contract.R;

public class ActivityMyOntractBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot numbers index the array returned by mapBindings; slot 0 is kept for the root
        // LinearLayout, so the IDs take slots 1 to 20.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_left_return, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.srl_refresh, 3);
        sViewsWithIds.put(R.id.phot, 4);
        sViewsWithIds.put(R.id.tetx, 5);
        sViewsWithIds.put(R.id.tetxname, 6);
        sViewsWithIds.put(R.id.rv_one, 7);
        sViewsWithIds.put(R.id.iv_go, 8);
        sViewsWithIds.put(R.id.tv_red_one, 9);
        sViewsWithIds.put(R.id.rv_two, 10);
        sViewsWithIds.put(R.id.iv_workcon, 11);
        sViewsWithIds.put(R.id.tv_red_two, 12);
        sViewsWithIds.put(R.id.tetx_v, 13);
        sViewsWithIds.put(R.id.tetxname_v, 14);
        sViewsWithIds.put(R.id.rv_there, 15);
        sViewsWithIds.put(R.id.iv_go_v, 16);
        sViewsWithIds.put(R.id.tv_red_there, 17);
        sViewsWithIds.put(R.id.rv_frou, 18);
        sViewsWithIds.put(R.id.iv_workcon_v, 19);
        sViewsWithIds.put(R.id.tv_red_foru, 20);
    }

    @NonNull
    public final android.widget.TextView ivGo;
    @NonNull
    public final android.widget.TextView ivGoV;
    @NonNull
    public final android.widget.ImageView ivLeftReturn;
    @NonNull
    public final android.widget.TextView ivWorkcon;
    @NonNull
    public final android.widget.TextView ivWorkconV;
    @NonNull
    public final android.widget.ImageView phot;
    @NonNull
    public final RelativeLayout rvFrou;
    @NonNull
    public final RelativeLayout rvOne;
    @NonNull
    public final RelativeLayout rvThere;
    @NonNull
    public final RelativeLayout rvTwo;
    @NonNull
    public final SwipeRefreshLayout srlRefresh;
    @NonNull
    public final TextView tetx;
    @NonNull
    public final TextView tetxV;
    @NonNull
    public final TextView tetxname;
    @NonNull
    public final TextView tetxnameV;
    @NonNull
    public final TextView tvRedForu;
    @NonNull
    public final TextView tvRedOne;
    @NonNull
    public final TextView tvRedThere;
    @NonNull
    public final TextView tvRedTwo;
    @NonNull
    public final TextView tvTitle;
    /**
     * Starting at -1 sets every bit, so hasPendingBindings reports true even before invalidateAll
     * runs.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityMyOntractBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 21 is the root slot plus the 20 mapped IDs; a new ID needs a new slot and a larger
        // count, or the array is too short.
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        // Each cast must match the view type in the layout, or a ClassCastException is thrown
        // here.
        this.ivGo = (android.widget.TextView) bindings[8];
        this.ivGoV = (android.widget.TextView) bindings[16];
        this.ivLeftReturn = (android.widget.ImageView) bindings[1];
        this.ivWorkcon = (android.widget.TextView) bindings[11];
        this.ivWorkconV = (android.widget.TextView) bindings[19];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag on the root once mapping has read it; setRootTag then ties this
        // binding to the root view.
        this.mboundView0.setTag(null);
        this.phot = (android.widget.ImageView) bindings[4];
        this.rvFrou = (RelativeLayout) bindings[18];
        this.rvOne = (RelativeLayout) bindings[7];
        this.rvThere = (RelativeLayout) bindings[15];
        this.rvTwo = (RelativeLayout) bindings[10];
        this.srlRefresh = (SwipeRefreshLayout) bindings[3];
        this.tetx = (android.widget.TextView) bindings[5];
        this.tetxV = (android.widget.TextView) bindings[13];
        this.tetxname = (android.widget.TextView) bindings[6];
        this.tetxnameV = (android.widget.TextView) bindings[14];
        this.tvRedForu = (android.widget.TextView) bindings[20];
        this.tvRedOne = (android.widget.TextView) bindings[9];
        this.tvRedThere = (android.widget.TextView) bindings[17];
        this.tvRedTwo = (android.widget.TextView) bindings[12];
        this.tvTitle = (android.widget.TextView) bindings[2];
        setRootTag(root);
        // Marks the binding dirty and schedules a pass so the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With no variables a single bit is enough; any nonzero value means a pass is still
            // due.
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
     * With no variables declared, every id and value is accepted and nothing is stored.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so no field change ever triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock keeps a concurrent invalidateAll from being lost
        // between the two steps, and the pass then has nothing to apply.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityMyOntractBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyOntractBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout ID comes from the com.almenex.hvip.common.cjbjandroid R class, not the
        // imported one; DataBindingUtil creates the binding from that layout.
        return (ActivityMyOntractBinding)DataBindingUtil.<ActivityMyOntractBinding>inflate(inflater, com.almenex.hvip.common.cjbjandroid.R.layout.activity_my_ontract, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMyOntractBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyOntractBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no layout params from a container, then checks
        // and binds it.
        return bind(inflater.inflate(com.almenex.hvip.common.cjbjandroid.R.layout.activity_my_ontract, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMyOntractBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyOntractBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Any view without this exact layout tag, such as one inflated from another layout, is
        // rejected with a RuntimeException.
        if (!"layout/activity_my_ontract_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMyOntractBinding(bindingComponent, view);
    }
}
