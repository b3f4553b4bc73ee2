/*
 * Typed holder for the chapter preview overlay layout, exposing its two image views and two plain
 * views as public final fields. The static inflate overloads create the layout with
 * LayoutIds.reader_comp_chapter_preview_overlay, while bind attaches to an existing tree from that
 * layout; all of them go through ViewDataBinding and return the subclass instance built there.
 */
package com.dz.business.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzView;

import app.reader.event.LayoutIds;

public abstract class ReaderCompChapterPreviewOverlayBinding extends ViewDataBinding {
  public final ImageView ivBgBtm;

  public final ImageView ivTips;

  public final DzView vBg;

  public final DzView vOverlay;

  /**
   * Each view is assigned once; the parameter order ivBgBtm, ivTips, vBg, vOverlay is the order
   * the implementation follows when casting slots.
   */
  public ReaderCompChapterPreviewOverlayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBgBtm, ImageView ivTips, DzView vBg, DzView vOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBgBtm = ivBgBtm;
    this.ivTips = ivTips;
    this.vBg = vBg;
    this.vOverlay = vOverlay;
  }

  public static ReaderCompChapterPreviewOverlayBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderCompChapterPreviewOverlayBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // root is used for layout params and receives the new view only when attachToRoot is true.
    return ViewDataBinding.<ReaderCompChapterPreviewOverlayBinding>inflateInternal(inflater, LayoutIds.reader_comp_chapter_preview_overlay, root, attachToRoot, component);
  }

  public static ReaderCompChapterPreviewOverlayBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderCompChapterPreviewOverlayBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates without a parent, leaving the returned tree detached.
    return ViewDataBinding.<ReaderCompChapterPreviewOverlayBinding>inflateInternal(inflater, LayoutIds.reader_comp_chapter_preview_overlay, null, false, component);
  }

  public static ReaderCompChapterPreviewOverlayBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderCompChapterPreviewOverlayBinding bind(View view, Object component) {
    // Looks up the binding for a view already inflated from this layout by the same layout id,
    // then casts it.
    return (ReaderCompChapterPreviewOverlayBinding)bind(component, view, LayoutIds.reader_comp_chapter_preview_overlay);
  }
}
