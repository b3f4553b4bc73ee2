/*
 * Binds a card layout holding a cover, a score and a name view, with no variables or observable
 * fields to push into them. A static table gives each of the three child view ids a slot in a
 * four-slot array, and slot 0 holds the root. The constructor resolves the views into that array,
 * hands the children to the superclass and keeps the root. It then marks the binding dirty, so the
 * one pending rebind only clears the dirty flag.
 */
package com.dz.business.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ui.fragments.ViewIds;

public class StoreVideoWaterfallCompBindingImpl extends StoreVideoWaterfallCompBinding 
{

    /**
     * No included sub-layouts, so mapBindings resolves only the ids listed below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * View id to slot in the bindings array. Slot 0 is taken by the root, so the children use 1 to
     * 3 and the array needs 4 entries.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static
    {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.ivCover, 1);
        sViewsWithIds.put(ViewIds.tvScore, 2);
        sViewsWithIds.put(ViewIds.tvName, 3);
    }

    public StoreVideoWaterfallCompBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
    {
        // The 4 passed here must cover the highest slot in sViewsWithIds plus the root, or the
        // casts below would read past the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private StoreVideoWaterfallCompBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // Each cast must match the view type found at that slot. The name (slot 3) is passed
        // before the score (slot 2), so argument order does not follow slot order.
        super(bindingComponent, root, 0
            , (com.dz.business.base.ui.component.BookCoverComp) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.dz.business.base.view.DzSingleTextView) bindings[2]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Removing the layout tag from the root frees it for setRootTag, which ties this binding
        // to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with the dirty flag set, so the first executeBindings call has pending work.
        invalidateAll();
    }

    @Override
    public void invalidateAll()
    {
        // Uses the same lock as hasPendingBindings and executeBindings, so a flag write is never
        // seen half-done.
        synchronized(this)
        {
            // 0x1 is the only bit used, because there are no variables to track on their own.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized(this)
        {
            // Any nonzero value counts as pending, including the initial -1 if no invalidate has
            // run yet.
            if (mDirtyFlags != 0)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is answered with true, and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // There are no observable fields, so every change is reported as not affecting this
        // binding.
        switch (localFieldId)
        {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings()
    {
        synchronized(this) 
            {
            // No view takes a bound value, so a rebind only clears the flags and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0L;
            }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
}
