/*
 * Holds final references to four views of the store group rank layout: a book grid, a linear
 * layout, a tab bar and an action text. It offers static inflate and bind entry points. The plain
 * overloads add the default component and forward to the deprecated ones, which call
 * inflateInternal or bind with the store_group_rank_comp id. The subclass fills the fields from
 * its mapped view array.
 */
package com.dz.business.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.store.ui.component.BookStyleGrid1X2Comp;
import com.dz.foundation.ui.view.tabbar.DzTabBar;
import com.dz.foundation.ui.widget.DzLinearLayout;
import com.dz.foundation.ui.widget.DzTextView;

import ui.fragments.LayoutIds;

public abstract class StoreGroupRankCompBinding extends ViewDataBinding {
  /**
   * In the subclass this is slot 1, which has no entry in the id table.
   */
  @NonNull
  public final BookStyleGrid1X2Comp bookComp;

  /**
   * The subclass fills this from slot 0, the layout's root.
   */
  @NonNull
  public final DzLinearLayout llTab;

  @NonNull
  public final DzTabBar tabBar;

  @NonNull
  public final DzTextView tvAction;

  /**
   * The four views are stored in the order given, each set once.
   */
  public StoreGroupRankCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BookStyleGrid1X2Comp bookComp, DzLinearLayout llTab, DzTabBar tabBar, DzTextView tvAction) {
    // The local field count is passed on to ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.bookComp = bookComp;
    this.llTab = llTab;
    this.tabBar = tabBar;
    this.tvAction = tvAction;
  }

  /**
   * When attachToRoot is true, the inflated view is added to root.
   */
  @NonNull
  public static StoreGroupRankCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent, unattached.
   */
  @NonNull
  public static StoreGroupRankCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The explicit component goes to inflateInternal together with this layout's id.
   */
  @NonNull
  @Deprecated
  public static StoreGroupRankCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StoreGroupRankCompBinding>inflateInternal(inflater, LayoutIds.store_group_rank_comp, root, attachToRoot, component);
  }

  /**
   * Same as the overload above with a null parent and false for attach.
   */
  @NonNull
  @Deprecated
  public static StoreGroupRankCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StoreGroupRankCompBinding>inflateInternal(inflater, LayoutIds.store_group_rank_comp, null, false, component);
  }

  /**
   * Wraps an existing view of this layout using the default component.
   */
  public static StoreGroupRankCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreGroupRankCompBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from store_group_rank_comp.
    return (StoreGroupRankCompBinding)bind(component, view, LayoutIds.store_group_rank_comp);
  }
}
