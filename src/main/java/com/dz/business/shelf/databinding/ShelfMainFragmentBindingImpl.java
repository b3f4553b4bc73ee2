/*
 * Concrete binding for the shelf main screen. It maps the root and six id-bearing child views into
 * a seven-slot array, casts each slot to its view type and passes them to the parent constructor.
 * No variables or observed fields are bound, so the dirty flag only records that one empty rebind
 * is owed.
 */
package com.dz.business.shelf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.shelf.ShelfViewIds;

public class ShelfMainFragmentBindingImpl extends ShelfMainFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the layout, but the parent constructor takes its arguments in field
        // order; for example, top_shadow sits in slot 1 yet is passed sixth, as topShadow.
        sViewsWithIds.put(ShelfViewIds.top_shadow, 1);
        sViewsWithIds.put(ShelfViewIds.clTop, 2);
        sViewsWithIds.put(ShelfViewIds.tabBar, 3);
        sViewsWithIds.put(ShelfViewIds.shelfTopBarActionsComp, 4);
        sViewsWithIds.put(ShelfViewIds.vp, 5);
        sViewsWithIds.put(ShelfViewIds.pendant, 6);
    }

    public ShelfMainFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0 plus the six ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ShelfMainFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0]
            , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[2]
            , (com.dz.business.shelf.ui.component.ShelfPendantComp) bindings[6]
            , (com.dz.business.shelf.ui.component.ShelfTopBarActionsComp) bindings[4]
            , (com.dz.foundation.ui.view.tabbar.DzTabBar) bindings[3]
            , (com.dz.foundation.ui.widget.DzView) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            );
        // clShelfMain is slot 0, the root, so this clears the root's tag after mapping.
        this.clShelfMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the single flag; any nonzero value makes hasPendingBindings return true
                // until executeBindings sets it back to zero.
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
