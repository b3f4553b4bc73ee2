/*
 * Fills the bubble card binding without an id table: sViewsWithIds is null, so mapBindings finds
 * all three views by tag. Slot 0 becomes vBg, and slots 1 and 2 become tvMain and tvSub. The dirty
 * flag is the only state. invalidateAll sets it to 1 and executeBindings clears it without
 * touching any view.
 */
package com.dz.business.elvotec.databinding;

public class ElvotecIaaTaskBubbleCardCompBindingImpl extends ElvotecIaaTaskBubbleCardCompBinding {


    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    public ElvotecIaaTaskBubbleCardCompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View[] bindings) {
        // The count of 3 sizes the array for slots 0 to 2.
        this(bindingComponent, bindings, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, bindings, 3, sIncludes, sViewsWithIds));
    }
    private ElvotecIaaTaskBubbleCardCompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (com.dz.foundation.ui.widget.DzTextView) bindings[1]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[2]
            , (com.dz.foundation.ui.widget.DzView) bindings[0]
            );
        // All three views were found by tag, so each one has its tag cleared.
        this.tvMain.setTag(null);
        this.tvSub.setTag(null);
        this.vBg.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the superclass was given zero local fields.
        return false;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Stores nothing and returns true for any variableId.
        boolean variableSet = true;
            return variableSet;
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
