/*
 * Concrete binding for the book cover info layout, built from an array of root views that a single
 * mapBindings pass walks. Views located by binding tag land in slots 0 to 8, and the six id-only
 * TextViews land in slots 9 to 14. The constructor clears the tags it used and starts one rebind
 * cycle. With no variables or observable fields, the dirty flag guarded by synchronized(this) is
 * the only state, and executeBindings only resets it.
 */
package com.dz.business.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.reader.event.ViewIds;

public class ReaderCompBookCoverInfoBindingImpl extends ReaderCompBookCoverInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only these six views are found by id; for example, ViewIds.tvScore fills slot 9. Slots 0 to
     * 8 come from tags on the other views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.tvScore, 9);
        sViewsWithIds.put(ViewIds.tvScoreUnit, 10);
        sViewsWithIds.put(ViewIds.tvReadCount, 11);
        sViewsWithIds.put(ViewIds.tvReadCountUnit, 12);
        sViewsWithIds.put(ViewIds.tvWords, 13);
        sViewsWithIds.put(ViewIds.tvWordsUnit, 14);
    }

    public ReaderCompBookCoverInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Array size 15 covers slots 0 through 14.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 15, sIncludes, sViewsWithIds));
    }
    private ReaderCompBookCoverInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the binding's root view. The casts must line up with the slots; for
        // example, tvWordsLabel comes from bindings[8] and tvWordsUnit from bindings[14].
        super(bindingComponent, roots[0], 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[0]
            , (android.view.View) bindings[2]
            );
        // Clears the tags on the nine views found by tag (slots 0 to 8), so they no longer read as
        // binding markers.
        this.llReadCount.setTag(null);
        this.llScore.setTag(null);
        this.llWords.setTag(null);
        this.tvReadCountLabel.setTag(null);
        this.tvScoreLabel.setTag(null);
        this.tvWordsLabel.setTag(null);
        this.vReadCount.setTag(null);
        this.vScore.setTag(null);
        this.vWords.setTag(null);
        // Tags every root with this binding, not only roots[0].
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with the single pending bit.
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
        // This binding has no variables, so every id is reported as set and nothing is kept.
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
            // There is nothing to write to the views; clearing the flag ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
