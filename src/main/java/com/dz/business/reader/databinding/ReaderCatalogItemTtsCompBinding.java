/*
 * Gives typed access to the three views of the reader_catalog_item_tts_comp layout: a lock image,
 * a chapter-name text view and a line view. It also provides the static calls that create or
 * attach the binding. The fields and constructor match the non-tts item binding. Overloads without
 * a component argument take DataBindingUtil's default component, and all of them resolve through
 * this layout's own id in ViewDataBinding.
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

import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzView;

import app.reader.event.LayoutIds;

public abstract class ReaderCatalogItemTtsCompBinding extends ViewDataBinding {
  @NonNull
  public final DzImageView ivLock;

  /**
   * Typed as a plain TextView rather than a Dz widget.
   */
  @NonNull
  public final TextView tvChapterName;

  @NonNull
  public final DzView vLine;

  /**
   * Stores the views in parameter order; the Impl reads them from different slots and must pass
   * them in this order.
   */
  public ReaderCatalogItemTtsCompBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzImageView ivLock, TextView tvChapterName, DzView vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLock = ivLock;
    this.tvChapterName = tvChapterName;
    this.vLine = vLine;
  }

  @NonNull
  public static ReaderCatalogItemTtsCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout params for the inflated root, which is attached only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReaderCatalogItemTtsCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding for it.
    return ViewDataBinding.<ReaderCatalogItemTtsCompBinding>inflateInternal(inflater, LayoutIds.reader_catalog_item_tts_comp, root, attachToRoot, component);
  }

  @NonNull
  public static ReaderCatalogItemTtsCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReaderCatalogItemTtsCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns an unattached root without layout params taken from a
    // parent.
    return ViewDataBinding.<ReaderCatalogItemTtsCompBinding>inflateInternal(inflater, LayoutIds.reader_catalog_item_tts_comp, null, false, component);
  }

  public static ReaderCatalogItemTtsCompBinding bind(@NonNull View view) {
    // Wraps a view tree that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderCatalogItemTtsCompBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the lookup is keyed by this class's own layout id, not the non-tts
    // item's id.
    return (ReaderCatalogItemTtsCompBinding)bind(component, view, LayoutIds.reader_catalog_item_tts_comp);
  }
}
