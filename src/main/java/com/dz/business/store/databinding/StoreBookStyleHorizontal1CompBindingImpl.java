/*
 * Concrete binding for the horizontal single-book layout, built from an array of root views. It
 * maps the three bound views into array slots, clears their tags, and keeps one dirty-flag word.
 * The layout has no variables or observed fields, so executing bindings only resets that word and
 * sets no text or image.
 */
package com.dz.business.store.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.ui.component.BookCoverComp;
import com.dz.business.base.view.DzSingleTextView;

public class StoreBookStyleHorizontal1CompBindingImpl extends StoreBookStyleHorizontal1CompBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    public StoreBookStyleHorizontal1CompBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        // The count 3 sizes the array: slot 0 is the cover, 1 the book name, 2 the reader count.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    private StoreBookStyleHorizontal1CompBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the binding's root; setRootTag below tags every root in the array.
        super(bindingComponent, roots[0], 0
            , (BookCoverComp) bindings[0]
            , (TextView) bindings[1]
            , (DzSingleTextView) bindings[2]
            );
        // These tags were used only to locate the views; clearing them frees the tags for other
        // code.
        this.ivBookCover.setTag(null);
        this.tvBookName.setTag(null);
        this.tvReaderNum.setTag(null);
        setRootTag(roots);
        // Sets the dirty bit and schedules executeBindings, which then clears it.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
