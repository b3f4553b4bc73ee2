/*
 * Holds typed references to the views of the timbre menu layout: a constraint-layout container, a
 * ConstraintLayout Group, two image views and two text views. Static bind and inflate methods let
 * callers attach to an existing view tree or inflate the layout. Each short overload supplies
 * DataBindingUtil's default component and forwards to a deprecated overload. That overload passes
 * LayoutIds.reader_menu_timbre_comp to ViewDataBinding and casts the result to this type.
 */
package com.dz.business.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

import app.reader.event.LayoutIds;

public abstract class ReaderMenuTimbreCompBinding extends ViewDataBinding {
  @NonNull
  public final DzConstraintLayout clTimbre;

  @NonNull
  public final Group groupSwitch;

  @NonNull
  public final DzImageView ivArrow;

  @NonNull
  public final DzImageView ivTimbre;

  @NonNull
  public final DzTextView tvSwitch;

  @NonNull
  public final DzTextView tvTimbre;

  /**
   * Assigns each located view to its final field; the parameter order is the contract a subclass
   * must follow when passing views.
   */
  public ReaderMenuTimbreCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzConstraintLayout clTimbre, Group groupSwitch, DzImageView ivArrow, DzImageView ivTimbre,
      DzTextView tvSwitch, DzTextView tvTimbre) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTimbre = clTimbre;
    this.groupSwitch = groupSwitch;
    this.ivArrow = ivArrow;
    this.ivTimbre = ivTimbre;
    this.tvSwitch = tvSwitch;
    this.tvTimbre = tvTimbre;
  }

  @NonNull
  public static ReaderMenuTimbreCompBinding bind(@NonNull View view) {
    // Binds to a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReaderMenuTimbreCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates a fresh copy of the layout, optionally adding it to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReaderMenuTimbreCompBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for view against this layout's id, then narrows it to this type.
    return (ReaderMenuTimbreCompBinding)bind(component, view, LayoutIds.reader_menu_timbre_comp);
  }

  @Deprecated
  @NonNull
  public static ReaderMenuTimbreCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, following LayoutInflater's
    // rules.
    return (ReaderMenuTimbreCompBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.reader_menu_timbre_comp, root, attachToRoot, component);
  }

  @NonNull
  public static ReaderMenuTimbreCompBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless variant; the caller places the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReaderMenuTimbreCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated tree is detached and keeps no parent layout
    // parameters.
    return (ReaderMenuTimbreCompBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.reader_menu_timbre_comp, null, false, component);
  }
}
