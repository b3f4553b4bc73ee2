/*
 * Gives typed access to the title bar, refresh layout and recycler list of the
 * personal_kd_obtian_records_activity layout. Static factories either bind an inflated view or
 * inflate the layout. They hand the layout id to the ViewDataBinding helpers and cast the binding
 * they return. The overloads without a component fill in DataBindingUtil's default component and
 * then call the deprecated overloads.
 */
package com.dz.business.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.ui.refresh.DzSmartRefreshLayout;
import com.dz.business.base.view.DzTitleBar;
import com.dz.foundation.ui.view.recycler.DzRecyclerView;

import app.res2.LayoutIds;

/**
 * Abstract, so a subclass has to find the views and pass them up. The fields are final and are set
 * only in the constructor.
 */
public abstract class PersonalKdObtianRecordsActivityBinding extends ViewDataBinding {
  @NonNull
  public final DzSmartRefreshLayout dzRefreshLayout;

  @NonNull
  public final DzTitleBar layoutTitle;

  @NonNull
  public final DzRecyclerView rvList;

  /**
   * _localFieldCount tells the parent how many observable fields to track. The three views must
   * come in the parameter order shown.
   */
  public PersonalKdObtianRecordsActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzSmartRefreshLayout dzRefreshLayout, DzTitleBar layoutTitle,
      DzRecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dzRefreshLayout = dzRefreshLayout;
    this.layoutTitle = layoutTitle;
    this.rvList = rvList;
  }

  @NonNull
  public static PersonalKdObtianRecordsActivityBinding bind(@NonNull View view) {
    // DataBindingUtil's default component is null unless one has been registered.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonalKdObtianRecordsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root. With false, root only provides layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonalKdObtianRecordsActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a view inflated from this layout id, because ViewDataBinding.bind
    // selects the binding class by that id.
    return (PersonalKdObtianRecordsActivityBinding)bind(component, view, LayoutIds.personal_kd_obtian_records_activity);
  }

  @Deprecated
  @NonNull
  public static PersonalKdObtianRecordsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PersonalKdObtianRecordsActivityBinding)inflateInternal(inflater, LayoutIds.personal_kd_obtian_records_activity, root, attachToRoot, component);
  }

  @NonNull
  public static PersonalKdObtianRecordsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root element's layout params are not resolved.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonalKdObtianRecordsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Matches the four-argument overload called with root null and attachToRoot false.
    return (PersonalKdObtianRecordsActivityBinding)inflateInternal(inflater, LayoutIds.personal_kd_obtian_records_activity, null, false, component);
  }
}
