/*
 * Gives typed access to three views of the reader_short_menu_bg_comp layout: a recycler list, a
 * title text and a divider view. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with that layout id, and every bind overload ends in ViewDataBinding.bind.
 * DataBindingUtil.getDefaultComponent() is used when the caller gives no component. The subclass
 * finds the views and passes them to the constructor, after which the fields never change.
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
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

import app.reader.event.LayoutIds;

public abstract class ReaderShortMenuBgCompBinding extends ViewDataBinding {
  @NonNull
  public final DzRecyclerView drv;

  @NonNull
  public final DzTextView tvBgTitle;

  @NonNull
  public final DzView vline;

  /**
   * The views arrive already found. The base class keeps _root and sizes its observed-field table
   * from _localFieldCount.
   */
  public ReaderShortMenuBgCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzRecyclerView drv, DzTextView tvBgTitle, DzView vline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drv = drv;
    this.tvBgTitle = tvBgTitle;
    this.vline = vline;
  }

  @NonNull
  public static ReaderShortMenuBgCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the views are added to root or root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReaderShortMenuBgCompBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves attaching to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReaderShortMenuBgCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the binding class, and the type argument fixes the return type.
    return ViewDataBinding.<ReaderShortMenuBgCompBinding>inflateInternal(inflater, LayoutIds.reader_short_menu_bg_comp, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ReaderShortMenuBgCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the form above, but with no parent and no attaching.
    return ViewDataBinding.<ReaderShortMenuBgCompBinding>inflateInternal(inflater, LayoutIds.reader_short_menu_bg_comp, null, false, component);
  }

  public static ReaderShortMenuBgCompBinding bind(@NonNull View view) {
    // Wraps an existing view of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderShortMenuBgCompBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, so it is cast down here.
    return (ReaderShortMenuBgCompBinding)bind(component, view, LayoutIds.reader_short_menu_bg_comp);
  }
}
