/*
 * Concrete binding for the same layout; it locates its views once and has no variables or bound
 * expressions to apply. mapBindings fills a seven-slot array: slot 0 holds the root LinearLayout,
 * and slots 1 to 6 hold the views whose ids are listed in sViewsWithIds. The private constructor
 * hands those slots to the parent's fields. The only state is a dirty flag guarded by
 * synchronized(this), and executeBindings just clears it.
 */
package com.dz.business.elvotec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dz.business.base.view.DzSingleTextView;
import com.dz.foundation.ui.view.recycler.DzRecyclerView;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

import app.res6.BcomonViewIds;

public class BcomonDialogOperationReadExitBookRecBindingImpl extends BcomonDialogOperationReadExitBookRecBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers set array positions. For example, BcomonViewIds.dzRv goes to slot 4, which
        // the constructor casts to DzRecyclerView for the dzRv field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(BcomonViewIds.tvTitle, 1);
        sViewsWithIds.put(BcomonViewIds.ivClose, 2);
        sViewsWithIds.put(BcomonViewIds.ivExit, 3);
        sViewsWithIds.put(BcomonViewIds.dzRv, 4);
        sViewsWithIds.put(BcomonViewIds.tvCustom, 5);
        sViewsWithIds.put(BcomonViewIds.tvConvert, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public BcomonDialogOperationReadExitBookRecBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the slot count: the root plus the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BcomonDialogOperationReadExitBookRecBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (DzRecyclerView) bindings[4]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (DzView) bindings[6]
            , (DzTextView) bindings[5]
            , (DzSingleTextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag, which served the layout lookup, is cleared once the views are mapped.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single dirty bit, replacing the all-ones start value, and then asks for
                // a rebind.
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
        // Any variable id is reported as set, while nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears the flags without touching any view, so hasPendingBindings returns false
        // afterwards until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
