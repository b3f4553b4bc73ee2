/*
 * Concrete binding for the enter alert layout. It fills three slots: the tagged root clBg in slot
 * 0, and ivLeft and tvMsg in slots 1 and 2 through the id table. With no variables or observed
 * fields, binding only sets and clears a dirty flag, which starts out pending from the
 * constructor.
 */
package com.dz.business.video.feed.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.drawables.ViewIdRes;

public class VideoCompEnterAlertBindingImpl extends VideoCompEnterAlertBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 1 and 2 must match the casts in the private constructor; slot 0 is left for the
        // root, which is found by its tag.
        sViewsWithIds.put(ViewIdRes.iv_left, 1);
        sViewsWithIds.put(ViewIdRes.tv_msg, 2);
    }

    public VideoCompEnterAlertBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // A size of 3 holds the root plus the two id-mapped views.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    private VideoCompEnterAlertBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[1]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[2]
            );
        // clBg is the slot 0 root, so its mapping tag is cleared here.
        this.clBg.setTag(null);
        setRootTag(roots);
        // Marks the binding dirty, so hasPendingBindings stays true until executeBindings runs.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false in every case, since zero local fields were registered.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
