/*
 * Abstract binding type for the first single-gear recharge dialog layout, exposing seven views
 * including a background image, close icon, title, content frame, bottom bar, action button and
 * agreement component. Each overload without a component reads DataBindingUtil's default component
 * and forwards it to a deprecated overload. That overload inflates the layout with
 * ViewDataBinding.inflateInternal or binds an existing view through ViewDataBinding.bind, using
 * this layout's id. A subclass supplies the seven views to the constructor.
 */
package com.dz.business.elvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.recharge.component.RechargeAgreementComp;
import com.dz.foundation.ui.widget.DzButton;
import com.dz.foundation.ui.widget.DzFrameLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzLinearLayout;
import com.dz.foundation.ui.widget.DzTextView;

import app.res6.LayoutIds;

/**
 * Typed access to elvotec_recharge_single_gear_dialog_comp. Unlike the comp2 layout, it has ivBg
 * instead of clRoot and ivTop, and its agreement view is a RechargeAgreementComp.
 */
public abstract class ElvotecRechargeSingleGearDialogCompBinding extends ViewDataBinding {
  /**
   * The dialog's button; like every field here it is final and set once.
   */
  public final DzButton btnAction;

  /**
   * Typed as a linear layout even though its name starts with cl.
   */
  public final DzLinearLayout clBottom;

  /**
   * Its type is RechargeAgreementComp, so callers written for the comp2 binding cannot use it
   * interchangeably.
   */
  public final RechargeAgreementComp compAgreementRoot;

  /**
   * An image view that has no counterpart field in the comp2 binding.
   */
  public final DzImageView ivBg;

  /**
   * Exposed so that callers can reach the close icon.
   */
  public final DzImageView ivClose;

  /**
   * A frame layout that this dialog exposes as its content area.
   */
  public final DzFrameLayout rechargeContent;

  /**
   * A DzTextView, matching the comp2 binding's title type.
   */
  public final DzTextView tvTitle;

  public ElvotecRechargeSingleGearDialogCompBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzButton btnAction, DzLinearLayout clBottom,
      RechargeAgreementComp compAgreementRoot, DzImageView ivBg, DzImageView ivClose,
      DzFrameLayout rechargeContent, DzTextView tvTitle) {
    // The superclass constructor stores the root before the seven fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.clBottom = clBottom;
    this.compAgreementRoot = compAgreementRoot;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.rechargeContent = rechargeContent;
    this.tvTitle = tvTitle;
  }

  public static ElvotecRechargeSingleGearDialogCompBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ElvotecRechargeSingleGearDialogCompBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    // When attachToRoot is false, root is used only for layout parameters.
    return ViewDataBinding.<ElvotecRechargeSingleGearDialogCompBinding>inflateInternal(inflater, LayoutIds.elvotec_recharge_single_gear_dialog_comp, root, attachToRoot, component);
  }

  public static ElvotecRechargeSingleGearDialogCompBinding inflate(
      LayoutInflater inflater) {
    // Routes through the component-taking overload, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ElvotecRechargeSingleGearDialogCompBinding inflate(
      LayoutInflater inflater, Object component) {
    // A null parent with attachment off returns a detached view.
    return ViewDataBinding.<ElvotecRechargeSingleGearDialogCompBinding>inflateInternal(inflater, LayoutIds.elvotec_recharge_single_gear_dialog_comp, null, false, component);
  }

  public static ElvotecRechargeSingleGearDialogCompBinding bind(View view) {
    // Binds with the default component through the deprecated overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ElvotecRechargeSingleGearDialogCompBinding bind(View view,
      Object component) {
    // Binding looks up this layout's id, so the cast holds only for views from this layout.
    return (ElvotecRechargeSingleGearDialogCompBinding)bind(component, view, LayoutIds.elvotec_recharge_single_gear_dialog_comp);
  }
}
