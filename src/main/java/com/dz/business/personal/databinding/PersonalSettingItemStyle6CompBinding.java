/*
 * Binding type for the personal_setting_item_style6_comp layout: a content section, two further
 * constraint-layout sections, title and subtitle texts, and a divider view, each in a final field.
 * Static factories inflate the layout or wrap an existing view. The ones without a component use
 * DataBindingUtil's default component and call the deprecated overloads, which pass the layout id
 * to ViewDataBinding.
 */
package com.dz.business.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzTextView;

import app.res2.LayoutIds;

public abstract class PersonalSettingItemStyle6CompBinding extends ViewDataBinding {
  @NonNull
  public final DzConstraintLayout clClose;

  @NonNull
  public final DzConstraintLayout clContent;

  @NonNull
  public final DzConstraintLayout clOpen;

  @NonNull
  public final DzTextView tvSubtitle;

  @NonNull
  public final DzTextView tvTitle;

  @NonNull
  public final View viewLine;

  /**
   * All six views are resolved before this constructor runs. It only stores them, so each field is
   * set once and never changes.
   */
  public PersonalSettingItemStyle6CompBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzConstraintLayout clClose, DzConstraintLayout clContent,
      DzConstraintLayout clOpen, DzTextView tvSubtitle, DzTextView tvTitle, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clClose = clClose;
    this.clContent = clContent;
    this.clOpen = clOpen;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @NonNull
  public static PersonalSettingItemStyle6CompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the caller's root and attachToRoot through; when root is null the new view is not
    // attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonalSettingItemStyle6CompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonalSettingItemStyle6CompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalSettingItemStyle6CompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PersonalSettingItemStyle6CompBinding>inflateInternal(inflater, LayoutIds.personal_setting_item_style6_comp, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PersonalSettingItemStyle6CompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, leaving the caller to attach getRoot().
    return ViewDataBinding.<PersonalSettingItemStyle6CompBinding>inflateInternal(inflater, LayoutIds.personal_setting_item_style6_comp, null, false, component);
  }

  @Deprecated
  public static PersonalSettingItemStyle6CompBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from personal_setting_item_style6_comp.
    return (PersonalSettingItemStyle6CompBinding)bind(component, view, LayoutIds.personal_setting_item_style6_comp);
  }
}
