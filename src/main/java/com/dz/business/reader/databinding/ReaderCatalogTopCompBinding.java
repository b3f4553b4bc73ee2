/*
 * Gives typed access to four views of the reader_catalog_top_comp layout: an arrow image, a book
 * cover image, an author text view and a book name text view. It also provides the static calls
 * that create or attach the binding. Every overload without a component argument fetches
 * DataBindingUtil's default component and forwards to the deprecated overload, which passes the
 * layout id to ViewDataBinding.inflateInternal or bind.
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

import app.reader.event.LayoutIds;

public abstract class ReaderCatalogTopCompBinding extends ViewDataBinding {
  @NonNull
  public final DzImageView ivArrow;

  @NonNull
  public final DzImageView ivBookCover;

  /**
   * The two text views are plain TextViews, while the two images are Dz widgets.
   */
  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvBookName;

  /**
   * Fields are stored in parameter order (arrow, cover, author, name), which differs from the
   * Impl's slot order; the Impl's super call keeps them aligned.
   */
  public ReaderCatalogTopCompBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzImageView ivArrow, DzImageView ivBookCover, TextView tvAuthor,
      TextView tvBookName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.ivBookCover = ivBookCover;
    this.tvAuthor = tvAuthor;
    this.tvBookName = tvBookName;
  }

  @NonNull
  public static ReaderCatalogTopCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout params for the inflated root, which is attached only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReaderCatalogTopCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding for it.
    return ViewDataBinding.<ReaderCatalogTopCompBinding>inflateInternal(inflater, LayoutIds.reader_catalog_top_comp, root, attachToRoot, component);
  }

  @NonNull
  public static ReaderCatalogTopCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReaderCatalogTopCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns an unattached root without layout params taken from a
    // parent.
    return ViewDataBinding.<ReaderCatalogTopCompBinding>inflateInternal(inflater, LayoutIds.reader_catalog_top_comp, null, false, component);
  }

  public static ReaderCatalogTopCompBinding bind(@NonNull View view) {
    // Wraps a view tree that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderCatalogTopCompBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is keyed by this class's layout id.
    return (ReaderCatalogTopCompBinding)bind(component, view, LayoutIds.reader_catalog_top_comp);
  }
}
