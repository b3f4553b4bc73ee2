/*
 * Declares the typed holder for one KOC row in the search result list: a root constraint layout,
 * two images, four text views and a cover view. Each field is final and set once by the
 * constructor, which the implementation class calls with views cast from its bindings array. The
 * static bind and inflate overloads without a component use DataBindingUtil's default component
 * and reach the deprecated overloads, which bind or inflate LayoutRes.search_result_list_koc_item
 * and cast to this type.
 */
package com.dz.business.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

import app.noop.LayoutRes;

public abstract class SearchResultListKocItemBinding extends ViewDataBinding {
  @NonNull
  public final DzConstraintLayout clRoot;

  @NonNull
  public final DzImageView ivBook;

  @NonNull
  public final DzImageView ivLabel;

  @NonNull
  public final DzTextView tvAuthor;

  @NonNull
  public final DzTextView tvBookName;

  @NonNull
  public final DzTextView tvDesc;

  @NonNull
  public final DzTextView tvKoc;

  @NonNull
  public final DzView viewCover;

  /**
   * Four arguments are DzTextView and two are DzImageView, so swapped arguments of the same type
   * still compile but fill the wrong fields; the order must match the implementation's casts.
   */
  public SearchResultListKocItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzConstraintLayout clRoot, DzImageView ivBook, DzImageView ivLabel,
      DzTextView tvAuthor, DzTextView tvBookName, DzTextView tvDesc, DzTextView tvKoc,
      DzView viewCover) {
    // ViewDataBinding stores the component, root and local field count before the view fields are
    // set.
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivBook = ivBook;
    this.ivLabel = ivLabel;
    this.tvAuthor = tvAuthor;
    this.tvBookName = tvBookName;
    this.tvDesc = tvDesc;
    this.tvKoc = tvKoc;
    this.viewCover = viewCover;
  }

  @NonNull
  public static SearchResultListKocItemBinding bind(@NonNull View view) {
    // Uses the default component from DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchResultListKocItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false lets a list adapter add the row itself while root still supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchResultListKocItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the row has no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchResultListKocItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on search_result_list_koc_item resolving to a subclass of this type; any
    // other layout throws ClassCastException.
    return (SearchResultListKocItemBinding)bind(component, view, LayoutRes.search_result_list_koc_item);
  }

  @Deprecated
  @NonNull
  public static SearchResultListKocItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Parent and attach flag go straight to inflateInternal.
    return (SearchResultListKocItemBinding)inflateInternal(inflater, LayoutRes.search_result_list_koc_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SearchResultListKocItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument inflate with a null parent and false.
    return (SearchResultListKocItemBinding)inflateInternal(inflater, LayoutRes.search_result_list_koc_item, null, false, component);
  }
}
