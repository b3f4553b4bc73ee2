/*
 * Fills the 24-slot panel dialog binding. The static table gives 22 views an id and a slot from 2
 * to 23, while clRoot and clTransition are found by tag in slots 0 and 1. The private constructor
 * casts each slot and passes it to the superclass in field order. No variables or observable
 * fields are bound, so invalidateAll, hasPendingBindings and executeBindings only set, read and
 * clear one dirty flag.
 */
package com.dz.business.elvotec.databinding;

import app.res6.BcomonViewIds;

public class ElvotecIaaTaskPanelDialogCompBindingImpl extends ElvotecIaaTaskPanelDialogCompBinding {


    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers differ from field order, so each superclass argument names its slot. For
        // example, v_top_bg at slot 2 becomes vTopBg, the last argument.
        sViewsWithIds.put(BcomonViewIds.v_top_bg, 2);
        sViewsWithIds.put(BcomonViewIds.iv_close, 3);
        sViewsWithIds.put(BcomonViewIds.tv_title, 4);
        sViewsWithIds.put(BcomonViewIds.hsv_tasks, 5);
        sViewsWithIds.put(BcomonViewIds.ll_tasks, 6);
        sViewsWithIds.put(BcomonViewIds.cl_progress, 7);
        sViewsWithIds.put(BcomonViewIds.v_progress_fill, 8);
        sViewsWithIds.put(BcomonViewIds.v_tick1, 9);
        sViewsWithIds.put(BcomonViewIds.v_tick2, 10);
        sViewsWithIds.put(BcomonViewIds.btn_auto_watch, 11);
        sViewsWithIds.put(BcomonViewIds.btn_vip, 12);
        sViewsWithIds.put(BcomonViewIds.iv_close_transition, 13);
        // This id is spelled tvSmallTitle, unlike the underscore names around it; slot 14 becomes
        // tvSmallTitle.
        sViewsWithIds.put(BcomonViewIds.tvSmallTitle, 14);
        sViewsWithIds.put(BcomonViewIds.tv_title_transition, 15);
        sViewsWithIds.put(BcomonViewIds.hsv_tasks_transition, 16);
        sViewsWithIds.put(BcomonViewIds.ll_tasks_transition, 17);
        sViewsWithIds.put(BcomonViewIds.cl_progress_transition, 18);
        sViewsWithIds.put(BcomonViewIds.v_progress_fill_transition, 19);
        sViewsWithIds.put(BcomonViewIds.v_tick1_transition, 20);
        sViewsWithIds.put(BcomonViewIds.v_tick2_transition, 21);
        sViewsWithIds.put(BcomonViewIds.btn_vip_transition, 22);
        // btn_tomorrow takes the highest slot, 23, and is the second argument to super.
        sViewsWithIds.put(BcomonViewIds.btn_tomorrow, 23);
    }
    public ElvotecIaaTaskPanelDialogCompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View[] bindings) {
        // The count of 24 covers slots 0 to 23: the two tagged containers plus the 22 ids above.
        this(bindingComponent, bindings, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, bindings, 24, sIncludes, sViewsWithIds));
    }
    private ElvotecIaaTaskPanelDialogCompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View[] roots, Object[] bindings) {
        // roots[0] becomes the binding root. As an example, btnAutoWatch is bindings[11], the slot
        // that btn_auto_watch was given.
        super(bindingComponent, roots[0], 0
            , (com.dz.foundation.ui.widget.DzButton) bindings[11]
            , (com.dz.foundation.ui.widget.DzButton) bindings[23]
            , (com.dz.foundation.ui.widget.DzButton) bindings[12]
            , (com.dz.foundation.ui.widget.DzButton) bindings[22]
            , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[7]
            , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[18]
            , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0]
            , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[1]
            , (android.widget.HorizontalScrollView) bindings[5]
            , (android.widget.HorizontalScrollView) bindings[16]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[3]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[13]
            , (com.dz.foundation.ui.widget.DzLinearLayout) bindings[6]
            , (com.dz.foundation.ui.widget.DzLinearLayout) bindings[17]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[14]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[4]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[15]
            , (com.dz.foundation.ui.widget.DzView) bindings[8]
            , (com.dz.foundation.ui.widget.DzView) bindings[19]
            , (com.dz.foundation.ui.widget.DzView) bindings[9]
            , (com.dz.foundation.ui.widget.DzView) bindings[20]
            , (com.dz.foundation.ui.widget.DzView) bindings[10]
            , (com.dz.foundation.ui.widget.DzView) bindings[21]
            , (com.dz.foundation.ui.widget.DzView) bindings[2]
            );
        // Only the two containers found by tag have their tags cleared here; the views found by id
        // are not touched.
        this.clRoot.setTag(null);
        this.clTransition.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because zero local fields were registered with the superclass.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // After this, mDirtyFlags is 1, so hasPendingBindings returns true until executeBindings
        // clears it.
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
        // Stores nothing and returns true for every variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the flag without touching any view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
