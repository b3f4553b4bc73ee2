/*
 * Typed view holder for the alternative VIP agreement row, exposing its icon text, tip text and
 * click area as final fields. The bind and inflate entry points all pass
 * LayoutIds.recharge_vip_agreement_comp_b, so the mapper creates a
 * RechargeVipAgreementCompBBindingImpl. That only works when the view carries the "_comp_b_0" tag;
 * otherwise the mapper throws. Component-less overloads use DataBindingUtil.getDefaultComponent().
 */
package com.dz.business.bridge.databinding;

import app.resources.LayoutIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

/**
 * Views of recharge_vip_agreement_comp_b.
 */
public abstract class RechargeVipAgreementCompBBinding extends ViewDataBinding {
  @NonNull
  public final DzTextView tvAgreementIcon;

  @NonNull
  public final DzTextView tvTip;

  /**
   * A plain DzView rather than a text view; callers attach the click handling here rather than to
   * the two text views.
   */
  @NonNull
  public final DzView viewClick;

  public RechargeVipAgreementCompBBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzTextView tvAgreementIcon,
      DzTextView tvTip,
      DzView viewClick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAgreementIcon = tvAgreementIcon;
    this.tvTip = tvTip;
    this.viewClick = viewClick;
  }

  @NonNull
  public static RechargeVipAgreementCompBBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RechargeVipAgreementCompBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RechargeVipAgreementCompBBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which mapper branch runs; a view inflated from
    // recharge_vip_agreement_comp (without the b) fails the tag comparison there.
    return ((RechargeVipAgreementCompBBinding)bind(component, view, LayoutIds.recharge_vip_agreement_comp_b));
  }

  @Deprecated
  @NonNull
  public static RechargeVipAgreementCompBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((RechargeVipAgreementCompBBinding)inflateInternal(inflater, LayoutIds.recharge_vip_agreement_comp_b, root, attachToRoot, component));
  }

  @NonNull
  public static RechargeVipAgreementCompBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RechargeVipAgreementCompBBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false leaves the returned root unattached and without parent
    // layout params.
    return ((RechargeVipAgreementCompBBinding)inflateInternal(inflater, LayoutIds.recharge_vip_agreement_comp_b, null, false, component));
  }
}
