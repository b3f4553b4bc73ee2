/*
 * Gives typed access to the three views of the personal_kd_consume_records_activity layout: a
 * title bar, a refresh layout and a recycler list. Each static factory either binds a view that
 * was already inflated or inflates the layout itself. It passes the layout id to the
 * ViewDataBinding helpers and casts the binding they return to this type. The overloads without a
 * component argument fill in the default component from DataBindingUtil and then delegate to the
 * deprecated overloads.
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
 * Abstract, so a subclass must find the views and hand them in. The fields are final and are set
 * once in the constructor.
 */
public abstract class PersonalKdConsumeRecordsActivityBinding extends ViewDataBinding {
  @NonNull
  public final DzSmartRefreshLayout dzRefreshLayout;

  @NonNull
  public final DzTitleBar layoutTitle;

  @NonNull
  public final DzRecyclerView rvList;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The views arrive
   * already located and must be passed in the parameter order shown, since nothing here checks
   * which view went where.
   */
  public PersonalKdConsumeRecordsActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzSmartRefreshLayout dzRefreshLayout, DzTitleBar layoutTitle,
      DzRecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dzRefreshLayout = dzRefreshLayout;
    this.layoutTitle = layoutTitle;
    this.rvList = rvList;
  }

  @NonNull
  public static PersonalKdConsumeRecordsActivityBinding bind(@NonNull View view) {
    // Uses whatever default DataBindingComponent is registered on DataBindingUtil, which is null
    // when none has been set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonalKdConsumeRecordsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater rules: with true, the inflated tree is added to root.
    // With false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonalKdConsumeRecordsActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this layout id, because ViewDataBinding.bind
    // chooses the binding class by that id.
    return (PersonalKdConsumeRecordsActivityBinding)bind(component, view, LayoutIds.personal_kd_consume_records_activity);
  }

  @Deprecated
  @NonNull
  public static PersonalKdConsumeRecordsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PersonalKdConsumeRecordsActivityBinding)inflateInternal(inflater, LayoutIds.personal_kd_consume_records_activity, root, attachToRoot, component);
  }

  @NonNull
  public static PersonalKdConsumeRecordsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root element's layout params are not
    // resolved against any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonalKdConsumeRecordsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with root null and attachToRoot false.
    return (PersonalKdConsumeRecordsActivityBinding)inflateInternal(inflater, LayoutIds.personal_kd_consume_records_activity, null, false, component);
  }
}
