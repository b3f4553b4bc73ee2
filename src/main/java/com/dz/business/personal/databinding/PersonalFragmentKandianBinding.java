/*
 * Holds typed references to the ten views of the personal_fragment_kandian layout and gives static
 * ways to get them: inflate builds the view tree from the layout and binds it, while bind wraps a
 * tree that was inflated elsewhere. Each short overload fills in the default component from
 * DataBindingUtil and delegates to a deprecated twin that takes the component, and that twin does
 * the work. The view fields are final and set once in the constructor, so they stay the same for
 * the life of the binding.
 */
package com.dz.business.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class PersonalFragmentKandianBinding extends ViewDataBinding {

  // fields
  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView btnKandianRecharge;
  @NonNull
  public final com.dz.foundation.ui.widget.DzLinearLayout layoutKandianRechargedBalance;
  @NonNull
  public final com.dz.foundation.ui.widget.DzLinearLayout layoutKandianRewardBalance;
  @NonNull
  public final com.dz.foundation.ui.widget.DzView tvKandainDivider;
  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvKandianConsumeRecord;
  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvKandianRechargedBalance;
  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvKandianRechargedBalanceHint;
  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvKandianRewardBalance;
  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvKandianRewardBalanceHint;
  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvKandianTitle;

  /**
   * Views arrive already located by the subclass; _localFieldCount sizes the superclass's table of
   * watched observable fields.
   */
  public PersonalFragmentKandianBinding(@Nullable java.lang.Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull com.dz.foundation.ui.widget.DzTextView btnKandianRecharge,
      @NonNull com.dz.foundation.ui.widget.DzLinearLayout layoutKandianRechargedBalance,
      @NonNull com.dz.foundation.ui.widget.DzLinearLayout layoutKandianRewardBalance,
      @NonNull com.dz.foundation.ui.widget.DzView tvKandainDivider,
      @NonNull com.dz.foundation.ui.widget.DzTextView tvKandianConsumeRecord,
      @NonNull com.dz.foundation.ui.widget.DzTextView tvKandianRechargedBalance,
      @NonNull com.dz.foundation.ui.widget.DzTextView tvKandianRechargedBalanceHint,
      @NonNull com.dz.foundation.ui.widget.DzTextView tvKandianRewardBalance,
      @NonNull com.dz.foundation.ui.widget.DzTextView tvKandianRewardBalanceHint,
      @NonNull com.dz.foundation.ui.widget.DzTextView tvKandianTitle) {
    // The superclass must be set up before the view fields are assigned, since Java requires super
    // to run first.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnKandianRecharge = btnKandianRecharge;
    this.layoutKandianRechargedBalance = layoutKandianRechargedBalance;
    this.layoutKandianRewardBalance = layoutKandianRewardBalance;
    this.tvKandainDivider = tvKandainDivider;
    this.tvKandianConsumeRecord = tvKandianConsumeRecord;
    this.tvKandianRechargedBalance = tvKandianRechargedBalance;
    this.tvKandianRechargedBalanceHint = tvKandianRechargedBalanceHint;
    this.tvKandianRewardBalance = tvKandianRewardBalance;
    this.tvKandianRewardBalanceHint = tvKandianRewardBalanceHint;
    this.tvKandianTitle = tvKandianTitle;
  }

  /**
   * Uses the default component, which is null unless one was set through DataBindingUtil.
   */
  @NonNull
  public static PersonalFragmentKandianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonalFragmentKandianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // params and the caller adds the returned root view.
    return ViewDataBinding.<PersonalFragmentKandianBinding>inflateInternal(inflater, app.res2.LayoutIds.personal_fragment_kandian, root, attachToRoot, component);
  }
  /**
   * No parent is given, so layout attributes that need a parent are not applied to the inflated
   * root.
   */
  @NonNull
  public static PersonalFragmentKandianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonalFragmentKandianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, which is the same inflation as the four-argument form called with no
    // parent.
    return ViewDataBinding.<PersonalFragmentKandianBinding>inflateInternal(inflater, app.res2.LayoutIds.personal_fragment_kandian, null, false, component);
  }

  /**
   * Wraps views that already exist, so nothing is inflated and the layout's views are not
   * recreated.
   */
  public static PersonalFragmentKandianBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalFragmentKandianBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the library choose the binding class for view; the cast holds only if
    // view was inflated from this layout.
    return (PersonalFragmentKandianBinding)bind(component, view, app.res2.LayoutIds.personal_fragment_kandian);
  }
}
