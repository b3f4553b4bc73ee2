/*
 * Abstract binding for the welfare_everyday_task layout that exposes a DzView, a recycler view and
 * a text view as final fields, filled once by the subclass constructor. Every static factory ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id. The
 * non-deprecated overloads only add DataBindingUtil's default component. The library builds the
 * concrete binding for that id and supplies the field values.
 */
package com.dz.business.welfare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.view.recycler.DzRecyclerView;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

import app.res4.LayoutIds;

public abstract class WelfareEverydayTaskBinding extends ViewDataBinding {
  @NonNull
  public final DzView ivLine;

  @NonNull
  public final DzRecyclerView rvEverydayTask;

  @NonNull
  public final DzTextView tvTitle;

  /**
   * Receives views already resolved by the subclass; _localFieldCount tells the base class how
   * many observables to track, and the shown subclass passes 0.
   */
  public WelfareEverydayTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzView ivLine, DzRecyclerView rvEverydayTask, DzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLine = ivLine;
    this.rvEverydayTask = rvEverydayTask;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static WelfareEverydayTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; with attachToRoot true the inflated view is added to
    // root, and the returned binding is the same either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WelfareEverydayTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WelfareEverydayTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding the library creates; the type argument only narrows the
    // result to this class.
    return ViewDataBinding.<WelfareEverydayTaskBinding>inflateInternal(inflater, LayoutIds.welfare_everyday_task, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WelfareEverydayTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as above with a null parent and attachToRoot false.
    return ViewDataBinding.<WelfareEverydayTaskBinding>inflateInternal(inflater, LayoutIds.welfare_everyday_task, null, false, component);
  }

  public static WelfareEverydayTaskBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WelfareEverydayTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns the binding registered for this layout id, and the cast narrows it to
    // this type.
    return (WelfareEverydayTaskBinding)bind(component, view, LayoutIds.welfare_everyday_task);
  }
}
