/*
 * Typed holder for the reader's VIP order dialog layout, variant B. It exposes ten final fields:
 * an action button, a countdown component, the root constraint layout, an agreement component, a
 * recharge component, a bottom line, two image views, a nested scroll view and a title. The static
 * inflate overloads and bind ask the data binding library for the concrete binding of this layout
 * through the default DataBindingComponent. The subclass finds and casts every view, and this
 * class only stores the references.
 */
package com.dz.business.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.recharge.component.RechargeAgreementCompB;
import com.dz.business.base.recharge.component.RechargeCountdownComp;
import com.dz.business.reader.ui.component.order.OrderVipRechargeComp;
import com.dz.foundation.ui.widget.DzButton;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzNestedScrollView;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

import app.reader.event.LayoutIds;

/**
 * Typed view holder for reader_vip_order_dialog_comp_b.
 */
public abstract class ReaderVipOrderDialogCompBBinding extends ViewDataBinding {
  @NonNull
  public final DzButton btnAction;

  /**
   * This field's type is RechargeCountdownComp, a component, even though the other cl-named field
   * is a constraint layout.
   */
  @NonNull
  public final RechargeCountdownComp clCountdown;

  @NonNull
  public final DzConstraintLayout clRoot;

  @NonNull
  public final RechargeAgreementCompB compAgreementRoot;

  /**
   * A component class from this reader module sits in the layout alongside base recharge
   * components, and the field's type must match the view class declared there.
   */
  @NonNull
  public final OrderVipRechargeComp compRecharge;

  @NonNull
  public final DzView dzBottomLine;

  @NonNull
  public final DzImageView ivClose;

  @NonNull
  public final DzImageView ivHand;

  /**
   * The nested scroll view is exposed as its own field, separate from the root clRoot.
   */
  @NonNull
  public final DzNestedScrollView nsRecharge;

  @NonNull
  public final DzTextView tvTitle;

  /**
   * The ten views must arrive in this exact order; the subclass passes slots 1 and 2 first, then
   * slot 0 for clRoot, then slots 3 to 9 in order.
   */
  public ReaderVipOrderDialogCompBBinding(Object _bindingComponent, View _root, int _localFieldCount, DzButton btnAction, RechargeCountdownComp clCountdown, DzConstraintLayout clRoot, RechargeAgreementCompB compAgreementRoot, OrderVipRechargeComp compRecharge, DzView dzBottomLine, DzImageView ivClose, DzImageView ivHand, DzNestedScrollView nsRecharge, DzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.clCountdown = clCountdown;
    this.clRoot = clRoot;
    this.compAgreementRoot = compAgreementRoot;
    this.compRecharge = compRecharge;
    this.dzBottomLine = dzBottomLine;
    this.ivClose = ivClose;
    this.ivHand = ivHand;
    this.nsRecharge = nsRecharge;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ReaderVipOrderDialogCompBBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates this dialog's layout by id and returns the binding the library creates for it,
    // optionally attached to root.
    return ViewDataBinding.<ReaderVipOrderDialogCompBBinding>inflateInternal(inflater, LayoutIds.reader_vip_order_dialog_comp_b, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReaderVipOrderDialogCompBBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToRoot false, so the caller decides where the dialog's root view
    // goes.
    return ViewDataBinding.<ReaderVipOrderDialogCompBBinding>inflateInternal(inflater, LayoutIds.reader_vip_order_dialog_comp_b, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ReaderVipOrderDialogCompBBinding bind(@NonNull View view) {
    // Expects a view inflated from this layout, and the cast assumes the library returns this
    // binding type for it.
    return (ReaderVipOrderDialogCompBBinding) bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.reader_vip_order_dialog_comp_b);
  }
}
