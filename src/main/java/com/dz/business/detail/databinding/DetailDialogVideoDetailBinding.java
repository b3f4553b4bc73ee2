/*
 * Holds typed, non-null references to the views of the video detail dialog layout and static entry
 * points that inflate or bind that layout. The overloads without a component argument fill in
 * DataBindingUtil's default component and forward to the deprecated overloads. Those pass the
 * layout id DetailLayoutIds.detail_dialog_video_detail to ViewDataBinding's bind or
 * inflateInternal and cast the result. The library builds the concrete binding, whose constructor
 * hands each view to this class's constructor, so every field is set once and never reassigned.
 */
package com.dz.business.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dz.business.base.ui.component.status.StatusComponent;
import com.dz.business.base.view.CoverComp;
import com.dz.business.detail.ui.component.DetailHintOrTagComp;
import com.dz.foundation.ui.view.tabbar.DzTabBar;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

import app.res5.DetailLayoutIds;

public abstract class DetailDialogVideoDetailBinding extends ViewDataBinding {
  @NonNull
  public final DzConstraintLayout clHeader;

  @NonNull
  public final DzConstraintLayout clRoot;

  @NonNull
  public final CoverComp compCover;

  @NonNull
  public final DetailHintOrTagComp compHint;

  @NonNull
  public final StatusComponent compStatus;

  /**
   * The layout's root view; the concrete binding takes it from slot 0 of the mapped view array
   * rather than through an id lookup.
   */
  @NonNull
  public final CoordinatorLayout coordinatorRoot;

  @NonNull
  public final DzConstraintLayout flBar;

  @NonNull
  public final DzImageView ivDialogUp;

  @NonNull
  public final DzTabBar tabBar;

  @NonNull
  public final DzTextView tvBookName;

  @NonNull
  public final TextView tvChapterNum;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvFreeDesc;

  @NonNull
  public final DzTextView tvVideoPlay;

  @NonNull
  public final DzView vBarHeight;

  @NonNull
  public final DzView vDialogDrag;

  @NonNull
  public final View vSpar;

  @NonNull
  public final DzView vVideoPlay;

  @NonNull
  public final ViewPager2 vp;

  /**
   * Parameters come in alphabetical order of field name, not layout order, so a subclass must
   * match each view to its parameter by name and type; _localFieldCount is passed through to
   * ViewDataBinding unchanged.
   */
  public DetailDialogVideoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzConstraintLayout clHeader, DzConstraintLayout clRoot, CoverComp compCover,
      DetailHintOrTagComp compHint, StatusComponent compStatus, CoordinatorLayout coordinatorRoot,
      DzConstraintLayout flBar, DzImageView ivDialogUp, DzTabBar tabBar, DzTextView tvBookName,
      TextView tvChapterNum, TextView tvCollect, TextView tvFreeDesc, DzTextView tvVideoPlay,
      DzView vBarHeight, DzView vDialogDrag, View vSpar, DzView vVideoPlay, ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
    this.clRoot = clRoot;
    this.compCover = compCover;
    this.compHint = compHint;
    this.compStatus = compStatus;
    this.coordinatorRoot = coordinatorRoot;
    this.flBar = flBar;
    this.ivDialogUp = ivDialogUp;
    this.tabBar = tabBar;
    this.tvBookName = tvBookName;
    this.tvChapterNum = tvChapterNum;
    this.tvCollect = tvCollect;
    this.tvFreeDesc = tvFreeDesc;
    this.tvVideoPlay = tvVideoPlay;
    this.vBarHeight = vBarHeight;
    this.vDialogDrag = vDialogDrag;
    this.vSpar = vSpar;
    this.vVideoPlay = vVideoPlay;
    this.vp = vp;
  }

  @NonNull
  public static DetailDialogVideoDetailBinding bind(@NonNull View view) {
    // Binds a view tree that is already inflated instead of creating one, and the tree must come
    // from this dialog layout, since the deprecated overload fixes the layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DetailDialogVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: with true the inflated tree is added to root, and root
    // may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DetailDialogVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the overload that uses a null parent and attachToRoot false, so the new tree is
    // returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailDialogVideoDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from this same layout id, because the library
    // picks the concrete binding class from the layout.
    return (DetailDialogVideoDetailBinding)bind(component, view, DetailLayoutIds.detail_dialog_video_detail);
  }

  @Deprecated
  public static DetailDialogVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the two-argument deprecated overload, this one honors the given parent and attach
    // flag.
    return (DetailDialogVideoDetailBinding)inflateInternal(inflater, DetailLayoutIds.detail_dialog_video_detail, root, attachToRoot, component);
  }

  @Deprecated
  public static DetailDialogVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixes the parent to null and attachToRoot to false.
    return (DetailDialogVideoDetailBinding)inflateInternal(inflater, DetailLayoutIds.detail_dialog_video_detail, null, false, component);
  }
}
