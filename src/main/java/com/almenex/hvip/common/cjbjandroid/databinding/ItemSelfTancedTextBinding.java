/*
 * Maps the item_self_tanced_text layout onto fields. Every inflate and bind overload ends in the
 * constructor, either directly or through DataBindingUtil, and the constructor pulls the root and
 * tv_self_text out of the array that mapBindings returns. A dirty flag guarded by the instance
 * lock is set by invalidateAll, read by hasPendingBindings and cleared by executeBindings, which
 * has nothing else to do.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.almenex.hvip.common.cjbjandroid.R;

/**
 * Binding for item_self_tanced_text: the root LinearLayout and its one TextView. No variables are
 * declared, so nothing is ever written to the view.
 */
public class ItemSelfTancedTextBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * View id to slot index for mapBindings, filled by the static block at the end.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvSelfText;
    /**
     * Starts with all bits set, so the binding counts as pending before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public ItemSelfTancedTextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 2 = root slot 0 plus the one mapped id.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Slot 0 is the root; clearing its plain tag removes the layout marker that bind checks,
        // so calling bind again on this root throws.
        this.mboundView0.setTag(null);
        this.tvSelfText = (TextView) bindings[1];
        // Stores this binding on the root view so it can later be found from the view.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Returns true for any id, as there are no variables to reject.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Cleared under the lock so hasPendingBindings turns false; there is no view to
            // update.
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static ItemSelfTancedTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The forms that take a parent go through DataBindingUtil, which picks this class by
        // layout id; the others inflate with no parent and then call bind.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSelfTancedTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemSelfTancedTextBinding) DataBindingUtil.inflate(inflater, R.layout.item_self_tanced_text, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemSelfTancedTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSelfTancedTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_self_tanced_text, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ItemSelfTancedTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSelfTancedTextBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the untouched root, still carrying its layout tag, is accepted; any other view,
        // including a root already bound, throws.
        if (!"layout/item_self_tanced_text_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ItemSelfTancedTextBinding(bindingComponent, view);
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 matches the TextView cast in the constructor.
        sViewsWithIds.put(R.id.tv_self_text, 1);
    }
}
