/*
 * Holds the three chapter-end blocks, a book block, a score block and a text-link block, as typed,
 * final fields. Static helpers create or wrap the reader_chapter_end_comp layout through the base
 * data-binding machinery, passing the default component when the caller gives none. The
 * constructor only stores references that the subclass has already resolved from the view tree.
 */
package com.dz.business.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.reader.ui.component.block.ChapterEndBookComp;
import com.dz.business.reader.ui.component.block.ChapterEndScoreComp;
import com.dz.business.reader.ui.component.block.ChapterEndTextLinkComp;

import app.reader.event.LayoutIds;

public abstract class ReaderChapterEndCompBinding extends ViewDataBinding {
  @NonNull
  public final ChapterEndBookComp compBook;

  @NonNull
  public final ChapterEndScoreComp compScore;

  @NonNull
  public final ChapterEndTextLinkComp compTextLink;

  /**
   * The root view goes to the base class and is not kept in a field here; only the three child
   * blocks are.
   */
  public ReaderChapterEndCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChapterEndBookComp compBook, ChapterEndScoreComp compScore,
      ChapterEndTextLinkComp compTextLink) {
    super(_bindingComponent, _root, _localFieldCount);
    this.compBook = compBook;
    this.compScore = compScore;
    this.compTextLink = compTextLink;
  }

  @NonNull
  public static ReaderChapterEndCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; with attachToRoot false, root lends only layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReaderChapterEndCompBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view tree that the caller must attach to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ReaderChapterEndCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the overload below, both using the same layout id.
    return ViewDataBinding.<ReaderChapterEndCompBinding>inflateInternal(inflater, LayoutIds.reader_chapter_end_comp, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ReaderChapterEndCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReaderChapterEndCompBinding>inflateInternal(inflater, LayoutIds.reader_chapter_end_comp, null, false, component);
  }

  public static ReaderChapterEndCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderChapterEndCompBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of reader_chapter_end_comp for the cast to the binding type to
    // hold.
    return (ReaderChapterEndCompBinding)bind(component, view, LayoutIds.reader_chapter_end_comp);
  }
}
