/*
 * Concrete binding for the records item layout that finds its views once and has no variables or
 * expressions to update. The public constructor walks the root with mapBindings, using
 * sViewsWithIds to place each id-bearing view into a fixed slot. The private constructor then
 * hands those slots to the parent fields. After setup, the dirty flag marks one pending pass;
 * invalidateAll schedules that pass and executeBindings only clears the flag.
 */
package com.dz.business.personal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class PersonalRecordsItemCompBindingImpl extends PersonalRecordsItemCompBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is taken by the root layout,
        // so the ids use slots 1 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.res2.ViewIds.tv_month, 1);
        sViewsWithIds.put(app.res2.ViewIds.bkg, 2);
        sViewsWithIds.put(app.res2.ViewIds.tv_title, 3);
        sViewsWithIds.put(app.res2.ViewIds.tv_recharge_date, 4);
        sViewsWithIds.put(app.res2.ViewIds.tv_assets, 5);
        sViewsWithIds.put(app.res2.ViewIds.tv_desc, 6);
    }
    // views
    @NonNull
    private final com.dz.foundation.ui.widget.DzConstraintLayout mboundView0;

    public PersonalRecordsItemCompBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PersonalRecordsItemCompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order; for example bkg comes
        // from slot 2 and tvTitle from slot 3. The zero means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.dz.foundation.ui.widget.DzView) bindings[2]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[5]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[6]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[1]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[4]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[3]
            );
        this.mboundView0 = (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0];
        // Clears the tag the root carried from the layout before setRootTag stores this binding on
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses; any nonzero value reads as pending in
                // hasPendingBindings.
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
