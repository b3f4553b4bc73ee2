/*
 * Holds typed references to the views with ids in the VIP recharge screen layout and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * factory ends in a data binding library call keyed by LayoutIds.recharge_vip_activity, and the
 * library returns a concrete subclass that resolves the views and passes them to this constructor.
 * The constructor only stores them. The layout declares no variables, so callers work with the
 * public final fields directly once the binding exists.
 */
package com.dz.business.recharge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.recharge.component.RechargeAgreementCompB;
import com.dz.business.base.recharge.component.RechargeCountdownComp;
import com.dz.business.base.view.DzTitleBar;
import com.dz.business.recharge.ui.component.RechargeCouponCompB;
import com.dz.business.recharge.ui.component.RechargeVipCommentComp;
import com.dz.business.recharge.ui.component.RechargeVipMoneyDescComp;
import com.dz.business.recharge.ui.component.RechargeVipMoneyTipsCompB;
import com.dz.business.recharge.ui.component.RechargeVipRightsCompB;
import com.dz.business.recharge.ui.component.RechargeVipRightsCompC;
import com.dz.business.recharge.ui.component.RechargeVipRightsNewComp;
import com.dz.business.recharge.ui.component.RechargeVipUserInfoComp;
import com.dz.foundation.ui.view.ScrollChangeAlphaBgView;
import com.dz.foundation.ui.view.recycler.DzRecyclerView;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzLinearLayout;
import com.dz.foundation.ui.widget.DzNestedScrollView;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

import app.recharge.LayoutIds;

/**
 * Abstract, so instances come from a subclass that looks up each view in the inflated tree and
 * hands it over already cast to the field's type.
 */
public abstract class RechargeVipActivityBinding extends ViewDataBinding {
  /**
   * The non-null annotations on these fields hold only while the layout keeps a view for each
   * matching id.
   */
  @NonNull
  public final DzConstraintLayout clCompCoupon;

  @NonNull
  public final RechargeCountdownComp clCountdown;

  @NonNull
  public final DzConstraintLayout clRoot;

  @NonNull
  public final RechargeCouponCompB compCoupon;

  @NonNull
  public final RechargeVipUserInfoComp compUserInfo;

  @NonNull
  public final RechargeAgreementCompB compVipAgreementRoot;

  @NonNull
  public final DzView dzBottomLine;

  @NonNull
  public final DzImageView imgTopBg;

  @NonNull
  public final DzLinearLayout llBottomRoot;

  @NonNull
  public final DzLinearLayout llOrderEnd;

  @NonNull
  public final DzConstraintLayout llOrderInfo;

  @NonNull
  public final ScrollChangeAlphaBgView llTop;

  @NonNull
  public final RechargeVipMoneyDescComp moneyDescComp;

  @NonNull
  public final RechargeVipMoneyTipsCompB moneyTipsComp;

  @NonNull
  public final DzRecyclerView rvMoney;

  @NonNull
  public final DzRecyclerView rvPayWay;

  @NonNull
  public final DzNestedScrollView scrollView;

  @NonNull
  public final DzTextView tvBtnPayCountdown;

  @NonNull
  public final DzTextView tvCancelOrder;

  @NonNull
  public final DzTextView tvDoPay;

  @NonNull
  public final DzTextView tvIapDesc;

  @NonNull
  public final DzTextView tvOrderName;

  @NonNull
  public final DzTextView tvOrderNumber;

  @NonNull
  public final DzTextView tvPayWayMore;

  @NonNull
  public final DzTitleBar tvTitle;

  @NonNull
  public final DzView vMoneyTop;

  @NonNull
  public final RechargeVipCommentComp vipComment;

  @NonNull
  public final RechargeVipRightsCompB vipRightsComp;

  @NonNull
  public final RechargeVipRightsCompC vipRightsCompC;

  @NonNull
  public final RechargeVipRightsNewComp vipRightsCompNew;

  /**
   * A ConstraintLayout Group: setting its visibility changes the visibility of every view it
   * references in the layout at once.
   */
  @NonNull
  public final Group vipViews;

  /**
   * Parameters follow alphabetical field order, not layout order, so a subclass must pass views in
   * exactly this sequence. Many neighbours share a type: seven DzTextView, two DzRecyclerView and
   * three DzConstraintLayout. Swapping two of them would still compile and would silently put the
   * wrong view in a field.
   */
  public RechargeVipActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzConstraintLayout clCompCoupon, RechargeCountdownComp clCountdown,
      DzConstraintLayout clRoot, RechargeCouponCompB compCoupon,
      RechargeVipUserInfoComp compUserInfo, RechargeAgreementCompB compVipAgreementRoot,
      DzView dzBottomLine, DzImageView imgTopBg, DzLinearLayout llBottomRoot,
      DzLinearLayout llOrderEnd, DzConstraintLayout llOrderInfo, ScrollChangeAlphaBgView llTop,
      RechargeVipMoneyDescComp moneyDescComp, RechargeVipMoneyTipsCompB moneyTipsComp,
      DzRecyclerView rvMoney, DzRecyclerView rvPayWay, DzNestedScrollView scrollView,
      DzTextView tvBtnPayCountdown, DzTextView tvCancelOrder, DzTextView tvDoPay,
      DzTextView tvIapDesc, DzTextView tvOrderName, DzTextView tvOrderNumber,
      DzTextView tvPayWayMore, DzTitleBar tvTitle, DzView vMoneyTop,
      RechargeVipCommentComp vipComment, RechargeVipRightsCompB vipRightsComp,
      RechargeVipRightsCompC vipRightsCompC, RechargeVipRightsNewComp vipRightsCompNew, Group vipViews) {
    // ViewDataBinding records the component and root view here and sizes its observable-field
    // tracking from _localFieldCount, before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.clCompCoupon = clCompCoupon;
    this.clCountdown = clCountdown;
    this.clRoot = clRoot;
    this.compCoupon = compCoupon;
    this.compUserInfo = compUserInfo;
    this.compVipAgreementRoot = compVipAgreementRoot;
    this.dzBottomLine = dzBottomLine;
    this.imgTopBg = imgTopBg;
    this.llBottomRoot = llBottomRoot;
    this.llOrderEnd = llOrderEnd;
    this.llOrderInfo = llOrderInfo;
    this.llTop = llTop;
    this.moneyDescComp = moneyDescComp;
    this.moneyTipsComp = moneyTipsComp;
    this.rvMoney = rvMoney;
    this.rvPayWay = rvPayWay;
    this.scrollView = scrollView;
    this.tvBtnPayCountdown = tvBtnPayCountdown;
    this.tvCancelOrder = tvCancelOrder;
    this.tvDoPay = tvDoPay;
    this.tvIapDesc = tvIapDesc;
    this.tvOrderName = tvOrderName;
    this.tvOrderNumber = tvOrderNumber;
    this.tvPayWayMore = tvPayWayMore;
    this.tvTitle = tvTitle;
    this.vMoneyTop = vMoneyTop;
    this.vipComment = vipComment;
    this.vipRightsComp = vipRightsComp;
    this.vipRightsCompC = vipRightsCompC;
    this.vipRightsCompNew = vipRightsCompNew;
    this.vipViews = vipViews;
  }

  /**
   * Looks up the default DataBindingComponent registered with DataBindingUtil, which is null if
   * none was set. The view must be the root of a recharge_vip_activity layout.
   */
  public static RechargeVipActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same default-component lookup, then inflation. With attachToRoot true the result is added to
   * root; with false, root only supplies layout params.
   */
  public static RechargeVipActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RechargeVipActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding around the existing view for this layout id. The cast holds only if the
    // library maps that id to this binding type.
    return (RechargeVipActivityBinding)bind(component, view, LayoutIds.recharge_vip_activity);
  }

  @Deprecated
  public static RechargeVipActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns the binding created
    // for its root view.
    return (RechargeVipActivityBinding)inflateInternal(inflater, LayoutIds.recharge_vip_activity, root, attachToRoot, component);
  }

  /**
   * Has no parent container, so no layout params come from one and the caller must attach the
   * returned root itself.
   */
  public static RechargeVipActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RechargeVipActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attachToRoot match the parentless overload above.
    return (RechargeVipActivityBinding)inflateInternal(inflater, LayoutIds.recharge_vip_activity, null, false, component);
  }
}
