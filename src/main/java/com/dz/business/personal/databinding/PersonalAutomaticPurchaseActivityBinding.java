/*
 * Gives typed access to a title bar and a DzRecyclerView for the automatic-purchase screen. It
 * offers static inflate and bind factories for layout personal_automatic_purchase_activity. Each
 * inflate overload reaches ViewDataBinding.inflateInternal, and each bind overload reaches the
 * library's bind with that layout id. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.dz.business.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.view.DzTitleBar;
import com.dz.foundation.ui.view.recycler.DzRecyclerView;

import app.res2.LayoutIds;

public abstract class PersonalAutomaticPurchaseActivityBinding extends ViewDataBinding {
  @NonNull
  public final DzRecyclerView rv;

  @NonNull
  public final DzTitleBar tvTitle;

  /**
   * rv precedes tvTitle in the parameters, so the subclass must pass the recycler view's slot
   * first.
   */
  public PersonalAutomaticPurchaseActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzRecyclerView rv, DzTitleBar tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PersonalAutomaticPurchaseActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalAutomaticPurchaseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a detached tree that the caller must place itself.
    return ViewDataBinding.<PersonalAutomaticPurchaseActivityBinding>inflateInternal(inflater, LayoutIds.personal_automatic_purchase_activity, null, false, component);
  }

  @NonNull
  public static PersonalAutomaticPurchaseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalAutomaticPurchaseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree joins root; otherwise root only supplies layout parameters.
    return ViewDataBinding.<PersonalAutomaticPurchaseActivityBinding>inflateInternal(inflater, LayoutIds.personal_automatic_purchase_activity, root, attachToRoot, component);
  }

  public static PersonalAutomaticPurchaseActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalAutomaticPurchaseActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view of this layout, and the cast narrows the result to this class.
    return (PersonalAutomaticPurchaseActivityBinding)bind(component, view, LayoutIds.personal_automatic_purchase_activity);
  }
}
