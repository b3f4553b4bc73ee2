/*
 * Concrete binding for the recharge component layout, holding one frame view in slot 0 and binding
 * no data. The constructor maps the view tree, gives slot 0 to the parent as flContent, clears its
 * tag, registers on the root and calls invalidateAll. That call sets mDirtyFlags under the
 * instance lock and requests a rebind, and executeBindings later resets the flag.
 */
package com.dz.business.video.feed.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class VideoRechargeCompBindingImpl extends VideoRechargeCompBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because the single slot is filled from the layout binding tag, with no id lookup.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1;

    public VideoRechargeCompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots) {
        // Slot count 1 covers only the frame view.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 1, sIncludes, sViewsWithIds));
    }

    private VideoRechargeCompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
                , (com.dz.foundation.ui.widget.DzFrameLayout) bindings[0]
        );
        this.flContent.setTag(null);
        setRootTag(roots);
        // Runs after setRootTag so the requested rebind sees a fully built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag counts as pending, including the initial value of -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
