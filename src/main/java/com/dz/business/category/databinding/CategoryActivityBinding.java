/*
 * Base binding type for the category_activity layout, exposing its DzFrameLayout as flContainer
 * and offering static bind and inflate entry points. Each entry point resolves to
 * ViewDataBinding's bind or inflateInternal with LayoutIds.category_activity. The cast succeeds
 * because the mapper builds CategoryActivityBindingImpl, a subclass of this type, for that id.
 */
package com.dz.business.category.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzFrameLayout;

import app.fragment2.LayoutIds;

public abstract class CategoryActivityBinding extends ViewDataBinding {

  @NonNull
  public final DzFrameLayout flContainer;

  /**
   * _localFieldCount sizes the set of observable fields the subclass tracks; the subclass passes
   * 0.
   */
  public CategoryActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzFrameLayout flContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
  }

  /**
   * Uses the default DataBindingComponent set through DataBindingUtil, which may be null.
   */
  public static CategoryActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CategoryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CategoryActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (CategoryActivityBinding)bind(component, view, LayoutIds.category_activity);
  }

  @Deprecated
  @NonNull
  public static CategoryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; a non-null root also supplies
    // layout parameters whether or not the view is attached.
    return (CategoryActivityBinding)inflateInternal(inflater, LayoutIds.category_activity, root, attachToRoot, component);
  }

  @NonNull
  public static CategoryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CategoryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflater does not apply the layout parameters on the XML root element.
    return (CategoryActivityBinding)inflateInternal(inflater, LayoutIds.category_activity, null, false, component);
  }
}
