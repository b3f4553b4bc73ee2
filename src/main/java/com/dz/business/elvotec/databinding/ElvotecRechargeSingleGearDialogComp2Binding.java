/*
 * Abstract binding type for the second single-gear recharge dialog layout, covering eight views
 * including the action button, close icon, title, content frame and an agreement component. The
 * overloads without a component take DataBindingUtil's default component and pass it to deprecated
 * overloads. Those overloads inflate through ViewDataBinding.inflateInternal or bind an existing
 * view through ViewDataBinding.bind, using the comp2 layout id. The Impl subclass fills all eight
 * fields through the constructor.
 */
package com.dz.business.elvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.recharge.component.RechargeAgreementLightComp;
import com.dz.foundation.ui.widget.DzButton;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzFrameLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzLinearLayout;
import com.dz.foundation.ui.widget.DzTextView;

import app.res6.LayoutIds;

/**
 * Typed access to elvotec_recharge_single_gear_dialog_comp2. Unlike the non-2 layout, it exposes
 * clRoot and ivTop rather than ivBg, and its agreement view is a RechargeAgreementLightComp.
 */
public abstract class ElvotecRechargeSingleGearDialogComp2Binding extends ViewDataBinding {
  /**
   * The dialog's button; it is set only in the constructor, like every field here.
   */
  public final DzButton btnAction;

  /**
   * Declared as a linear layout, not a constraint layout, despite the cl prefix.
   */
  public final DzLinearLayout clBottom;

  /**
   * A constraint layout exposed by this binding; the layout's outer root is a separate view held
   * by the Impl.
   */
  public final DzConstraintLayout clRoot;

  /**
   * Its type comes from the base recharge component package and is shared with code outside this
   * module.
   */
  public final RechargeAgreementLightComp compAgreementRoot;

  /**
   * Exposed so that callers can reach the close icon.
   */
  public final DzImageView ivClose;

  /**
   * An image view present in this layout variant in addition to ivClose.
   */
  public final DzImageView ivTop;

  /**
   * A frame layout that the dialog exposes as its content area.
   */
  public final DzFrameLayout rechargeContent;

  /**
   * Uses DzTextView, whereas the rights item layout uses plain TextView.
   */
  public final DzTextView tvTitle;

  public ElvotecRechargeSingleGearDialogComp2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, DzButton btnAction, DzLinearLayout clBottom, DzConstraintLayout clRoot,
      RechargeAgreementLightComp compAgreementRoot, DzImageView ivClose, DzImageView ivTop,
      DzFrameLayout rechargeContent, DzTextView tvTitle) {
    // The superclass constructor runs before any of the eight fields is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.clBottom = clBottom;
    this.clRoot = clRoot;
    this.compAgreementRoot = compAgreementRoot;
    this.ivClose = ivClose;
    this.ivTop = ivTop;
    this.rechargeContent = rechargeContent;
    this.tvTitle = tvTitle;
  }

  public static ElvotecRechargeSingleGearDialogComp2Binding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so that callers pass only the inflation arguments.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ElvotecRechargeSingleGearDialogComp2Binding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    // With attachToRoot true, the inflated tree is added to root immediately.
    return ViewDataBinding.<ElvotecRechargeSingleGearDialogComp2Binding>inflateInternal(inflater, LayoutIds.elvotec_recharge_single_gear_dialog_comp2, root, attachToRoot, component);
  }

  public static ElvotecRechargeSingleGearDialogComp2Binding inflate(
      LayoutInflater inflater) {
    // Goes through the component-taking overload below, which passes a null parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ElvotecRechargeSingleGearDialogComp2Binding inflate(
      LayoutInflater inflater, Object component) {
    // A null parent means the view gets no parent layout parameters at inflation.
    return ViewDataBinding.<ElvotecRechargeSingleGearDialogComp2Binding>inflateInternal(inflater, LayoutIds.elvotec_recharge_single_gear_dialog_comp2, null, false, component);
  }

  public static ElvotecRechargeSingleGearDialogComp2Binding bind(View view) {
    // Uses the default component and the same binding path as the deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ElvotecRechargeSingleGearDialogComp2Binding bind(View view,
      Object component) {
    // Binding is keyed by the comp2 layout id, so a view from the non-2 layout would not produce
    // this type.
    return (ElvotecRechargeSingleGearDialogComp2Binding)bind(component, view, LayoutIds.elvotec_recharge_single_gear_dialog_comp2);
  }
}
