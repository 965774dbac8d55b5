/*
 * Android data binding class for the attendance-calendar layout. It maps the back icon, title, day
 * text, CalendarLayout, CalendarView and RecyclerView to final fields, and tracks only one dirty
 * flag because nothing is bound to variables. The constructor runs mapBindings over 7 slots, where
 * slot 0 is the root LinearLayout and sViewsWithIds gives slots 1 to 6. It then casts each slot to
 * its field and tags the root with this binding. The static inflate and bind methods all lead to
 * that constructor; executeBindings only clears the flag.
 */
package com.rennobex.cjbj.mine.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rennobex.cjbj.mine.R;

public class ActivityAttendancecalendarBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slot indices, which the constructor's casts must match;
        // for example, R.id.calendarView goes to slot 5 and is cast to CalendarView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_day, 3);
        sViewsWithIds.put(R.id.calendarLayout, 4);
        sViewsWithIds.put(R.id.calendarView, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
    }
    /**
     * All bits are set at first, so the binding counts as pending until invalidateAll in the
     * constructor narrows it to bit 0.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    public final com.haibin.calendarview.CalendarLayout calendarLayout;
    @NonNull
    public final com.haibin.calendarview.CalendarView calendarView;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ImageView tvBack;
    @NonNull
    public final TextView tvDay;
    @NonNull
    public final TextView tvTitle;

    public ActivityAttendancecalendarBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 7 is one more than the highest slot, 6, leaving slot 0 for the root.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.calendarLayout = (com.haibin.calendarview.CalendarLayout) bindings[4];
        this.calendarView = (com.haibin.calendarview.CalendarView) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the layout tag that bind() verified; setRootTag then links the root to this
        // binding.
        this.mboundView0.setTag(null);
        this.recyclerView = (RecyclerView) bindings[6];
        this.tvBack = (ImageView) bindings[1];
        this.tvDay = (TextView) bindings[3];
        this.tvTitle = (TextView) bindings[2];
        setRootTag(root);
        // Flag 0 is set and a rebind requested, so executeBindings runs once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, as the mapping at the end of the class records.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work from construction until executeBindings sets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and every variableId gives true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so every change notice returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared inside the lock so a concurrent invalidateAll is not
            // lost; no views are updated afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    @NonNull
    public static ActivityAttendancecalendarBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAttendancecalendarBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout id comes from the com.almenex.hvip.common.cjbjandroid R class.
        return android.databinding.DataBindingUtil.<ActivityAttendancecalendarBinding>inflate(inflater, com.almenex.hvip.common.cjbjandroid.R.layout.activity_attendancecalendar, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAttendancecalendarBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Falls back to the default DataBindingComponent.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAttendancecalendarBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view is inflated with no parent and not attached, then passed through bind so its
        // tag is checked.
        return bind(inflater.inflate(com.almenex.hvip.common.cjbjandroid.R.layout.activity_attendancecalendar, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityAttendancecalendarBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAttendancecalendarBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry "layout/activity_attendancecalendar_0"; a view from another layout,
        // or one whose tag the constructor already set to null, throws a RuntimeException.
        if (!"layout/activity_attendancecalendar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAttendancecalendarBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
