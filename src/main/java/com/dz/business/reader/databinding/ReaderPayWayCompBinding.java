/*
 * Typed holder for the reader pay-way layout: a root DzConstraintLayout, a recycler named rvPayWay
 * and a title text. inflate and bind go through the default DataBindingComponent with this
 * layout's id and return the concrete binding the library builds. The constructor keeps the
 * references its subclass supplies, already cast.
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
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzTextView;

import app.reader.event.LayoutIds;

/**
 * Typed view holder for reader_pay_way_comp.
 */
public abstract class ReaderPayWayCompBinding extends ViewDataBinding {
  @NonNull
  public final DzConstraintLayout clRoot;

  @NonNull
  public final DzRecyclerView rvPayWay;

  @NonNull
  public final DzTextView tvTitle;

  /**
   * The parameters clRoot, rvPayWay, tvTitle must match the subclass's casts of slots 0, 1 and 2.
   */
  public ReaderPayWayCompBinding(Object _bindingComponent, View _root, int _localFieldCount, DzConstraintLayout clRoot, DzRecyclerView rvPayWay, DzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.rvPayWay = rvPayWay;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ReaderPayWayCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, the root parameter only supplies layout params and the view is
    // not added to it.
    return ViewDataBinding.<ReaderPayWayCompBinding>inflateInternal(inflater, LayoutIds.reader_pay_way_comp, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReaderPayWayCompBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must attach the returned root
    // itself.
    return ViewDataBinding.<ReaderPayWayCompBinding>inflateInternal(inflater, LayoutIds.reader_pay_way_comp, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ReaderPayWayCompBinding bind(@NonNull View view) {
    // Assumes the view was inflated from this layout; the library resolves the binding by the
    // given layout id.
    return (ReaderPayWayCompBinding) bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.reader_pay_way_comp);
  }
}
