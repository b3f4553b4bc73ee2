/*
 * Exposes the nine views of the store_book_style1_comp layout: a tag view, a cover, a status row,
 * a rank hint, a description and four single-line texts. Creation goes through static factories.
 * The inflate overloads build a new view tree from the layout id, and bind wraps an existing one.
 * Each returns the concrete binding the library maps to that id. The forms that omit a component
 * pass DataBindingUtil's default and end in the deprecated overload, which does the real call.
 */
package com.dz.business.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.ui.component.BookCoverComp;
import com.dz.business.base.ui.component.BookTagComp;
import com.dz.business.base.view.DzSingleTextView;
import com.dz.business.base.view.RankHintComp;
import com.dz.foundation.ui.widget.DzTextView;

import ui.fragments.LayoutIds;

/**
 * Fields are public and final, so callers reach views directly without findViewById, and the
 * references never change after construction.
 */
public abstract class StoreBookStyle1CompBinding extends ViewDataBinding {
  @NonNull
  public final BookTagComp flTag;

  @NonNull
  public final BookCoverComp ivBookCover;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final RankHintComp tagRankView;

  @NonNull
  public final DzTextView tvBookDesc;

  @NonNull
  public final DzSingleTextView tvBookName;

  @NonNull
  public final DzSingleTextView tvScore;

  @NonNull
  public final DzSingleTextView tvStatus;

  @NonNull
  public final DzSingleTextView tvStatusDesc;

  /**
   * The subclass must pass the views in exactly this parameter order. A swap with matching types
   * would compile and bind the wrong view to a field.
   */
  public StoreBookStyle1CompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BookTagComp flTag, BookCoverComp ivBookCover, LinearLayout llStatus, RankHintComp tagRankView,
      DzTextView tvBookDesc, DzSingleTextView tvBookName, DzSingleTextView tvScore,
      DzSingleTextView tvStatus, DzSingleTextView tvStatusDesc) {
    super(_bindingComponent, _root, _localFieldCount);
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

  @NonNull
  public static StoreBookStyle1CompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreBookStyle1CompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout id and builds its binding in one step. Attaching follows attachToRoot,
    // with root only used for params when not attaching.
    return ViewDataBinding.<StoreBookStyle1CompBinding>inflateInternal(inflater, LayoutIds.store_book_style1_comp, root, attachToRoot, component);
  }

  @NonNull
  public static StoreBookStyle1CompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreBookStyle1CompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with a null root and attachToRoot false.
    return ViewDataBinding.<StoreBookStyle1CompBinding>inflateInternal(inflater, LayoutIds.store_book_style1_comp, null, false, component);
  }

  /**
   * The returned binding is registered on the view, so later lookups from that view find the same
   * instance.
   */
  public static StoreBookStyle1CompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreBookStyle1CompBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build, so the cast assumes a view
    // from store_book_style1_comp.
    return (StoreBookStyle1CompBinding)bind(component, view, LayoutIds.store_book_style1_comp);
  }
}
