/*
 * Binds the store_search_ts_item layout to three typed views: an image view, a text view and a
 * single-line title view. The inflate overloads without a component take DataBindingUtil's default
 * component. They pass it on to overloads that call ViewDataBinding.inflateInternal with this
 * layout id. The bind methods attach to an already inflated view, and a subclass passes the three
 * views in through the constructor.
 */
package com.dz.business.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.view.DzSingleTextView;
import com.dz.foundation.ui.widget.DzTextView;

import ui.fragments.LayoutIds;

public abstract class StoreSearchTsItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCornerVo;

  @NonNull
  public final DzTextView tvCopyWriting;

  @NonNull
  public final DzSingleTextView tvTitle;

  /**
   * Keeps the three views passed by the subclass; the base constructor receives the root and the
   * count of observed local fields.
   */
  public StoreSearchTsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCornerVo, DzTextView tvCopyWriting, DzSingleTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCornerVo = ivCornerVo;
    this.tvCopyWriting = tvCopyWriting;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static StoreSearchTsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreSearchTsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root to a hierarchy.
    return ViewDataBinding.<StoreSearchTsItemBinding>inflateInternal(
        inflater, LayoutIds.store_search_ts_item, null, false, component);
  }

  @NonNull
  public static StoreSearchTsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreSearchTsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the result to root, which then must be non-null for the attach to
    // happen; with a null root the inflater has no parent from which to build layout params.
    return ViewDataBinding.<StoreSearchTsItemBinding>inflateInternal(
        inflater, LayoutIds.store_search_ts_item, root, attachToRoot, component);
  }

  @NonNull
  public static StoreSearchTsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreSearchTsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from store_search_ts_item, since ViewDataBinding.bind
    // looks the class up by that layout id.
    return (StoreSearchTsItemBinding) ViewDataBinding.bind(component, view, LayoutIds.store_search_ts_item);
  }
}
