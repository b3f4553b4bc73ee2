/*
 * Builds the story introduce binding by mapping the inflated hierarchy into a 10-slot array and
 * casting each slot into the superclass fields. sViewsWithIds decides where each id lands, and
 * slot 0 is the root ConstraintLayout. With no variables or observed fields, the dirty flag is the
 * only state and a rebind just clears it.
 */
package com.dz.business.reader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.reader.event.ViewIds;

public class ReaderBlockviewStoryIntroduceBindingImpl extends ReaderBlockviewStoryIntroduceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The nine ids take slots 1 to 9 and the root takes slot 0, hence the 10 passed to
        // mapBindings. For example, groupView is put at 9, and bindings[9] is cast to Group for
        // the groupView field.
        sViewsWithIds.put(ViewIds.tvBookName, 1);
        sViewsWithIds.put(ViewIds.vLine, 2);
        sViewsWithIds.put(ViewIds.tvBookType, 3);
        sViewsWithIds.put(ViewIds.vLine1, 4);
        sViewsWithIds.put(ViewIds.tvBookScore, 5);
        sViewsWithIds.put(ViewIds.vLine2, 6);
        sViewsWithIds.put(ViewIds.tvBookStudy, 7);
        sViewsWithIds.put(ViewIds.groupTextView, 8);
        sViewsWithIds.put(ViewIds.groupView, 9);
    }
    private long mDirtyFlags = -1;

    public ReaderBlockviewStoryIntroduceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ReaderBlockviewStoryIntroduceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast here must line up with the slot assigned in the static block and with the
        // superclass parameter order. For example, tvBookScore is slot 5 but is the fifth
        // parameter, while tvBookType is slot 3 but the seventh.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[6]
            );
        // clRoot is the root, so this clears the root's tag after mapping.
        this.clRoot.setTag(null);
        // Ties this binding to root so a later bind on that view returns it.
        setRootTag(root);
        // Requested last, after all fields are assigned.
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
     * No variables; true for any id, and nothing is stored.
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
        // No expressions exist, so this only marks the binding clean for hasPendingBindings.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
