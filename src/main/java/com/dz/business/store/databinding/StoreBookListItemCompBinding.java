/*
 * Holds typed handles to the six widgets of the store_book_list_item_comp layout and the static
 * entry points that create them. The inflate overloads inflate that layout id through
 * inflateInternal. bind wraps a view that is already inflated. Both return the concrete binding
 * class the data binding library picks for the layout id, cast to this type. Each non-deprecated
 * overload fills in DataBindingUtil's default component and forwards to its deprecated twin.
 */
package com.dz.business.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.ui.component.BookCoverComp;
import com.dz.foundation.ui.widget.DzLinearLayout;
import com.dz.foundation.ui.widget.DzTextView;

import ui.fragments.LayoutIds;

public abstract class StoreBookListItemCompBinding extends ViewDataBinding {
  @NonNull
  public final BookCoverComp ivBookCover;

  @NonNull
  public final DzLinearLayout llTop;

  @NonNull
  public final DzTextView tvBookName;

  @NonNull
  public final DzTextView tvIntroduction;

  @NonNull
  public final DzTextView tvScore;

  @NonNull
  public final DzTextView tvTagLine;

  /**
   * Each widget is assigned once to a final field. Adding or removing a view in the layout
   * therefore changes this signature and the matching casts in the subclass.
   */
  public StoreBookListItemCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BookCoverComp ivBookCover, DzLinearLayout llTop, DzTextView tvBookName,
      DzTextView tvIntroduction, DzTextView tvScore, DzTextView tvTagLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBookCover = ivBookCover;
    this.llTop = llTop;
    this.tvBookName = tvBookName;
    this.tvIntroduction = tvIntroduction;
    this.tvScore = tvScore;
    this.tvTagLine = tvTagLine;
  }

  @NonNull
  public static StoreBookListItemCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreBookListItemCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root. A non-null root also
    // supplies layout params even when nothing is attached.
    return ViewDataBinding.<StoreBookListItemCompBinding>inflateInternal(inflater, LayoutIds.store_book_list_item_comp, root, attachToRoot, component);
  }

  @NonNull
  public static StoreBookListItemCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreBookListItemCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container.
    return ViewDataBinding.<StoreBookListItemCompBinding>inflateInternal(inflater, LayoutIds.store_book_list_item_comp, null, false, component);
  }

  public static StoreBookListItemCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreBookListItemCompBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding class from this layout id, so the cast assumes the view was
    // inflated from store_book_list_item_comp.
    return (StoreBookListItemCompBinding)bind(component, view, LayoutIds.store_book_list_item_comp);
  }
}
