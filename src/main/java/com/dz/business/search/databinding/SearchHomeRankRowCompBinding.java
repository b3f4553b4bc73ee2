/*
 * Wraps the Layouts.search_home_rank_row_comp layout, whose only referenced view is a recycler
 * list held in rlRecRow. Static inflate and bind entry points are provided; the short forms add
 * the default binding component and delegate to the deprecated forms, which pass the layout id to
 * the library.
 */
package com.dz.business.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.view.recycler.DzRecyclerView;

import app.noop.Layouts;

public abstract class SearchHomeRankRowCompBinding extends ViewDataBinding {
  public final DzRecyclerView rlRecRow;

  /**
   * The single view is passed in by the implementation and stored once in a final field.
   */
  public SearchHomeRankRowCompBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzRecyclerView rlRecRow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlRecRow = rlRecRow;
  }

  /**
   * If attachToRoot is false, root only supplies layout parameters and the view is returned
   * unattached.
   */
  public static SearchHomeRankRowCompBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static SearchHomeRankRowCompBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchHomeRankRowCompBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<SearchHomeRankRowCompBinding>inflateInternal(inflater, Layouts.search_home_rank_row_comp, root, attachToRoot, component);
  }

  @Deprecated
  public static SearchHomeRankRowCompBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<SearchHomeRankRowCompBinding>inflateInternal(inflater, Layouts.search_home_rank_row_comp, null, false, component);
  }

  /**
   * Wraps an existing view of this layout instead of inflating one.
   */
  public static SearchHomeRankRowCompBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchHomeRankRowCompBinding bind(View view, Object component) {
    return (SearchHomeRankRowCompBinding)bind(component, view, Layouts.search_home_rank_row_comp);
  }
}
