/*
 * Gives typed access to the timbre-selection dialog layout: a bottom constraint-layout container,
 * a close image, a title and a DzRecyclerView. Static bind methods wrap a view tree that already
 * exists, and inflate methods create one from LayoutIds.reader_menu_tts_timbre_dialog_comp. Each
 * shorter overload fills in DataBindingUtil's default component and delegates to a deprecated
 * overload. That overload calls ViewDataBinding and casts the result to this type.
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
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

import app.reader.event.LayoutIds;

public abstract class ReaderMenuTtsTimbreDialogCompBinding extends ViewDataBinding {
  @NonNull
  public final DzImageView ivClose;

  @NonNull
  public final DzConstraintLayout menuBottom;

  @NonNull
  public final DzRecyclerView rvTts;

  @NonNull
  public final DzTextView tvTitle;

  /**
   * Receives four located views; their order here is what a subclass must pass.
   */
  public ReaderMenuTtsTimbreDialogCompBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzImageView ivClose, DzConstraintLayout menuBottom,
      DzRecyclerView rvTts, DzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.menuBottom = menuBottom;
    this.rvTts = rvTts;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ReaderMenuTtsTimbreDialogCompBinding bind(@NonNull View view) {
    // Wraps an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReaderMenuTtsTimbreDialogCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the dialog layout, adding it under root only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReaderMenuTtsTimbreDialogCompBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds or creates the binding for view using this layout's id and casts it to this type.
    return (ReaderMenuTtsTimbreDialogCompBinding)bind(component, view, LayoutIds.reader_menu_tts_timbre_dialog_comp);
  }

  @Deprecated
  @NonNull
  public static ReaderMenuTtsTimbreDialogCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, following LayoutInflater's
    // rules.
    return (ReaderMenuTtsTimbreDialogCompBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.reader_menu_tts_timbre_dialog_comp, root, attachToRoot, component);
  }

  @NonNull
  public static ReaderMenuTtsTimbreDialogCompBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for a detached inflation with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReaderMenuTtsTimbreDialogCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller is responsible for placing the
    // returned root view.
    return (ReaderMenuTtsTimbreDialogCompBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.reader_menu_tts_timbre_dialog_comp, null, false, component);
  }
}
