/*
 * Typed handles for the reader menu's bottom bar, which has three tabs: catalog, theme and
 * setting. Each tab is a LinearLayout holding an ImageView icon and a TextView label. The static
 * inflate and bind methods all reach LayoutIds.reader_menu_bottom_tab_comp through the
 * ViewDataBinding helpers. The non-deprecated overloads supply DataBindingUtil's default
 * component, and the deprecated overloads take an explicit one.
 */
package com.dz.business.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.reader.event.LayoutIds;

public abstract class ReaderMenuBottomTabCompBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCatalog;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivTheme;

  @NonNull
  public final LinearLayout llCatalog;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final LinearLayout llTheme;

  @NonNull
  public final TextView tvCatalog;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvTheme;

  /**
   * The arguments come in groups: the three icons, then the three containers, then the three
   * labels, each group ordered catalog, setting, theme. Views of the same type would be silently
   * swapped if a caller passed them in another order.
   */
  public ReaderMenuBottomTabCompBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCatalog, ImageView ivSetting, ImageView ivTheme,
      LinearLayout llCatalog, LinearLayout llSetting, LinearLayout llTheme, TextView tvCatalog,
      TextView tvSetting, TextView tvTheme) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCatalog = ivCatalog;
    this.ivSetting = ivSetting;
    this.ivTheme = ivTheme;
    this.llCatalog = llCatalog;
    this.llSetting = llSetting;
    this.llTheme = llTheme;
    this.tvCatalog = tvCatalog;
    this.tvSetting = tvSetting;
    this.tvTheme = tvTheme;
  }

  /**
   * With attachToParent true the tree joins root; with false, root only provides layout params,
   * and the caller must add getRoot() to a parent.
   */
  @NonNull
  public static ReaderMenuBottomTabCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This inflates with no parent, so the root gets no parent layout params until it is added to a
   * container.
   */
  @NonNull
  public static ReaderMenuBottomTabCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReaderMenuBottomTabCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ReaderMenuBottomTabCompBinding>inflateInternal(inflater, LayoutIds.reader_menu_bottom_tab_comp, root, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ReaderMenuBottomTabCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReaderMenuBottomTabCompBinding>inflateInternal(inflater, LayoutIds.reader_menu_bottom_tab_comp, null, false, component);
  }

  /**
   * This wraps a bottom bar view that is already inflated instead of creating a new one.
   */
  public static ReaderMenuBottomTabCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderMenuBottomTabCompBinding bind(@NonNull View view, @Nullable Object component) {
    return (ReaderMenuBottomTabCompBinding)bind(component, view, LayoutIds.reader_menu_bottom_tab_comp);
  }
}
