/*
 * A view binding for a RelativeLayout row holding two TextViews and a SearchWordWrapView. The
 * constructor maps the root and the three id'd views into four slots by id, casts them to fields
 * and clears the root's tag. The parentless inflate overload and both bind overloads reach the
 * constructor through bind's tag check. With no variables, setVariable accepts anything and
 * executeBindings only resets the dirty flags.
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

import com.demo.risotest.common.view.SearchWordWrapView;
import com.rennobex.cjbj.mine.R;

/**
 * Holds typed references to the views of one item_self_attendance_check row: the end time, the
 * timeline bar and the wrapped tags. It declares no variables and observes no fields.
 */
public class ItemSelfAttendanceCheckBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot numbers index the array that mapBindings returns; slot 0 is the root.
    sViewsWithIds.put(R.id.tv_timeshow, 1);
    sViewsWithIds.put(R.id.tv_time_line, 2);
    sViewsWithIds.put(R.id.rv_self_check_name, 3);
  }
  // views
  @NonNull
  private final RelativeLayout layoutRoot;
  @NonNull
  public final SearchWordWrapView rvSelfCheckName;
  @NonNull
  public final TextView tvTimeLine;
  @NonNull
  public final TextView tvTimeshow;

  public ItemSelfAttendanceCheckBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // 4 slots means the root plus three views; a smaller count would make bindings[3] below out of
    // range.
    final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
    this.layoutRoot = (RelativeLayout) bindings[0];
    // Clears the layout marker tag, so bind rejects this root if called on it again.
    this.layoutRoot.setTag(null);
    this.rvSelfCheckName = (SearchWordWrapView) bindings[3];
    this.tvTimeLine = (TextView) bindings[2];
    this.tvTimeshow = (TextView) bindings[1];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is used; this narrows the all-ones starting value to it.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables exist, so any id is swallowed and true is returned.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so a change never requests a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // The read and the reset happen together under the lock so that a concurrent invalidateAll
        // is not lost; the copy is then unused.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  @NonNull
  public static ItemSelfAttendanceCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemSelfAttendanceCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // Uses DataBindingUtil with the caller's parent; the parentless overloads below inflate
    // directly and go through bind.
    return (ItemSelfAttendanceCheckBinding)DataBindingUtil.<ItemSelfAttendanceCheckBinding>inflate(inflater, com.almenex.hvip.common.cjbjandroid.R.layout.item_self_attendance_check, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ItemSelfAttendanceCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemSelfAttendanceCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(com.almenex.hvip.common.cjbjandroid.R.layout.item_self_attendance_check, null, false), bindingComponent);
  }
  @NonNull
  public static ItemSelfAttendanceCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemSelfAttendanceCheckBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // A view not inflated from item_self_attendance_check, or a root already bound here, lacks the
    // marker and throws.
    if (!"layout/item_self_attendance_check_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ItemSelfAttendanceCheckBinding(bindingComponent, view);
  }
}
