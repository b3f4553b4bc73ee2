/*
 * Exposes typed references to the views of the text-to-speech "more" dialog layout: a bottom
 * constraint-layout container, three image views, a title, an auto-play label and a
 * ReaderSwitchView. Static bind methods wrap an existing view tree, and inflate methods build one
 * from LayoutIds.reader_menu_tts_more_dialog_comp. Each short overload supplies DataBindingUtil's
 * default component and forwards to a deprecated overload. That overload calls ViewDataBinding and
 * casts the result to this type.
 */
package com.dz.business.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.reader.ui.view.ReaderSwitchView;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

import app.reader.event.LayoutIds;

public abstract class ReaderMenuTtsMoreDialogCompBinding extends ViewDataBinding {
  @NonNull
  public final DzImageView ivBook;

  @NonNull
  public final DzImageView ivClose;

  @NonNull
  public final DzImageView ivPlay;

  @NonNull
  public final DzConstraintLayout menuBottom;

  @NonNull
  public final ReaderSwitchView switchView;

  @NonNull
  public final TextView tvAutoPlayNext;

  @NonNull
  public final DzTextView tvTitle;

  /**
   * Takes seven located views in a fixed order; a subclass passing them must follow it, or a field
   * will hold the wrong view.
   */
  public ReaderMenuTtsMoreDialogCompBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzImageView ivBook, DzImageView ivClose, DzImageView ivPlay,
      DzConstraintLayout menuBottom, ReaderSwitchView switchView, TextView tvAutoPlayNext,
      DzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBook = ivBook;
    this.ivClose = ivClose;
    this.ivPlay = ivPlay;
    this.menuBottom = menuBottom;
    this.switchView = switchView;
    this.tvAutoPlayNext = tvAutoPlayNext;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ReaderMenuTtsMoreDialogCompBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReaderMenuTtsMoreDialogCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the dialog layout, attaching it to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReaderMenuTtsMoreDialogCompBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for view against this layout's id, then narrows it to this
    // type.
    return (ReaderMenuTtsMoreDialogCompBinding)bind(component, view, LayoutIds.reader_menu_tts_more_dialog_comp);
  }

  @Deprecated
  @NonNull
  public static ReaderMenuTtsMoreDialogCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters for the inflated root.
    return (ReaderMenuTtsMoreDialogCompBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.reader_menu_tts_more_dialog_comp, root, attachToRoot, component);
  }

  @NonNull
  public static ReaderMenuTtsMoreDialogCompBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflation with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReaderMenuTtsMoreDialogCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the returned tree is unattached, so the caller must add it to a
    // container.
    return (ReaderMenuTtsMoreDialogCompBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.reader_menu_tts_more_dialog_comp, null, false, component);
  }
}
