/*
 * Maps the twelve component views of the layer layout into the base class fields. Every view is
 * found through its binding tag, since no view-id table is given. With no variables and no
 * observed fields, the rebind cycle only flips one dirty flag. invalidateAll sets it,
 * requestRebind schedules executeBindings, and executeBindings clears it, after which
 * hasPendingBindings reports false.
 */
package com.dz.business.video.feed.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class VideoFeedBisLayerCompBindingImpl extends VideoFeedBisLayerCompBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public VideoFeedBisLayerCompBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Twelve slots, indices 0 to 11, one per tagged view, all found from the root views.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 12, sIncludes, sViewsWithIds));
    }
    private VideoFeedBisLayerCompBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slots are passed in parameter order, not index order. For example, bindings[7] goes to
        // compBottomChapterSelector, and bindings[0] goes to videoHint.
        super(bindingComponent, roots[0]
            , 0
            , (com.dz.business.video.feed.detail.ui.component.VideoChapterSelectorComp2) bindings[7]
            , (com.dz.business.video.feed.ui.compnent.BottomHintComp) bindings[8]
            , (com.dz.business.video.feed.ui.compnent.PreviewPlayHintComp) bindings[3]
            , (com.dz.business.video.feed.ui.compnent.TryOut1080HintComp) bindings[4]
            , (com.dz.business.video.feed.ui.compnent.DrawAdItemComp) bindings[10]
            , (com.dz.business.video.feed.detail.ui.component.FinalRecommendComp) bindings[9]
            , (com.dz.business.video.feed.detail.ui.component.IAAUnlockComp) bindings[2]
            , (com.dz.business.base.ui.component.status.StatusComponent) bindings[11]
            , (com.dz.business.video.feed.detail.ui.component.UnlockComp) bindings[1]
            , (com.dz.business.video.feed.ui.compnent.VideoFunctionComp) bindings[6]
            , (com.dz.business.video.feed.ui.compnent.VideoFeedOperaHintComp) bindings[0]
            , (com.dz.business.video.feed.ui.compnent.VideoInfoComp) bindings[5]
            );
        // Removes the binding tag from each of the twelve views now that they have been mapped.
        this.compBottomChapterSelector.setTag(null);
        this.compBottomHint.setTag(null);
        this.compPreviewHint.setTag(null);
        this.compTryOut1080Hint.setTag(null);
        this.drawAd.setTag(null);
        this.end.setTag(null);
        this.iaaUnlock.setTag(null);
        this.statusComp.setTag(null);
        this.unlock.setTag(null);
        this.videoFunction.setTag(null);
        this.videoHint.setTag(null);
        this.videoInfo.setTag(null);
        setRootTag(roots);
        // Replaces the all-ones start value with bit 0 and requests the first rebind.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true for any id while storing nothing.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no change ever triggers a rebind, because no fields are observed.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flags, because there are no binding expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
