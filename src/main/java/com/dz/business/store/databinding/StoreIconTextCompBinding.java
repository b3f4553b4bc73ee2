/*
 * Holds typed references to the icon image, red-dot image and title text of one store layout, and
 * produces them either by inflating that layout or by attaching to a view already inflated from
 * it. Every inflate and bind overload ends in a ViewDataBinding helper keyed by the same layout
 * id, so the object returned is whichever concrete binding the data binding runtime maps to that
 * id.
 */
package com.dz.business.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

import ui.fragments.LayoutIds;

public abstract class StoreIconTextCompBinding extends ViewDataBinding {
  public final DzImageView ivIcon;

  public final DzImageView redDot;

  public final DzTextView tvTitle;

  /**
   * Subclasses hand in the views they have already located; the fields are final, so the set of
   * views stays fixed for the binding's lifetime.
   */
  public StoreIconTextCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzImageView ivIcon, DzImageView redDot, DzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.redDot = redDot;
    this.tvTitle = tvTitle;
  }

  public static StoreIconTextCompBinding inflate(LayoutInflater inflater) {
    // Uses the process-wide default binding component, so callers need not supply one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreIconTextCompBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent with attachToRoot false inflates the layout detached, leaving the caller to
    // add the root view to a container.
    return ViewDataBinding.<StoreIconTextCompBinding>inflateInternal(inflater, LayoutIds.store_icon_text_comp, null, false, component);
  }

  public static StoreIconTextCompBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreIconTextCompBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<StoreIconTextCompBinding>inflateInternal(inflater, LayoutIds.store_icon_text_comp, root, attachToRoot, component);
  }

  public static StoreIconTextCompBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreIconTextCompBinding bind(View view, Object component) {
    // The cast relies on the view having been inflated from store_icon_text_comp; bind resolves
    // the binding class from that layout id.
    return (StoreIconTextCompBinding)bind(component, view, LayoutIds.store_icon_text_comp);
  }
}
