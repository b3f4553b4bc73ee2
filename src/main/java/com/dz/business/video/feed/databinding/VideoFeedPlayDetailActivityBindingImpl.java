/*
 * Binds the play-detail layout by walking its view tree once: mapBindings fills an 11-slot array,
 * slot 0 with the root and slots 1 to 10 with the views whose ids are registered in sViewsWithIds,
 * and the private constructor casts each slot into the matching base-class field. The layout has
 * no variables or observable fields, so the dirty-flag cycle of invalidateAll, requestRebind and
 * executeBindings only sets and clears a single pending bit and never updates a view.
 */
package com.dz.business.video.feed.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.drawables.ViewIdRes;

public class VideoFeedPlayDetailActivityBindingImpl extends VideoFeedPlayDetailActivityBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the bindings array; for example bottom_ad_comp goes to slot
    // 9, which the constructor casts to VideoBottomAdComp. The slot numbers here and in the casts
    // must stay in step.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIdRes.video_player_comp, 1);
    sViewsWithIds.put(ViewIdRes.v_top_line, 2);
    sViewsWithIds.put(ViewIdRes.title_bar, 3);
    sViewsWithIds.put(ViewIdRes.flPendant, 4);
    sViewsWithIds.put(ViewIdRes.flAdPendant, 5);
    sViewsWithIds.put(ViewIdRes.speedGuideComp, 6);
    sViewsWithIds.put(ViewIdRes.enter_alert_comp, 7);
    sViewsWithIds.put(ViewIdRes.iv_bottom_slogan, 8);
    sViewsWithIds.put(ViewIdRes.bottom_ad_comp, 9);
    sViewsWithIds.put(ViewIdRes.llSpeedTip, 10);
  }

  public VideoFeedPlayDetailActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private VideoFeedPlayDetailActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.dz.business.video.feed.detail.ui.component.ad.VideoBottomAdComp) bindings[9]
        , (com.dz.business.video.feed.detail.ui.component.EnterAlertComp) bindings[7]
        , (android.widget.FrameLayout) bindings[5]
        , (android.widget.FrameLayout) bindings[4]
        , (com.dz.foundation.ui.widget.DzImageView) bindings[8]
        , (com.dz.foundation.ui.widget.DzLinearLayout) bindings[10]
        , (com.dz.business.video.feed.ui.compnent.SpeedGuideComp) bindings[6]
        , (com.dz.business.video.feed.detail.ui.component.VideoTitleBarComp) bindings[3]
        , (com.dz.business.base.view.TouchInterceptorConstraintLayout) bindings[0]
        , (android.view.View) bindings[2]
        , (com.dz.business.video.ui.component.comp.VideoPlayerComp) bindings[1]
        );
    // Clears the view tag mapBindings used to recognise the root, then setRootTag stores this
    // binding on the root so it can be looked up from that view later.
    this.touchInterceptorContentView.setTag(null);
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
