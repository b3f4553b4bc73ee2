/*
 * Gives typed access to ivCover, tvCoverTag, tvHot and tvName of the book-end grid item layout. It
 * also provides factories that inflate LayoutIds.reader_book_end_grid_item or attach to an
 * existing view of that layout. Every overload ends in ViewDataBinding.inflateInternal or bind,
 * and the non-deprecated ones supply DataBindingUtil's default component.
 */
package com.dz.business.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.view.DzSingleTextView;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

import app.reader.event.LayoutIds;

public abstract class ReaderBookEndGridItemBinding extends ViewDataBinding {
  public final DzImageView ivCover;

  public final DzTextView tvCoverTag;

  public final DzSingleTextView tvHot;

  public final DzTextView tvName;

  /**
   * _localFieldCount is the number of observed fields the base class tracks; the implementation
   * passes 0, and the four view references are fixed here for the binding's life.
   */
  public ReaderBookEndGridItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzImageView ivCover, DzTextView tvCoverTag, DzSingleTextView tvHot,
      DzTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.tvCoverTag = tvCoverTag;
    this.tvHot = tvHot;
    this.tvName = tvName;
  }

  public static ReaderBookEndGridItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderBookEndGridItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    return ViewDataBinding.<ReaderBookEndGridItemBinding>inflateInternal(inflater, LayoutIds.reader_book_end_grid_item, parent, attachToParent, component);
  }

  public static ReaderBookEndGridItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderBookEndGridItemBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ReaderBookEndGridItemBinding>inflateInternal(inflater, LayoutIds.reader_book_end_grid_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from the grid item layout instead of inflating a new one, and
   * fills in the default component.
   */
  public static ReaderBookEndGridItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderBookEndGridItemBinding bind(View view, Object component) {
    // The cast relies on the base bind returning a binding for this layout id.
    return (ReaderBookEndGridItemBinding)bind(component, view, LayoutIds.reader_book_end_grid_item);
  }
}
