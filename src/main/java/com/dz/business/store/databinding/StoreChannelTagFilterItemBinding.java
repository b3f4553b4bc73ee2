/*
 * Holds the single name text view of the channel tag filter item layout and offers bind and
 * inflate helpers for it. Helpers without a component argument delegate to deprecated overloads
 * with the default binding component. Those overloads pass the item's layout id to the
 * ViewDataBinding factories. Only tvName is exposed, so callers change the item through that
 * field.
 */
package com.dz.business.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzTextView;

import ui.fragments.LayoutIds;

public abstract class StoreChannelTagFilterItemBinding extends ViewDataBinding {
  public final DzTextView tvName;

  /**
   * The subclass passes the view it found in binding slot 0.
   */
  public StoreChannelTagFilterItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  public static StoreChannelTagFilterItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false the new view is not added to root, which then only supplies layout
   * parameters.
   */
  public static StoreChannelTagFilterItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreChannelTagFilterItemBinding bind(View view, Object component) {
    return (StoreChannelTagFilterItemBinding) ViewDataBinding.bind(component, view, LayoutIds.store_channel_tag_filter_item);
  }

  @Deprecated
  public static StoreChannelTagFilterItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<StoreChannelTagFilterItemBinding>inflateInternal(inflater, LayoutIds.store_channel_tag_filter_item, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so layout parameters stay unset until the view is added to a
   * parent.
   */
  public static StoreChannelTagFilterItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreChannelTagFilterItemBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<StoreChannelTagFilterItemBinding>inflateInternal(inflater, LayoutIds.store_channel_tag_filter_item, null, false, component);
  }
}
