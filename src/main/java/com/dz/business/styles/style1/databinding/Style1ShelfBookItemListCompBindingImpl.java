/*
 * Concrete binding for the book list item. A static table gives eight view ids fixed slots 1 to 8,
 * and mapBindings fills a nine-slot array from the inflated tree with the root at slot 0. The
 * private constructor then casts each slot to its field. The layout has no bound variables, so the
 * rebind cycle only sets and clears one dirty flag.
 */
package com.dz.business.styles.style1.databinding;

import android.view.View;

import app.resources5.ViewIds;

public class Style1ShelfBookItemListCompBindingImpl extends Style1ShelfBookItemListCompBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.iv_book, 1);
        sViewsWithIds.put(ViewIds.iv_left_shadow, 2);
        sViewsWithIds.put(ViewIds.tv_corner, 3);
        sViewsWithIds.put(ViewIds.tv_read_record, 4);
        sViewsWithIds.put(ViewIds.iv_shadow, 5);
        sViewsWithIds.put(ViewIds.iv_select, 6);
        sViewsWithIds.put(ViewIds.tv_name, 7);
        // Slot numbers here must match the casts in the private constructor. For example, fl_role
        // goes to slot 8, which becomes flRole, and tv_corner goes to slot 3, which becomes
        // tvCorner.
        sViewsWithIds.put(ViewIds.fl_role, 8);
    }

    private long mDirtyFlags = -1;

    public Style1ShelfBookItemListCompBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 9 is the slot count: the root plus the eight ids above.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private Style1ShelfBookItemListCompBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, ((com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0]), ((com.nex3z.flowlayout.FlowLayout) bindings[8]), ((com.dz.foundation.ui.widget.DzImageView) bindings[1]), ((com.dz.foundation.ui.widget.DzView) bindings[2]), ((com.dz.foundation.ui.widget.DzImageView) bindings[6]), ((com.dz.foundation.ui.widget.DzView) bindings[5]), ((com.dz.foundation.ui.widget.DzTextView) bindings[3]), ((com.dz.foundation.ui.widget.DzTextView) bindings[7]), ((com.dz.foundation.ui.widget.DzTextView) bindings[4]));

        // Clears the tag that mapBindings used to find the root, now that the view is held in
        // clRoot.
        this.clRoot.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
