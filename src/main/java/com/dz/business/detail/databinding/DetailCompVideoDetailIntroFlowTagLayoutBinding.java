/*
 * Exposes the single flow-layout container of the intro tag layout and the static ways to get a
 * binding for it. The inflate and bind overloads all route to library calls with the same layout
 * id. They differ only in whether a parent is given, whether the result is attached, and which
 * component is used. Overloads without a component argument supply the default one, and subclasses
 * pass the located FlowLayout in through the constructor.
 */
package com.dz.business.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nex3z.flowlayout.FlowLayout;

import app.res5.DetailLayoutIds;

public abstract class DetailCompVideoDetailIntroFlowTagLayoutBinding extends ViewDataBinding {
  /**
   * Final and non-null once constructed; holds the FlowLayout read from this layout.
   */
  @NonNull
  public final FlowLayout flTag;

  public DetailCompVideoDetailIntroFlowTagLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FlowLayout flTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTag = flTag;
  }

  @NonNull
  public static DetailCompVideoDetailIntroFlowTagLayoutBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Default-component shortcut; with attachToRoot false the caller must add the returned root to
    // a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static DetailCompVideoDetailIntroFlowTagLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<DetailCompVideoDetailIntroFlowTagLayoutBinding>inflateInternal(inflater, DetailLayoutIds.detail_comp_video_detail_intro_flow_tag_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DetailCompVideoDetailIntroFlowTagLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static DetailCompVideoDetailIntroFlowTagLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment, so the returned root is detached.
    return ViewDataBinding.<DetailCompVideoDetailIntroFlowTagLayoutBinding>inflateInternal(inflater, DetailLayoutIds.detail_comp_video_detail_intro_flow_tag_layout, null, false, component);
  }

  public static DetailCompVideoDetailIntroFlowTagLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailCompVideoDetailIntroFlowTagLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Reuses an existing view tree instead of inflating; the cast holds only if the view comes
    // from this layout.
    return (DetailCompVideoDetailIntroFlowTagLayoutBinding)bind(component, view, DetailLayoutIds.detail_comp_video_detail_intro_flow_tag_layout);
  }
}
