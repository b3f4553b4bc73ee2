/*
 * Holds typed references to the views of the personal_setting_item_style4_comp layout: a
 * right-hand image, title, subtitle and details texts, and a divider view. The static inflate and
 * bind factories build or wrap that layout. The convenience overloads supply DataBindingUtil's
 * default component and delegate to the deprecated overloads, which pass the layout id to
 * ViewDataBinding's inflateInternal or bind.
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

public abstract class PersonalSettingItemStyle4CompBinding extends ViewDataBinding {
  @NonNull
  public final DzImageView ivRight;

  @NonNull
  public final DzTextView tvDetails;

  @NonNull
  public final DzTextView tvSubtitle;

  @NonNull
  public final DzTextView tvTitle;

  @NonNull
  public final View viewLine;

  /**
   * Only the resolved views are stored here. The binding component, root and local field count go
   * to ViewDataBinding, which manages rebinding.
   */
  public PersonalSettingItemStyle4CompBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzImageView ivRight, DzTextView tvDetails, DzTextView tvSubtitle,
      DzTextView tvTitle, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRight = ivRight;
    this.tvDetails = tvDetails;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @NonNull
  public static PersonalSettingItemStyle4CompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root at once; with false the caller
    // must add it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonalSettingItemStyle4CompBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonalSettingItemStyle4CompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalSettingItemStyle4CompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PersonalSettingItemStyle4CompBinding>inflateInternal(inflater, LayoutIds.personal_setting_item_style4_comp, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PersonalSettingItemStyle4CompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PersonalSettingItemStyle4CompBinding>inflateInternal(inflater, LayoutIds.personal_setting_item_style4_comp, null, false, component);
  }

  @Deprecated
  public static PersonalSettingItemStyle4CompBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only when view is the root of a personal_setting_item_style4_comp tree.
    return (PersonalSettingItemStyle4CompBinding)bind(component, view, LayoutIds.personal_setting_item_style4_comp);
  }
}
