/*
 * Holds the eleven views of the store_book_style2_comp layout: a card container, description and
 * expand views, a tag row and several texts. It also holds the factories that produce the binding.
 * The inflate overloads create the view tree from the layout id. bind wraps a tree that already
 * exists. Overloads without a component use DataBindingUtil's default and forward to the
 * deprecated form. The returned object is the subclass the library registers for that layout, cast
 * to this type.
 */
package com.dz.business.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.ui.component.BookTagComp;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzFrameLayout;
import com.dz.foundation.ui.widget.DzLinearLayout;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

import ui.fragments.LayoutIds;

/**
 * Field names are used as they stand. The field order here fixes the constructor's parameter
 * order.
 */
public abstract class StoreBookStyle2CompBinding extends ViewDataBinding {
  @NonNull
  public final DzConstraintLayout clCard;

  @NonNull
  public final DzFrameLayout flDesc;

  @NonNull
  public final DzView flExpand;

  @NonNull
  public final BookTagComp flTag;

  @NonNull
  public final DzLinearLayout llTags;

  @NonNull
  public final DzTextView tvBookCoverTag;

  @NonNull
  public final DzTextView tvBookDesc;

  @NonNull
  public final DzTextView tvBookName;

  @NonNull
  public final DzTextView tvCommentScore;

  @NonNull
  public final DzTextView tvExpand;

  @NonNull
  public final DzTextView tvMeta;

  /**
   * Parameters arrive in field order, starting with clCard and ending with tvMeta. Each is stored
   * once and never reassigned.
   */
  public StoreBookStyle2CompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzConstraintLayout clCard, DzFrameLayout flDesc, DzView flExpand, BookTagComp flTag,
      DzLinearLayout llTags, DzTextView tvBookCoverTag, DzTextView tvBookDesc,
      DzTextView tvBookName, DzTextView tvCommentScore, DzTextView tvExpand, DzTextView tvMeta) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCard = clCard;
    this.flDesc = flDesc;
    this.flExpand = flExpand;
    this.flTag = flTag;
    this.llTags = llTags;
    this.tvBookCoverTag = tvBookCoverTag;
    this.tvBookDesc = tvBookDesc;
    this.tvBookName = tvBookName;
    this.tvCommentScore = tvCommentScore;
    this.tvExpand = tvExpand;
    this.tvMeta = tvMeta;
  }

  @NonNull
  public static StoreBookStyle2CompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreBookStyle2CompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. When it is not null and attachToRoot is false, the new view is sized from
    // root's params but still detached.
    return ViewDataBinding.<StoreBookStyle2CompBinding>inflateInternal(inflater, LayoutIds.store_book_style2_comp, root, attachToRoot, component);
  }

  @NonNull
  public static StoreBookStyle2CompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreBookStyle2CompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached and parentless, so the caller places the returned root.
    return ViewDataBinding.<StoreBookStyle2CompBinding>inflateInternal(inflater, LayoutIds.store_book_style2_comp, null, false, component);
  }

  public static StoreBookStyle2CompBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component for the wrap.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreBookStyle2CompBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views built from store_book_style2_comp, because that id selects the
    // binding class.
    return (StoreBookStyle2CompBinding)bind(component, view, LayoutIds.store_book_style2_comp);
  }
}
