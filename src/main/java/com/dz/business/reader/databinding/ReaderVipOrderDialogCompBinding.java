/*
 * Holds typed references to the ten views of the VIP order dialog layout
 * O_2.reader_vip_order_dialog_comp, and offers static entry points that either inflate that layout
 * or attach to a view tree already built from it. Every inflate and bind path ends in a
 * ViewDataBinding helper that returns a concrete subclass such as
 * ReaderVipOrderDialogCompBindingImpl, which casts the found views and passes them to the
 * constructor here. The fields are final, so each reference is fixed for the life of the binding.
 */
package com.dz.business.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.recharge.component.RechargeAgreementComp;
import com.dz.business.reader.ui.component.order.OrderVipRechargeComp;
import com.dz.foundation.ui.widget.DzButton;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzNestedScrollView;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

import s2.O_2;

/**
 * Callers reach the views only through these public fields, while the subclass supplies the rebind
 * bookkeeping.
 */
public abstract class ReaderVipOrderDialogCompBinding extends ViewDataBinding {
  public final DzButton btnAction;

  public final DzConstraintLayout clBottom;

  public final DzConstraintLayout clRoot;

  public final RechargeAgreementComp compAgreementRoot;

  public final OrderVipRechargeComp compRecharge;

  public final DzView dzBottomLine;

  public final DzImageView ivClose;

  public final DzImageView ivHand;

  public final DzNestedScrollView nsRecharge;

  public final DzTextView tvTitle;

  /**
   * Each view argument arrives already cast by the subclass, and _localFieldCount goes to
   * ViewDataBinding, which sizes its observable-field tracking from it.
   */
  public ReaderVipOrderDialogCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzButton btnAction, DzConstraintLayout clBottom, DzConstraintLayout clRoot,
      RechargeAgreementComp compAgreementRoot, OrderVipRechargeComp compRecharge,
      DzView dzBottomLine, DzImageView ivClose, DzImageView ivHand, DzNestedScrollView nsRecharge,
      DzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.clBottom = clBottom;
    this.clRoot = clRoot;
    this.compAgreementRoot = compAgreementRoot;
    this.compRecharge = compRecharge;
    this.dzBottomLine = dzBottomLine;
    this.ivClose = ivClose;
    this.ivHand = ivHand;
    this.nsRecharge = nsRecharge;
    this.tvTitle = tvTitle;
  }

  /**
   * Uses the process-wide default component, which stays null unless the app has installed one
   * through DataBindingUtil.
   */
  @NonNull
  public static ReaderVipOrderDialogCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false and root is non-null, root only supplies layout params, and the
    // returned binding's root is not yet added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReaderVipOrderDialogCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ReaderVipOrderDialogCompBinding)ViewDataBinding.inflateInternal(inflater, O_2.reader_vip_order_dialog_comp, root, attachToRoot, component);
  }

  @NonNull
  public static ReaderVipOrderDialogCompBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params until the caller adds
    // it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReaderVipOrderDialogCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ReaderVipOrderDialogCompBinding)ViewDataBinding.inflateInternal(inflater, O_2.reader_vip_order_dialog_comp, null, false, component);
  }

  /**
   * Pass the root of a tree inflated from this same layout id, because the lookup is keyed by that
   * id and a view from another layout does not map to this class.
   */
  public static ReaderVipOrderDialogCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderVipOrderDialogCompBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of the generic bind is cast, so it relies on the lookup for this layout id
    // producing this binding type.
    return (ReaderVipOrderDialogCompBinding)bind(component, view, O_2.reader_vip_order_dialog_comp);
  }
}
