/*
 * Typed holder for the pay confirmation dialog layout, exposing its thirteen views as public final
 * fields: a button, an image view, three constraint layouts, seven text views and an
 * AutoPayCheckTtsComp component. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with LayoutIds.reader_confirm_pay_dialog_comp, and bind looks up an existing tree of that
 * layout. The subclass builds the instance and fills the fields.
 */
package com.dz.business.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.reader.ui.component.order.AutoPayCheckTtsComp;
import com.dz.foundation.ui.widget.DzButton;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

import app.reader.event.LayoutIds;

public abstract class ReaderConfirmPayDialogCompBinding extends ViewDataBinding {
  /**
   * Declared first but passed fourth to the constructor, whose parameters run alphabetically;
   * callers must follow the parameter list, not the field order.
   */
  public final AutoPayCheckTtsComp compAutoPayCheck;

  public final DzButton btnAction;

  public final DzConstraintLayout clBottom;

  public final DzConstraintLayout clTop;

  public final DzImageView ivClose;

  /**
   * Root view of the layout; the implementation takes it from binding slot 0.
   */
  public final DzConstraintLayout menuBottom;

  public final DzTextView tvAmountTitle;

  public final DzTextView tvAmountUnit;

  public final DzTextView tvAmountValue;

  public final DzTextView tvPriceTitle;

  public final DzTextView tvPriceUnit;

  public final DzTextView tvPriceValue;

  public final DzTextView tvTitle;

  public ReaderConfirmPayDialogCompBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzButton btnAction, DzConstraintLayout clBottom,
      DzConstraintLayout clTop, AutoPayCheckTtsComp compAutoPayCheck, DzImageView ivClose,
      DzConstraintLayout menuBottom, DzTextView tvAmountTitle, DzTextView tvAmountUnit,
      DzTextView tvAmountValue, DzTextView tvPriceTitle, DzTextView tvPriceUnit,
      DzTextView tvPriceValue, DzTextView tvTitle) {
    // Each field below is set once from its parameter and stays final afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.compAutoPayCheck = compAutoPayCheck;
    this.btnAction = btnAction;
    this.clBottom = clBottom;
    this.clTop = clTop;
    this.ivClose = ivClose;
    this.menuBottom = menuBottom;
    this.tvAmountTitle = tvAmountTitle;
    this.tvAmountUnit = tvAmountUnit;
    this.tvAmountValue = tvAmountValue;
    this.tvPriceTitle = tvPriceTitle;
    this.tvPriceUnit = tvPriceUnit;
    this.tvPriceValue = tvPriceValue;
    this.tvTitle = tvTitle;
  }

  public static ReaderConfirmPayDialogCompBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderConfirmPayDialogCompBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // attachToRoot decides whether the inflated view is added to root or only given its layout
    // params.
    return ViewDataBinding.<ReaderConfirmPayDialogCompBinding>inflateInternal(inflater, LayoutIds.reader_confirm_pay_dialog_comp, root, attachToRoot, component);
  }

  public static ReaderConfirmPayDialogCompBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderConfirmPayDialogCompBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent, so the tree is returned unattached.
    return ViewDataBinding.<ReaderConfirmPayDialogCompBinding>inflateInternal(inflater, LayoutIds.reader_confirm_pay_dialog_comp, null, false, component);
  }

  public static ReaderConfirmPayDialogCompBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderConfirmPayDialogCompBinding bind(View view, Object component) {
    // The lookup uses this layout's id, and the result is cast to this class.
    return (ReaderConfirmPayDialogCompBinding)bind(component, view, LayoutIds.reader_confirm_pay_dialog_comp);
  }
}
