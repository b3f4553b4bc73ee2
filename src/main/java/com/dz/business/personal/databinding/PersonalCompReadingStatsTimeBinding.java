/*
 * Exposes the two single-line text views of a reading stats time cell, one for the time and one
 * for the intro. An instance is built by inflating the layout or by binding an existing root.
 * ViewDataBinding resolves the layout id to the subclass that fills both fields.
 */
package com.dz.business.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.view.DzSingleTextView;

import app.res2.LayoutIds;

public abstract class PersonalCompReadingStatsTimeBinding extends ViewDataBinding {
  @NonNull
  public final DzSingleTextView tvIntro;

  @NonNull
  public final DzSingleTextView tvTime;

  /**
   * The subclass passes the intro first and the time second; the local field count tells the base
   * how many observed fields exist.
   */
  public PersonalCompReadingStatsTimeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzSingleTextView tvIntro, DzSingleTextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvIntro = tvIntro;
    this.tvTime = tvTime;
  }

  /**
   * Default component; root gives layout parameters and, if attachToRoot is true, becomes the
   * parent.
   */
  public static PersonalCompReadingStatsTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalCompReadingStatsTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PersonalCompReadingStatsTimeBinding>inflateInternal(inflater, LayoutIds.personal_comp_reading_stats_time, root, attachToRoot, component);
  }

  public static PersonalCompReadingStatsTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The parent is null and attachToRoot is false, so the view comes back detached.
   */
  @Deprecated
  public static PersonalCompReadingStatsTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PersonalCompReadingStatsTimeBinding>inflateInternal(inflater, LayoutIds.personal_comp_reading_stats_time, null, false, component);
  }

  /**
   * Expects the layout's root; the result is cast to this type.
   */
  public static PersonalCompReadingStatsTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalCompReadingStatsTimeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PersonalCompReadingStatsTimeBinding)bind(component, view, LayoutIds.personal_comp_reading_stats_time);
  }
}
