/*
 * Typed holder for the page-turn menu layout, exposing a DzRecyclerView, a root DzLinearLayout and
 * a title text as final fields. The inflate overloads and bind go through the default
 * DataBindingComponent with this layout's id to get the concrete binding. The constructor stores
 * the views its subclass has already cast.
 */
package com.dz.business.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.view.recycler.DzRecyclerView;
import com.dz.foundation.ui.widget.DzLinearLayout;
import com.dz.foundation.ui.widget.DzTextView;

import app.reader.event.LayoutIds;

/**
 * Typed view holder for reader_menu_turn_page_comp.
 */
public abstract class ReaderMenuTurnPageCompBinding extends ViewDataBinding {
  @NonNull
  public final DzRecyclerView drv;

  @NonNull
  public final DzLinearLayout llRoot;

  @NonNull
  public final DzTextView tvTurnPageTitle;

  /**
   * The argument order drv, llRoot, tvTurnPageTitle is fixed; the subclass passes its slot 1, slot
   * 0 and slot 2 views in exactly that order.
   */
  public ReaderMenuTurnPageCompBinding(Object _bindingComponent, View _root, int _localFieldCount, DzRecyclerView drv, DzLinearLayout llRoot, DzTextView tvTurnPageTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drv = drv;
    this.llRoot = llRoot;
    this.tvTurnPageTitle = tvTurnPageTitle;
  }

  @NonNull
  public static ReaderMenuTurnPageCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated root is added to the given parent as well as returned
    // in the binding.
    return ViewDataBinding.<ReaderMenuTurnPageCompBinding>inflateInternal(inflater, LayoutIds.reader_menu_turn_page_comp, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReaderMenuTurnPageCompBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and the root is not attached, so the caller must add binding.getRoot() to
    // its hierarchy itself.
    return ViewDataBinding.<ReaderMenuTurnPageCompBinding>inflateInternal(inflater, LayoutIds.reader_menu_turn_page_comp, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from this layout; a view from any other layout does not yield this
   * binding type.
   */
  public static ReaderMenuTurnPageCompBinding bind(@NonNull View view) {
    return (ReaderMenuTurnPageCompBinding) bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.reader_menu_turn_page_comp);
  }
}
