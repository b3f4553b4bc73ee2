/*
 * Gives typed access to nine views of the store_book_style_single5_comp layout: the cover, an info
 * container, several text views and a plain spacer view. The no-component inflate overloads supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal. bind wraps a view that is already inflated. The constructor
 * only stores what it is handed, so each field is fixed once the binding exists.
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
 * Typed holder for the store_book_style_single5_comp layout: one field per view that the code uses.
 */
public abstract class StoreBookStyleSingle5CompBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.business.base.ui.component.BookCoverComp ivBookCover;

  /**
   * Declared as a plain LinearLayout, so only standard LinearLayout methods are reachable through
   * this field.
   */
  @NonNull
  public final android.widget.LinearLayout llBookInfo;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvBookCoverTag;

  /**
   * tvBookName, tvDesc and tvTotalWordSize are DzSingleTextView, unlike the other text fields,
   * which are DzTextView.
   */
  @NonNull
  public final com.dz.business.base.view.DzSingleTextView tvBookName;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvCommentScore;

  @NonNull
  public final com.dz.business.base.view.DzSingleTextView tvDesc;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvRank;

  @NonNull
  public final com.dz.business.base.view.DzSingleTextView tvTotalWordSize;

  /**
   * Typed only as View, so callers can change its visibility or size but reach no subclass
   * methods.
   */
  @NonNull
  public final android.view.View vSpace;

  /**
   * Parameters follow the fields' alphabetical order, and each is stored unchanged.
   */
  protected StoreBookStyleSingle5CompBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.business.base.ui.component.BookCoverComp ivBookCover, android.widget.LinearLayout llBookInfo, com.dz.foundation.ui.widget.DzTextView tvBookCoverTag, com.dz.business.base.view.DzSingleTextView tvBookName, com.dz.foundation.ui.widget.DzTextView tvCommentScore, com.dz.business.base.view.DzSingleTextView tvDesc, com.dz.foundation.ui.widget.DzTextView tvRank, com.dz.business.base.view.DzSingleTextView tvTotalWordSize, android.view.View vSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBookCover = ivBookCover;
    this.llBookInfo = llBookInfo;
    this.tvBookCoverTag = tvBookCoverTag;
    this.tvBookName = tvBookName;
    this.tvCommentScore = tvCommentScore;
    this.tvDesc = tvDesc;
    this.tvRank = tvRank;
    this.tvTotalWordSize = tvTotalWordSize;
    this.vSpace = vSpace;
  }

  /**
   * With attachToRoot true the views join root; with false root only supplies layout parameters.
   */
  @NonNull
  public static StoreBookStyleSingle5CompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreBookStyleSingle5CompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StoreBookStyleSingle5CompBinding>inflateInternal(inflater, LayoutIds.store_book_style_single5_comp, root, attachToRoot, component);
  }

  @NonNull
  public static StoreBookStyleSingle5CompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreBookStyleSingle5CompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<StoreBookStyleSingle5CompBinding>inflateInternal(inflater, LayoutIds.store_book_style_single5_comp, null, false, component);
  }

  /**
   * Returns any binding already attached to the view, or creates one for it.
   */
  public static StoreBookStyleSingle5CompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreBookStyleSingle5CompBinding bind(@NonNull View view, @Nullable Object component) {
    return (StoreBookStyleSingle5CompBinding)bind(component, view, LayoutIds.store_book_style_single5_comp);
  }
}
