/*
 * Holds the four views of the category_hot_item_comp layout, an image, a tag text, a title text
 * and a plain view, and offers static ways to inflate that layout or bind to an already inflated
 * one. The overloads without a component pass DataBindingUtil's default component on to the
 * deprecated overloads. Those hand the layout id to ViewDataBinding, which creates the concrete
 * binding. The fields are final and set only in the constructor.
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
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

import app.fragment2.LayoutIds;

public abstract class CategoryHotItemCompBinding extends ViewDataBinding {
  @NonNull
  public final DzImageView ivImg;

  @NonNull
  public final DzTextView tvTag;

  @NonNull
  public final DzTextView tvTitle;

  @NonNull
  public final DzView vShadow;

  /**
   * The views arrive already cast by the subclass, and their order here must match the order of
   * the subclass's super call.
   */
  public CategoryHotItemCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzImageView ivImg, DzTextView tvTag, DzTextView tvTitle, DzView vShadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
    this.vShadow = vShadow;
  }

  public static CategoryHotItemCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Set attachToRoot to false inside adapters that add the view themselves, so the view is not
   * added to the parent twice.
   */
  @NonNull
  public static CategoryHotItemCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CategoryHotItemCompBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a category_hot_item_comp layout.
    return (CategoryHotItemCompBinding)bind(component, view, LayoutIds.category_hot_item_comp);
  }

  @Deprecated
  @NonNull
  public static CategoryHotItemCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, LayoutIds.category_hot_item_comp, root, attachToRoot, component);
  }

  @NonNull
  public static CategoryHotItemCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CategoryHotItemCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: no parent, and the caller adds the result to a container.
    return inflateInternal(inflater, LayoutIds.category_hot_item_comp, null, false, component);
  }
}
