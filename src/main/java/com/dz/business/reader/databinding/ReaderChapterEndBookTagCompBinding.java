/*
 * Gives typed access to the single text view of the chapter-end book tag layout, plus static
 * helpers to inflate that layout or bind a view already inflated from it. The inflate overloads
 * without a component delegate to those taking DataBindingUtil's default component. Those in turn
 * pass LayoutIds.reader_chapter_end_book_tag_comp to the base inflater, and bind follows the same
 * path for an existing view.
 */
package com.dz.business.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzTextView;

import app.reader.event.LayoutIds;

public abstract class ReaderChapterEndBookTagCompBinding extends ViewDataBinding {
  @NonNull
  public final DzTextView tvContent;

  /**
   * Only stores the text view; the root view is kept by the base class.
   */
  public ReaderChapterEndBookTagCompBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzTextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  @NonNull
  public static ReaderChapterEndBookTagCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot has effect only when root is non-null; with a null root, the view comes back
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReaderChapterEndBookTagCompBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add the returned root to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ReaderChapterEndBookTagCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReaderChapterEndBookTagCompBinding>inflateInternal(inflater, LayoutIds.reader_chapter_end_book_tag_comp, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ReaderChapterEndBookTagCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReaderChapterEndBookTagCompBinding>inflateInternal(inflater, LayoutIds.reader_chapter_end_book_tag_comp, null, false, component);
  }

  public static ReaderChapterEndBookTagCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderChapterEndBookTagCompBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of the tag layout, since the base bind looks the
    // binding up by this layout id.
    return (ReaderChapterEndBookTagCompBinding)bind(component, view, LayoutIds.reader_chapter_end_book_tag_comp);
  }
}
