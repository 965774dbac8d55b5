/*
 * Gives typed access to the views of the self attendance check screen through the Android data
 * binding library. The inflate overloads build the layout, bind() checks a view's root tag, and
 * the constructor then fetches the root and its four id'd views in one mapBindings pass before
 * scheduling a rebind. No layout variables or observed fields exist, so the dirty flag only
 * records whether a rebind is pending between invalidateAll and executeBindings.
 */
package com.rennobex.cjbj.mine.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rennobex.cjbj.mine.R;

public class ActivitySelfAttendanceCheckBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Gives each view id its slot in the array mapBindings returns; slot 0 belongs to the root, so
   * the ids use slots 1 to 4.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tv_back, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.srl_refresh, 3);
    sViewsWithIds.put(R.id.rv_recy, 4);
  }
  // views
  @NonNull
  public final RecyclerView rvRecy;
  @NonNull
  public final SwipeRefreshLayout srlRefresh;
  @NonNull
  public final ImageView tvBack;
  @NonNull
  public final TextView tvTitle;
  @NonNull
  private final LinearLayout layoutRoot;

  public ActivitySelfAttendanceCheckBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Five slots: the root plus the four id'd views. Each is cast by slot, e.g. R.id.srl_refresh
    // was put at 3, so bindings[3] becomes srlRefresh; a view of another type under that id fails
    // the cast.
    final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
    this.layoutRoot = (LinearLayout) bindings[0];
    // Drops the root's tag once mapBindings has read it; setRootTag then stores this binding on
    // the root view.
    this.layoutRoot.setTag(null);
    this.rvRecy = (RecyclerView) bindings[4];
    this.srlRefresh = (SwipeRefreshLayout) bindings[3];
    this.tvBack = (ImageView) bindings[1];
    this.tvTitle = (TextView) bindings[2];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the all-ones start value with the single flag bit this binding uses.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True from construction or invalidateAll until executeBindings zeroes the flags.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Stores nothing and answers true for any variable id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reads and zeroes the flags under the same lock invalidateAll takes, so a flag set during a
    // rebind survives for the next pass; no view is changed here.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  @NonNull
  public static ActivitySelfAttendanceCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivitySelfAttendanceCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ActivitySelfAttendanceCheckBinding)DataBindingUtil.<ActivitySelfAttendanceCheckBinding>inflate(inflater, com.almenex.hvip.common.cjbjandroid.R.layout.activity_self_attendance_check, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivitySelfAttendanceCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivitySelfAttendanceCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent or attaching, then routes the view through bind() so its tag is
    // checked.
    return bind(inflater.inflate(com.almenex.hvip.common.cjbjandroid.R.layout.activity_self_attendance_check, null, false), bindingComponent);
  }
  @NonNull
  public static ActivitySelfAttendanceCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivitySelfAttendanceCheckBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // A view whose tag isn't exactly this string, including one with no tag, throws a
    // RuntimeException naming the tag it found.
    if (!"layout/activity_self_attendance_check_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivitySelfAttendanceCheckBinding(bindingComponent, view);
  }
}
