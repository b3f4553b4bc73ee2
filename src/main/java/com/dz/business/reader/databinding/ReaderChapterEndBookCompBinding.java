/*
 * Exposes the views of the chapter-end book card layout as typed, final fields, and offers static
 * helpers that inflate that layout or attach to a view already inflated from it. Every inflate and
 * bind overload ends in the base data-binding machinery with
 * LayoutIds.reader_chapter_end_book_comp. Overloads that take no component pass DataBindingUtil's
 * default one. The concrete subclass fills the fields exactly once, through the constructor.
 */
package com.dz.business.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.reader.ui.component.block.ChapterEndBookTagFlowComp;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

import app.reader.event.LayoutIds;

public abstract class ReaderChapterEndBookCompBinding extends ViewDataBinding {
  @NonNull
  public final DzConstraintLayout clRoot;

  @NonNull
  public final DzImageView ivBookCover;

  @NonNull
  public final ChapterEndBookTagFlowComp tfTag;

  @NonNull
  public final DzTextView tvBookName;

  @NonNull
  public final DzTextView tvDes;

  @NonNull
  public final DzTextView tvTitle;

  /**
   * The views arrive in the order the fields are declared, not the order the layout indexes them.
   * ReaderChapterEndBookCompBindingImpl does that reordering, so adding a view means changing both
   * classes.
   */
  public ReaderChapterEndBookCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzConstraintLayout clRoot, DzImageView ivBookCover, ChapterEndBookTagFlowComp tfTag,
      DzTextView tvBookName, DzTextView tvDes, DzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivBookCover = ivBookCover;
    this.tfTag = tfTag;
    this.tvBookName = tvBookName;
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ReaderChapterEndBookCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters for the new view and does not
    // receive it as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReaderChapterEndBookCompBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and has no parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ReaderChapterEndBookCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Funnels into the base inflater with this layout's id, so the view tree always comes from
    // reader_chapter_end_book_comp.
    return ViewDataBinding.<ReaderChapterEndBookCompBinding>inflateInternal(inflater, LayoutIds.reader_chapter_end_book_comp, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ReaderChapterEndBookCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReaderChapterEndBookCompBinding>inflateInternal(inflater, LayoutIds.reader_chapter_end_book_comp, null, false, component);
  }

  public static ReaderChapterEndBookCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderChapterEndBookCompBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the base bind producing a binding for this layout id, so the view passed
    // in must be the root of that layout.
    return (ReaderChapterEndBookCompBinding)bind(component, view, LayoutIds.reader_chapter_end_book_comp);
  }
}
