/*
 * Builds the gear item binding by mapping an inflated single-root hierarchy into six slots and
 * casting each slot to its field. sViewsWithIds tells mapBindings which slot each id goes in, and
 * slot 0 holds the root. There are no variables or observed fields, so the dirty flag is the only
 * state and a rebind just clears it.
 */
package com.dz.business.reader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.reader.event.ViewIds;

public class ReaderBatchUnlockGearItemCompBindingImpl extends ReaderBatchUnlockGearItemCompBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids take slots 1 to 5 and the root takes slot 0, which is why mapBindings is asked for
        // 6. For example, tv_chapter_num is put at 4, and bindings[4] becomes tvChapterNum in the
        // private constructor.
        sViewsWithIds.put(ViewIds.tv_money, 1);
        sViewsWithIds.put(ViewIds.tv_origin_price_title, 2);
        sViewsWithIds.put(ViewIds.tv_origin_price_value, 3);
        sViewsWithIds.put(ViewIds.tv_chapter_num, 4);
        sViewsWithIds.put(ViewIds.tv_chapter_unit, 5);
    }
    /**
     * -1 marks everything dirty until invalidateAll sets the single flag.
     */
    private long mDirtyFlags = -1;

    public ReaderBatchUnlockGearItemCompBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ReaderBatchUnlockGearItemCompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[4]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[5]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[1]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[2]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[3]
            );
        // clRoot is the root view here, so this clears the root's tag after mapping has used it.
        this.clRoot.setTag(null);
        // Stores this binding on root so a later bind on that view finds this instance.
        setRootTag(root);
        // Placed after all assignments so the rebind it requests runs against complete fields.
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

    /**
     * No variables exist; every id gives true and nothing is kept.
     */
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
        // Nothing to apply, so this only resets the flag that hasPendingBindings checks.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
