/*
 * Fills the book detail binding from an inflated root. The static table gives each view id a slot,
 * the public constructor has mapBindings collect eleven views into an array, and the private
 * constructor casts those slots into the parent's fields. The layout binds no variables, so
 * setVariable returns true for any id, onFieldChange reports no change, and executeBindings only
 * clears the dirty flags.
 */
package com.dz.business.bookdetail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import common.R;

public class BookdetailActivityBindingImpl extends BookdetailActivityBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root is found by its layout tag; every other view by its id.
        sViewsWithIds = new SparseIntArray();
        // Slots here must match the bindings[] indexes that the private constructor reads; slot 0
        // is the root, so ten ids plus the root give the 11 passed to mapBindings.
        sViewsWithIds.put(R.id.topBg, 1);
        sViewsWithIds.put(R.id.nsvLayout, 2);
        sViewsWithIds.put(R.id.bookInfo, 3);
        sViewsWithIds.put(R.id.bookGrade, 4);
        sViewsWithIds.put(R.id.bookBriefIntroduction, 5);
        sViewsWithIds.put(R.id.bookCatalogue, 6);
        sViewsWithIds.put(R.id.bookChapterContent, 7);
        sViewsWithIds.put(R.id.bookRemove, 8);
        sViewsWithIds.put(R.id.titleBar, 9);
        sViewsWithIds.put(R.id.readLayout, 10);
    }

    @NonNull
    private final com.dz.foundation.ui.widget.DzConstraintLayout mboundView0;

    public BookdetailActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private BookdetailActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dz.business.bookdetail.ui.component.BookDetailBriefIntroductionComp) bindings[5]
            , (com.dz.business.bookdetail.ui.component.BookDetailCatalogueComp) bindings[6]
            , (com.dz.business.bookdetail.ui.component.BookDetailChapterContentComp) bindings[7]
            , (com.dz.business.bookdetail.ui.component.BookDetailGradeComp) bindings[4]
            , (com.dz.business.bookdetail.ui.component.BookDetailInfoComp) bindings[3]
            , (com.dz.business.bookdetail.ui.component.BookDetailBookRemoveComp) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.dz.business.bookdetail.ui.component.BookDetailReadLayoutComp) bindings[10]
            , (com.dz.business.bookdetail.ui.component.BookDetailTitleBarComp) bindings[9]
            , (com.dz.business.bookdetail.ui.component.BookDetailGradualChangeComp) bindings[1]
            );
        this.mboundView0 = (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0];
        // The root's layout tag is cleared, then setRootTag records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only dirty bit; with no variables there is nothing else to mark.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * The all-ones initializer runs after super() in the private constructor, and invalidateAll
     * then sets 0x1, so the all-ones value never survives construction.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
