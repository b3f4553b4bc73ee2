/*
 * Holds typed references to the fifteen widgets of the reader batch-order dialog layout and offers
 * static ways to obtain them. The inflate overloads build the layout named by
 * LayoutIds.reader_batch_order_dialog_comp through ViewDataBinding.inflateInternal. The bind
 * overloads wrap a view tree already inflated from that layout. The forms without a component
 * argument fill in DataBindingUtil's default component and pass it to the deprecated overloads
 * that take one. The concrete subclass looks up each widget and hands it to the constructor, so
 * every field is final and set exactly once.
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
import com.dz.business.base.ui.component.status.LoadingComponent;
import com.dz.business.reader.ui.component.order.BatchOrderRechargeComp;
import com.dz.foundation.ui.widget.DzButton;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzNestedScrollView;
import com.dz.foundation.ui.widget.DzTextView;

import app.reader.event.LayoutIds;

public abstract class ReaderBatchOrderDialogCompBinding extends ViewDataBinding {
  @NonNull
  public final DzButton btnAction;

  @NonNull
  public final DzConstraintLayout clBottom;

  @NonNull
  public final DzConstraintLayout clTop;

  @NonNull
  public final RechargeAgreementComp compAgreementRoot;

  @NonNull
  public final BatchOrderRechargeComp compRecharge;

  @NonNull
  public final DzImageView ivClose;

  @NonNull
  public final LoadingComponent loading;

  @NonNull
  public final DzNestedScrollView nsRecharge;

  @NonNull
  public final DzTextView tvAmountTitle;

  @NonNull
  public final DzTextView tvAmountValue;

  @NonNull
  public final DzTextView tvNoBatchOrder;

  @NonNull
  public final DzTextView tvNotEnoughAlert;

  @NonNull
  public final DzTextView tvStartChapter;

  @NonNull
  public final DzTextView tvStartChapterRemark;

  @NonNull
  public final DzTextView tvTitle;

  /**
   * The first three arguments go unchanged to ViewDataBinding: the binding component, the root
   * view and the count of observed local fields. Every widget argument must already be resolved
   * from the same inflated tree, because the final fields cannot be reassigned later.
   */
  public ReaderBatchOrderDialogCompBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzButton btnAction, DzConstraintLayout clBottom,
      DzConstraintLayout clTop, RechargeAgreementComp compAgreementRoot,
      BatchOrderRechargeComp compRecharge, DzImageView ivClose, LoadingComponent loading,
      DzNestedScrollView nsRecharge, DzTextView tvAmountTitle, DzTextView tvAmountValue,
      DzTextView tvNoBatchOrder, DzTextView tvNotEnoughAlert, DzTextView tvStartChapter,
      DzTextView tvStartChapterRemark, DzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.clBottom = clBottom;
    this.clTop = clTop;
    this.compAgreementRoot = compAgreementRoot;
    this.compRecharge = compRecharge;
    this.ivClose = ivClose;
    this.loading = loading;
    this.nsRecharge = nsRecharge;
    this.tvAmountTitle = tvAmountTitle;
    this.tvAmountValue = tvAmountValue;
    this.tvNoBatchOrder = tvNoBatchOrder;
    this.tvNotEnoughAlert = tvNotEnoughAlert;
    this.tvStartChapter = tvStartChapter;
    this.tvStartChapterRemark = tvStartChapterRemark;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot true the new tree is added to root. A non-null root also lets the inflater
   * apply the top element's layout parameters when not attaching, so pass the intended parent even
   * then.
   */
  @NonNull
  public static ReaderBatchOrderDialogCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReaderBatchOrderDialogCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReaderBatchOrderDialogCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding that data binding maps to it,
    // typed by the explicit type argument.
    return ViewDataBinding.<ReaderBatchOrderDialogCompBinding>inflateInternal(inflater, LayoutIds.reader_batch_order_dialog_comp, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ReaderBatchOrderDialogCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReaderBatchOrderDialogCompBinding>inflateInternal(inflater, LayoutIds.reader_batch_order_dialog_comp, null, false, component);
  }

  /**
   * The view should be the root of a tree inflated from this dialog layout, since the lookup is
   * keyed by the same layout id.
   */
  public static ReaderBatchOrderDialogCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderBatchOrderDialogCompBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the inherited static bind returns a plain ViewDataBinding.
    return (ReaderBatchOrderDialogCompBinding)bind(component, view, LayoutIds.reader_batch_order_dialog_comp);
  }
}
