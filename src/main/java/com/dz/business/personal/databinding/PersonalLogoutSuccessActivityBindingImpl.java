/*
 * Concrete binding for the logout-success layout. The public constructor has mapBindings walk the
 * inflated tree into a five-slot array, using sViewsWithIds to place each view that has an id at a
 * fixed index. The private constructor then passes those slots to the parent's fields. The layout
 * has no variables or observed fields, so mDirtyFlags only records whether a rebind is pending,
 * and executeBindings just clears it.
 */
package com.dz.business.personal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.view.DzTitleBar;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

import app.res2.ViewIds;

public class PersonalLogoutSuccessActivityBindingImpl extends PersonalLogoutSuccessActivityBinding {
    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array. Slot 0 is kept for the root.
     */
    private static final SparseIntArray sViewsWithIds;
    private final DzConstraintLayout mboundView0;
    private long mDirtyFlags;

    public PersonalLogoutSuccessActivityBindingImpl(DataBindingComponent component, View root) {
        // The count 5 is the root in slot 0 plus the four ids in sViewsWithIds, which fill slots 1
        // to 4.
        this(component, root, mapBindings(component, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        // No variables are bound, so running the bindings only marks the binding as clean.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1, counts as pending.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 1 and then calling requestRebind schedules executeBindings, which resets the
            // flag to 0.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 observable fields to the parent, so no change here ever asks
        // for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as handled and stores nothing.
        return true;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        // The title bar takes slot 1, the image 2, the text 3 and the button 4. The casts in the
        // private constructor must use the same numbers.
        sViewsWithIds.put(ViewIds.layout_title, 1);
        sViewsWithIds.put(ViewIds.iv_security, 2);
        sViewsWithIds.put(ViewIds.tv_logout_success, 3);
        sViewsWithIds.put(ViewIds.btn_got_it, 4);
    }

    private PersonalLogoutSuccessActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (DzTextView) bindings[4], (DzImageView) bindings[2], (DzTitleBar) bindings[1], (DzTextView) bindings[3]);
        // -1 marks every bit dirty until invalidateAll below replaces it with 1.
        this.mDirtyFlags = -1;
        this.mboundView0 = (DzConstraintLayout) bindings[0];
        // Clears the root's tag once mapBindings has read it.
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so DataBindingUtil can later return it from that
        // view.
        setRootTag(root);
        invalidateAll();
    }
}
