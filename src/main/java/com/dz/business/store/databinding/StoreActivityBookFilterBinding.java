/*
 * Holds typed references to the views of the store_activity_book_filter layout and offers static
 * entry points to get one, either by binding an already inflated view or by inflating the layout.
 * Each bind and inflate overload without a component argument delegates to its deprecated twin
 * with DataBindingUtil's default component. Those twins hand the layout id to ViewDataBinding's
 * bind or inflateInternal and cast the result. The concrete subclass supplies the views through
 * the constructor, so the fields are set once and never change.
 */
package com.dz.business.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.ui.refresh.DzSmartRefreshLayout;
import com.dz.business.base.view.DzTitleBar;
import com.dz.business.store.ui.component.BookFilterComp;
import com.dz.foundation.ui.view.recycler.DzRecyclerView;
import com.dz.foundation.ui.widget.DzTextView;

import ui.fragments.LayoutIds;

public abstract class StoreActivityBookFilterBinding extends ViewDataBinding {
  @NonNull
  public final BookFilterComp bookFilterComp;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clTopLayer;

  @NonNull
  public final DzSmartRefreshLayout refreshLayout;

  @NonNull
  public final DzRecyclerView rv;

  @NonNull
  public final DzTitleBar titleBar;

  @NonNull
  public final DzTextView tvSelected;

  /**
   * Stores each view in its final field; _localFieldCount is passed straight to ViewDataBinding,
   * and the concrete subclass passes 0 because it observes no fields.
   */
  public StoreActivityBookFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BookFilterComp bookFilterComp, ConstraintLayout clRoot, ConstraintLayout clTopLayer,
      DzSmartRefreshLayout refreshLayout, DzRecyclerView rv, DzTitleBar titleBar,
      DzTextView tvSelected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookFilterComp = bookFilterComp;
    this.clRoot = clRoot;
    this.clTopLayer = clTopLayer;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.titleBar = titleBar;
    this.tvSelected = tvSelected;
  }

  public static StoreActivityBookFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StoreActivityBookFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StoreActivityBookFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreActivityBookFilterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout id on the existing view; the cast succeeds only if the
    // binding returned is of this type.
    return (StoreActivityBookFilterBinding)bind(component, view, LayoutIds.store_activity_book_filter);
  }

  @Deprecated
  @NonNull
  public static StoreActivityBookFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (StoreActivityBookFilterBinding)inflateInternal(inflater, LayoutIds.store_activity_book_filter, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static StoreActivityBookFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument inflate with no parent and attachToRoot false, so the returned
    // root view is detached and the caller must add it to a hierarchy.
    return (StoreActivityBookFilterBinding)inflateInternal(inflater, LayoutIds.store_activity_book_filter, null, false, component);
  }
}
