/*
 * Holds typed references to the seven views of the Layouts.search_home_rank_book_item layout and
 * offers static entry points that inflate that layout or wrap an existing view of it. The short
 * inflate and bind forms fill in the default binding component and delegate to the deprecated
 * forms, which pass the layout id to inflateInternal or bind. The library then builds the
 * implementation subclass, which hands the located views to the constructor here.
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
import com.dz.foundation.ui.widget.DzTextView;

import app.noop.Layouts;

public abstract class SearchHomeRankBookItemBinding extends ViewDataBinding {
  public final DzConstraintLayout clRoot;

  public final TagFlowLayoutComp flTag;

  public final DzImageView ivBook;

  public final DzImageView ivHotIcon;

  public final DzTextView tvBookName;

  public final DzTextView tvHotNum;

  public final DzTextView tvRank;

  /**
   * Views arrive by position, so this parameter order must match the argument order the
   * implementation passes. Each field is final and assigned once, so the references stay fixed for
   * the life of the binding.
   */
  public SearchHomeRankBookItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzConstraintLayout clRoot, TagFlowLayoutComp flTag, DzImageView ivBook,
      DzImageView ivHotIcon, DzTextView tvBookName, DzTextView tvHotNum, DzTextView tvRank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.flTag = flTag;
    this.ivBook = ivBook;
    this.ivHotIcon = ivHotIcon;
    this.tvBookName = tvBookName;
    this.tvHotNum = tvHotNum;
    this.tvRank = tvRank;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the new view is returned
   * unattached. With true, the view is added to root.
   */
  public static SearchHomeRankBookItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view gets no container layout parameters until it is
   * added somewhere.
   */
  public static SearchHomeRankBookItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchHomeRankBookItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<SearchHomeRankBookItemBinding>inflateInternal(inflater, Layouts.search_home_rank_book_item, root, attachToRoot, component);
  }

  @Deprecated
  public static SearchHomeRankBookItemBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<SearchHomeRankBookItemBinding>inflateInternal(inflater, Layouts.search_home_rank_book_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of creating a new one.
   */
  public static SearchHomeRankBookItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchHomeRankBookItemBinding bind(View view, Object component) {
    return (SearchHomeRankBookItemBinding)bind(component, view, Layouts.search_home_rank_book_item);
  }
}
