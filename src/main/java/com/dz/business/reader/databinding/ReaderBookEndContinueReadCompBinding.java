/*
 * Exposes typed references to five views of the continue-read layout. Static factories either
 * inflate LayoutIds.reader_book_end_continue_read_comp or attach to a view already inflated from
 * it. The short overloads pass DataBindingUtil's default component to the deprecated overloads,
 * which do the work through ViewDataBinding.inflateInternal or bind. A subclass fills the fields
 * in its constructor from the views it maps.
 */
package com.dz.business.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzFrameLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

import app.reader.event.LayoutIds;

public abstract class ReaderBookEndContinueReadCompBinding extends ViewDataBinding {
  public final DzConstraintLayout dlBottomBtn;

  public final DzFrameLayout flBottomBg;

  public final DzFrameLayout flTopCover;

  public final DzImageView ivRightArrow;

  public final DzTextView tvText;

  /**
   * Stores each view reference once. The fields are final, so a subclass must supply all five
   * here, and they stay the same for the life of the binding.
   */
  public ReaderBookEndContinueReadCompBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzConstraintLayout dlBottomBtn, DzFrameLayout flBottomBg,
      DzFrameLayout flTopCover, DzImageView ivRightArrow, DzTextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dlBottomBtn = dlBottomBtn;
    this.flBottomBg = flBottomBg;
    this.flTopCover = flTopCover;
    this.ivRightArrow = ivRightArrow;
    this.tvText = tvText;
  }

  public static ReaderBookEndContinueReadCompBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderBookEndContinueReadCompBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // With attachToParent true, the inflated root is added to parent. With false, parent, when
    // given, is still used to build the root's layout params.
    return ViewDataBinding.<ReaderBookEndContinueReadCompBinding>inflateInternal(inflater, LayoutIds.reader_book_end_continue_read_comp, parent, attachToParent, component);
  }

  public static ReaderBookEndContinueReadCompBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderBookEndContinueReadCompBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container until it is added to one.
    return ViewDataBinding.<ReaderBookEndContinueReadCompBinding>inflateInternal(inflater, LayoutIds.reader_book_end_continue_read_comp, null, false, component);
  }

  public static ReaderBookEndContinueReadCompBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderBookEndContinueReadCompBinding bind(View view,
      Object component) {
    return (ReaderBookEndContinueReadCompBinding)bind(component, view, LayoutIds.reader_book_end_continue_read_comp);
  }
}
