/*
 * Binds the dialog layout's root LinearLayout to typed fields for its title, message, positive and
 * negative TextViews and a divider ImageView. No variables or expressions are declared, so a
 * rebind only clears the dirty flag. Callers inflate through the static factories or wrap an
 * existing root with bind(), which accepts only a view carrying this layout's tag. The constructor
 * reads the views out of the mapBindings array using the slots set in the static block.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.demo.risotest.common.R;

public class DialogRisoBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView imgLine;
    @NonNull
    private final LinearLayout boundRootLayout;
    @NonNull
    public final TextView tvMessage;
    @NonNull
    public final TextView tvNegative;
    @NonNull
    public final TextView tvPositive;
    @NonNull
    public final TextView tvTitle;
    private long mDirtyFlags;

    static {
        // Slot numbers must agree with the casts in the constructor; for example img_line is slot
        // 4 and is read as bindings[4]. Slot 0 is reserved for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_message, 2);
        sViewsWithIds.put(R.id.tv_positive, 3);
        sViewsWithIds.put(R.id.img_line, 4);
        sViewsWithIds.put(R.id.tv_negative, 5);
    }

    public DialogRisoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // All bits set until invalidateAll replaces them with 1.
        this.mDirtyFlags = -1;
        // Array size 6 covers the root at 0 and slots 1 to 5.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.imgLine = (ImageView) bindings[4];
        this.boundRootLayout = (LinearLayout) bindings[0];
        // Removes the layout tag string that bind() checked; setRootTag then attaches this binding
        // to the root.
        this.boundRootLayout.setTag(null);
        this.tvMessage = (TextView) bindings[2];
        this.tvNegative = (TextView) bindings[5];
        this.tvPositive = (TextView) bindings[3];
        this.tvTitle = (TextView) bindings[1];
        setRootTag(root);
        // Schedules the first pass; since no expressions exist it only clears mDirtyFlags.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // A single flag suffices because no variables are tracked.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until executeBindings runs after construction or the last invalidateAll.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id gets true and nothing is stored; the layout has none.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so this never asks for a rebind.
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Resetting to 0 is the whole pass; hasPendingBindings then reports false.
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static DialogRisoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogRisoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Root and attachToRoot follow LayoutInflater rules; DataBindingUtil creates the binding
        // via the library's mapper.
        return (DialogRisoBinding) DataBindingUtil.inflate(inflater, com.rennobex.cjbj.mine.R.layout.dialog_riso, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogRisoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogRisoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached and without a parent, then calls bind so the tag is verified.
        return bind(inflater.inflate(com.rennobex.cjbj.mine.R.layout.dialog_riso, null, false), bindingComponent);
    }

    @NonNull
    public static DialogRisoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogRisoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null or different tag does not throw in equals; it falls through to the exception with
        // the tag in the message.
        if ("layout/dialog_riso_0".equals(view.getTag())) {
            return new DialogRisoBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
