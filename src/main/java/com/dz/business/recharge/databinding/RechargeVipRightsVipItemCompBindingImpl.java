/*
 * Concrete binding for the VIP rights item layout: it locates the seven views of the layout by
 * their binding tags, clears those tags, and keeps one dirty flag. The layout declares no
 * variables or observable fields, so the binding methods only maintain that flag. invalidateAll
 * sets it and requests a rebind, and executeBindings clears it.
 */
package com.dz.business.recharge.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

public class RechargeVipRightsVipItemCompBindingImpl extends RechargeVipRightsVipItemCompBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final DzView mboundView0;
    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 1, and
     * executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    public RechargeVipRightsVipItemCompBindingImpl(DataBindingComponent bindingComponent,
            View[] roots) {
        // Seven slots. Slot 0 is the outer DzView, slot 1 the name, 2 and 4 the icons, 3 and 5 the
        // rights texts, and 6 the divider. With no id map, each view is found only through its
        // binding tag.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 7, sIncludes, sViewsWithIds));
    }
    private RechargeVipRightsVipItemCompBindingImpl(DataBindingComponent bindingComponent, View[] roots,
            Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (DzImageView) bindings[2]
            , (DzImageView) bindings[4]
            , (DzView) bindings[6]
            , (DzTextView) bindings[1]
            , (DzTextView) bindings[3]
            , (DzTextView) bindings[5]
            );
        // The tags that mapBindings used to find each view are cleared once the view is captured.
        this.ivIcon1.setTag(null);
        this.ivIcon2.setTag(null);
        this.line.setTag(null);
        this.mboundView0 = (DzView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.tvRights1.setTag(null);
        this.tvRights2.setTag(null);
        // Tags each root view with this binding so a later bind on the same view can return it.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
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
        return true;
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
}
