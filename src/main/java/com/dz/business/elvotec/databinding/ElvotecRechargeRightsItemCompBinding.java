/*
 * Abstract binding type for a list item layout holding two icon views and two text views. Each
 * overload without a component takes DataBindingUtil's default component and hands it to a
 * deprecated overload. That overload inflates the layout with ViewDataBinding.inflateInternal or
 * attaches to an existing view through ViewDataBinding.bind, keyed by the item layout id. The Impl
 * subclass supplies all four views through the constructor, and it may read them from binding
 * slots in a different order.
 */
package com.dz.business.elvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzImageView;

import app.res6.LayoutIds;

/**
 * Typed access to elvotec_recharge_rights_item_comp: two icons, each paired by number with a text.
 */
public abstract class ElvotecRechargeRightsItemCompBinding extends ViewDataBinding {
  /**
   * Pairs with tvRights1.
   */
  public final DzImageView ivIcon1;

  /**
   * Pairs with tvRights2.
   */
  public final DzImageView ivIcon2;

  /**
   * A plain TextView, unlike the Dz widget types used for the icons.
   */
  public final TextView tvRights1;

  /**
   * Filled from a constructor argument and not reassignable, like the other three views.
   */
  public final TextView tvRights2;

  public ElvotecRechargeRightsItemCompBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzImageView ivIcon1, DzImageView ivIcon2, TextView tvRights1,
      TextView tvRights2) {
    // The superclass is set up before any view field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon1 = ivIcon1;
    this.ivIcon2 = ivIcon2;
    this.tvRights1 = tvRights1;
    this.tvRights2 = tvRights2;
  }

  public static ElvotecRechargeRightsItemCompBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Reads the default component once per call and delegates to the full overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ElvotecRechargeRightsItemCompBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Whether the view is attached to root depends on attachToRoot; root can still provide layout
    // parameters when it is not attached.
    return ViewDataBinding.<ElvotecRechargeRightsItemCompBinding>inflateInternal(inflater, LayoutIds.elvotec_recharge_rights_item_comp, root, attachToRoot, component);
  }

  public static ElvotecRechargeRightsItemCompBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ElvotecRechargeRightsItemCompBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent, so the caller adds the returned root where it is needed.
    return ViewDataBinding.<ElvotecRechargeRightsItemCompBinding>inflateInternal(inflater, LayoutIds.elvotec_recharge_rights_item_comp, null, false, component);
  }

  public static ElvotecRechargeRightsItemCompBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ElvotecRechargeRightsItemCompBinding bind(View view,
      Object component) {
    // The cast requires the view to belong to the item layout.
    return (ElvotecRechargeRightsItemCompBinding)bind(component, view, LayoutIds.elvotec_recharge_rights_item_comp);
  }
}
