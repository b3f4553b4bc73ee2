/*
 * Gives typed access to the views of the personal_setting_item_style3_comp layout: two
 * constraint-layout sections, a title text and a divider view, each held in a final field. The
 * static factories either inflate that layout or wrap an existing view tree. The overloads without
 * a component fetch DataBindingUtil's default component and forward to the deprecated overloads,
 * which pass the layout id to ViewDataBinding's inflateInternal or bind.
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

public abstract class PersonalSettingItemStyle3CompBinding extends ViewDataBinding {
  @NonNull
  public final DzConstraintLayout clClose;

  @NonNull
  public final DzConstraintLayout clOpen;

  @NonNull
  public final DzTextView tvTitle;

  @NonNull
  public final View viewLine;

  /**
   * The views are looked up before this runs and passed in, so every field is ready once the
   * constructor returns. _localFieldCount tells ViewDataBinding how many observable fields to
   * track.
   */
  public PersonalSettingItemStyle3CompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzConstraintLayout clClose, DzConstraintLayout clOpen, DzTextView tvTitle, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clClose = clClose;
    this.clOpen = clOpen;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @NonNull
  public static PersonalSettingItemStyle3CompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonalSettingItemStyle3CompBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a view
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonalSettingItemStyle3CompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalSettingItemStyle3CompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is false, LayoutInflater uses root only to build
    // layout params for the new view.
    return ViewDataBinding.<PersonalSettingItemStyle3CompBinding>inflateInternal(inflater, LayoutIds.personal_setting_item_style3_comp, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PersonalSettingItemStyle3CompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PersonalSettingItemStyle3CompBinding>inflateInternal(inflater, LayoutIds.personal_setting_item_style3_comp, null, false, component);
  }

  @Deprecated
  public static PersonalSettingItemStyle3CompBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view tree was inflated from personal_setting_item_style3_comp.
    return (PersonalSettingItemStyle3CompBinding)bind(component, view, LayoutIds.personal_setting_item_style3_comp);
  }
}
