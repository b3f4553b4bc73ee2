/*
 * Gives the bubble card binding a concrete class that finds the background view and the two text
 * views in the inflated roots and keeps only a pending-rebind flag. The constructor maps the views
 * and clears their lookup tags. It then tags the roots and calls invalidateAll, which sets the
 * flag and asks for a rebind. executeBindings later only clears the flag, because the layout binds
 * no variables.
 */
package com.dz.business.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

public class ReaderIaaTaskBubbleCardCompBindingImpl extends ReaderIaaTaskBubbleCardCompBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static  {
        // There are no included layouts and no id table, so mapBindings finds all three views by
        // their binding tags alone.
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts at -1, with every bit set, so hasPendingBindings already reports true before the
     * constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public ReaderIaaTaskBubbleCardCompBindingImpl(@NonNull DataBindingComponent bindingComponent,
                                                  @NonNull View[] roots) {
        // The array has 3 slots: vBg is slot 0, tvMain slot 1 and tvSub slot 2, as the casts in
        // the next constructor show.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    private ReaderIaaTaskBubbleCardCompBindingImpl(@NonNull DataBindingComponent
                                                           bindingComponent, @NonNull View[] roots, @NonNull Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (DzTextView) bindings[1]
            , (DzTextView) bindings[2]
            , (DzView) bindings[0]
        );
        this.tvMain.setTag(null);
        this.tvSub.setTag(null);
        this.vBg.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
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
}
