/*
 * Holds typed references to the five views of the search_author_page_activity layout: a title bar,
 * a linear layout, a title text view, a DzSmartRefreshLayout and a DzRecyclerView. Static inflate
 * and bind overloads give callers an instance for that layout. Overloads that take no component
 * use DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, and those call
 * ViewDataBinding.inflateInternal or bind with the layout id.
 */
package com.dz.business.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.ui.refresh.DzSmartRefreshLayout;
import com.dz.business.base.view.DzTitleBar;
import com.dz.business.search.R;
import com.dz.foundation.ui.view.recycler.DzRecyclerView;
import com.dz.foundation.ui.widget.DzLinearLayout;
import com.dz.foundation.ui.widget.DzTextView;

public abstract class SearchAuthorPageActivityBinding extends ViewDataBinding {
  @NonNull
  public final DzLinearLayout llBook;

  @NonNull
  public final DzSmartRefreshLayout refreshLayout;

  @NonNull
  public final DzRecyclerView rlBook;

  @NonNull
  public final DzTitleBar titleBar;

  @NonNull
  public final DzTextView tvTitle;

  /**
   * Assigns each view as passed. SearchAuthorPageActivityBindingImpl supplies them from slots 2,
   * 4, 5, 1 and 3, and passes 0 as the observable field count.
   */
  public SearchAuthorPageActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzLinearLayout llBook, DzSmartRefreshLayout refreshLayout,
      DzRecyclerView rlBook, DzTitleBar titleBar, DzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBook = llBook;
    this.refreshLayout = refreshLayout;
    this.rlBook = rlBook;
    this.titleBar = titleBar;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static SearchAuthorPageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params; with true, the view is also added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchAuthorPageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root must be placed by the caller, for example
    // through setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchAuthorPageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchAuthorPageActivityBinding>inflateInternal(inflater, R.layout.search_author_page_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SearchAuthorPageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent is fixed to null and attachToRoot to false; only the component differs from the call
    // in the previous overload.
    return ViewDataBinding.<SearchAuthorPageActivityBinding>inflateInternal(inflater, R.layout.search_author_page_activity, null, false, component);
  }

  public static SearchAuthorPageActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchAuthorPageActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from search_author_page_activity.
    return (SearchAuthorPageActivityBinding)bind(component, view, R.layout.search_author_page_activity);
  }
}
