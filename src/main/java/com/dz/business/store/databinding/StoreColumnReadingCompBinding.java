/*
 * Gives typed access to six views of a layout, a container, a book cover and four text views, plus
 * static factories that inflate the layout or wrap views already inflated from it. The inflate
 * overloads without a component argument fetch the default binding component and delegate to the
 * deprecated overloads. Those pass this layout's id to the library's inflateInternal. Subclasses
 * supply the view instances through the protected constructor, which stores them only after the
 * base class has taken the root and field count.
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
 * Typed holder for the store_column_reading_comp layout: one field per view that the code uses.
 */
public abstract class StoreColumnReadingCompBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.widget.DzConstraintLayout clReading;

  @NonNull
  public final com.dz.business.base.ui.component.BookCoverComp ivBookCover;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvBookName;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvChapterName;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvContinue;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvReadingTitle;

  /**
   * Parameters are in alphabetical order by field name, not layout order, so a subclass has to
   * pass its mapped slots in this same order.
   */
  protected StoreColumnReadingCompBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzConstraintLayout clReading, com.dz.business.base.ui.component.BookCoverComp ivBookCover, com.dz.foundation.ui.widget.DzTextView tvBookName, com.dz.foundation.ui.widget.DzTextView tvChapterName, com.dz.foundation.ui.widget.DzTextView tvContinue, com.dz.foundation.ui.widget.DzTextView tvReadingTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clReading = clReading;
    this.ivBookCover = ivBookCover;
    this.tvBookName = tvBookName;
    this.tvChapterName = tvChapterName;
    this.tvContinue = tvContinue;
    this.tvReadingTitle = tvReadingTitle;
  }

  @NonNull
  public static StoreColumnReadingCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreColumnReadingCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Everything ends here, so the layout id chosen in this call decides which layout every
    // factory produces.
    return ViewDataBinding.<StoreColumnReadingCompBinding>inflateInternal(inflater, LayoutIds.store_column_reading_comp, root, attachToRoot, component);
  }

  @NonNull
  public static StoreColumnReadingCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreColumnReadingCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<StoreColumnReadingCompBinding>inflateInternal(inflater, LayoutIds.store_column_reading_comp, null, false, component);
  }

  /**
   * Meant for a view inflated from this layout; it uses the default component and casts whatever
   * binding the library returns for that view.
   */
  public static StoreColumnReadingCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreColumnReadingCompBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library creates a binding of this class for this layout id.
    return (StoreColumnReadingCompBinding)bind(component, view, LayoutIds.store_column_reading_comp);
  }
}
