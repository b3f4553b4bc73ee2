/*
 * Exposes the views of the chapter-end rating block as typed, final fields: a root constraint
 * layout, a rating bar with its score text, a submit container with its text and a progress bar,
 * and a title. Static inflate and bind helpers reach the base data-binding machinery with
 * LayoutIds.reader_chapter_end_score_comp, using the default component when none is given. The
 * subclass resolves the views and passes them to the constructor once.
 */
package com.dz.business.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.view.RatingBarView;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzRelativeLayout;
import com.dz.foundation.ui.widget.DzTextView;

import app.reader.event.LayoutIds;

public abstract class ReaderChapterEndScoreCompBinding extends ViewDataBinding {
  @NonNull
  public final DzConstraintLayout clRoot;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RatingBarView ratingbar;

  @NonNull
  public final DzRelativeLayout rlSubmitRoot;

  @NonNull
  public final DzTextView tvScore;

  @NonNull
  public final DzTextView tvSubmit;

  @NonNull
  public final DzTextView tvTitle;

  /**
   * Parameters follow the field order, which differs from the index order of the layout. For
   * example, progressBar is bindings[4] but comes second here.
   */
  public ReaderChapterEndScoreCompBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzConstraintLayout clRoot, ProgressBar progressBar,
      RatingBarView ratingbar, DzRelativeLayout rlSubmitRoot, DzTextView tvScore,
      DzTextView tvSubmit, DzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.progressBar = progressBar;
    this.ratingbar = ratingbar;
    this.rlSubmitRoot = rlSubmitRoot;
    this.tvScore = tvScore;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ReaderChapterEndScoreCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters and does not adopt the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReaderChapterEndScoreCompBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller attaches the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ReaderChapterEndScoreCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both component-taking overloads use this layout id, so any inflate path yields the same view
    // tree.
    return ViewDataBinding.<ReaderChapterEndScoreCompBinding>inflateInternal(inflater, LayoutIds.reader_chapter_end_score_comp, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ReaderChapterEndScoreCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReaderChapterEndScoreCompBinding>inflateInternal(inflater, LayoutIds.reader_chapter_end_score_comp, null, false, component);
  }

  public static ReaderChapterEndScoreCompBinding bind(@NonNull View view) {
    // Uses the default component, then falls through to the overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderChapterEndScoreCompBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds when the view is the root of the score layout, because the base bind
    // selects the binding by this id.
    return (ReaderChapterEndScoreCompBinding)bind(component, view, LayoutIds.reader_chapter_end_score_comp);
  }
}
