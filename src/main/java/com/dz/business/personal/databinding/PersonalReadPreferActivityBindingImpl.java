/*
 * Binds the reading preference layout. Its root is the nested scroll view at slot 0, and twelve
 * more views are found by ID in slots 1 to 12. All thirteen go to the parent's fields, so unlike
 * layouts with a separate root field, the root is stored as scrollView. There are no variables, so
 * rebinding only sets and clears a dirty flag.
 */
package com.dz.business.personal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.view.DzTitleBar;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzNestedScrollView;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

import app.res2.ViewIds;

public class PersonalReadPreferActivityBindingImpl extends PersonalReadPreferActivityBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigns slots in layout order: the header background at 1, then the title, the two text
     * views, the girl option (5 to 7), the boy option (8 to 10), then jump at 11 and ok at 12.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.header_bkg, 1);
        sViewsWithIds.put(ViewIds.tv_title, 2);
        sViewsWithIds.put(ViewIds.textview1, 3);
        sViewsWithIds.put(ViewIds.textview2, 4);
        sViewsWithIds.put(ViewIds.cl_girl, 5);
        sViewsWithIds.put(ViewIds.view_girl, 6);
        sViewsWithIds.put(ViewIds.tvGirl, 7);
        sViewsWithIds.put(ViewIds.cl_boy, 8);
        sViewsWithIds.put(ViewIds.view_boy, 9);
        sViewsWithIds.put(ViewIds.tvBoy, 10);
        sViewsWithIds.put(ViewIds.tv_jump, 11);
        sViewsWithIds.put(ViewIds.tv_ok, 12);
    }

    public PersonalReadPreferActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 13 = root slot 0 plus the twelve slots mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private PersonalReadPreferActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, not slot order. For example clBoy, passed
        // first, reads slot 8 (cl_boy), and scrollView reads slot 0, the root.
        super(bindingComponent, root, 0
            , (DzConstraintLayout) bindings[8]
            , (DzConstraintLayout) bindings[5]
            , (DzView) bindings[1]
            , (DzNestedScrollView) bindings[0]
            , (DzTextView) bindings[3]
            , (DzTextView) bindings[4]
            , (DzTextView) bindings[10]
            , (DzTextView) bindings[7]
            , (DzTextView) bindings[11]
            , (DzTextView) bindings[12]
            , (DzTitleBar) bindings[2]
            , (DzView) bindings[9]
            , (DzView) bindings[6]
            );
        // The root is the scroll view, so its tag is cleared here before setRootTag links this
        // binding to the root.
        this.scrollView.setTag(null);
        setRootTag(root);
        // mDirtyFlags already holds all ones from its initializer. This sets it to 1 and requests
        // a rebind.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Any variable ID counts as set, and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public void executeBindings() {
        // Marks the binding clean without updating any of the thirteen views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits set until invalidateAll. Guarded by this object's lock in every access shown.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
