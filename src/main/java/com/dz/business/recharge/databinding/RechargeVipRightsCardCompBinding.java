/*
 * Declares typed handles for the views of layout recharge_vip_rights_card_comp: a title row with
 * three text views, a background view and a recycler list. Callers get an instance in one of two
 * ways. The static inflate overloads inflate the layout and return its binding, while bind
 * attaches to a view tree inflated earlier. Each overload without a component argument passes
 * DataBindingUtil's default component and ends in a ViewDataBinding call with this layout id. The
 * concrete subclass locates the views and passes them to the constructor, which keeps them in
 * final fields.
 */
package com.dz.business.recharge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.view.recycler.DzRecyclerView;

import app.recharge.LayoutIds;

public abstract class RechargeVipRightsCardCompBinding extends ViewDataBinding {
  public final LinearLayout llRightsTitle;

  public final DzRecyclerView rv;

  public final TextView tvTitleEnd;

  public final TextView tvTitleMiddle;

  public final TextView tvTitleStart;

  public final View vBg;

  /**
   * Receives views already located and cast by the subclass. _localFieldCount is passed straight
   * on to ViewDataBinding.
   */
  public RechargeVipRightsCardCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llRightsTitle, DzRecyclerView rv, TextView tvTitleEnd, TextView tvTitleMiddle,
      TextView tvTitleStart, View vBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRightsTitle = llRightsTitle;
    this.rv = rv;
    this.tvTitleEnd = tvTitleEnd;
    this.tvTitleMiddle = tvTitleMiddle;
    this.tvTitleStart = tvTitleStart;
    this.vBg = vBg;
  }

  @NonNull
  public static RechargeVipRightsCardCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RechargeVipRightsCardCompBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RechargeVipRightsCardCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding tied to it, cast to this type.
    return ViewDataBinding.<RechargeVipRightsCardCompBinding>inflateInternal(inflater, LayoutIds.recharge_vip_rights_card_comp, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RechargeVipRightsCardCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the inflated tree is not added to any parent.
    return ViewDataBinding.<RechargeVipRightsCardCompBinding>inflateInternal(inflater, LayoutIds.recharge_vip_rights_card_comp, null, false, component);
  }

  public static RechargeVipRightsCardCompBinding bind(@NonNull View view) {
    // Uses the default component held by DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RechargeVipRightsCardCompBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from recharge_vip_rights_card_comp.
    return (RechargeVipRightsCardCompBinding)bind(component, view, LayoutIds.recharge_vip_rights_card_comp);
  }
}
