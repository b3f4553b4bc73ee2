/*
 * Holds the title, two detail texts, right-side image and line view of the second settings item
 * style, and gives static ways to inflate that layout or bind to a view already inflated from it.
 * Overloads lacking a component take DataBindingUtil's default component and forward to those that
 * pass this layout's id to ViewDataBinding. Compared with the first style, it adds tvDetails and
 * tvDetails1.
 */
package com.dz.business.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

import app.res2.LayoutIds;

public abstract class PersonalSettingItemStyle2CompBinding extends ViewDataBinding {
  @NonNull
  public final DzImageView ivRight;

  @NonNull
  public final DzTextView tvDetails;

  @NonNull
  public final DzTextView tvDetails1;

  @NonNull
  public final DzTextView tvTitle;

  @NonNull
  public final View viewLine;

  /**
   * The five views are set once here; subclasses must pass them in this order, which differs from
   * their slot order.
   */
  public PersonalSettingItemStyle2CompBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzImageView ivRight, DzTextView tvDetails, DzTextView tvDetails1,
      DzTextView tvTitle, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRight = ivRight;
    this.tvDetails = tvDetails;
    this.tvDetails1 = tvDetails1;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @NonNull
  public static PersonalSettingItemStyle2CompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalSettingItemStyle2CompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the root comes back as a standalone view.
    return ViewDataBinding.<PersonalSettingItemStyle2CompBinding>inflateInternal(inflater, LayoutIds.personal_setting_item_style2_comp, null, false, component);
  }

  @NonNull
  public static PersonalSettingItemStyle2CompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalSettingItemStyle2CompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a parent lets the inflater build layout params for the root; attachToRoot decides
    // whether the root is also added to it.
    return ViewDataBinding.<PersonalSettingItemStyle2CompBinding>inflateInternal(inflater, LayoutIds.personal_setting_item_style2_comp, root, attachToRoot, component);
  }

  public static PersonalSettingItemStyle2CompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalSettingItemStyle2CompBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view has to be the root of this layout for the returned binding to be of this type.
    return (PersonalSettingItemStyle2CompBinding)bind(component, view, LayoutIds.personal_setting_item_style2_comp);
  }
}
