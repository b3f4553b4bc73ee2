/*
 * Declares the typed holder for the reader's top status layout: a battery view and three
 * single-line text views, assigned once by the constructor. Static bind and inflate methods
 * default the binding component and delegate to deprecated overloads. Those overloads hand this
 * layout's id to the data binding library and cast the binding it creates to this type.
 */
package com.dz.business.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.view.DzSingleTextView;

import reader.xo.widgets.BatteryView;

import app.reader.event.LayoutIds;

public abstract class ReaderTopStatusCompBinding extends ViewDataBinding {
  /**
   * Battery widget; the Impl takes it from binding slot 3.
   */
  @NonNull
  public final BatteryView bvBattery;

  @NonNull
  public final DzSingleTextView tvBookName;

  @NonNull
  public final DzSingleTextView tvSubTitle;

  @NonNull
  public final DzSingleTextView tvTime;

  /**
   * Takes views already located and cast by the subclass; _localFieldCount is passed on for the
   * base class's change tracking.
   */
  public ReaderTopStatusCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BatteryView bvBattery, DzSingleTextView tvBookName, DzSingleTextView tvSubTitle,
      DzSingleTextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bvBattery = bvBattery;
    this.tvBookName = tvBookName;
    this.tvSubTitle = tvSubTitle;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ReaderTopStatusCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReaderTopStatusCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReaderTopStatusCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only while this layout id maps to a subclass of this type.
   */
  @Deprecated
  @NonNull
  public static ReaderTopStatusCompBinding bind(@NonNull View view, @Nullable Object component) {
    return (ReaderTopStatusCompBinding)bind(component, view, LayoutIds.reader_top_status_comp);
  }

  @Deprecated
  @NonNull
  public static ReaderTopStatusCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ReaderTopStatusCompBinding)inflateInternal(inflater, LayoutIds.reader_top_status_comp, root, attachToRoot, component);
  }

  /**
   * A null parent with attachToRoot false returns a detached view tree.
   */
  @Deprecated
  @NonNull
  public static ReaderTopStatusCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ReaderTopStatusCompBinding)inflateInternal(inflater, LayoutIds.reader_top_status_comp, null, false, component);
  }
}
