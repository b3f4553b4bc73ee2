/*
 * Declares the typed view holder for the search_result_list_video_item layout, with public final
 * fields for seven views plus the root, filled once through the constructor. Static bind and
 * inflate overloads without a component pass DataBindingUtil's default component to deprecated
 * counterparts. Those counterparts call ViewDataBinding's bind or inflateInternal with
 * LayoutRes.search_result_list_video_item and cast the result to this type.
 * SearchResultListVideoItemBindingImpl supplies the views.
 */
package com.dz.business.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.view.DzSingleTextView;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

import app.noop.LayoutRes;

public abstract class SearchResultListVideoItemBinding extends ViewDataBinding {
  public final DzConstraintLayout clInfo;

  /**
   * Root view of the layout, taken from bindings[0] by the Impl subclass.
   */
  public final DzConstraintLayout clRoot;

  public final DzImageView ivBook;

  public final DzSingleTextView tvBookName;

  public final DzTextView tvIntroduction;

  public final DzSingleTextView tvScore;

  public final DzSingleTextView tvTotalChapter;

  public final DzView vShape;

  /**
   * Each view is stored as passed without null checks; _localFieldCount goes to ViewDataBinding
   * for observable-field tracking.
   */
  public SearchResultListVideoItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzConstraintLayout clInfo, DzConstraintLayout clRoot,
      DzImageView ivBook, DzSingleTextView tvBookName, DzTextView tvIntroduction,
      DzSingleTextView tvScore, DzSingleTextView tvTotalChapter, DzView vShape) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clInfo = clInfo;
    this.clRoot = clRoot;
    this.ivBook = ivBook;
    this.tvBookName = tvBookName;
    this.tvIntroduction = tvIntroduction;
    this.tvScore = tvScore;
    this.tvTotalChapter = tvTotalChapter;
    this.vShape = vShape;
  }

  public static SearchResultListVideoItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchResultListVideoItemBinding bind(View view, Object component) {
    // The cast depends on this layout id mapping to this binding class.
    return (SearchResultListVideoItemBinding)bind(component, view, LayoutRes.search_result_list_video_item);
  }

  /**
   * viewGroup provides layout params for the root, and attachToRoot true also adds the root to it,
   * as LayoutInflater does.
   */
  public static SearchResultListVideoItemBinding inflate(LayoutInflater inflater,
      ViewGroup viewGroup, boolean attachToRoot) {
    return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchResultListVideoItemBinding inflate(LayoutInflater inflater,
      ViewGroup viewGroup, boolean attachToRoot, Object component) {
    return (SearchResultListVideoItemBinding)inflateInternal(inflater, LayoutRes.search_result_list_video_item, viewGroup, attachToRoot, component);
  }

  public static SearchResultListVideoItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchResultListVideoItemBinding inflate(LayoutInflater inflater, Object component) {
    // With a null parent and false, the root is returned detached and gets no parent layout
    // params.
    return (SearchResultListVideoItemBinding)inflateInternal(inflater, LayoutRes.search_result_list_video_item, null, false, component);
  }
}
