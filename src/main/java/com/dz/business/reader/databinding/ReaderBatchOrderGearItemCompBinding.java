/*
 * Holds typed references to the six views of the batch-order gear item layout: a root constraint
 * layout and five text views. The binding is created by inflating
 * LayoutIds.reader_batch_order_gear_item_comp or by binding a tree already built from it. The
 * inflate and bind forms without a component argument supply DataBindingUtil's default component
 * and pass it to the deprecated overloads that accept one.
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

public abstract class ReaderBatchOrderGearItemCompBinding extends ViewDataBinding {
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
   * The view arguments arrive already resolved and are stored in final fields. _localFieldCount is
   * passed on to ViewDataBinding unchanged.
   */
  public ReaderBatchOrderGearItemCompBinding(Object _bindingComponent, View _root,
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
  public static ReaderBatchOrderGearItemCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout parameters even when attachToRoot is false, which matters
    // when the item is added to a list or other parent later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReaderBatchOrderGearItemCompBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReaderBatchOrderGearItemCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this item layout and returns the matching binding instance.
    return ViewDataBinding.<ReaderBatchOrderGearItemCompBinding>inflateInternal(inflater, LayoutIds.reader_batch_order_gear_item_comp, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ReaderBatchOrderGearItemCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReaderBatchOrderGearItemCompBinding>inflateInternal(inflater, LayoutIds.reader_batch_order_gear_item_comp, null, false, component);
  }

  /**
   * The view should come from this gear item layout, because the lookup is keyed by its layout id.
   */
  public static ReaderBatchOrderGearItemCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderBatchOrderGearItemCompBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited static bind returns ViewDataBinding, hence the cast.
    return (ReaderBatchOrderGearItemCompBinding)bind(component, view, LayoutIds.reader_batch_order_gear_item_comp);
  }
}
