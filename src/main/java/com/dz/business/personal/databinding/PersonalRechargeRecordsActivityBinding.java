/*
 * Typed holder for the recharge records screen, exposing a refresh layout, a title bar and a
 * recycler list as public fields. The constructor stores them once. The static overloads without a
 * component fetch DataBindingUtil's default component and call deprecated overloads, which hand
 * the personal_recharge_records_activity layout ID to ViewDataBinding and cast the result to this
 * type.
 */
package com.dz.business.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.ui.refresh.DzSmartRefreshLayout;
import com.dz.business.base.view.DzTitleBar;
import com.dz.foundation.ui.view.recycler.DzRecyclerView;

import app.res2.LayoutIds;

public abstract class PersonalRechargeRecordsActivityBinding extends ViewDataBinding {
  public final DzSmartRefreshLayout dzRefreshLayout;

  public final DzTitleBar layoutTitle;

  public final DzRecyclerView rvList;

  /**
   * Subclasses supply the three views already found. _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  public PersonalRechargeRecordsActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzSmartRefreshLayout dzRefreshLayout, DzTitleBar layoutTitle,
      DzRecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dzRefreshLayout = dzRefreshLayout;
    this.layoutTitle = layoutTitle;
    this.rvList = rvList;
  }

  /**
   * Needs a view inflated from personal_recharge_records_activity, because the delegate binds with
   * that layout ID.
   */
  public static PersonalRechargeRecordsActivityBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PersonalRechargeRecordsActivityBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged. attachToRoot true adds the tree to root, while
    // false only borrows root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalRechargeRecordsActivityBinding bind(View view,
      Object component) {
    // The cast assumes this layout ID maps to a binding of this type.
    return (PersonalRechargeRecordsActivityBinding)ViewDataBinding.bind(component, view, LayoutIds.personal_recharge_records_activity);
  }

  @Deprecated
  public static PersonalRechargeRecordsActivityBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates the layout and builds the binding together, so every field is set on return.
    return (PersonalRechargeRecordsActivityBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.personal_recharge_records_activity, root, attachToRoot, component);
  }

  public static PersonalRechargeRecordsActivityBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent. The delegate passes null and false, so the caller attaches the root
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalRechargeRecordsActivityBinding inflate(LayoutInflater inflater,
      Object component) {
    // Same path as the four-argument overload, with the parent fixed to none.
    return (PersonalRechargeRecordsActivityBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.personal_recharge_records_activity, null, false, component);
  }
}
