/*
 * Typed handle for the reader menu's chapter progress seekbar, with static factories that inflate
 * LayoutIds.reader_menu_seekbar_comp or wrap a view already inflated from it. The shorter
 * overloads supply DataBindingUtil's default component and forward to deprecated overloads that
 * call the ViewDataBinding helpers.
 */
package com.dz.business.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.reader.event.LayoutIds;

public abstract class ReaderMenuSeekbarCompBinding extends ViewDataBinding {
  @NonNull
  public final SeekBar seekbarSectionProgress;

  /**
   * The single seekbar is passed in by the concrete subclass and kept in a final field for the
   * binding's lifetime.
   */
  public ReaderMenuSeekbarCompBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SeekBar seekbarSectionProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.seekbarSectionProgress = seekbarSectionProgress;
  }

  /**
   * With attachToParent true the seekbar is added to root. Otherwise root only provides layout
   * params, and the caller adds getRoot().
   */
  @NonNull
  public static ReaderMenuSeekbarCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This inflates with no parent, so the seekbar has no parent layout params until it is added.
   */
  @NonNull
  public static ReaderMenuSeekbarCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReaderMenuSeekbarCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ReaderMenuSeekbarCompBinding>inflateInternal(inflater, LayoutIds.reader_menu_seekbar_comp, root, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ReaderMenuSeekbarCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReaderMenuSeekbarCompBinding>inflateInternal(inflater, LayoutIds.reader_menu_seekbar_comp, null, false, component);
  }

  /**
   * This wraps an existing seekbar view from this layout instead of inflating a new one.
   */
  public static ReaderMenuSeekbarCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderMenuSeekbarCompBinding bind(@NonNull View view, @Nullable Object component) {
    return (ReaderMenuSeekbarCompBinding)bind(component, view, LayoutIds.reader_menu_seekbar_comp);
  }
}
