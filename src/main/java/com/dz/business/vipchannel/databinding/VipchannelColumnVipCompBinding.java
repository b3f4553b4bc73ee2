/*
 * Declares the typed view references of the vip column layout and the static ways to obtain them.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with
 * LayoutIds.vipchannel_column_vip_comp, and the bind overloads go through ViewDataBinding.bind
 * with the same id. The module mapper then picks VipchannelColumnVipCompBindingImpl, which fills
 * the eighteen final fields through the constructor. Callers read those fields directly; the class
 * holds no variables or observed state of its own.
 */
package com.dz.business.vipchannel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.recharge.component.RechargeAgreementCompB;
import com.dz.business.base.recharge.component.RechargeCountdownComp;
import com.dz.business.recharge.ui.component.RechargeCouponCompB;
import com.dz.business.recharge.ui.component.RechargeVipMoneyDescComp;
import com.dz.business.recharge.ui.component.RechargeVipMoneyTipsCompB;
import com.dz.business.recharge.ui.component.RechargeVipRightsCompB;
import com.dz.business.recharge.ui.component.RechargeVipRightsCompC;
import com.dz.business.recharge.ui.component.RechargeVipUserInfoComp;
import com.dz.foundation.ui.view.recycler.DzRecyclerView;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzLinearLayout;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

import app.resources2.LayoutIds;

public abstract class VipchannelColumnVipCompBinding extends ViewDataBinding {
  /**
   * Each field is final and set once in the constructor from the views the subclass passes; the
   * NonNull marks tell callers not to null-check them.
   */
  @NonNull
  public final DzConstraintLayout clContent;

  @NonNull
  public final RechargeCountdownComp clCountdown;

  @NonNull
  public final RechargeAgreementCompB compVipAgreementRoot;

  @NonNull
  public final DzLinearLayout llBottomRoot;

  @NonNull
  public final RechargeVipMoneyDescComp moneyDescComp;

  @NonNull
  public final RechargeVipMoneyTipsCompB moneyTipsComp;

  @NonNull
  public final DzRecyclerView rvMoney;

  @NonNull
  public final DzRecyclerView rvPayWay;

  @NonNull
  public final DzTextView tvDoPay;

  @NonNull
  public final DzTextView tvIapDesc;

  @NonNull
  public final DzTextView tvPayWayMore;

  @NonNull
  public final RechargeVipUserInfoComp userHeaderInfoComp;

  @NonNull
  public final DzView vMoneyTopBg;

  @NonNull
  public final DzView vNoGearTop;

  @NonNull
  public final DzView vTopBg;

  @NonNull
  public final RechargeCouponCompB vipCouponComp;

  @NonNull
  public final RechargeVipRightsCompB vipRightsComp;

  @NonNull
  public final RechargeVipRightsCompC vipRightsCompC;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and the subclass passes 0 because nothing
   * in this layout is observed. The argument order must match the casts in the subclass. Several
   * parameters share a type (rvMoney and rvPayWay, the three DzTextView and the three DzView
   * fields), so swapping two of them would still compile while mixing up the views.
   */
  public VipchannelColumnVipCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzConstraintLayout clContent, RechargeCountdownComp clCountdown,
      RechargeAgreementCompB compVipAgreementRoot, DzLinearLayout llBottomRoot,
      RechargeVipMoneyDescComp moneyDescComp, RechargeVipMoneyTipsCompB moneyTipsComp,
      DzRecyclerView rvMoney, DzRecyclerView rvPayWay, DzTextView tvDoPay,
      DzTextView tvIapDesc, DzTextView tvPayWayMore, RechargeVipUserInfoComp userHeaderInfoComp,
      DzView vMoneyTopBg, DzView vNoGearTop, DzView vTopBg, RechargeCouponCompB vipCouponComp,
      RechargeVipRightsCompB vipRightsComp, RechargeVipRightsCompC vipRightsCompC) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.clCountdown = clCountdown;
    this.compVipAgreementRoot = compVipAgreementRoot;
    this.llBottomRoot = llBottomRoot;
    this.moneyDescComp = moneyDescComp;
    this.moneyTipsComp = moneyTipsComp;
    this.rvMoney = rvMoney;
    this.rvPayWay = rvPayWay;
    this.tvDoPay = tvDoPay;
    this.tvIapDesc = tvIapDesc;
    this.tvPayWayMore = tvPayWayMore;
    this.userHeaderInfoComp = userHeaderInfoComp;
    this.vMoneyTopBg = vMoneyTopBg;
    this.vNoGearTop = vNoGearTop;
    this.vTopBg = vTopBg;
    this.vipCouponComp = vipCouponComp;
    this.vipRightsComp = vipRightsComp;
    this.vipRightsCompC = vipRightsCompC;
  }

  @NonNull
  public static VipchannelColumnVipCompBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component set through DataBindingUtil, which is null when none has been
    // set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VipchannelColumnVipCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VipchannelColumnVipCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and asks the registered mappers for its binding; the
    // type argument fixes the cast, so this layout id must map to a subclass of this class.
    return ViewDataBinding.<VipchannelColumnVipCompBinding>inflateInternal(inflater, LayoutIds.vipchannel_column_vip_comp, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static VipchannelColumnVipCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated tree stays detached, and the root
    // element's layout params are not resolved against any parent.
    return ViewDataBinding.<VipchannelColumnVipCompBinding>inflateInternal(inflater, LayoutIds.vipchannel_column_vip_comp, null, false, component);
  }

  public static VipchannelColumnVipCompBinding bind(@NonNull View view) {
    // No inflation happens here: an existing view is bound, and it must still carry the tag the
    // mapper checks, or the mapper throws.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VipchannelColumnVipCompBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper returning VipchannelColumnVipCompBindingImpl for this layout
    // id; a wrong tag makes the mapper throw IllegalArgumentException before the cast is reached.
    return (VipchannelColumnVipCompBinding)bind(component, view, LayoutIds.vipchannel_column_vip_comp);
  }
}
