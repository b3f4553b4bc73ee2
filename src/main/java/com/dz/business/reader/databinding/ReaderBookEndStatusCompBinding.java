/*
 * Exposes the book-end status layout's views: clStatusSerial, ivUncompleted with tvUncompleted,
 * and the llEndPushMore row with its icon and text. It also provides static factories for
 * LayoutIds.reader_book_end_status_comp. Inflating and binding both end in ViewDataBinding, and
 * the non-deprecated overloads only supply DataBindingUtil's default component. The subclass
 * passes all six views into the constructor.
 */
package com.dz.business.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.view.DzSingleTextView;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzLinearLayout;
import com.dz.foundation.ui.widget.DzTextView;

import app.reader.event.LayoutIds;

public abstract class ReaderBookEndStatusCompBinding extends ViewDataBinding {
  public final DzConstraintLayout clStatusSerial;

  public final DzImageView ivEndPushMore;

  public final ImageView ivUncompleted;

  public final DzLinearLayout llEndPushMore;

  public final DzTextView tvEndPushMore;

  public final DzSingleTextView tvUncompleted;

  /**
   * All six references are final and set only here, so the set of views stays fixed for the life
   * of the binding.
   */
  public ReaderBookEndStatusCompBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzConstraintLayout clStatusSerial, DzImageView ivEndPushMore,
      ImageView ivUncompleted, DzLinearLayout llEndPushMore, DzTextView tvEndPushMore,
      DzSingleTextView tvUncompleted) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clStatusSerial = clStatusSerial;
    this.ivEndPushMore = ivEndPushMore;
    this.ivUncompleted = ivUncompleted;
    this.llEndPushMore = llEndPushMore;
    this.tvEndPushMore = tvEndPushMore;
    this.tvUncompleted = tvUncompleted;
  }

  public static ReaderBookEndStatusCompBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderBookEndStatusCompBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // Returns the binding for the inflated layout. When parent is not null, it supplies layout
    // params whether or not the root is attached.
    return ViewDataBinding.<ReaderBookEndStatusCompBinding>inflateInternal(inflater, LayoutIds.reader_book_end_status_comp, parent, attachToParent, component);
  }

  public static ReaderBookEndStatusCompBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderBookEndStatusCompBinding inflate(LayoutInflater inflater,
      Object component) {
    // Uses no parent and does not attach, so the caller must add getRoot() to a container itself.
    return ViewDataBinding.<ReaderBookEndStatusCompBinding>inflateInternal(inflater, LayoutIds.reader_book_end_status_comp, null, false, component);
  }

  public static ReaderBookEndStatusCompBinding bind(View view) {
    // For a view already inflated from this layout, bound with DataBindingUtil's default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderBookEndStatusCompBinding bind(View view, Object component) {
    return (ReaderBookEndStatusCompBinding)bind(component, view, LayoutIds.reader_book_end_status_comp);
  }
}
