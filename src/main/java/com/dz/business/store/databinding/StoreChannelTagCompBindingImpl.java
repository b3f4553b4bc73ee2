/*
 * Binds the views of the store channel tag component layout, which arrives as an array of root
 * views. The constructor finds the tagged views in binding slots, passes them to the base class as
 * ivExpand and tabBar, then marks the binding dirty. With no variables or observed fields, a
 * rebind only clears the dirty flags.
 */
package com.dz.business.store.databinding;

import android.view.View;

public class StoreChannelTagCompBindingImpl extends StoreChannelTagCompBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Starting at -1 sets every bit, so hasPendingBindings is true before the constructor's
     * invalidateAll and until executeBindings first runs.
     */
    private long mDirtyFlags = -1;
    public StoreChannelTagCompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] views) {
        // Two slots, no included layouts and no id map, so mapBindings can fill the slots only
        // from view tags.
        this(bindingComponent, views, mapBindings(bindingComponent, views, 2, sIncludes, sViewsWithIds));
    }
    private StoreChannelTagCompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        super(bindingComponent, views[0], 0
            , (com.dz.foundation.ui.widget.DzImageView) bindings[1]
            , (com.dz.foundation.ui.view.tabbar.DzTabBar) bindings[0]
            );
        // Both tags are cleared once the views are held in their fields.
        this.ivExpand.setTag(null);
        this.tabBar.setTag(null);
        setRootTag(views);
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
            // Returns true for any variable id and keeps no value; executeBindings reads no
            // variables.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to write into the views; resetting to 0 makes hasPendingBindings
            // false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
