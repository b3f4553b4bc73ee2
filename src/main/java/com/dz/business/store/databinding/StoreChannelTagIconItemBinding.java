/*
 * Exposes the icon and name views of the channel tag icon item layout, with static helpers that
 * bind or inflate it. Each helper without a component argument forwards to an overload marked
 * deprecated, passing the default binding component. Those overloads give the ViewDataBinding
 * factories this item's layout id. The constructor only stores the two views a subclass has found.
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

public abstract class StoreChannelTagIconItemBinding extends ViewDataBinding {
  public final DzImageView ivIcon;

  public final DzTextView tvName;

  /**
   * ivIcon and tvName arrive from the subclass's slots 0 and 1, already cast.
   */
  public StoreChannelTagIconItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzImageView ivIcon, DzTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvName = tvName;
  }

  public static StoreChannelTagIconItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot controls whether the inflated view is added to root right away; when it is false,
   * root only lends layout parameters.
   */
  public static StoreChannelTagIconItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreChannelTagIconItemBinding bind(View view, Object component) {
    return (StoreChannelTagIconItemBinding) ViewDataBinding.bind(component, view, LayoutIds.store_channel_tag_icon_item);
  }

  @Deprecated
  public static StoreChannelTagIconItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<StoreChannelTagIconItemBinding>inflateInternal(inflater, LayoutIds.store_channel_tag_icon_item, root, attachToRoot, component);
  }

  /**
   * Uses no parent, so the returned view has no layout parameters from a container.
   */
  public static StoreChannelTagIconItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreChannelTagIconItemBinding inflate(LayoutInflater inflater, Object component) {
    // null root and false mean the view is returned unattached.
    return ViewDataBinding.<StoreChannelTagIconItemBinding>inflateInternal(inflater, LayoutIds.store_channel_tag_icon_item, null, false, component);
  }
}
