/*
 * Typed holder for the timbre item layout, exposing its root ConstraintLayout, its icon and its
 * name text as final fields. The two static inflate overloads and bind all go through the default
 * DataBindingComponent with this layout's id. Each returns the concrete binding that the data
 * binding library builds for that layout, which is the subclass that fills these fields.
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
 * Typed view holder for reader_menu_tts_timbre_item_comp.
 */
public abstract class ReaderMenuTtsTimbreItemCompBinding extends ViewDataBinding {
  @NonNull
  public final DzConstraintLayout clContent;

  @NonNull
  public final DzImageView ivIcon;

  @NonNull
  public final DzTextView tvName;

  /**
   * The views arrive already found and cast by the subclass, and this constructor only stores
   * them, so the argument order must match the subclass's cast order.
   */
  public ReaderMenuTtsTimbreItemCompBinding(Object _bindingComponent, View _root, int _localFieldCount, DzConstraintLayout clContent, DzImageView ivIcon, DzTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
  }

  @NonNull
  public static ReaderMenuTtsTimbreItemCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ReaderMenuTtsTimbreItemCompBinding>inflateInternal(inflater, LayoutIds.reader_menu_tts_timbre_item_comp, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReaderMenuTtsTimbreItemCompBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves like the three-argument inflate with no parent and attachToRoot false, so the caller
    // must attach the returned root view itself.
    return ViewDataBinding.<ReaderMenuTtsTimbreItemCompBinding>inflateInternal(inflater, LayoutIds.reader_menu_tts_timbre_item_comp, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view that was inflated from this layout; the cast assumes the binding returned for
   * that view is of this type.
   */
  public static ReaderMenuTtsTimbreItemCompBinding bind(@NonNull View view) {
    return (ReaderMenuTtsTimbreItemCompBinding) bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.reader_menu_tts_timbre_item_comp);
  }
}
