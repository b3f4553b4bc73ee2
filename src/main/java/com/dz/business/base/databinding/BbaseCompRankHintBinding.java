/*
 * Exposes the single rank text view of the bbase_comp_rank_hint layout as a final typed field and
 * supplies static bind and inflate entry points. Overloads without a component argument substitute
 * DataBindingUtil's default component and delegate to the ones that accept it. Those call
 * ViewDataBinding.bind or inflateInternal with this layout's id and downcast the result to this
 * class.
 */
package com.dz.business.base.databinding;

import app.resources.LayoutIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzTextView;

/**
 * Views of bbase_comp_rank_hint.
 */
public abstract class BbaseCompRankHintBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor from the mapped views of the layout.
   */
  @NonNull
  public final DzTextView tvRank;

  public BbaseCompRankHintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzTextView tvRank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRank = tvRank;
  }

  /**
   * Wraps a view of this layout that is already inflated instead of inflating a new one.
   */
  @NonNull
  public static BbaseCompRankHintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BbaseCompRankHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BbaseCompRankHintBinding bind(@NonNull View view, @Nullable Object component) {
    return ((BbaseCompRankHintBinding)bind(component, view, LayoutIds.bbase_comp_rank_hint));
  }

  @Deprecated
  @NonNull
  public static BbaseCompRankHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((BbaseCompRankHintBinding)inflateInternal(inflater, LayoutIds.bbase_comp_rank_hint, root, attachToRoot, component));
  }

  /**
   * Uses a null parent and does not attach, so the caller places the returned root view.
   */
  @NonNull
  public static BbaseCompRankHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BbaseCompRankHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ((BbaseCompRankHintBinding)inflateInternal(inflater, LayoutIds.bbase_comp_rank_hint, null, false, component));
  }
}
