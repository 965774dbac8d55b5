/*
 * Gives typed access to the views of one self check update list item, two image views, a button
 * container and two text views under a RelativeLayout root, through the Android data binding
 * library. bind() checks the root tag, then the constructor maps all views in one pass and
 * schedules a rebind; the inflate overloads create the item layout first. The item has no
 * variables or observed fields, so the dirty flag only says whether a rebind is pending.
 */
package com.rennobex.cjbj.mine.databinding;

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

import com.facebook.drawee.view.SimpleDraweeView;
import com.rennobex.cjbj.mine.R;

public class ItemSelfCheckUpdataBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Slot numbers for mapBindings; the five ids sit at 1 to 5, after the root at slot 0.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.iv_left_defult, 1);
    sViewsWithIds.put(R.id.iv_reight_defult, 2);
    sViewsWithIds.put(R.id.rv_btn, 3);
    sViewsWithIds.put(R.id.iv_shelf_img, 4);
    sViewsWithIds.put(R.id.tv_delete, 5);
  }
  // views
  @NonNull
  public final SimpleDraweeView ivLeftDefult;
  @NonNull
  public final SimpleDraweeView ivReightDefult;
  @NonNull
  public final TextView ivShelfImg;
  @NonNull
  private final RelativeLayout layoutRoot;
  @NonNull
  public final RelativeLayout rvBtn;
  @NonNull
  public final TextView tvDelete;

  public ItemSelfCheckUpdataBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Six slots: root plus five views. R.id.tv_delete was put at 5, so bindings[5] is cast to
    // TextView for tvDelete; a different type under that id fails the cast.
    final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
    this.ivLeftDefult = (SimpleDraweeView) bindings[1];
    this.ivReightDefult = (SimpleDraweeView) bindings[2];
    this.ivShelfImg = (TextView) bindings[4];
    this.layoutRoot = (RelativeLayout) bindings[0];
    // The root's tag is cleared once read, before setRootTag stores this binding on it.
    this.layoutRoot.setTag(null);
    this.rvBtn = (RelativeLayout) bindings[3];
    this.tvDelete = (TextView) bindings[5];
    setRootTag(root);
    // Requests the first rebind after all fields are set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Narrows the flags to bit 0, the only flag used.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True whenever a flag is set.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Holds no variable; reports true for any id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed field exists, so this never requests a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Clears the flags under the lock invalidateAll also uses, so an invalidation during a rebind
    // remains pending; no view is updated.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  @NonNull
  public static ItemSelfCheckUpdataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemSelfCheckUpdataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ItemSelfCheckUpdataBinding)DataBindingUtil.<ItemSelfCheckUpdataBinding>inflate(inflater, com.almenex.hvip.common.cjbjandroid.R.layout.item_self_check_updata, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ItemSelfCheckUpdataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemSelfCheckUpdataBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and no attaching, then sends the view through bind() so the tag is
    // verified.
    return bind(inflater.inflate(com.almenex.hvip.common.cjbjandroid.R.layout.item_self_check_updata, null, false), bindingComponent);
  }
  @NonNull
  public static ItemSelfCheckUpdataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemSelfCheckUpdataBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Any other tag, or none, ends in a RuntimeException whose message carries the tag found.
    if (!"layout/item_self_check_updata_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ItemSelfCheckUpdataBinding(bindingComponent, view);
  }
}
