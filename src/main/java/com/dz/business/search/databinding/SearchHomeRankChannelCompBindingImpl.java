/*
 * Builds the channel component binding from an inflated view tree and keeps a dirty flag that
 * reports pending rebinds. The public constructor collects views into six slots. The private one
 * casts them into the parent fields, clears the root's layout tag, records this binding on the
 * root and invalidates. Since nothing is bound by expression, executeBindings only clears the
 * flag.
 */
package com.dz.business.search.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.noop.ViewIds;

public class SearchHomeRankChannelCompBindingImpl extends SearchHomeRankChannelCompBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Child id to slot index. Slot 0 is the root, so child ids use 1 to 5.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.iv_top_bg, 1);
        sViewsWithIds.put(ViewIds.tv_title, 2);
        sViewsWithIds.put(ViewIds.rl_rec_book, 3);
        sViewsWithIds.put(ViewIds.v_all, 4);
        sViewsWithIds.put(ViewIds.tv_all, 5);
    }

    public SearchHomeRankChannelCompBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root plus the five mapped child ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SearchHomeRankChannelCompBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent constructor, not the slot numbers. ivTopBg comes first from
        // slot 1, while llComp, the root, comes second from slot 0.
        super(bindingComponent, root, 0
            , (com.dz.foundation.ui.widget.DzImageView) bindings[1]
            , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0]
            , (com.dz.foundation.ui.view.recycler.DzRecyclerView) bindings[3]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[5]
            , (com.dz.business.base.view.DzSingleTextView) bindings[2]
            , (com.dz.foundation.ui.widget.DzView) bindings[4]
            );
        this.llComp.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings through the library after the flag is set under the lock.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use, so a flag set on another thread is seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
