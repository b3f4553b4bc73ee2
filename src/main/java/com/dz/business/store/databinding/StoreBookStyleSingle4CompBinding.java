/*
 * Gives typed access to five views of the store_book_style_single4_comp layout: the cover plus the
 * name, author, description and status texts. Overloads without a component use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads, which inflate via
 * ViewDataBinding.inflateInternal. bind attaches to a view already inflated from this layout.
 * Callers then set each view directly through the fields.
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
 * Typed holder for the store_book_style_single4_comp layout: one field per view that the code uses.
 */
public abstract class StoreBookStyleSingle4CompBinding extends ViewDataBinding {
  /**
   * Taken from slot 0 by the implementation, so the cover is also the layout's root view.
   */
  @NonNull
  public final com.dz.business.base.ui.component.BookCoverComp ivBookCover;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvAuthor;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvBookDesc;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvBookName;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvStatus;

  /**
   * Stores the views in field order; the implementation reorders its id slots to match, for
   * example slot 2 becomes tvAuthor.
   */
  protected StoreBookStyleSingle4CompBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.business.base.ui.component.BookCoverComp ivBookCover, com.dz.foundation.ui.widget.DzTextView tvAuthor, com.dz.foundation.ui.widget.DzTextView tvBookDesc, com.dz.foundation.ui.widget.DzTextView tvBookName, com.dz.foundation.ui.widget.DzTextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBookCover = ivBookCover;
    this.tvAuthor = tvAuthor;
    this.tvBookDesc = tvBookDesc;
    this.tvBookName = tvBookName;
    this.tvStatus = tvStatus;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters.
   */
  @NonNull
  public static StoreBookStyleSingle4CompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreBookStyleSingle4CompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StoreBookStyleSingle4CompBinding>inflateInternal(inflater, LayoutIds.store_book_style_single4_comp, root, attachToRoot, component);
  }

  /**
   * Same as passing a null parent with attachToRoot false.
   */
  @NonNull
  public static StoreBookStyleSingle4CompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreBookStyleSingle4CompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<StoreBookStyleSingle4CompBinding>inflateInternal(inflater, LayoutIds.store_book_style_single4_comp, null, false, component);
  }

  /**
   * Reuses a binding already attached to the view, or creates one if there is none.
   */
  public static StoreBookStyleSingle4CompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreBookStyleSingle4CompBinding bind(@NonNull View view, @Nullable Object component) {
    return (StoreBookStyleSingle4CompBinding)bind(component, view, LayoutIds.store_book_style_single4_comp);
  }
}
