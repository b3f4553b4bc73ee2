/*
 * Concrete binding for the book dialog. It gathers eight views, one of them a TagFlowLayoutComp,
 * into an array and casts them into the abstract holder's fields. Construction ends with
 * invalidateAll, which sets the shared dirty flag. hasPendingBindings reads that flag, and
 * executeBindings clears it without touching any view.
 */
package com.dz.business.elvotec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.ui.component.TagFlowLayoutComp;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

import app.res6.BcomonViewIds;

public class ElvotecOpreationBookDialogBindingImpl extends ElvotecOpreationBookDialogBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Several ids are underscore-style (iv_bg, tv_title, iv_image, tv_desc, tv_action) while
        // the fields use camel case. Only the slot number links each id to its field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(BcomonViewIds.iv_bg, 1);
        sViewsWithIds.put(BcomonViewIds.tv_title, 2);
        sViewsWithIds.put(BcomonViewIds.flTag, 3);
        sViewsWithIds.put(BcomonViewIds.iv_image, 4);
        sViewsWithIds.put(BcomonViewIds.tv_desc, 5);
        sViewsWithIds.put(BcomonViewIds.tv_action, 6);
        sViewsWithIds.put(BcomonViewIds.ivClose, 7);
    }

    public ElvotecOpreationBookDialogBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        // 8 is the root plus the seven mapped ids.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 8, sIncludes, sViewsWithIds));
    }
    private ElvotecOpreationBookDialogBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slots are reordered into the alphabetical parameters. For example, flTag comes from slot
        // 3 and must really be a TagFlowLayoutComp, or the cast throws ClassCastException.
        super(bindingComponent, roots[0], 0, (DzConstraintLayout) bindings[0]
            , (TagFlowLayoutComp) bindings[3]
            , (DzImageView) bindings[1]
            , (DzImageView) bindings[7]
            , (DzImageView) bindings[4]
            , (DzTextView) bindings[6]
            , (DzTextView) bindings[5]
            , (DzTextView) bindings[2]
            );
        // container is the root (slot 0), and its tag is cleared after capture.
        this.container.setTag(null);
        // Attaches this binding to the root views so that later lookups return it.
        setRootTag(roots);
        // Leaves the binding marked pending until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 overwrites the all-ones initial value, and nonzero means pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the lock so the 64-bit read is not torn.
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
