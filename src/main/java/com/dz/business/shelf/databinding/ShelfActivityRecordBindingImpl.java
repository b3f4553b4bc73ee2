/*
 * Concrete binding for shelf_activity_record. mapBindings walks the inflated tree and fills an
 * eight-slot array. Slot 0 holds the root, and slots 1 to 7 hold the views whose ids sViewsWithIds
 * lists. The private constructor casts those slots and hands them to the parent. No variables or
 * observed fields are handled, so the dirty flag only records whether a rebind is pending, and
 * executeBindings just clears it.
 */
package com.dz.business.shelf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dz.business.shelf.ShelfViewIds;

/**
 * Binds the views of ShelfActivityRecordBinding from the inflated layout by id (slot 0 is the root).
 */
public class ShelfActivityRecordBindingImpl extends ShelfActivityRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers must match the bindings[] indexes that the constructor reads. For
        // example, tv_edit at 5 becomes the tvEdit field.
        sViewsWithIds.put(ShelfViewIds.fl_push, 1);
        sViewsWithIds.put(ShelfViewIds.read_record_delete, 2);
        sViewsWithIds.put(ShelfViewIds.tab_bar, 3);
        sViewsWithIds.put(ShelfViewIds.title_bar, 4);
        sViewsWithIds.put(ShelfViewIds.tv_edit, 5);
        sViewsWithIds.put(ShelfViewIds.vp, 6);
        sViewsWithIds.put(ShelfViewIds.fl, 7);
    }

    @NonNull
    private final com.dz.foundation.ui.widget.DzConstraintLayout mboundView0;
    /**
     * Starts at -1, so the binding counts as pending even before invalidateAll sets the flag to 1.
     * A value of 0 means nothing to bind.
     */
    private long mDirtyFlags = -1;

    public ShelfActivityRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 counts the root plus the seven mapped ids. sIncludes is null because no included
        // layouts are registered.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ShelfActivityRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.dz.foundation.ui.widget.DzFrameLayout) bindings[1]
                , (com.dz.business.shelf.ui.component.ReadRecordDeleteComp) bindings[2]
                , (com.dz.foundation.ui.view.tabbar.DzTabBar) bindings[3]
                , (com.dz.business.base.view.DzTitleBar) bindings[4]
                , (com.dz.foundation.ui.widget.DzTextView) bindings[5]
                , (androidx.viewpager2.widget.ViewPager2) bindings[6]
                , (com.dz.foundation.ui.widget.DzFrameLayout) bindings[7]
        );
        // Slot 0 has no id entry, so the root is kept only in this private field. The cast throws
        // ClassCastException if the layout's root is another type.
        this.mboundView0 = (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings returns true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and reports every variable id as set.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so a rebind only resets the flag, under the
            // same lock that invalidateAll takes.
            mDirtyFlags = 0;
        }
    }
}
