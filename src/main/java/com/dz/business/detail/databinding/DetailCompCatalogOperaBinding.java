/*
 * Typed handle for the catalog opera layout, exposing a constraint container, two image views and
 * two DzSingleTextView text views. Both inflating and bind resolve against the
 * detail_comp_catalog_opera layout id. The overloads without a component argument delegate to the
 * ones that take one, passing DataBindingUtil's default. The subclass chosen by the library fills
 * the five final fields through the constructor.
 */
package com.dz.business.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.view.DzSingleTextView;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;

import app.res5.DetailLayoutIds;

public abstract class DetailCompCatalogOperaBinding extends ViewDataBinding {
  public final DzConstraintLayout blOpera;

  public final DzImageView ivIconNext;

  public final DzImageView ivOPeraIcon;

  public final DzSingleTextView tvOperaBubble;

  public final DzSingleTextView tvOperaGuide;

  /**
   * The subclass maps these views in an array order that differs from the field order, so
   * arguments must follow this parameter order, not slot numbers.
   */
  public DetailCompCatalogOperaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzConstraintLayout blOpera, DzImageView ivIconNext,
      DzImageView ivOPeraIcon, DzSingleTextView tvOperaBubble, DzSingleTextView tvOperaGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blOpera = blOpera;
    this.ivIconNext = ivIconNext;
    this.ivOPeraIcon = ivOPeraIcon;
    this.tvOperaBubble = tvOperaBubble;
    this.tvOperaGuide = tvOperaGuide;
  }

  /**
   * attachToRoot true adds the inflated view to the parent immediately; with false the parent only
   * supplies layout parameters.
   */
  public static DetailCompCatalogOperaBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DetailCompCatalogOperaBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailCompCatalogOperaBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<DetailCompCatalogOperaBinding>inflateInternal(inflater,
        DetailLayoutIds.detail_comp_catalog_opera, root, attachToRoot, component);
  }

  @Deprecated
  public static DetailCompCatalogOperaBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<DetailCompCatalogOperaBinding>inflateInternal(inflater,
        DetailLayoutIds.detail_comp_catalog_opera, null, false, component);
  }

  public static DetailCompCatalogOperaBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailCompCatalogOperaBinding bind(View view, Object component) {
    return (DetailCompCatalogOperaBinding)bind(component, view, DetailLayoutIds.detail_comp_catalog_opera);
  }
}
