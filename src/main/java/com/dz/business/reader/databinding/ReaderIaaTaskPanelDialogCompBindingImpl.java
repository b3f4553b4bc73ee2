/*
 * Gives the task panel binding a concrete class that finds its views through an id-to-slot table
 * and keeps only a pending-rebind flag. The table is built once for the class. The constructor
 * maps the roots into a 13-slot array and passes each slot to the base constructor in its declared
 * parameter order. It then clears the root's tag, tags the roots and invalidates. executeBindings
 * only clears the flag, since the layout binds no variables.
 */
package com.dz.business.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzButton;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzLinearLayout;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

import app.reader.event.ViewIds;

public class ReaderIaaTaskPanelDialogCompBindingImpl extends ReaderIaaTaskPanelDialogCompBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static  {
        sIncludes = null;
        // Each ViewIds entry names the slot mapBindings fills with that view, and numbering starts
        // at 1 because slot 0 is the root. For example, ViewIds.btn_auto_watch maps to 10, and the
        // constructor passes bindings[10] as btnAutoWatch.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.v_top_bg, 1);
        sViewsWithIds.put(ViewIds.iv_close, 2);
        sViewsWithIds.put(ViewIds.tv_title, 3);
        sViewsWithIds.put(ViewIds.hsv_tasks, 4);
        sViewsWithIds.put(ViewIds.ll_tasks, 5);
        sViewsWithIds.put(ViewIds.cl_progress, 6);
        sViewsWithIds.put(ViewIds.v_progress_fill, 7);
        sViewsWithIds.put(ViewIds.v_tick1, 8);
        sViewsWithIds.put(ViewIds.v_tick2, 9);
        sViewsWithIds.put(ViewIds.btn_auto_watch, 10);
        sViewsWithIds.put(ViewIds.btn_vip, 11);
        sViewsWithIds.put(ViewIds.tv_close, 12);
    }

    private long mDirtyFlags = -1L;

    public ReaderIaaTaskPanelDialogCompBindingImpl(@NonNull DataBindingComponent bindingComponent,
                                                   @NonNull View[] roots) {
        // 13 is one slot for the root plus the twelve ids in the table. Adding a view id means
        // raising this count and extending the casts below together.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 13, sIncludes, sViewsWithIds));
    }
    private ReaderIaaTaskPanelDialogCompBindingImpl(@NonNull DataBindingComponent
                                                            bindingComponent, @NonNull View[] roots, @NonNull Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (DzButton) bindings[10]
            , (DzButton) bindings[11]
            , (DzConstraintLayout) bindings[6]
            , (DzConstraintLayout) bindings[0]
            , (HorizontalScrollView) bindings[4]
            , (DzImageView) bindings[2]
            , (DzLinearLayout) bindings[5]
            , (DzTextView) bindings[12]
            , (DzTextView) bindings[3]
            , (DzView) bindings[7]
            , (DzView) bindings[8]
            , (DzView) bindings[9]
            , (DzView) bindings[1]
        );
        // Only the root is found by its tag here, since the other views are found by id.
        this.clRoot.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {
        // Reads and writes of mDirtyFlags all hold the instance lock, so a flag set by
        // invalidateAll is seen by hasPendingBindings and executeBindings.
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
