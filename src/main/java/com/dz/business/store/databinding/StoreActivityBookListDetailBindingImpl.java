/*
 * Concrete binding for store_activity_book_list_detail: mapBindings collects the root and five
 * id-tagged views into a six-slot array, and the constructor casts each slot to its field type and
 * registers the binding on the root. Since the layout has no variables, the rebind cycle only
 * toggles mDirtyFlags between pending and clear.
 */
package com.dz.business.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ui.fragments.ViewIds;

public class StoreActivityBookListDetailBindingImpl extends StoreActivityBookListDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here differ from the base constructor's argument order, so the constructor
        // below picks slots by index; for example, flTitleBar is bindings[3] and refresh is
        // bindings[1].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.refresh, 1);
        sViewsWithIds.put(ViewIds.rv, 2);
        sViewsWithIds.put(ViewIds.flTitleBar, 3);
        sViewsWithIds.put(ViewIds.ivDefaultTitleBar, 4);
        sViewsWithIds.put(ViewIds.titleBar, 5);
    }

    public StoreActivityBookListDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private StoreActivityBookListDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.dz.business.base.ui.refresh.DzSmartRefreshLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (com.dz.foundation.ui.view.recycler.DzRecyclerView) bindings[2]
            , (com.dz.business.base.view.DzTitleBar) bindings[5]
            );
        // The root FrameLayout is the rootView field, so its tag is cleared through that field
        // before setRootTag stores this binding on root.
        this.rootView.setTag(null);
        setRootTag(root);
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
            // There is nothing to apply; clearing the flag under the lock makes hasPendingBindings
            // report false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
