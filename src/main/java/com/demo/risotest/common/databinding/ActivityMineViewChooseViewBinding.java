/*
 * Gives typed access to the root LinearLayout and five TextViews of the choose-view layout, so
 * callers use fields instead of looking views up. The layout declares no binding variables or
 * expressions, so the binding cycle only sets and clears a dirty flag. The static inflate and bind
 * factories all end in the constructor, which receives the views as an indexed array whose slots
 * match sViewsWithIds. bind() checks the root view's layout tag first and refuses any other view.
 */
package com.demo.risotest.common.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.demo.risotest.common.R;

public class ActivityMineViewChooseViewBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout boundRootLayout;
    @NonNull
    public final TextView mineAboutChooseViewClose;
    @NonNull
    public final TextView mineAboutChooseViewPrd;
    @NonNull
    public final TextView mineAboutChooseViewPre;
    @NonNull
    public final TextView mineAboutChooseViewSit;
    @NonNull
    public final TextView mineAboutChooseViewTitle;
    private long mDirtyFlags;

    static {
        // Each value is the slot that view gets in the array from mapBindings, and the constructor
        // reads bindings[n] with the same numbers. Slot 0 is always the root, so a change on one
        // side must be made on the other.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mine_about_choose_view_title, 1);
        sViewsWithIds.put(R.id.mine_about_choose_view_sit, 2);
        sViewsWithIds.put(R.id.mine_about_choose_view_pre, 3);
        sViewsWithIds.put(R.id.mine_about_choose_view_prd, 4);
        sViewsWithIds.put(R.id.mine_about_choose_view_close, 5);
    }

    public ActivityMineViewChooseViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // -1 sets every bit, so the binding counts as pending before invalidateAll narrows it to
        // the single flag.
        this.mDirtyFlags = -1;
        // 6 is the root plus the five id'd views; the size must exceed the highest slot used, 5.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.boundRootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag string on the root that bind() matched; setRootTag below then
        // links this binding to the root view.
        this.boundRootLayout.setTag(null);
        this.mineAboutChooseViewClose = (TextView) bindings[5];
        this.mineAboutChooseViewPrd = (TextView) bindings[4];
        this.mineAboutChooseViewPre = (TextView) bindings[3];
        this.mineAboutChooseViewSit = (TextView) bindings[2];
        this.mineAboutChooseViewTitle = (TextView) bindings[1];
        setRootTag(root);
        // Marks the binding dirty and schedules a pass; with no expressions, that pass only resets
        // the flag.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only flag needed because there are no variables to track separately.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction or invalidateAll until executeBindings has run.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Returns true for any id and stores nothing, since the layout has no variables.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * No observable fields are bound, so a change is never reported.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flags under the lock, so hasPendingBindings turns false; there are no views to
     * update.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityMineViewChooseViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMineViewChooseViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds the binding through the library's mapper;
        // root and attachToRoot behave as in LayoutInflater.
        return (ActivityMineViewChooseViewBinding) DataBindingUtil.inflate(inflater, com.rennobex.cjbj.mine.R.layout.activity_mine_view_choose_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMineViewChooseViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMineViewChooseViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and detached, then goes through bind so the tag check still
        // applies.
        return bind(inflater.inflate(com.rennobex.cjbj.mine.R.layout.activity_mine_view_choose_view, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMineViewChooseViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMineViewChooseViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The literal is on the left, so a view with a null tag also fails the check and reaches
        // the exception rather than throwing inside equals.
        if ("layout/activity_mine_view_choose_view_0".equals(view.getTag())) {
            return new ActivityMineViewChooseViewBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
