/*
 * Holds typed references to the nine views of the Layouts.search_home_rec_book_item layout: a root
 * container, a tag flow, cover and sort images, a number container, name, hot count and sort
 * texts, and a cover view. It offers static ways to inflate that layout or wrap an existing view
 * of it. The short overloads supply the default binding component and forward to the deprecated
 * ones, which pass the layout id to inflateInternal or bind. The library's implementation subclass
 * then supplies the located views to the constructor.
 */
package com.dz.business.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.ui.component.TagFlowLayoutComp;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzRelativeLayout;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

import app.noop.Layouts;

public abstract class SearchHomeRecBookItemBinding extends ViewDataBinding {
  public final DzConstraintLayout clRoot;

  public final TagFlowLayoutComp flTag;

  public final DzImageView ivBook;

  public final DzImageView ivSort;

  public final DzRelativeLayout rlNum;

  public final DzTextView tvBookName;

  public final DzTextView tvHotNum;

  public final DzTextView tvSort;

  public final DzView viewCover;

  /**
   * All nine views arrive by position, so adding, removing or reordering a parameter here means
   * changing the implementation's super call the same way. The fields are final and set once.
   */
  public SearchHomeRecBookItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzConstraintLayout clRoot, TagFlowLayoutComp flTag, DzImageView ivBook,
      DzImageView ivSort, DzRelativeLayout rlNum, DzTextView tvBookName, DzTextView tvHotNum,
      DzTextView tvSort, DzView viewCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.flTag = flTag;
    this.ivBook = ivBook;
    this.ivSort = ivSort;
    this.rlNum = rlNum;
    this.tvBookName = tvBookName;
    this.tvHotNum = tvHotNum;
    this.tvSort = tvSort;
    this.viewCover = viewCover;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the inflated view is
   * returned without being added.
   */
  public static SearchHomeRecBookItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses no parent and no attaching, so the returned root view has no container layout parameters
   * yet.
   */
  public static SearchHomeRecBookItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchHomeRecBookItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<SearchHomeRecBookItemBinding>inflateInternal(inflater, Layouts.search_home_rec_book_item, root, attachToRoot, component);
  }

  @Deprecated
  public static SearchHomeRecBookItemBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<SearchHomeRecBookItemBinding>inflateInternal(inflater, Layouts.search_home_rec_book_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than creating one.
   */
  public static SearchHomeRecBookItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result of bind is cast to this type, so the view passed in must come from this layout.
   */
  @Deprecated
  public static SearchHomeRecBookItemBinding bind(View view, Object component) {
    return (SearchHomeRecBookItemBinding)bind(component, view, Layouts.search_home_rec_book_item);
  }
}
