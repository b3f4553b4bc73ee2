/*
 * Maps the bookdetail_info layout, a cover image, a RankHintComp and five text views, to typed
 * fields, with static factories to inflate or bind it. Overloads lacking a component pass
 * DataBindingUtil's default one into deprecated versions, which give ViewDataBinding the layout
 * id. The library then creates BookdetailInfoBindingImpl, whose constructor feeds the found views
 * into this class's protected constructor.
 */
package com.dz.business.bookdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.marker.BookdetailLayoutIds;

/**
 * Typed holder for the bookdetail_info layout: one field per view that the code uses.
 */
public abstract class BookdetailInfoBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView ivCover;

  /**
   * tagRankView is a RankHintComp rather than a plain widget, so the tree must hold that class at
   * this id, or the cast in BookdetailInfoBindingImpl fails with a ClassCastException.
   */
  @NonNull
  public final com.dz.business.base.view.RankHintComp tagRankView;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvAuthor;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvBookAuthor;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvBookName;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvBookStatus;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvLimitedFree;

  /**
   * Arguments arrive in the order BookdetailInfoBindingImpl casts them. Swapping two of the
   * same-typed text views would still compile but would bind the wrong views.
   */
  protected BookdetailInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzImageView ivCover, com.dz.business.base.view.RankHintComp tagRankView, com.dz.foundation.ui.widget.DzTextView tvAuthor, com.dz.foundation.ui.widget.DzTextView tvBookAuthor, com.dz.foundation.ui.widget.DzTextView tvBookName, com.dz.foundation.ui.widget.DzTextView tvBookStatus, com.dz.foundation.ui.widget.DzTextView tvLimitedFree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.tagRankView = tagRankView;
    this.tvAuthor = tvAuthor;
    this.tvBookAuthor = tvBookAuthor;
    this.tvBookName = tvBookName;
    this.tvBookStatus = tvBookStatus;
    this.tvLimitedFree = tvLimitedFree;
  }

  /**
   * Forwards with DataBindingUtil's default component, which is null unless the app has set one.
   */
  @NonNull
  public static BookdetailInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookdetailInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BookdetailInfoBinding>inflateInternal(inflater, BookdetailLayoutIds.bookdetail_info, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the top view's layout_ size attributes are not applied at inflation time.
   */
  @NonNull
  public static BookdetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookdetailInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BookdetailInfoBinding>inflateInternal(inflater, BookdetailLayoutIds.bookdetail_info, null, false, component);
  }

  /**
   * Attaches to an existing bookdetail_info root view instead of inflating a new one.
   */
  public static BookdetailInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookdetailInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (BookdetailInfoBinding)bind(component, view, BookdetailLayoutIds.bookdetail_info);
  }
}
