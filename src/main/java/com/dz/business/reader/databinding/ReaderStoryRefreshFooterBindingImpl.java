/*
 * Concrete footer binding with three parts that work together: static tables tell mapBindings
 * which array slot receives each view, the private constructor casts those slots into the base
 * fields, and a bit mask records whether a rebind is pending. The included introduce block is
 * registered as a contained binding. Invalidation, pending-binding checks, lifecycle owner changes
 * and execution are each forwarded to it. Nothing is bound from data here, so executing bindings
 * clears the mask and runs the included binding.
 */
package com.dz.business.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.reader.event.LayoutIds;
import res.BindingIds;
import app.reader.event.ViewIds;

public class ReaderStoryRefreshFooterBindingImpl extends ReaderStoryRefreshFooterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots in total: slot 0 is the root container, slot 1 the included introduce block,
        // and slots 2 through 7 the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Registers the include under root slot 0, so mapBindings creates its binding from the
        // layout id and stores it in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"reader_blockview_story_introduce"},
            new int[] {1},
            new int[] {LayoutIds.reader_blockview_story_introduce});
        // Maps view ids to slots. For example, the view with id tvDocEndLabel lands in slot 2,
        // which the constructor casts to TextView for the tvDocEndLabel field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.tvDocEndLabel, 2);
        sViewsWithIds.put(ViewIds.viewRefreshState, 3);
        sViewsWithIds.put(ViewIds.tvFooterState, 4);
        sViewsWithIds.put(ViewIds.ivFooterState, 5);
        sViewsWithIds.put(ViewIds.tvTextPreview, 6);
        sViewsWithIds.put(ViewIds.groupHaveBook, 7);
    }
    /**
     * Starts with every bit set, so the binding counts as pending even before invalidateAll runs.
     * Bit 0x1 marks a whole-object change in the included binding, and bit 0x2 marks a full
     * invalidation.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ReaderStoryRefreshFooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ReaderStoryRefreshFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves local field id 0 for the included binding that
        // setContainedBinding registers below.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (com.dz.business.reader.databinding.ReaderBlockviewStoryIntroduceBinding) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (reader.xo.widgets.ReaderTextView) bindings[6]
            , (android.view.View) bindings[3]
            );
        // Makes the included binding a tracked child, so its changes reach onFieldChange with
        // localFieldId 0.
        setContainedBinding(this.includeIntroduce);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag on the root container; setRootTag then attaches this binding to
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so any pending 0x1 bit is replaced by the
                // full-invalidation bit. The child is invalidated too, so both rebind in the same
                // pass.
                mDirtyFlags = 0x2L;
        }
        includeIntroduce.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here even when this mask is zero.
        if (includeIntroduce.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeIntroduce.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeIntroduce((com.dz.business.reader.databinding.ReaderBlockviewStoryIntroduceBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeIntroduce(ReaderBlockviewStoryIntroduceBinding IncludeIntroduce, int fieldId) {
        // Only a whole-object change sets bit 0x1. A change to a single property returns false and
        // leaves the mask as it is.
        if (fieldId == BindingIds.allProperties) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The mask is cleared under the lock before the child runs, so a change recorded
            // afterwards sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        // With no expressions of its own, executing only runs the included binding's pending work.
        executeBindingsOn(includeIntroduce);
    }
}
