/*
 * Declares the typed holder for a group of three action text views: audio, read and shelf. tvShelf
 * is a plain TextView, while the other two are DzTextView. The static bind and inflate overloads
 * without a component use DataBindingUtil's default component and reach the deprecated overloads,
 * which bind or inflate LayoutRes.search_result_list_item_new_func and cast the result to this
 * type.
 */
package com.dz.business.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzTextView;

import app.noop.LayoutRes;

public abstract class SearchResultListItemNewFuncBinding extends ViewDataBinding {
  @NonNull
  public final DzTextView tvAudio;

  @NonNull
  public final DzTextView tvRead;

  @NonNull
  public final TextView tvShelf;

  /**
   * Views arrive in the order audio, read, shelf; the implementation takes them from slots 1, 2
   * and 0.
   */
  public SearchResultListItemNewFuncBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzTextView tvAudio, DzTextView tvRead, TextView tvShelf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAudio = tvAudio;
    this.tvRead = tvRead;
    this.tvShelf = tvShelf;
  }

  @NonNull
  public static SearchResultListItemNewFuncBinding bind(@NonNull View view) {
    // Same as bind(view, component) with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchResultListItemNewFuncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component with the caller's parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchResultListItemNewFuncBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchResultListItemNewFuncBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only while search_result_list_item_new_func maps to a subclass of this type;
    // otherwise it throws ClassCastException.
    return (SearchResultListItemNewFuncBinding)bind(component, view, LayoutRes.search_result_list_item_new_func);
  }

  @Deprecated
  @NonNull
  public static SearchResultListItemNewFuncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the views.
    return (SearchResultListItemNewFuncBinding)inflateInternal(inflater, LayoutRes.search_result_list_item_new_func, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SearchResultListItemNewFuncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent and attach are fixed to null and false, so the caller must place the returned views.
    return (SearchResultListItemNewFuncBinding)inflateInternal(inflater, LayoutRes.search_result_list_item_new_func, null, false, component);
  }
}
