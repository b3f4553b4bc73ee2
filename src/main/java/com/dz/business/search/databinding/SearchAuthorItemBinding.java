/*
 * Gives typed access to the five views of the search_author_item layout: an icon, name and tag
 * text views, a background view, and the relative layout they are held in. Static factories either
 * inflate that layout or bind a view already inflated from it. The short overloads fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which call into
 * ViewDataBinding with the layout id.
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
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzRelativeLayout;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

public abstract class SearchAuthorItemBinding extends ViewDataBinding {
  @NonNull
  public final DzImageView ivIcon;

  @NonNull
  public final DzRelativeLayout llItem;

  @NonNull
  public final DzTextView tvName;

  @NonNull
  public final DzTextView tvTag;

  @NonNull
  public final DzView viewBg;

  /**
   * Assigns the views in the order given. SearchAuthorItemBindingImpl passes them from slots 3, 2,
   * 4, 5 and 1 respectively.
   */
  public SearchAuthorItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzImageView ivIcon, DzRelativeLayout llItem, DzTextView tvName, DzTextView tvTag,
      DzView viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.llItem = llItem;
    this.tvName = tvName;
    this.tvTag = tvTag;
    this.viewBg = viewBg;
  }

  @NonNull
  public static SearchAuthorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent lets its layout params apply to the inflated view. attachToRoot decides
    // whether the view is also added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchAuthorItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchAuthorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchAuthorItemBinding>inflateInternal(inflater, R.layout.search_author_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SearchAuthorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is fixed to null and attachToRoot to false here; only the component varies.
    return ViewDataBinding.<SearchAuthorItemBinding>inflateInternal(inflater, R.layout.search_author_item, null, false, component);
  }

  public static SearchAuthorItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchAuthorItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from search_author_item.
    return (SearchAuthorItemBinding)bind(component, view, R.layout.search_author_item);
  }
}
