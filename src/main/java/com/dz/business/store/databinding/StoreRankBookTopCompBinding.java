/*
 * Exposes the day-or-month selector view and the title text view at the top of a store ranking
 * layout. Instances come from inflating store_rank_book_top_comp or from binding a view already
 * inflated from it, and all overloads meet in ViewDataBinding helpers keyed by that layout id.
 * Overloads without a component use DataBindingUtil's default component and forward to the
 * deprecated ones.
 */
package com.dz.business.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.store.view.DayOrMonthView;
import com.dz.foundation.ui.widget.DzTextView;

import ui.fragments.LayoutIds;

public abstract class StoreRankBookTopCompBinding extends ViewDataBinding {
  /**
   * Typed as DayOrMonthView, so callers reach that view's own methods without casting.
   */
  public final DayOrMonthView dayMonthView;

  public final DzTextView tvTitle;

  /**
   * The subclass locates both views and passes them in; they are stored as final fields after
   * ViewDataBinding takes the root.
   */
  public StoreRankBookTopCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DayOrMonthView dayMonthView, DzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dayMonthView = dayMonthView;
    this.tvTitle = tvTitle;
  }

  public static StoreRankBookTopCompBinding inflate(LayoutInflater inflater) {
    // Simplest entry point: detached inflation with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreRankBookTopCompBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent is given, so the caller must add the returned root to a container.
    return ViewDataBinding.<StoreRankBookTopCompBinding>inflateInternal(inflater, LayoutIds.store_rank_book_top_comp, null, false, component);
  }

  public static StoreRankBookTopCompBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreRankBookTopCompBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // When attachToRoot is true the root is also added to the given parent.
    return ViewDataBinding.<StoreRankBookTopCompBinding>inflateInternal(inflater, LayoutIds.store_rank_book_top_comp, root, attachToRoot, component);
  }

  public static StoreRankBookTopCompBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreRankBookTopCompBinding bind(View view, Object component) {
    // The cast holds only if the view was inflated from store_rank_book_top_comp.
    return (StoreRankBookTopCompBinding)bind(component, view, LayoutIds.store_rank_book_top_comp);
  }
}
