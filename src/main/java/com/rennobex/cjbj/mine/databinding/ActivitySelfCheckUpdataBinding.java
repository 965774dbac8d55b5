/*
 * Gives typed access to the self check update screen's views, a back image, the title, four text
 * fields and a RecyclerView, through the Android data binding library. Callers either inflate the
 * layout or hand an inflated view to bind(), which checks the root tag before the constructor
 * collects all views in one mapBindings pass and schedules a rebind. With no variables and no
 * observed fields, the dirty flag only tracks whether a rebind is still pending.
 */
package com.rennobex.cjbj.mine.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rennobex.cjbj.mine.R;

public class ActivitySelfCheckUpdataBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Id to slot map for mapBindings; the seven ids take slots 1 to 7 because slot 0 holds the root.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tv_back, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.tv_qualityName, 3);
    sViewsWithIds.put(R.id.tv_qualitystaus, 4);
    sViewsWithIds.put(R.id.tv_self_content, 5);
    sViewsWithIds.put(R.id.tv_self_time, 6);
    sViewsWithIds.put(R.id.rv_self_left, 7);
  }
  // views
  @NonNull
  public final RecyclerView rvSelfLeft;
  @NonNull
  public final ImageView tvBack;
  @NonNull
  public final TextView tvQualityName;
  @NonNull
  public final TextView tvQualitystaus;
  @NonNull
  public final TextView tvSelfContent;
  @NonNull
  public final TextView tvSelfTime;
  @NonNull
  public final TextView tvTitle;
  @NonNull
  private final LinearLayout layoutRoot;

  public ActivitySelfCheckUpdataBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Eight slots: the root plus seven id'd views. R.id.rv_self_left was put at 7, so bindings[7]
    // is cast to the RecyclerView; a mismatch between slot and view type throws
    // ClassCastException.
    final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
    this.layoutRoot = (LinearLayout) bindings[0];
    // Clears the root's tag after the lookup has used it, ahead of setRootTag storing this binding
    // there.
    this.layoutRoot.setTag(null);
    this.rvSelfLeft = (RecyclerView) bindings[7];
    this.tvBack = (ImageView) bindings[1];
    this.tvQualityName = (TextView) bindings[3];
    this.tvQualitystaus = (TextView) bindings[4];
    this.tvSelfContent = (TextView) bindings[5];
    this.tvSelfTime = (TextView) bindings[6];
    this.tvTitle = (TextView) bindings[2];
    setRootTag(root);
    // Queues the first rebind once every field is assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only bit 0, the one flag this binding has.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero flag means a rebind is still owed.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Keeps no value; every id gets true back.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no field change asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Swaps the flags to zero under the lock shared with invalidateAll, so a flag raised meanwhile
    // is kept for the next rebind; no view is written.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  @NonNull
  public static ActivitySelfCheckUpdataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivitySelfCheckUpdataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ActivitySelfCheckUpdataBinding)DataBindingUtil.<ActivitySelfCheckUpdataBinding>inflate(inflater, com.almenex.hvip.common.cjbjandroid.R.layout.activity_self_check_updata, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivitySelfCheckUpdataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivitySelfCheckUpdataBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates detached from any parent and passes the view to bind() for the tag check.
    return bind(inflater.inflate(com.almenex.hvip.common.cjbjandroid.R.layout.activity_self_check_updata, null, false), bindingComponent);
  }
  @NonNull
  public static ActivitySelfCheckUpdataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivitySelfCheckUpdataBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Throws a RuntimeException showing the actual tag unless it equals this string exactly; a
    // null tag also fails.
    if (!"layout/activity_self_check_updata_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivitySelfCheckUpdataBinding(bindingComponent, view);
  }
}
