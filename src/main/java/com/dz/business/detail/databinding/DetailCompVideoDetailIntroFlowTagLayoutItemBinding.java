/*
 * Holds the one text view of the flow tag item layout and provides the static inflate and bind
 * routes for it. Each route ends in a library call keyed by the item layout id. The short
 * overloads fill in the default component, and the inflate without a parent returns an unattached
 * root. Each inflate call builds a fresh view tree with its own binding, while bind wraps a tree
 * that already exists.
 */
package com.dz.business.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.view.DzSingleTextView;

import app.res5.DetailLayoutIds;

public abstract class DetailCompVideoDetailIntroFlowTagLayoutItemBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the view the subclass located.
   */
  @NonNull
  public final DzSingleTextView tvLabel;

  public DetailCompVideoDetailIntroFlowTagLayoutItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzSingleTextView tvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLabel = tvLabel;
  }

  @NonNull
  public static DetailCompVideoDetailIntroFlowTagLayoutItemBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Passes through to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static DetailCompVideoDetailIntroFlowTagLayoutItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<DetailCompVideoDetailIntroFlowTagLayoutItemBinding>inflateInternal(inflater, DetailLayoutIds.detail_comp_video_detail_intro_flow_tag_layout_item, root, attachToRoot, component);
  }

  @NonNull
  public static DetailCompVideoDetailIntroFlowTagLayoutItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static DetailCompVideoDetailIntroFlowTagLayoutItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DetailCompVideoDetailIntroFlowTagLayoutItemBinding>inflateInternal(inflater, DetailLayoutIds.detail_comp_video_detail_intro_flow_tag_layout_item, null, false, component);
  }

  public static DetailCompVideoDetailIntroFlowTagLayoutItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailCompVideoDetailIntroFlowTagLayoutItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the library returns this layout's binding type for the given layout id.
    return (DetailCompVideoDetailIntroFlowTagLayoutItemBinding)bind(component, view, DetailLayoutIds.detail_comp_video_detail_intro_flow_tag_layout_item);
  }
}
