/*
 * Declares the typed view handles for the channel tag filter dialog layout and static helpers that
 * create or attach that binding. Each helper without a component argument forwards to an overload
 * marked deprecated, passing the default binding component. Those overloads call the
 * ViewDataBinding factory methods with the dialog's layout id. A concrete subclass finds the four
 * views and passes them to the constructor, which stores them in final fields.
 */
package com.dz.business.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.view.recycler.DzRecyclerView;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

import ui.fragments.LayoutIds;

public abstract class StoreChannelTagFilterDialogBinding extends ViewDataBinding {
  public final DzConstraintLayout clPanel;

  public final DzImageView ivCollapse;

  public final DzRecyclerView rvTags;

  public final DzTextView tvTitle;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The views arrive
   * already cast from the subclass's binding slots.
   */
  public StoreChannelTagFilterDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzConstraintLayout clPanel, DzImageView ivCollapse,
      DzRecyclerView rvTags, DzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPanel = clPanel;
    this.ivCollapse = ivCollapse;
    this.rvTags = rvTags;
    this.tvTitle = tvTitle;
  }

  /**
   * Attaches a binding to a view that already exists, for example one inflated from the dialog
   * layout earlier, instead of inflating a new one.
   */
  public static StoreChannelTagFilterDialogBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static StoreChannelTagFilterDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreChannelTagFilterDialogBinding bind(View view, Object component) {
    return (StoreChannelTagFilterDialogBinding) ViewDataBinding.bind(component, view, LayoutIds.store_channel_tag_filter_dialog);
  }

  @Deprecated
  public static StoreChannelTagFilterDialogBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // When attachToRoot is false the new view is not added to root, and root only supplies layout
    // parameters.
    return ViewDataBinding.<StoreChannelTagFilterDialogBinding>inflateInternal(inflater, LayoutIds.store_channel_tag_filter_dialog, root, attachToRoot, component);
  }

  public static StoreChannelTagFilterDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreChannelTagFilterDialogBinding inflate(LayoutInflater inflater,
      Object component) {
    // Passes a null parent and false, so the returned view is unattached and gets no parent layout
    // parameters.
    return ViewDataBinding.<StoreChannelTagFilterDialogBinding>inflateInternal(inflater, LayoutIds.store_channel_tag_filter_dialog, null, false, component);
  }
}
