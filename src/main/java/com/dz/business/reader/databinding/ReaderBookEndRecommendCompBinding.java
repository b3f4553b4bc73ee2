/*
 * Holds typed references to the recommend card's views: clCard, tvTitle, the rvBooks list, and the
 * clGoStore row with its icon and text. It also provides factories for
 * LayoutIds.reader_book_end_recommend_comp. The short inflate and bind overloads forward to the
 * deprecated ones with DataBindingUtil's default component, and those call
 * ViewDataBinding.inflateInternal or bind. The subclass constructor assigns every field.
 */
package com.dz.business.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.view.DzSingleTextView;
import com.dz.foundation.ui.view.recycler.DzRecyclerView;
import com.dz.foundation.ui.widget.DzLinearLayout;
import com.dz.foundation.ui.widget.DzTextView;

import app.reader.event.LayoutIds;

public abstract class ReaderBookEndRecommendCompBinding extends ViewDataBinding {
  public final DzLinearLayout clCard;

  public final DzLinearLayout clGoStore;

  public final ImageView ivGoStore;

  /**
   * The book list; this binding sets neither its adapter nor its layout manager.
   */
  public final DzRecyclerView rvBooks;

  public final DzTextView tvGoStore;

  public final DzSingleTextView tvTitle;

  /**
   * The fields are final. The subclass passes six views in this order, and the order must match
   * its slot casts.
   */
  public ReaderBookEndRecommendCompBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzLinearLayout clCard, DzLinearLayout clGoStore, ImageView ivGoStore,
      DzRecyclerView rvBooks, DzTextView tvGoStore, DzSingleTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCard = clCard;
    this.clGoStore = clGoStore;
    this.ivGoStore = ivGoStore;
    this.rvBooks = rvBooks;
    this.tvGoStore = tvGoStore;
    this.tvTitle = tvTitle;
  }

  public static ReaderBookEndRecommendCompBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderBookEndRecommendCompBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // When attachToParent is true, the root is added to parent, but the method still returns this
    // binding, not the parent.
    return ViewDataBinding.<ReaderBookEndRecommendCompBinding>inflateInternal(inflater, LayoutIds.reader_book_end_recommend_comp, parent, attachToParent, component);
  }

  public static ReaderBookEndRecommendCompBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderBookEndRecommendCompBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ReaderBookEndRecommendCompBinding>inflateInternal(inflater, LayoutIds.reader_book_end_recommend_comp, null, false, component);
  }

  public static ReaderBookEndRecommendCompBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderBookEndRecommendCompBinding bind(View view,
      Object component) {
    // Binds an existing view under the given component. The cast assumes the view was inflated
    // from the recommend layout.
    return (ReaderBookEndRecommendCompBinding)bind(component, view, LayoutIds.reader_book_end_recommend_comp);
  }
}
