/*
 * Gives typed access to the four widgets of the reader_pay_way_item_comp layout: an icon, a
 * selection marker, the root relative layout and a name label. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and every bind overload ends in
 * ViewDataBinding.bind. When the caller gives no component, DataBindingUtil.getDefaultComponent()
 * is used. ReaderPayWayItemCompBindingImpl finds the widgets and passes them to the constructor,
 * so the final fields are set once and stay fixed for the life of the binding.
 */
package com.dz.business.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzRelativeLayout;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

import app.reader.event.LayoutIds;

public abstract class ReaderPayWayItemCompBinding extends ViewDataBinding {
  @NonNull
  public final DzImageView imgIcon;

  @NonNull
  public final DzView imgPaySelectTag;

  @NonNull
  public final DzRelativeLayout rlRoot;

  @NonNull
  public final DzTextView tvPayWayName;

  /**
   * Takes views the subclass has already found. _localFieldCount goes to the base class, which
   * sizes its table of observed fields from it; ReaderPayWayItemCompBindingImpl passes 0.
   */
  public ReaderPayWayItemCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzImageView imgIcon, DzView imgPaySelectTag, DzRelativeLayout rlRoot, DzTextView tvPayWayName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIcon = imgIcon;
    this.imgPaySelectTag = imgPaySelectTag;
    this.rlRoot = rlRoot;
    this.tvPayWayName = tvPayWayName;
  }

  @NonNull
  public static ReaderPayWayItemCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters, and the caller must add the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReaderPayWayItemCompBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no container layout parameters and is not
    // attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReaderPayWayItemCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the library which binding class to build, and the explicit type argument
    // fixes the type of the returned binding.
    return ViewDataBinding.<ReaderPayWayItemCompBinding>inflateInternal(inflater, LayoutIds.reader_pay_way_item_comp, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ReaderPayWayItemCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReaderPayWayItemCompBinding>inflateInternal(inflater, LayoutIds.reader_pay_way_item_comp, null, false, component);
  }

  public static ReaderPayWayItemCompBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of creating a new one. The view should be the
    // root of this same layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderPayWayItemCompBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding looked up by layout id, so it is cast down
    // here.
    return (ReaderPayWayItemCompBinding)bind(component, view, LayoutIds.reader_pay_way_item_comp);
  }
}
