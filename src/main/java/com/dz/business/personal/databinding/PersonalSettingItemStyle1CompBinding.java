/*
 * Holds the title text, right-side image and line view of the first settings item style, with
 * static ways to inflate that item layout or bind to a view already inflated from it. Each
 * overload without a component falls back to DataBindingUtil's default component and forwards to
 * one that passes this layout's id to ViewDataBinding.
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

public abstract class PersonalSettingItemStyle1CompBinding extends ViewDataBinding {
  @NonNull
  public final DzImageView ivRight;

  @NonNull
  public final DzTextView tvTitle;

  /**
   * viewLine is typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewLine;

  /**
   * The three views arrive in alphabetical field order and stay fixed once the constructor
   * returns.
   */
  public PersonalSettingItemStyle1CompBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzImageView ivRight, DzTextView tvTitle, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRight = ivRight;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @NonNull
  public static PersonalSettingItemStyle1CompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalSettingItemStyle1CompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PersonalSettingItemStyle1CompBinding>inflateInternal(inflater, LayoutIds.personal_setting_item_style1_comp, null, false, component);
  }

  @NonNull
  public static PersonalSettingItemStyle1CompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalSettingItemStyle1CompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects what inflateInternal inflates; component is passed through unchanged
    // and may be null.
    return ViewDataBinding.<PersonalSettingItemStyle1CompBinding>inflateInternal(inflater, LayoutIds.personal_setting_item_style1_comp, root, attachToRoot, component);
  }

  public static PersonalSettingItemStyle1CompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalSettingItemStyle1CompBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view's binding was made for this layout.
    return (PersonalSettingItemStyle1CompBinding)bind(component, view, LayoutIds.personal_setting_item_style1_comp);
  }
}
