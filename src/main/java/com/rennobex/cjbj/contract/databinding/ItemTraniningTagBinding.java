/*
 * Binds the item_tranining_tag layout's views to fields so callers reach its text views without
 * lookups. Construction maps the inflated tree into a six-slot array, with the root at slot 0 and
 * the five text views at the slots given by sViewsWithIds, then tags the root and marks everything
 * dirty. Every static inflate and bind overload ends in the constructor, and each falls back to
 * DataBindingUtil's default component when none is passed. Dirty state lives in mDirtyFlags and is
 * read and cleared under the instance lock.
 */
package com.rennobex.cjbj.contract.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rennobex.cjbj.contract.R;

public class ItemTraniningTagBinding extends ViewDataBinding {
    public final TextView tvPeople;
    public final TextView tvPlo;
    public final TextView tvShowxieyi;
    public final TextView tvStatus;
    public final TextView tvTitle;
    /**
     * Bit set of pending rebinds: invalidateAll sets it to 0x1, and zero means nothing is pending.
     */
    private long mDirtyFlags;
    
    @Nullable 
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array from mapBindings; for example R.id.tv_title maps
     * to 1, so bindings[1] becomes tvTitle.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    static {
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_status, 2);
        sViewsWithIds.put(R.id.tv_plo, 3);
        sViewsWithIds.put(R.id.tv_people, 4);
        sViewsWithIds.put(R.id.tv_showxieyi, 5);
    }
    
    
    @NonNull
    private final RelativeLayout mboundView0;
    
    public ItemTraniningTagBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: slot 0 for the root plus the five ids registered above, with no included
        // layouts.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mDirtyFlags = -1;
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the layout marker tag that bind checked before construction.
        this.mboundView0.setTag(null);
        this.tvPeople = (TextView) bindings[4];
        this.tvPlo = (TextView) bindings[3];
        this.tvShowxieyi = (TextView) bindings[5];
        this.tvStatus = (TextView) bindings[2];
        this.tvTitle = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind was requested and executeBindings has not yet reset
            // it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and value and reports it as handled without storing it.
        return true;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under the lock, so an invalidateAll that runs after the
            // reset stays pending for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ItemTraniningTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTraniningTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemTraniningTagBinding>inflate(inflater, com.almenex.hvip.common.cjbjandroid.R.layout.item_tranining_tag, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemTraniningTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTraniningTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks and binds the result through
        // bind.
        return bind(inflater.inflate(com.almenex.hvip.common.cjbjandroid.R.layout.item_tranining_tag, null, false), bindingComponent);
    }
    @NonNull
    public static ItemTraniningTagBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTraniningTagBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects views not inflated from this layout: the root must carry the
        // layout/item_tranining_tag_0 tag, otherwise a RuntimeException reports the tag that was
        // found.
        if (!"layout/item_tranining_tag_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemTraniningTagBinding(bindingComponent, view);
    }
}
