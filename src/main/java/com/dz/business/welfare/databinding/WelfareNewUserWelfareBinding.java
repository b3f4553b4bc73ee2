/*
 * Abstract binding for the welfare_new_user_welfare layout, exposing a DzView, a recycler view and
 * a text view as final fields set once by the subclass constructor. Each static factory ends at
 * inflateInternal or bind with the same layout id. The overloads without a component add
 * DataBindingUtil's default one.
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

public abstract class WelfareNewUserWelfareBinding extends ViewDataBinding {
  @NonNull
  public final DzView ivLine;

  @NonNull
  public final DzRecyclerView rvNewUserWelfare;

  @NonNull
  public final DzTextView tvTitle;

  /**
   * Views arrive already resolved and cast by the subclass; _localFieldCount is the number of
   * observables the base class tracks.
   */
  public WelfareNewUserWelfareBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzView ivLine, DzRecyclerView rvNewUserWelfare, DzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLine = ivLine;
    this.rvNewUserWelfare = rvNewUserWelfare;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static WelfareNewUserWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; attachToRoot true adds the inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WelfareNewUserWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WelfareNewUserWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the binding the library creates.
    return ViewDataBinding.<WelfareNewUserWelfareBinding>inflateInternal(inflater, LayoutIds.welfare_new_user_welfare, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WelfareNewUserWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above with a null parent and attachToRoot false.
    return ViewDataBinding.<WelfareNewUserWelfareBinding>inflateInternal(inflater, LayoutIds.welfare_new_user_welfare, null, false, component);
  }

  public static WelfareNewUserWelfareBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WelfareNewUserWelfareBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the binding the library returns for this layout id.
    return (WelfareNewUserWelfareBinding)bind(component, view, LayoutIds.welfare_new_user_welfare);
  }
}
