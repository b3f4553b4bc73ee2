/*
 * Exposes the seven views of the search_author_page_item layout as final fields: a constraint
 * layout, a book image, a cover view, and four text views for book name, author, alias and status.
 * Static factories either inflate that layout or bind an already inflated view. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated variants, which call into ViewDataBinding with R.layout.search_author_page_item.
 * Unlike the other item binding here, the constraint layout is public as clRoot.
 */
package com.dz.business.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.search.R;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

public abstract class SearchAuthorPageItemBinding extends ViewDataBinding {
  @NonNull
  public final DzConstraintLayout clRoot;

  @NonNull
  public final DzImageView ivBook;

  @NonNull
  public final DzTextView tvAlias;

  @NonNull
  public final DzTextView tvAuthor;

  @NonNull
  public final DzTextView tvBookName;

  @NonNull
  public final DzTextView tvStatus;

  @NonNull
  public final DzView viewCover;

  /**
   * Stores each view as given, after the base constructor records the component, the root and the
   * observable field count.
   */
  public SearchAuthorPageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzConstraintLayout clRoot, DzImageView ivBook, DzTextView tvAlias, DzTextView tvAuthor,
      DzTextView tvBookName, DzTextView tvStatus, DzView viewCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivBook = ivBook;
    this.tvAlias = tvAlias;
    this.tvAuthor = tvAuthor;
    this.tvBookName = tvBookName;
    this.tvStatus = tvStatus;
    this.viewCover = viewCover;
  }

  @NonNull
  public static SearchAuthorPageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root gives the inflated view its layout params; attachToRoot true also adds the
    // view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchAuthorPageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchAuthorPageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both public inflate paths reach here or the next overload, with the layout id fixed.
    return ViewDataBinding.<SearchAuthorPageItemBinding>inflateInternal(inflater, R.layout.search_author_page_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SearchAuthorPageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is fixed to null and attachToRoot to false.
    return ViewDataBinding.<SearchAuthorPageItemBinding>inflateInternal(inflater, R.layout.search_author_page_item, null, false, component);
  }

  public static SearchAuthorPageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchAuthorPageItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from search_author_page_item.
    return (SearchAuthorPageItemBinding)bind(component, view, R.layout.search_author_page_item);
  }
}
