/*
 * Fills the activity panel binding from an inflated view tree. The static table gives the twelve
 * named views slots 1 to 12, and mapBindings collects them into a 13-slot array with the root at
 * slot 0. The private constructor then casts slots into the superclass fields in its parameter
 * order, which differs from slot order. The root is kept in a private field, not a public one.
 * With nothing to bind, the dirty flag is the only state, set on invalidation and cleared on
 * execution.
 */
package com.dz.business.personal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

import app.res2.ViewIds;

public class PersonalFragmentActivityBindingImpl extends PersonalFragmentActivityBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.iv_activity_sign_in, 1);
        sViewsWithIds.put(ViewIds.tv_activity_sign_in, 2);
        sViewsWithIds.put(ViewIds.iv_activity_center, 3);
        sViewsWithIds.put(ViewIds.tv_activity_center, 4);
        sViewsWithIds.put(ViewIds.iv_activity_ad_free, 5);
        sViewsWithIds.put(ViewIds.tv_activity_ad_free, 6);
        sViewsWithIds.put(ViewIds.iv_activity_reading_records, 7);
        sViewsWithIds.put(ViewIds.tv_activity_reading_records, 8);
        sViewsWithIds.put(ViewIds.layout_activity_sign_in, 9);
        sViewsWithIds.put(ViewIds.layout_activity_center, 10);
        sViewsWithIds.put(ViewIds.layout_activity_ad_free, 11);
        sViewsWithIds.put(ViewIds.layout_activity_reading_records, 12);
    }
    private final DzConstraintLayout mboundView0;

    public PersonalFragmentActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private PersonalFragmentActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, the first parameter is ivActivityAdFree and iv_activity_ad_free maps to
        // slot 5, so bindings[5] comes first; a slot number edited in the table must be edited
        // here too.
        super(bindingComponent, root, 0
            , (DzImageView) bindings[5]
            , (DzImageView) bindings[3]
            , (DzImageView) bindings[7]
            , (DzImageView) bindings[1]
            , (View) bindings[11]
            , (View) bindings[10]
            , (View) bindings[12]
            , (View) bindings[9]
            , (DzTextView) bindings[6]
            , (DzTextView) bindings[4]
            , (DzTextView) bindings[8]
            , (DzTextView) bindings[2]
            );
        this.mboundView0 = (DzConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks bindings as pending; 1 is the only bit in use.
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
        // Accepts every id without storing anything, as this binding has no variables.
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
