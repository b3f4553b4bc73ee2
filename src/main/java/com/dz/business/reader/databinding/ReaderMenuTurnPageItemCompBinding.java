/*
 * Typed holder for one page-turn option item: a root DzFrameLayout, a name text and a DzView named
 * vCheckStroke. The inflate overloads and bind use the default DataBindingComponent and this
 * layout's id to obtain the concrete binding. The constructor only stores views that the subclass
 * has already located and cast.
 */
package com.dz.business.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzFrameLayout;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

import app.reader.event.LayoutIds;

/**
 * Typed view holder for reader_menu_turn_page_item_comp.
 */
public abstract class ReaderMenuTurnPageItemCompBinding extends ViewDataBinding {
  @NonNull
  public final DzFrameLayout flRoot;

  @NonNull
  public final DzTextView tvName;

  /**
   * This field is typed as DzView, so the binding gives typed access to it without a cast.
   */
  @NonNull
  public final DzView vCheckStroke;

  /**
   * The arguments arrive in slot order: flRoot from slot 0, tvName from slot 1 and vCheckStroke
   * from slot 2.
   */
  public ReaderMenuTurnPageItemCompBinding(Object _bindingComponent, View _root, int _localFieldCount, DzFrameLayout flRoot, DzTextView tvName, DzView vCheckStroke) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flRoot = flRoot;
    this.tvName = tvName;
    this.vCheckStroke = vCheckStroke;
  }

  @NonNull
  public static ReaderMenuTurnPageItemCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates through the library so that the binding, not just a plain view tree, is created for
    // the layout.
    return ViewDataBinding.<ReaderMenuTurnPageItemCompBinding>inflateInternal(inflater, LayoutIds.reader_menu_turn_page_item_comp, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReaderMenuTurnPageItemCompBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ReaderMenuTurnPageItemCompBinding>inflateInternal(inflater, LayoutIds.reader_menu_turn_page_item_comp, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ReaderMenuTurnPageItemCompBinding bind(@NonNull View view) {
    // The cast assumes the view came from this layout and so yields this binding type.
    return (ReaderMenuTurnPageItemCompBinding) bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.reader_menu_turn_page_item_comp);
  }
}
