/*
 * Binds the recruit-task list item layout to typed view fields through Android data binding, with
 * no layout variables. Every static inflate and bind overload ends in the constructor. The
 * constructor runs mapBindings over the view tree, using the id table built in the static block,
 * and casts each array slot to its field. Dirty flags follow the ViewDataBinding protocol:
 * invalidateAll marks the binding dirty and executeBindings clears the mark. The binding writes no
 * view contents itself, so callers fill the public fields directly.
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

public class ItemRecuritTaskBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView ivPepone;
    @NonNull
    public final ImageView ivPhone;
    @NonNull
    public final ImageView ivType;
    /**
     * Root LinearLayout at slot 0; callers reach it through getRoot() rather than a public field.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RelativeLayout rlPhone;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvDay;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvTaskPeopleNumber;
    @NonNull
    public final TextView tvTaskPhone;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvType;
    /**
     * Starts non-zero so a freshly built binding reports pending bindings; any non-zero value
     * means dirty.
     */
    private long mDirtyFlags = -1L;

    public ItemRecuritTaskBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 12 slots hold the root plus the 11 ids in sViewsWithIds. Adding an id without raising
        // this count would put its slot past the end of the array.
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.ivPepone = (ImageView) bindings[5];
        this.ivPhone = (ImageView) bindings[10];
        this.ivType = (ImageView) bindings[7];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's plain tag once it has been matched, so it no longer equals the marker
        // that bind checks for.
        this.mboundView0.setTag(null);
        this.rlPhone = (RelativeLayout) bindings[9];
        this.tvContent = (TextView) bindings[4];
        this.tvDay = (TextView) bindings[2];
        this.tvMoney = (TextView) bindings[3];
        this.tvTaskPeopleNumber = (TextView) bindings[6];
        this.tvTaskPhone = (TextView) bindings[11];
        this.tvTitle = (TextView) bindings[1];
        this.tvType = (TextView) bindings[8];
        // Stores this binding on the root view so DataBindingUtil can find it again from that
        // view.
        this.setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings pass.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only flag bit this binding uses.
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
        // There are no layout variables; any id is reported as accepted and its value is
        // discarded.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Resetting the flags under the lock is the whole bind pass; hasPendingBindings then
            // returns false until invalidateAll runs again.
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static ItemRecuritTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRecuritTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil handles inflation and attachment and returns the binding
        // for this layout.
        return (ItemRecuritTaskBinding) DataBindingUtil.inflate(inflater, R.layout.item_recurit_task, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemRecuritTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRecuritTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, with a null parent and no attach, and then validates the view in
        // bind.
        return bind(inflater.inflate(R.layout.item_recurit_task, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ItemRecuritTaskBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRecuritTaskBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // After inflation, the root of item_recurit_task carries this tag. Any other view throws,
        // including a root already bound here, whose tag the constructor cleared to null.
        if (!"layout/item_recurit_task_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ItemRecuritTaskBinding(bindingComponent, view);
        }
    }

    static {
        // Each number is the array slot the constructor reads; for example, R.id.tv_day maps to 2,
        // which becomes tvDay.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_day, 2);
        sViewsWithIds.put(R.id.tv_money, 3);
        sViewsWithIds.put(R.id.tv_content, 4);
        sViewsWithIds.put(R.id.iv_pepone, 5);
        sViewsWithIds.put(R.id.tv_task_people_number, 6);
        sViewsWithIds.put(R.id.iv_type, 7);
        sViewsWithIds.put(R.id.tv_type, 8);
        sViewsWithIds.put(R.id.rl_phone, 9);
        sViewsWithIds.put(R.id.iv_phone, 10);
        sViewsWithIds.put(R.id.tv_task_phone, 11);
    }
}
