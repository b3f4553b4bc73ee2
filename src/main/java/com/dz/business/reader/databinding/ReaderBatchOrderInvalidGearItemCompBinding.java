/*
 * Holds typed references to the six views of the invalid gear item layout: a root constraint
 * layout and five text views. It has the same shape as the gear item binding but is tied to
 * LayoutIds.reader_batch_order_invalid_gear_item_comp, so each class inflates and binds only its
 * own layout. The overloads without a component argument use DataBindingUtil's default component
 * and forward to the deprecated ones that take it explicitly.
 */
package com.dz.business.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzTextView;

import app.reader.event.LayoutIds;

public abstract class ReaderBatchOrderInvalidGearItemCompBinding extends ViewDataBinding {
  @NonNull
  public final DzConstraintLayout clRoot;

  @NonNull
  public final DzTextView tvAfter;

  @NonNull
  public final DzTextView tvAmount;

  @NonNull
  public final DzTextView tvChapterNum;

  @NonNull
  public final DzTextView tvChapterUnit;

  @NonNull
  public final DzTextView tvCorner;

  /**
   * The view arguments come from one inflated tree and are stored in final fields.
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  public ReaderBatchOrderInvalidGearItemCompBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzConstraintLayout clRoot, DzTextView tvAfter, DzTextView tvAmount,
      DzTextView tvChapterNum, DzTextView tvChapterUnit, DzTextView tvCorner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.tvAfter = tvAfter;
    this.tvAmount = tvAmount;
    this.tvChapterNum = tvChapterNum;
    this.tvChapterUnit = tvChapterUnit;
    this.tvCorner = tvCorner;
  }

  @NonNull
  public static ReaderBatchOrderInvalidGearItemCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a non-null root gives the inflater the parent's layout parameters, even when
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReaderBatchOrderInvalidGearItemCompBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReaderBatchOrderInvalidGearItemCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the invalid gear item layout and returns its binding.
    return ViewDataBinding.<ReaderBatchOrderInvalidGearItemCompBinding>inflateInternal(inflater, LayoutIds.reader_batch_order_invalid_gear_item_comp, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ReaderBatchOrderInvalidGearItemCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReaderBatchOrderInvalidGearItemCompBinding>inflateInternal(inflater, LayoutIds.reader_batch_order_invalid_gear_item_comp, null, false, component);
  }

  /**
   * The view should be the root of a tree built from the invalid gear item layout; a tree from the
   * regular gear item layout has a different layout id.
   */
  public static ReaderBatchOrderInvalidGearItemCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderBatchOrderInvalidGearItemCompBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the ViewDataBinding returned by the inherited static bind.
    return (ReaderBatchOrderInvalidGearItemCompBinding)bind(component, view, LayoutIds.reader_batch_order_invalid_gear_item_comp);
  }
}
