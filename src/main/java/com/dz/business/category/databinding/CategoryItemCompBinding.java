/*
 * Wraps the two text views of the category_item_comp layout and provides static bind and inflate
 * helpers for it. Calls that omit the component use DataBindingUtil's default one and pass it to
 * the deprecated overloads. Those call ViewDataBinding with this layout's id and return the
 * concrete binding. Both view fields are final, non-null and assigned only by the constructor.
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

public abstract class CategoryItemCompBinding extends ViewDataBinding {
  @NonNull
  public final DzTextView tvTag;

  @NonNull
  public final DzTextView tvTitle;

  /**
   * tvTag and tvTitle are stored as given; the subclass passes them from slots 1 and 0 in that
   * order.
   */
  public CategoryItemCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzTextView tvTag, DzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
  }

  public static CategoryItemCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument form, with the default component filled in.
   */
  @NonNull
  public static CategoryItemCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CategoryItemCompBinding bind(@NonNull View view, @Nullable Object component) {
    // The downcast succeeds only for a view inflated from category_item_comp.
    return (CategoryItemCompBinding)bind(component, view, LayoutIds.category_item_comp);
  }

  @Deprecated
  @NonNull
  public static CategoryItemCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds both the view tree and its binding from the layout id in a single
    // call.
    return inflateInternal(inflater, LayoutIds.category_item_comp, root, attachToRoot, component);
  }

  @NonNull
  public static CategoryItemCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CategoryItemCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a tree with no parent; the caller must attach it before it is shown.
    return inflateInternal(inflater, LayoutIds.category_item_comp, null, false, component);
  }
}
