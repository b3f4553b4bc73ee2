/*
 * Abstract binding for the activity center layout, holding a refresh layout, a recycler view and a
 * title bar as final fields. Its static bind and inflate overloads all resolve through the
 * androidx ViewDataBinding helpers with LayoutIds.personal_activity_center_activity, supply
 * DataBindingUtil's default component when none is passed, and cast the result to this type.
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

public abstract class PersonalActivityCenterActivityBinding extends ViewDataBinding {

  public final DzSmartRefreshLayout refreshLayout;

  public final DzRecyclerView rv;

  public final DzTitleBar tvTitle;

  /**
   * Views arrive in alphabetical field order and are stored once; a subclass supplies them already
   * cast.
   */
  public PersonalActivityCenterActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzSmartRefreshLayout refreshLayout, DzRecyclerView rv,
      DzTitleBar tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.tvTitle = tvTitle;
  }

  public static PersonalActivityCenterActivityBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalActivityCenterActivityBinding bind(View view,
      Object component) {
    // The view must have been inflated from this layout, and the generic binding is cast to this
    // type.
    return (PersonalActivityCenterActivityBinding)bind(component, view, LayoutIds.personal_activity_center_activity);
  }

  public static PersonalActivityCenterActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static PersonalActivityCenterActivityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Adds the default component and delegates to the four-argument overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalActivityCenterActivityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // With attachToParent false the parent only supplies layout parameters; with true the root is
    // also added to it.
    return (PersonalActivityCenterActivityBinding)inflateInternal(inflater, LayoutIds.personal_activity_center_activity, parent, attachToParent, component);
  }

  @Deprecated
  public static PersonalActivityCenterActivityBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent with false leaves the root detached and without parent layout parameters.
    return (PersonalActivityCenterActivityBinding)inflateInternal(inflater, LayoutIds.personal_activity_center_activity, null, false, component);
  }
}
