/*
 * Concrete binding for the book header layout, which is built from an array of root views rather
 * than a single root. mapBindings walks those roots into a one-slot array, and that entry becomes
 * bookHeaderContainer. With no id table, the slot can be filled only from the views' binding tags.
 * The layout has no variables, so a binding pass only clears the dirty flag.
 */
package com.dz.business.styles.style1.databinding;

import android.view.View;

public class Style1ShelfBookHeaderCompBindingImpl extends Style1ShelfBookHeaderCompBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1;

    public Style1ShelfBookHeaderCompBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View[] roots) {
        this(bindingComponent, roots, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, roots, 1, sIncludes, sViewsWithIds));
    }

    private Style1ShelfBookHeaderCompBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] is reported as this binding's root view, while setRootTag below marks every
        // root.
        super(bindingComponent, roots[0], 0, ((com.dz.foundation.ui.widget.DzView) bindings[0]));

        // Clearing the tag after mapping leaves the view's tag free for other use.
        this.bookHeaderContainer.setTag(null);

        setRootTag(roots);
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
