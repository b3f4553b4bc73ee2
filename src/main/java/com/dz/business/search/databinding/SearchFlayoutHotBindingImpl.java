/*
 * Fills its parent's icon and text fields from an inflated tree and runs the dirty-flag cycle the
 * binding framework polls. The parent declares no root field, so this class keeps the root layout
 * in rootView itself. Nothing is bound: executeBindings only clears the flag that invalidateAll
 * set.
 */
package com.dz.business.search.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzLinearLayout;

import app.noop.IdRes;

public class SearchFlayoutHotBindingImpl extends SearchFlayoutHotBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 holds the text view and slot 2 the icon. The parent takes the icon first, so the
        // casts read bindings[2] and then bindings[1].
        sViewsWithIds.put(IdRes.tvName, 1);
        sViewsWithIds.put(IdRes.ivIcon, 2);
    }
    @NonNull
    private final DzLinearLayout rootView;

    public SearchFlayoutHotBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SearchFlayoutHotBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[1]
            );
        // Slot 0 is the root, and this cast needs the layout's root to be a DzLinearLayout.
        this.rootView = (com.dz.foundation.ui.widget.DzLinearLayout) bindings[0];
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
