/*
 * Declares the holder for a layout whose single exposed view is layoutPanel, with static factories
 * that inflate the layout or bind an existing view. Short overloads add the default binding
 * component and forward to longer ones. The deprecated forms take the component as an Object and
 * call the library's inflateInternal or bind with the layout id.
 */
package com.dz.business.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzLinearLayout;

import app.res2.LayoutIds;

public abstract class PersonalLoginWayPanelBinding extends ViewDataBinding {
  public final DzLinearLayout layoutPanel;

  public PersonalLoginWayPanelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzLinearLayout layoutPanel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutPanel = layoutPanel;
  }

  public static PersonalLoginWayPanelBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Forwards to the four-argument overload with the default component; with attachToRoot false,
   * the parent only supplies layout parameters.
   */
  public static PersonalLoginWayPanelBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalLoginWayPanelBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<PersonalLoginWayPanelBinding>inflateInternal(inflater, LayoutIds.personal_login_way_panel, root, attachToRoot, component);
  }

  @Deprecated
  public static PersonalLoginWayPanelBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<PersonalLoginWayPanelBinding>inflateInternal(inflater, LayoutIds.personal_login_way_panel, null, false, component);
  }

  /**
   * Uses the default component and casts the result of the library's bind for this layout id.
   */
  public static PersonalLoginWayPanelBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalLoginWayPanelBinding bind(View view, Object component) {
    return (PersonalLoginWayPanelBinding)bind(component, view, LayoutIds.personal_login_way_panel);
  }
}
