/*
 * Typed holder for the timer item layout, with its root ConstraintLayout, a check icon, a name
 * text and a divider as final fields. inflate and bind resolve the concrete binding through the
 * default DataBindingComponent and this layout's id. The subclass finds and casts each view, and
 * this class only keeps the references.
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
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

import app.reader.event.LayoutIds;

/**
 * Typed view holder for reader_menu_tts_time_item_comp.
 */
public abstract class ReaderMenuTtsTimeItemCompBinding extends ViewDataBinding {
  @NonNull
  public final DzConstraintLayout clRoot;

  @NonNull
  public final DzImageView ivCheck;

  @NonNull
  public final DzTextView tvName;

  /**
   * The divider is typed as a plain View rather than as a Dz widget, so only View methods are
   * available on it without a cast.
   */
  @NonNull
  public final View divider;

  /**
   * The parameter order clRoot, ivCheck, tvName, divider must line up with the subclass's casts of
   * slots 0 to 3, or a view would land in the wrong field.
   */
  public ReaderMenuTtsTimeItemCompBinding(Object _bindingComponent, View _root, int _localFieldCount, DzConstraintLayout clRoot, DzImageView ivCheck, DzTextView tvName, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.clRoot = clRoot;
    this.ivCheck = ivCheck;
    this.tvName = tvName;
  }

  @NonNull
  public static ReaderMenuTtsTimeItemCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ReaderMenuTtsTimeItemCompBinding>inflateInternal(inflater, LayoutIds.reader_menu_tts_time_item_comp, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReaderMenuTtsTimeItemCompBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToRoot false, so the root is returned detached and sized without
    // parent layout params.
    return ViewDataBinding.<ReaderMenuTtsTimeItemCompBinding>inflateInternal(inflater, LayoutIds.reader_menu_tts_time_item_comp, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Relies on the view having been inflated from this layout; the cast assumes the library returns
   * this binding type for it.
   */
  public static ReaderMenuTtsTimeItemCompBinding bind(@NonNull View view) {
    return (ReaderMenuTtsTimeItemCompBinding) bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.reader_menu_tts_time_item_comp);
  }
}
