/*
 * Declares the typed holder for one row of the search result list: a root constraint layout, a
 * cover component, an image, a cover view and seven text views. Each field is final and assigned
 * once in the constructor, which the implementation class calls with views cast from its bindings
 * array. The static bind and inflate overloads without a component use DataBindingUtil's default
 * component and reach the deprecated overloads, which bind or inflate
 * LayoutRes.search_result_list_item and cast to this type.
 */
package com.dz.business.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.ui.component.BookCoverComp;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

import app.noop.LayoutRes;

public abstract class SearchResultListItemBinding extends ViewDataBinding {
  @NonNull
  public final DzConstraintLayout clRoot;

  @NonNull
  public final BookCoverComp compBookCover;

  @NonNull
  public final DzImageView ivBook;

  @NonNull
  public final DzTextView tvAlias;

  @NonNull
  public final DzTextView tvAuthor;

  @NonNull
  public final DzTextView tvBookName;

  @NonNull
  public final DzTextView tvCorner;

  @NonNull
  public final DzTextView tvRole;

  @NonNull
  public final DzTextView tvStatus;

  @NonNull
  public final DzTextView tvTag;

  @NonNull
  public final DzView viewCover;

  /**
   * Seven arguments share the type DzTextView, so swapping two of them compiles yet binds the
   * wrong views; callers must keep this order.
   */
  public SearchResultListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzConstraintLayout clRoot, BookCoverComp compBookCover, DzImageView ivBook,
      DzTextView tvAlias, DzTextView tvAuthor, DzTextView tvBookName, DzTextView tvCorner,
      DzTextView tvRole, DzTextView tvStatus, DzTextView tvTag, DzView viewCover) {
    // The local field count is stored by ViewDataBinding before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.compBookCover = compBookCover;
    this.ivBook = ivBook;
    this.tvAlias = tvAlias;
    this.tvAuthor = tvAuthor;
    this.tvBookName = tvBookName;
    this.tvCorner = tvCorner;
    this.tvRole = tvRole;
    this.tvStatus = tvStatus;
    this.tvTag = tvTag;
    this.viewCover = viewCover;
  }

  @NonNull
  public static SearchResultListItemBinding bind(@NonNull View view) {
    // Uses the default component from DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchResultListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, which suits list adapters
    // that add the row later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchResultListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchResultListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on search_result_list_item resolving to a subclass of this type; otherwise
    // it throws ClassCastException.
    return (SearchResultListItemBinding)bind(component, view, LayoutRes.search_result_list_item);
  }

  @Deprecated
  @NonNull
  public static SearchResultListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the parent and attach flag straight through to inflateInternal.
    return (SearchResultListItemBinding)inflateInternal(inflater, LayoutRes.search_result_list_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SearchResultListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument inflate with a null parent and false.
    return (SearchResultListItemBinding)inflateInternal(inflater, LayoutRes.search_result_list_item, null, false, component);
  }
}
