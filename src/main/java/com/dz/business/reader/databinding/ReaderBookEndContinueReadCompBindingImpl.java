/*
 * Fills the continue-read binding from an inflated tree. mapBindings gathers five views into
 * slots: three are found by their binding tags and two by id, and all five are passed to the
 * superclass. The constructor clears the tags on the tagged views, registers itself on the roots
 * and schedules a rebind. That rebind only resets the dirty flag, because no variables are bound.
 */
package com.dz.business.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzFrameLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

import app.reader.event.ViewIds;

public class ReaderBookEndContinueReadCompBindingImpl extends ReaderBookEndContinueReadCompBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;

    static {
        // Only the text and the arrow are looked up by id, in slots 3 and 4. Slots 0 to 2 come
        // from binding tags.
        sViewsWithIds.put(ViewIds.tv_text, 3);
        sViewsWithIds.put(ViewIds.iv_right_arrow, 4);
    }

    public ReaderBookEndContinueReadCompBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
    }
    private ReaderBookEndContinueReadCompBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (DzConstraintLayout) bindings[2]
            , (DzFrameLayout) bindings[1]
            , (DzFrameLayout) bindings[0]
            , (DzImageView) bindings[4]
            , (DzTextView) bindings[3]
            );
        // Clears the tags that mapBindings read to find these three views, which leaves each
        // view's tag free for other code.
        this.dlBottomBtn.setTag(null);
        this.flBottomBg.setTag(null);
        this.flTopCover.setTag(null);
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
        // Only resets the flag, since there are no expressions to push into the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
