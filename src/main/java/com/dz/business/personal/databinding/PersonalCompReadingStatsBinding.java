/*
 * Holds the views of the reading stats card: three time components for the day, the month and the
 * reward, a divider and a recharge text. It is created by inflating that layout or by binding an
 * existing root. ViewDataBinding maps the layout id to the concrete subclass, which passes in all
 * five views.
 */
package com.dz.business.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.personal.ui.component.PersonalReadingStatsTimeComp;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

import app.res2.LayoutIds;

public abstract class PersonalCompReadingStatsBinding extends ViewDataBinding {
  /**
   * Each of the three time components is a nested custom component, not a plain view.
   */
  @NonNull
  public final PersonalReadingStatsTimeComp compDayTime;

  @NonNull
  public final PersonalReadingStatsTimeComp compMonthTime;

  @NonNull
  public final PersonalReadingStatsTimeComp compReward;

  /**
   * Despite its name, this field is typed as a plain view, not a text view.
   */
  @NonNull
  public final DzView tvDivider;

  @NonNull
  public final DzTextView tvRecharge;

  /**
   * The subclass supplies the views in this parameter order; the local field count gives the
   * number of observed fields.
   */
  public PersonalCompReadingStatsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PersonalReadingStatsTimeComp compDayTime,
      PersonalReadingStatsTimeComp compMonthTime, PersonalReadingStatsTimeComp compReward,
      DzView tvDivider, DzTextView tvRecharge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.compDayTime = compDayTime;
    this.compMonthTime = compMonthTime;
    this.compReward = compReward;
    this.tvDivider = tvDivider;
    this.tvRecharge = tvRecharge;
  }

  /**
   * Uses the default component; root gives layout parameters and, when attachToRoot is true,
   * becomes the parent.
   */
  public static PersonalCompReadingStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalCompReadingStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PersonalCompReadingStatsBinding>inflateInternal(inflater, LayoutIds.personal_comp_reading_stats, root, attachToRoot, component);
  }

  public static PersonalCompReadingStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes null and false, so the inflated root is detached and gets no layout parameters from a
   * parent.
   */
  @Deprecated
  public static PersonalCompReadingStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PersonalCompReadingStatsBinding>inflateInternal(inflater, LayoutIds.personal_comp_reading_stats, null, false, component);
  }

  /**
   * The view should be this layout's root; the helper's result is cast to this binding type.
   */
  public static PersonalCompReadingStatsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalCompReadingStatsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PersonalCompReadingStatsBinding)bind(component, view, LayoutIds.personal_comp_reading_stats);
  }
}
