/*
 * Gives typed access to the twelve id'd views of one attendance list item, a header row, a body
 * container and ten text views under a LinearLayout root, through the Android data binding
 * library. bind() checks the root tag, then the constructor fetches every view in one mapBindings
 * pass and schedules a rebind, while the inflate overloads build the layout first. The item
 * declares no variables or observed fields, so the dirty flag only marks a pending rebind between
 * invalidateAll and executeBindings.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rennobex.cjbj.mine.R;

public class ItemTattendanceViewBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps each of the twelve ids to slots 1 to 12; slot 0 is left for the root.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.rv_head, 1);
    sViewsWithIds.put(R.id.tv_kaoqing, 2);
    sViewsWithIds.put(R.id.tv_lengti, 3);
    sViewsWithIds.put(R.id.tv_canler, 4);
    sViewsWithIds.put(R.id.rv_body, 5);
    sViewsWithIds.put(R.id.tv_self_item_name, 6);
    sViewsWithIds.put(R.id.tv_gread_bt, 7);
    sViewsWithIds.put(R.id.tv_no_approval, 8);
    sViewsWithIds.put(R.id.tv_time_work, 9);
    sViewsWithIds.put(R.id.tv_workshowtime, 10);
    sViewsWithIds.put(R.id.tv_goworktime, 11);
    sViewsWithIds.put(R.id.bv_tattendance, 12);
  }
  // views
  @NonNull
  public final TextView bvTattendance;
  @NonNull
  private final LinearLayout layoutRoot;
  @NonNull
  public final RelativeLayout rvBody;
  @NonNull
  public final LinearLayout rvHead;
  @NonNull
  public final TextView tvCanler;
  @NonNull
  public final TextView tvGoworktime;
  @NonNull
  public final TextView tvGreadBt;
  @NonNull
  public final TextView tvKaoqing;
  @NonNull
  public final TextView tvLengti;
  @NonNull
  public final TextView tvNoApproval;
  @NonNull
  public final TextView tvSelfItemName;
  @NonNull
  public final TextView tvTimeWork;
  @NonNull
  public final TextView tvWorkshowtime;

  public ItemTattendanceViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Thirteen slots: the root plus twelve views. R.id.bv_tattendance was put at 12, so
    // bindings[12], the last slot, becomes the TextView bvTattendance, and R.id.rv_body at 5 gives
    // the RelativeLayout rvBody.
    final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
    this.bvTattendance = (TextView) bindings[12];
    this.layoutRoot = (LinearLayout) bindings[0];
    // Removes the tag mapBindings has just read so setRootTag can attach this binding to the root.
    this.layoutRoot.setTag(null);
    this.rvBody = (RelativeLayout) bindings[5];
    this.rvHead = (LinearLayout) bindings[1];
    this.tvCanler = (TextView) bindings[4];
    this.tvGoworktime = (TextView) bindings[11];
    this.tvGreadBt = (TextView) bindings[7];
    this.tvKaoqing = (TextView) bindings[2];
    this.tvLengti = (TextView) bindings[3];
    this.tvNoApproval = (TextView) bindings[8];
    this.tvSelfItemName = (TextView) bindings[6];
    this.tvTimeWork = (TextView) bindings[9];
    this.tvWorkshowtime = (TextView) bindings[10];
    setRootTag(root);
    // Schedules the first rebind once all thirteen fields are assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the single flag bit, replacing the all-ones start value.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Nonzero flags mean a rebind has not run yet.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variable is kept; the answer is true whatever the id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so field changes never trigger a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes and zeroes the flags under the lock invalidateAll shares, so a flag set while this
    // runs is held for the next pass; no view is written.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  @NonNull
  public static ItemTattendanceViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the library's default component; attachToRoot true adds the item to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemTattendanceViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ItemTattendanceViewBinding)DataBindingUtil.<ItemTattendanceViewBinding>inflate(inflater, com.almenex.hvip.common.cjbjandroid.R.layout.item_tattendance_view, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ItemTattendanceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemTattendanceViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates detached from any parent, then has bind() check the tag before construction.
    return bind(inflater.inflate(com.almenex.hvip.common.cjbjandroid.R.layout.item_tattendance_view, null, false), bindingComponent);
  }
  @NonNull
  public static ItemTattendanceViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemTattendanceViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Only this exact tag passes; anything else, null included, throws a RuntimeException that
    // quotes the tag found.
    if (!"layout/item_tattendance_view_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ItemTattendanceViewBinding(bindingComponent, view);
  }
}
