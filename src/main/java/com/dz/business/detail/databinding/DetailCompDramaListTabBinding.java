/*
 * Typed handle for a drama list tab layout whose only exposed view is a tab-name text view. Two
 * inflate overloads fill in DataBindingUtil's default component, and the deprecated ones pass the
 * detail_comp_drama_list_tab layout id to inflateInternal. bind does the same lookup for a view
 * that has already been inflated.
 */
package com.dz.business.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzTextView;

import app.res5.DetailLayoutIds;

public abstract class DetailCompDramaListTabBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view the subclass mapped, and never reassigned.
   */
  public final DzTextView tvTabName;

  public DetailCompDramaListTabBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzTextView tvTabName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTabName = tvTabName;
  }

  public static DetailCompDramaListTabBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DetailCompDramaListTabBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailCompDramaListTabBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<DetailCompDramaListTabBinding>inflateInternal(inflater,
        DetailLayoutIds.detail_comp_drama_list_tab, root, attachToRoot, component);
  }

  @Deprecated
  public static DetailCompDramaListTabBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<DetailCompDramaListTabBinding>inflateInternal(inflater,
        DetailLayoutIds.detail_comp_drama_list_tab, null, false, component);
  }

  public static DetailCompDramaListTabBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailCompDramaListTabBinding bind(View view, Object component) {
    // The cast relies on the library returning a binding of this layout's class for the given
    // layout id.
    return (DetailCompDramaListTabBinding)bind(component, view, DetailLayoutIds.detail_comp_drama_list_tab);
  }
}
