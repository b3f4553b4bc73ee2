/*
 * Binds the main screen's layout by id: the root touch-interceptor layout plus a ViewPager2, a
 * bottom bar, a keep-reading component, a pendant frame and a speed-tip row. No variables are
 * bound, so the dirty flag only records whether a rebind is pending.
 */
package com.dz.business.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.res.ViewIds;

public class MainActivityBindingImpl extends MainActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root (touch_interceptor_content_view); the other five ids take slots 1 to 5.
        sViewsWithIds = new SparseIntArray();
        // Each slot number here must match the index that the private constructor casts; for
        // example, fl_pendant goes to slot 4, which becomes the FrameLayout argument.
        sViewsWithIds.put(ViewIds.view_pager, 1);
        sViewsWithIds.put(ViewIds.bottom_bar, 2);
        sViewsWithIds.put(ViewIds.comp_keep_read, 3);
        sViewsWithIds.put(ViewIds.fl_pendant, 4);
        sViewsWithIds.put(ViewIds.ll_speed_tip, 5);
    }
    /**
     * -1 has every bit set, so hasPendingBindings reports true until the first executeBindings
     * clears it.
     */
    private long mDirtyFlags = -1;

    public MainActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 6 must cover the highest slot in sViewsWithIds (5) plus the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private MainActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order rather than slot order:
        // slot 2 comes first and the root, slot 0, comes fifth. Keep this order when adding views.
        super(bindingComponent, root, 0
            , (com.dz.foundation.ui.view.navigation.BottomBarLayout) bindings[2]
            , (com.dz.business.main.ui.comp.KeepReadComp) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (com.dz.foundation.ui.widget.DzLinearLayout) bindings[5]
            , (com.dz.business.base.view.TouchInterceptorConstraintLayout) bindings[0]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            );
        this.touchInterceptorContentView.setTag(null);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and stores nothing, because no variables are bound.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is all this does, since no expressions need evaluating.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
