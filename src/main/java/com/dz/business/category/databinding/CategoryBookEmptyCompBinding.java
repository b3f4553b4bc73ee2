/*
 * Base binding type for the category_book_empty_comp layout, exposing its DzImageView as ivIcon.
 * Its static bind and inflate methods all resolve to ViewDataBinding's bind or inflateInternal
 * with LayoutIds.category_book_empty_comp and cast the result to this type.
 */
package com.dz.business.category.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzImageView;

import app.fragment2.LayoutIds;

public abstract class CategoryBookEmptyCompBinding extends ViewDataBinding {

  @NonNull
  public final DzImageView ivIcon;

  /**
   * Receives ivIcon after the subclass has already located it; this class only stores it and does
   * no lookup.
   */
  public CategoryBookEmptyCompBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzImageView ivIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
  }

  /**
   * The mapper's tag check applies here, so a null tag or another layout's tag throws instead of
   * returning a binding.
   */
  public static CategoryBookEmptyCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CategoryBookEmptyCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CategoryBookEmptyCompBinding bind(@NonNull View view, @Nullable Object component) {
    return (CategoryBookEmptyCompBinding)bind(component, view, LayoutIds.category_book_empty_comp);
  }

  @Deprecated
  @NonNull
  public static CategoryBookEmptyCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This layout id selects the LAYOUT_CATEGORYBOOKEMPTYCOMP case in the mapper, which builds the
    // subclass this cast expects.
    return (CategoryBookEmptyCompBinding)inflateInternal(inflater, LayoutIds.category_book_empty_comp, root, attachToRoot, component);
  }

  @NonNull
  public static CategoryBookEmptyCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CategoryBookEmptyCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument inflate, but with no parent and no attachment.
    return (CategoryBookEmptyCompBinding)inflateInternal(inflater, LayoutIds.category_book_empty_comp, null, false, component);
  }
}
