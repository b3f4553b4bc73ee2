/*
 * Abstract binding for the about-us activity layout, holding its recycler view and title bar as
 * final fields that the subclass constructor sets once. Every static bind and inflate overload
 * ends in the androidx ViewDataBinding helpers with the same layout id, uses DataBindingUtil's
 * default component when none is given, and casts the returned binding to this type.
 */
package com.dz.business.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.view.DzTitleBar;
import com.dz.foundation.ui.view.recycler.DzRecyclerView;

import app.res2.LayoutIds;

public abstract class PersonalAboutusActivityBinding extends ViewDataBinding {

  public final DzRecyclerView rv;

  public final DzTitleBar tvTitle;

  public PersonalAboutusActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzRecyclerView rv, DzTitleBar tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.tvTitle = tvTitle;
  }

  public static PersonalAboutusActivityBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalAboutusActivityBinding bind(View view, Object component) {
    // The view must come from the personal_aboutus_activity layout, and the generic binding
    // returned is cast to this type.
    return (PersonalAboutusActivityBinding)bind(component, view, LayoutIds.personal_aboutus_activity);
  }

  public static PersonalAboutusActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static PersonalAboutusActivityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalAboutusActivityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    return (PersonalAboutusActivityBinding)inflateInternal(inflater, LayoutIds.personal_aboutus_activity, parent, attachToParent, component);
  }

  @Deprecated
  public static PersonalAboutusActivityBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent with attachToParent false inflates the layout unattached, which is what the
    // one-argument inflate relies on.
    return (PersonalAboutusActivityBinding)inflateInternal(inflater, LayoutIds.personal_aboutus_activity, null, false, component);
  }
}
