/*
 * Concrete binding for the privacy policy dialog layout. mapBindings walks the root view and fills
 * an array whose slot 0 is the root and whose slots 1 to 7 hold the views listed in sViewsWithIds.
 * The private constructor casts those slots into the base fields. The layout has no variables or
 * observed fields, so executeBindings only clears the dirty flag that invalidateAll sets.
 */
package com.dz.business.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.res.ViewIds;

public class MainDialogPrivacyPolicyUpdateBindingImpl extends MainDialogPrivacyPolicyUpdateBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Values here are indexes into the bindings array, and slot 0 is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.tv_title, 1);
        sViewsWithIds.put(ViewIds.layout_content, 2);
        sViewsWithIds.put(ViewIds.tv_content1, 3);
        sViewsWithIds.put(ViewIds.tv_content2, 4);
        sViewsWithIds.put(ViewIds.tv_content3, 5);
        sViewsWithIds.put(ViewIds.btn_agree, 6);
        sViewsWithIds.put(ViewIds.btn_refuse, 7);
    }
    private final com.dz.foundation.ui.widget.DzConstraintLayout mboundView0;

    public MainDialogPrivacyPolicyUpdateBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Array size 8 is slot 0 plus the seven id-mapped views, one more than the largest slot
        // used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MainDialogPrivacyPolicyUpdateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameters follow the base constructor's order, not slot order: btnAgree reads slot 6
        // and tvTitle reads slot 1, matching the put calls above.
        super(bindingComponent, root, 0
            , (com.dz.foundation.ui.widget.DzButton) bindings[6]
            , (com.dz.foundation.ui.widget.DzButton) bindings[7]
            , (com.dz.foundation.ui.widget.DzNestedScrollView) bindings[2]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[3]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[4]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[5]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[1]
            );
        this.mboundView0 = (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0];
        // The root's tag string was already checked by the mapper before construction; here it is
        // cleared, and setRootTag then records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because nothing else is tracked; any nonzero value makes
                // hasPendingBindings return true.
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
            // There is nothing to apply, so a pass only resets the flag, after which
            // hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
