/*
 * Builds the status binding by mapping six views. The root, clStatusSerial, is found by its tag
 * and goes in slot 0, and five children found by id go in slots 1 to 5. The constructor passes
 * them to the superclass, clears the root's tag, registers itself on the roots and calls
 * invalidateAll. executeBindings then only clears the dirty flag, because there are no variables
 * or observed fields.
 */
package com.dz.business.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.view.DzSingleTextView;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzLinearLayout;
import com.dz.foundation.ui.widget.DzTextView;

import app.reader.event.ViewIds;

public class ReaderBookEndStatusCompBindingImpl extends ReaderBookEndStatusCompBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;

    static {
        // These slot numbers must match the casts in the private constructor; for example,
        // llEndPushMore at slot 3 is cast to DzLinearLayout.
        sViewsWithIds.put(ViewIds.ivUncompleted, 1);
        sViewsWithIds.put(ViewIds.tvUncompleted, 2);
        sViewsWithIds.put(ViewIds.llEndPushMore, 3);
        sViewsWithIds.put(ViewIds.ivEndPushMore, 4);
        sViewsWithIds.put(ViewIds.tvEndPushMore, 5);
    }

    public ReaderBookEndStatusCompBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        // Six slots: one for the root plus one for each of the five ids above.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 6, sIncludes, sViewsWithIds));
    }
    private ReaderBookEndStatusCompBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (DzConstraintLayout) bindings[0]
            , (DzImageView) bindings[4]
            , (ImageView) bindings[1]
            , (DzLinearLayout) bindings[3]
            , (DzTextView) bindings[5]
            , (DzSingleTextView) bindings[2]
            );
        this.clStatusSerial.setTag(null);
        // Marks the roots with this binding, so a later bind on the same view finds it instead of
        // building a new one.
        setRootTag(roots);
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

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
