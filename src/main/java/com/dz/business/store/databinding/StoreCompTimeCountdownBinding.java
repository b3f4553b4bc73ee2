/*
 * Gives typed access to the views of the store_comp_time_countdown layout: a TextView and a
 * DzTextView for each of day, hour, minute and second. Every short bind or inflate overload adds
 * DataBindingUtil's default component and delegates to a deprecated overload. That overload passes
 * the layout id to the library and casts the result to this type. The subclass finds all eight
 * views and passes them to the constructor.
 */
package com.dz.business.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzTextView;

import ui.fragments.LayoutIds;

public abstract class StoreCompTimeCountdownBinding extends ViewDataBinding {
  /**
   * Day, hour, minute and second each have one plain TextView field and one DzTextView field with
   * the Time suffix, declared in that order.
   */
  public final TextView tvDay;

  public final DzTextView tvDayTime;

  public final TextView tvHour;

  public final DzTextView tvHourTime;

  public final TextView tvMinute;

  public final DzTextView tvMinuteTime;

  public final TextView tvSec;

  public final DzTextView tvSecTime;

  /**
   * The views arrive already found, so their argument order must match what the subclass pulls out
   * of its bindings array; _localFieldCount is the number of observed fields.
   */
  public StoreCompTimeCountdownBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvDay, DzTextView tvDayTime, TextView tvHour,
      DzTextView tvHourTime, TextView tvMinute, DzTextView tvMinuteTime, TextView tvSec,
      DzTextView tvSecTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDay = tvDay;
    this.tvDayTime = tvDayTime;
    this.tvHour = tvHour;
    this.tvHourTime = tvHourTime;
    this.tvMinute = tvMinute;
    this.tvMinuteTime = tvMinuteTime;
    this.tvSec = tvSec;
    this.tvSecTime = tvSecTime;
  }

  public static StoreCompTimeCountdownBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static StoreCompTimeCountdownBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreCompTimeCountdownBinding bind(View view, Object component) {
    // The cast is only valid for a view inflated from store_comp_time_countdown, since the library
    // picks the binding class from the layout id.
    return (StoreCompTimeCountdownBinding)bind(component, view, LayoutIds.store_comp_time_countdown);
  }

  @Deprecated
  public static StoreCompTimeCountdownBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // If attachToRoot is true, the inflated views are added to root; otherwise root only shapes
    // their layout parameters.
    return (StoreCompTimeCountdownBinding)inflateInternal(inflater, LayoutIds.store_comp_time_countdown, root, attachToRoot, component);
  }

  public static StoreCompTimeCountdownBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreCompTimeCountdownBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates without a parent, so the caller is responsible for adding the views to a container.
    return (StoreCompTimeCountdownBinding)inflateInternal(inflater, LayoutIds.store_comp_time_countdown, null, false, component);
  }
}
