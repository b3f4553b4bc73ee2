/*
 * Concrete binding for the opera hint layout with no variables and no expressions, so its rebind
 * cycle only moves a dirty flag. The public constructor walks the view tree once through
 * mapBindings, and the private one casts the resulting array into the parent's fields.
 */
package com.dz.business.video.feed.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzLinearLayout;
import com.dz.foundation.ui.widget.DzTextView;

import app.drawables.ViewIdRes;

public class VideoFeedCompOperaHintBindingImpl extends VideoFeedCompOperaHintBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array; slot 0 is kept for the tagged root, so ivIcon
     * lands in 1 and tvHint in 2.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(ViewIdRes.ivIcon, 1);
        sViewsWithIds.put(ViewIdRes.tvHint, 2);
    }

    public VideoFeedCompOperaHintBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // A size of 3 covers slots 0 to 2: the root plus the two id-mapped views.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private VideoFeedCompOperaHintBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // bindings[0] is the root and becomes llGroupHint; a view of another type in any slot
        // makes these casts throw.
        super(dataBindingComponent, view, 0, (DzImageView) bindings[1], (DzLinearLayout) bindings[0], (DzTextView) bindings[2]);
        this.mDirtyFlags = -1L;
        // Clears the binding tag the layout put on the root, freeing the view's tag for other use.
        this.llGroupHint.setTag(null);
        setRootTag(view);
        // Sets the flag to 1 and requests a rebind, which later runs executeBindings and brings
        // the flag back to 0.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        // Returns true for any variable id, and stores nothing.
        return true;
    }
}
