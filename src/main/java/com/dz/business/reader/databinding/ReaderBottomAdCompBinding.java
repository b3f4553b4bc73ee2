/*
 * Gives typed access to the one frame layout in the reader_bottom_ad_comp layout, plus the static
 * calls that create or attach its binding. Each overload without a component argument fetches
 * DataBindingUtil's default component and forwards to the deprecated overload that takes one. That
 * overload hands the same layout id to ViewDataBinding, so every path ends in inflateInternal or
 * bind.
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

import app.reader.event.LayoutIds;

public abstract class ReaderBottomAdCompBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor from the binding's first slot, and kept for the binding's
   * lifetime.
   */
  @NonNull
  public final DzFrameLayout flAdContent;

  public ReaderBottomAdCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzFrameLayout flAdContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAdContent = flAdContent;
  }

  @NonNull
  public static ReaderBottomAdCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout params for the inflated root, and the root is added to it only
    // when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReaderBottomAdCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReaderBottomAdCompBinding>inflateInternal(inflater, LayoutIds.reader_bottom_ad_comp, root, attachToRoot, component);
  }

  @NonNull
  public static ReaderBottomAdCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReaderBottomAdCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view comes back unattached and without layout params
    // taken from a parent.
    return ViewDataBinding.<ReaderBottomAdCompBinding>inflateInternal(inflater, LayoutIds.reader_bottom_ad_comp, null, false, component);
  }

  public static ReaderBottomAdCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderBottomAdCompBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is keyed by this class's layout id.
    return (ReaderBottomAdCompBinding)bind(component, view, LayoutIds.reader_bottom_ad_comp);
  }
}
