/*
 * Holds the single title text view of the category_title_comp layout, with static helpers that
 * inflate the layout or bind to an existing view. Calls without a component first fetch
 * DataBindingUtil's default component, then use the deprecated overloads. Those call
 * ViewDataBinding with the layout id and return the concrete binding. Only tvTitle is exposed
 * publicly, and it is final and assigned once in the constructor.
 */
package com.dz.business.category.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzTextView;

import app.fragment2.LayoutIds;

public abstract class CategoryTitleCompBinding extends ViewDataBinding {
  @NonNull
  public final DzTextView tvTitle;

  /**
   * Only tvTitle is public; other views in this layout stay private to the subclass.
   */
  public CategoryTitleCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  /**
   * Uses the default component; it is equivalent to calling bind(view,
   * DataBindingUtil.getDefaultComponent()).
   */
  public static CategoryTitleCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CategoryTitleCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CategoryTitleCompBinding bind(@NonNull View view, @Nullable Object component) {
    // Relies on view coming from category_title_comp for the cast to hold.
    return (CategoryTitleCompBinding)bind(component, view, LayoutIds.category_title_comp);
  }

  @Deprecated
  @NonNull
  public static CategoryTitleCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root or only takes root's layout
    // params.
    return inflateInternal(inflater, LayoutIds.category_title_comp, root, attachToRoot, component);
  }

  @NonNull
  public static CategoryTitleCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CategoryTitleCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixed null parent and false attach, so the caller positions the result.
    return inflateInternal(inflater, LayoutIds.category_title_comp, null, false, component);
  }
}
