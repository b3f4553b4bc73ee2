/*
 * Gives typed access to the four views of the intro header layout: an actor card component, a tag
 * flow component, an expandable text component and a plain text view. The static inflate overloads
 * build the layout from scratch, with or without a parent and attachment. The bind overloads wrap
 * a tree that already exists. All of them pass the same layout id to the library, those without a
 * component use the default, and the subclass supplies the four views through the constructor.
 */
package com.dz.business.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.ui.component.ExpandableTextComp;
import com.dz.business.detail.ui.component.DetailActorCardComp;
import com.dz.business.detail.ui.component.VideoDetailIntroFlowTagLayoutComp;

import app.res5.DetailLayoutIds;

public abstract class DetailCompVideoDetailIntroHeaderBinding extends ViewDataBinding {
  @NonNull
  public final DetailActorCardComp compActorCard;

  @NonNull
  public final VideoDetailIntroFlowTagLayoutComp compTag;

  @NonNull
  public final ExpandableTextComp compText;

  @NonNull
  public final TextView tvExplain;

  /**
   * The arguments follow the alphabetical order of the field names, not the order of the slots, so
   * the subclass maps slot indexes to match.
   */
  public DetailCompVideoDetailIntroHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DetailActorCardComp compActorCard,
      VideoDetailIntroFlowTagLayoutComp compTag, ExpandableTextComp compText, TextView tvExplain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.compActorCard = compActorCard;
    this.compTag = compTag;
    this.compText = compText;
    this.tvExplain = tvExplain;
  }

  @NonNull
  public static DetailCompVideoDetailIntroHeaderBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static DetailCompVideoDetailIntroHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Forwards both the parent and the attach flag, so the caller decides whether the header joins
    // root.
    return ViewDataBinding.<DetailCompVideoDetailIntroHeaderBinding>inflateInternal(inflater, DetailLayoutIds.detail_comp_video_detail_intro_header, root, attachToRoot, component);
  }

  @NonNull
  public static DetailCompVideoDetailIntroHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static DetailCompVideoDetailIntroHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is not attached anywhere.
    return ViewDataBinding.<DetailCompVideoDetailIntroHeaderBinding>inflateInternal(inflater, DetailLayoutIds.detail_comp_video_detail_intro_header, null, false, component);
  }

  public static DetailCompVideoDetailIntroHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailCompVideoDetailIntroHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view; the cast holds only when that view was inflated from the header
    // layout.
    return (DetailCompVideoDetailIntroHeaderBinding)bind(component, view, DetailLayoutIds.detail_comp_video_detail_intro_header);
  }
}
