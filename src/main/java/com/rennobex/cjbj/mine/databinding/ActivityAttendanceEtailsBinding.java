/*
 * Android data binding class for the attendance-details layout: it maps the layout's views to
 * final fields and tracks only one dirty flag, since no variables or observables are bound. The
 * static inflate and bind methods all end in the constructor. The constructor runs mapBindings
 * over 15 slots, using sViewsWithIds to place each view that has an id, while slot 0 holds the
 * root LinearLayout. It then casts each slot to its field, tags the root with this binding and
 * schedules a rebind; executeBindings only clears the flag.
 */
package com.rennobex.cjbj.mine.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rennobex.cjbj.mine.R;

public class ActivityAttendanceEtailsBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each R.id maps to its slot in the bindings array, and the constructor casts the same
        // slots. For example, R.id.goworking goes to 9 and R.id.tv_reason to 13, so keys and
        // indices must change together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_data, 3);
        sViewsWithIds.put(R.id.tv_lengtime, 4);
        sViewsWithIds.put(R.id.tv_attendance_name, 5);
        sViewsWithIds.put(R.id.tv_checkstatus, 6);
        sViewsWithIds.put(R.id.working, 7);
        sViewsWithIds.put(R.id.tv_workingtime, 8);
        sViewsWithIds.put(R.id.goworking, 9);
        sViewsWithIds.put(R.id.tv_woringEndtime, 10);
        sViewsWithIds.put(R.id.rv_noreeasen, 11);
        sViewsWithIds.put(R.id.yuanying, 12);
        sViewsWithIds.put(R.id.tv_reason, 13);
        sViewsWithIds.put(R.id.tv_self_check, 14);
    }
    /**
     * Starts with every bit set, so the binding counts as pending until invalidateAll in the
     * constructor narrows it to bit 0.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    public final TextView goworking;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RelativeLayout rvNoreeasen;
    @NonNull
    public final TextView tvAttendanceName;
    @NonNull
    public final ImageView tvBack;
    @NonNull
    public final TextView tvCheckstatus;
    @NonNull
    public final TextView tvData;
    @NonNull
    public final TextView tvLengtime;
    @NonNull
    public final TextView tvReason;
    @NonNull
    public final TextView tvSelfCheck;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvWoringEndtime;
    @NonNull
    public final TextView tvWorkingtime;
    @NonNull
    public final TextView working;
    @NonNull
    public final TextView yuanying;

    public ActivityAttendanceEtailsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 15 is one more than the highest slot, 14, so the root at 0 and the fourteen views with
        // ids all fit.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.goworking = (TextView) bindings[9];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag that bind() checked; setRootTag below then links the root view to
        // this binding.
        this.mboundView0.setTag(null);
        this.rvNoreeasen = (RelativeLayout) bindings[11];
        this.tvAttendanceName = (TextView) bindings[5];
        this.tvBack = (ImageView) bindings[1];
        this.tvCheckstatus = (TextView) bindings[6];
        this.tvData = (TextView) bindings[3];
        this.tvLengtime = (TextView) bindings[4];
        this.tvReason = (TextView) bindings[13];
        this.tvSelfCheck = (TextView) bindings[14];
        this.tvTitle = (TextView) bindings[2];
        this.tvWoringEndtime = (TextView) bindings[10];
        this.tvWorkingtime = (TextView) bindings[8];
        this.working = (TextView) bindings[7];
        this.yuanying = (TextView) bindings[12];
        setRootTag(root);
        // Sets flag 0 and requests a rebind, so executeBindings runs once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only flag, as the mapping at the end of the class records.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings resets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; every variableId, known or not, yields true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change notice returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock so that a concurrent invalidateAll is
            // not lost; after that nothing is bound.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    @NonNull
    public static ActivityAttendanceEtailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAttendanceEtailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout is taken from the com.almenex.hvip.common.cjbjandroid R class, while the view
        // ids above come from this module's R.
        return android.databinding.DataBindingUtil.<ActivityAttendanceEtailsBinding>inflate(inflater, com.almenex.hvip.common.cjbjandroid.R.layout.activity_attendance_etails, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAttendanceEtailsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAttendanceEtailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent (null root, not attached), then hands the view to bind, which
        // checks its tag.
        return bind(inflater.inflate(com.almenex.hvip.common.cjbjandroid.R.layout.activity_attendance_etails, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityAttendanceEtailsBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAttendanceEtailsBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view from another layout, or one already bound (its plain tag was set to null by the
        // constructor), fails here with a RuntimeException.
        if (!"layout/activity_attendance_etails_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAttendanceEtailsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
