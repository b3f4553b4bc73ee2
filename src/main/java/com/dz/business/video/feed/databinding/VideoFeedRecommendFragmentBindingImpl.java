/*
 * Binds the recommend-fragment layout by one pass of mapBindings into a 4-slot array: slot 0 is
 * the DzConstraintLayout root, and slots 1 to 3 are the player, speed guide and pendant views
 * listed in sViewsWithIds. The root has no public field, so it is kept privately only to clear its
 * tag. With no variables, the dirty flag just marks a pending rebind that executeBindings clears.
 */
package com.dz.business.video.feed.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.drawables.ViewIdRes;

public class VideoFeedRecommendFragmentBindingImpl extends VideoFeedRecommendFragmentBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot numbers must match the casts in the private constructor: flPendantLayout at 3 becomes
    // the FrameLayout argument.
    sViewsWithIds.put(ViewIdRes.video_player_comp, 1);
    sViewsWithIds.put(ViewIdRes.speedGuideComp, 2);
    sViewsWithIds.put(ViewIdRes.flPendantLayout, 3);
  }
  // views
  @NonNull
  private final com.dz.foundation.ui.widget.DzConstraintLayout mboundView0;

  public VideoFeedRecommendFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private VideoFeedRecommendFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[3]
        , (com.dz.business.video.feed.ui.compnent.SpeedGuideComp) bindings[2]
        , (com.dz.business.video.ui.component.comp.VideoPlayerComp) bindings[1]
        );
    // bindings[0] is the layout root, the same view as root.
    this.mboundView0 = (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x1 is used; setting it and calling requestRebind schedules executeBindings for
        // a later frame.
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
