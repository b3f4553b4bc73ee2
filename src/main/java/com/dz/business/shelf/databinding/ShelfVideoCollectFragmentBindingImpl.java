/*
 * Binds the video-collect fragment layout to the fields of ShelfVideoCollectFragmentBinding. The
 * constructor maps the inflated tree into six slots, passes slots 1 to 5 to the superclass in its
 * parameter order and keeps slot 0, the root ConstraintLayout. The layout has no variables or
 * observed fields, so the binding state is a single dirty flag. invalidateAll sets that flag and
 * executeBindings clears it, both under the instance lock.
 */
package com.dz.business.shelf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dz.business.shelf.ShelfViewIds;

public class ShelfVideoCollectFragmentBindingImpl extends ShelfVideoCollectFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the casts below; for example, editLayout is in slot 5,
        // which is passed as the first view argument.
        sViewsWithIds.put(ShelfViewIds.refreshLayout, 1);
        sViewsWithIds.put(ShelfViewIds.rv, 2);
        sViewsWithIds.put(ShelfViewIds.statusComp, 3);
        sViewsWithIds.put(ShelfViewIds.flPush, 4);
        sViewsWithIds.put(ShelfViewIds.editLayout, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;

    public ShelfVideoCollectFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root in slot 0 and the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ShelfVideoCollectFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dz.business.shelf.ui.component.VideoEditPanelComp) bindings[5]
            , (com.dz.foundation.ui.widget.DzFrameLayout) bindings[4]
            , (com.dz.business.base.ui.refresh.DzSmartRefreshLayout) bindings[1]
            , (com.dz.foundation.ui.view.recycler.DzRecyclerView) bindings[2]
            , (com.dz.business.base.ui.component.status.StatusComponent) bindings[3]
            );
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root is found through its binding tag rather than an id, so the tag is cleared after
        // mapping.
        this.boundView0.setTag(null);
        setRootTag(root);
        // Sets the flag so that a first rebind is scheduled.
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
            // Nonzero means a rebind has been requested and not yet executed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The variable is neither checked nor stored.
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
            // No expressions exist, so executing only resets the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
