/*
 * Builds the net error binding over a single root view. mapBindings collects four slots: the root
 * layout at 0 and the three id-matched children at 1-3. The constructor passes the children to the
 * superclass, clears the root's lookup tag, registers the binding on the root and schedules a
 * pass. That pass only clears the dirty flag, so hasPendingBindings turns false once it runs.
 */
package com.dz.business.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ui.fragments.ViewIds;

public class StoreBookNetErrorCompBindingImpl extends StoreBookNetErrorCompBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here decide the casts below: iv_icon at 1 becomes ivIcon, and btn_action at
        // 3 becomes the first argument, btnAction.
        sViewsWithIds.put(ViewIds.iv_icon, 1);
        sViewsWithIds.put(ViewIds.tv_tips, 2);
        sViewsWithIds.put(ViewIds.btn_action, 3);
    }
    // views
    @NonNull
    private final com.dz.foundation.ui.widget.DzRelativeLayout rootLayout;

    public StoreBookNetErrorCompBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: one for the root and three for the ids above. No included layouts, since
        // sIncludes is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private StoreBookNetErrorCompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass: slot 3, then 1, then 2.
        super(bindingComponent, root, 0
            , (com.dz.foundation.ui.widget.DzButton) bindings[3]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[1]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[2]
            );
        // Slot 0 is the root, kept here as a DzRelativeLayout. The cast fails if the layout's top
        // view is of another type.
        this.rootLayout = (com.dz.foundation.ui.widget.DzRelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last, after every field is set, so the scheduled pass never sees an unassigned
        // view.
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
            // Any nonzero value counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No expressions are evaluated. Resetting to 0 is all a pass does.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
