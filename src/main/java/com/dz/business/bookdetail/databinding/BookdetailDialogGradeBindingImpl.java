/*
 * Builds BookdetailDialogGradeBinding for a layout with a single root view. mapBindings fills
 * fifteen slots: the root goes into a private field and the other fourteen views into the parent's
 * fields. With no variables or observed fields, the remaining methods only set, test and clear a
 * dirty flag, and invalidateAll asks the library to schedule the pass that clears it.
 */
package com.dz.business.bookdetail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import common.R;

public class BookdetailDialogGradeBindingImpl extends BookdetailDialogGradeBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root is found by its layout tag; every other view by its id.
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 1 to 14 in layout order; the constructor reads them back in field-name
        // order.
        sViewsWithIds.put(R.id.bg, 1);
        sViewsWithIds.put(R.id.ivArrow, 2);
        sViewsWithIds.put(R.id.tvGrade, 3);
        sViewsWithIds.put(R.id.ivStar1, 4);
        sViewsWithIds.put(R.id.ivStar2, 5);
        sViewsWithIds.put(R.id.ivStar3, 6);
        sViewsWithIds.put(R.id.ivStar4, 7);
        sViewsWithIds.put(R.id.ivStar5, 8);
        sViewsWithIds.put(R.id.tvPeopleNumber, 9);
        sViewsWithIds.put(R.id.peopleItem1, 10);
        sViewsWithIds.put(R.id.peopleItem2, 11);
        sViewsWithIds.put(R.id.peopleItem3, 12);
        sViewsWithIds.put(R.id.peopleItem4, 13);
        sViewsWithIds.put(R.id.peopleItem5, 14);
    }

    /**
     * Holds the root because the parent has no field for it, and keeps it so its tag can be
     * cleared.
     */
    @NonNull
    private final com.dz.foundation.ui.widget.DzConstraintLayout mboundView0;

    public BookdetailDialogGradeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: the root at 0 plus the fourteen ids. Unlike the array-of-roots bindings,
        // this form takes a single root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private BookdetailDialogGradeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: peopleItem1 is argument eight and slot 10, and tvGrade is argument thirteen and
        // slot 3.
        super(bindingComponent, root, 0
            , (com.dz.foundation.ui.widget.DzView) bindings[1]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[2]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[4]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[5]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[6]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[7]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[8]
            , (com.dz.business.bookdetail.ui.component.BookDetailGradePeopleItemComp) bindings[10]
            , (com.dz.business.bookdetail.ui.component.BookDetailGradePeopleItemComp) bindings[11]
            , (com.dz.business.bookdetail.ui.component.BookDetailGradePeopleItemComp) bindings[12]
            , (com.dz.business.bookdetail.ui.component.BookDetailGradePeopleItemComp) bindings[13]
            , (com.dz.business.bookdetail.ui.component.BookDetailGradePeopleItemComp) bindings[14]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[3]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[9]
            );
        this.mboundView0 = (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding on the root once all fields are set.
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variable and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with all bits set so a pass is pending from creation; the constructor's invalidateAll
     * then narrows it to bit 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
