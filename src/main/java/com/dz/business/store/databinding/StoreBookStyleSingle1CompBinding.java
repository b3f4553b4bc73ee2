/*
 * Gives typed access to ten views of the store_book_style_single1_comp layout, from the root
 * container to the rank hint. The static inflate methods build the layout through
 * ViewDataBinding.inflateInternal, while bind wraps a view that is already inflated. Each overload
 * without a component fills in DataBindingUtil.getDefaultComponent() and forwards to its
 * deprecated counterpart. The constructor only stores the views it is handed, so callers reach
 * each view through these fields rather than by id lookup.
 */
package com.dz.business.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ui.fragments.LayoutIds;

/**
 * Typed holder for the store_book_style_single1_comp layout: one field per view that the code uses.
 */
public abstract class StoreBookStyleSingle1CompBinding extends ViewDataBinding {
  /**
   * Root of the layout; the implementation takes it from slot 0 of its mapped view array.
   */
  @NonNull
  public final com.dz.foundation.ui.widget.DzConstraintLayout clRoot;

  @NonNull
  public final com.dz.business.base.ui.component.TagFlowLayoutComp flTag;

  @NonNull
  public final com.dz.business.base.ui.component.BookCoverComp ivBookCover;

  @NonNull
  public final com.dz.foundation.ui.widget.DzLinearLayout llStatus;

  @NonNull
  public final com.dz.business.base.view.RankHintComp tagRankView;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvBookDesc;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvBookName;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvScore;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvStatus;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvStatusDesc;

  /**
   * Subclasses pass each view already cast; _localFieldCount is the number of observed fields,
   * which the implementation gives as zero.
   */
  protected StoreBookStyleSingle1CompBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzConstraintLayout clRoot, com.dz.business.base.ui.component.TagFlowLayoutComp flTag, com.dz.business.base.ui.component.BookCoverComp ivBookCover, com.dz.foundation.ui.widget.DzLinearLayout llStatus, com.dz.business.base.view.RankHintComp tagRankView, com.dz.foundation.ui.widget.DzTextView tvBookDesc, com.dz.foundation.ui.widget.DzTextView tvBookName, com.dz.foundation.ui.widget.DzTextView tvScore, com.dz.foundation.ui.widget.DzTextView tvStatus, com.dz.foundation.ui.widget.DzTextView tvStatusDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.flTag = flTag;
    this.ivBookCover = ivBookCover;
    this.llStatus = llStatus;
    this.tagRankView = tagRankView;
    this.tvBookDesc = tvBookDesc;
    this.tvBookName = tvBookName;
    this.tvScore = tvScore;
    this.tvStatus = tvStatus;
    this.tvStatusDesc = tvStatusDesc;
  }

  /**
   * With attachToRoot true the new views are added to root; with false, root only supplies layout
   * parameters and may be null.
   */
  @NonNull
  public static StoreBookStyleSingle1CompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreBookStyleSingle1CompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StoreBookStyleSingle1CompBinding>inflateInternal(inflater, LayoutIds.store_book_style_single1_comp, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the root view gets no layout parameters from a parent until it is added
   * somewhere.
   */
  @NonNull
  public static StoreBookStyleSingle1CompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreBookStyleSingle1CompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<StoreBookStyleSingle1CompBinding>inflateInternal(inflater, LayoutIds.store_book_style_single1_comp, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout; if the view already carries a binding,
   * DataBindingUtil returns that one instead of creating another.
   */
  public static StoreBookStyleSingle1CompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreBookStyleSingle1CompBinding bind(@NonNull View view, @Nullable Object component) {
    return (StoreBookStyleSingle1CompBinding)bind(component, view, LayoutIds.store_book_style_single1_comp);
  }
}
