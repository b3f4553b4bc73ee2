/*
 * Holds typed references to six views of the store_book_filter_comp layout: an expand icon, an
 * expand container and four TagFlowLayouts. Static bind and inflate overloads give the entry
 * points. Those without a component pass DataBindingUtil's default component on, and the rest call
 * the data binding library with this layout's id and cast the result to this type.
 */
package com.dz.business.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.view.flowlayout.TagFlowLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzLinearLayout;

import ui.fragments.LayoutIds;

public abstract class StoreBookFilterCompBinding extends ViewDataBinding {
  public final DzImageView ivExpand;

  public final DzLinearLayout llExpand;

  public final TagFlowLayout tagLayoutCategory;

  public final TagFlowLayout tagLayoutSex;

  public final TagFlowLayout tagLayoutSort;

  public final TagFlowLayout tagLayoutWord;

  /**
   * Each argument is stored once. A subclass must pass the views in exactly this sequence, because
   * the four TagFlowLayout parameters share a type and a swap would still compile.
   */
  public StoreBookFilterCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzImageView ivExpand, DzLinearLayout llExpand, TagFlowLayout tagLayoutCategory,
      TagFlowLayout tagLayoutSex, TagFlowLayout tagLayoutSort, TagFlowLayout tagLayoutWord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivExpand = ivExpand;
    this.llExpand = llExpand;
    this.tagLayoutCategory = tagLayoutCategory;
    this.tagLayoutSex = tagLayoutSex;
    this.tagLayoutSort = tagLayoutSort;
    this.tagLayoutWord = tagLayoutWord;
  }

  public static StoreBookFilterCompBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static StoreBookFilterCompBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreBookFilterCompBinding bind(View view, Object component) {
    return (StoreBookFilterCompBinding)bind(component, view, LayoutIds.store_book_filter_comp);
  }

  @Deprecated
  public static StoreBookFilterCompBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // attachToRoot decides whether the new tree is added to root or only takes its layout
    // parameters.
    return (StoreBookFilterCompBinding)inflateInternal(inflater, LayoutIds.store_book_filter_comp, root, attachToRoot, component);
  }

  public static StoreBookFilterCompBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreBookFilterCompBinding inflate(LayoutInflater inflater, Object component) {
    return (StoreBookFilterCompBinding)inflateInternal(inflater, LayoutIds.store_book_filter_comp, null, false, component);
  }
}
