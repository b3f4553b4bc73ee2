/*
 * Abstract binding type for a layout that exposes a single recycler view. The overloads that take
 * no component read the default component from DataBindingUtil and delegate to deprecated
 * overloads. Those overloads inflate the layout through ViewDataBinding.inflateInternal or bind an
 * existing view through ViewDataBinding.bind, in both cases using the elvotec_recharge_rights_comp
 * layout id. The Impl subclass passes the recycler view to the constructor.
 */
package com.dz.business.elvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.view.recycler.DzRecyclerView;

import app.res6.LayoutIds;

/**
 * Typed access to the elvotec_recharge_rights_comp layout; only the recycler view rv is exposed.
 */
public abstract class ElvotecRechargeRightsCompBinding extends ViewDataBinding {
  /**
   * Final, so the same recycler view is returned for as long as this binding exists.
   */
  public final DzRecyclerView rv;

  public ElvotecRechargeRightsCompBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzRecyclerView rv) {
    // Runs before the field assignment, as Java requires for a superclass constructor.
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  public static ElvotecRechargeRightsCompBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passes the default component so that callers do not need to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ElvotecRechargeRightsCompBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // If attachToRoot is true, the inflated view becomes a child of root; otherwise root only
    // contributes layout parameters.
    return ViewDataBinding.<ElvotecRechargeRightsCompBinding>inflateInternal(inflater, LayoutIds.elvotec_recharge_rights_comp, root, attachToRoot, component);
  }

  public static ElvotecRechargeRightsCompBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ElvotecRechargeRightsCompBinding inflate(LayoutInflater inflater,
      Object component) {
    // Creates a detached view with no parent, which suits callers that attach it themselves.
    return ViewDataBinding.<ElvotecRechargeRightsCompBinding>inflateInternal(inflater, LayoutIds.elvotec_recharge_rights_comp, null, false, component);
  }

  public static ElvotecRechargeRightsCompBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ElvotecRechargeRightsCompBinding bind(View view,
      Object component) {
    // Binding assumes the view came from this layout, because the result is cast to this type.
    return (ElvotecRechargeRightsCompBinding)bind(component, view, LayoutIds.elvotec_recharge_rights_comp);
  }
}
