/*
 * Concrete binding for the book cover layout. It finds the root ConstraintLayout and thirteen
 * id-bearing views in one pass over the tree, hands them to the parent constructor, and tracks
 * pending-binding state. The layout has no variables or observable fields, so the dirty flag is
 * the only state. The constructor marks the binding dirty and requests a rebind, and
 * executeBindings only clears the flag. Every access to the flag goes through synchronized(this),
 * so hasPendingBindings sees a consistent value from any thread.
 */
package com.dz.business.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.reader.event.ViewIds;

public class ReaderCompBookCoverBindingImpl extends ReaderCompBookCoverBinding  {

    /**
     * There are no included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array, for example ViewIds.compCover to 1
     * through ViewIds.vDescMore to 13, leaving slot 0 for the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.compCover, 1);
        sViewsWithIds.put(ViewIds.ivCoverShadow, 2);
        sViewsWithIds.put(ViewIds.ivCoverBg, 3);
        sViewsWithIds.put(ViewIds.tvTime, 4);
        sViewsWithIds.put(ViewIds.tvBookName, 5);
        sViewsWithIds.put(ViewIds.tvAuthor, 6);
        sViewsWithIds.put(ViewIds.compBookDetailInfo, 7);
        sViewsWithIds.put(ViewIds.tvRank, 8);
        sViewsWithIds.put(ViewIds.flTag, 9);
        sViewsWithIds.put(ViewIds.tvDescTitle, 10);
        sViewsWithIds.put(ViewIds.tvDesc, 11);
        sViewsWithIds.put(ViewIds.tvDescMore, 12);
        sViewsWithIds.put(ViewIds.vDescMore, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ReaderCompBookCoverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 14 is one slot for the root plus the thirteen ids above. Adding an id to the
        // map needs this size raised to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ReaderCompBookCoverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable objects are tracked, which is why onFieldChange
        // always returns false. Each cast index must match sViewsWithIds; for example, ivCoverBg
        // is read from bindings[3] because ViewIds.ivCoverBg was put at 3.
        super(bindingComponent, root, 0
            , (com.dz.business.reader.ui.component.block.ReaderBookCoverInfoComp) bindings[7]
            , (com.dz.business.base.ui.component.BookCoverComp) bindings[1]
            , (com.dz.business.base.ui.component.TagFlowLayoutComp) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (com.dz.business.base.view.DzSingleTextView) bindings[6]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[5]
            , (com.dz.business.base.ui.component.ExpandableTextComp) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (com.dz.business.base.view.DzSingleTextView) bindings[8]
            , (com.dz.business.base.view.DzSingleTextView) bindings[4]
            , (com.dz.foundation.ui.widget.DzView) bindings[13]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's binding tag now that mapBindings has consumed it.
        this.mboundView0.setTag(null);
        // Tags the root with this binding so a later lookup on the same view can find it.
        setRootTag(root);
        // Starts with a pending rebind so that executeBindings runs at least once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; setting it replaces the initial all-ones value.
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

    /**
     * Accepts any variable id and reports it as set, but stores nothing because this binding
     * declares no variables.
     */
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
            // There is nothing to push to the views, so a rebind just clears the flag and
            // hasPendingBindings becomes false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
