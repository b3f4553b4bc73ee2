/*
 * Typed view holder for the chapter-end recommended book layout. It exposes the eleven views of
 * that layout as public final fields and offers static entry points that either inflate the layout
 * or attach to a view tree already inflated from it. Every inflate and bind overload ends in the
 * androidx ViewDataBinding helpers with LayoutIds.reader_comp_chapter_end_recommend_book, and the
 * concrete subclass fills the fields from the views those helpers collect. No variables are bound,
 * so once built the object is only a set of view references.
 */
package com.dz.business.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.ui.component.TagFlowLayoutComp;
import com.dz.business.base.view.DzSingleTextView;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzTextView;

import app.reader.event.LayoutIds;

public abstract class ReaderCompChapterEndRecommendBookBinding extends ViewDataBinding {
  /**
   * Root container of the layout; the implementation takes it from binding slot 0.
   */
  public final DzConstraintLayout clRoot;

  public final TagFlowLayoutComp flTag;

  public final ImageView ivCover;

  public final LinearLayout llStatus;

  public final DzSingleTextView tvBookName;

  public final TextView tvDesc;

  public final DzSingleTextView tvRank;

  public final TextView tvScore;

  public final DzTextView tvShelf;

  public final DzSingleTextView tvStatus;

  public final DzSingleTextView tvStatusDesc;

  /**
   * Parameters run alphabetically, matching the field order here, and each field is assigned once
   * and never changes afterwards.
   */
  public ReaderCompChapterEndRecommendBookBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzConstraintLayout clRoot, TagFlowLayoutComp flTag, ImageView ivCover,
      LinearLayout llStatus, DzSingleTextView tvBookName, TextView tvDesc,
      DzSingleTextView tvRank, TextView tvScore, DzTextView tvShelf, DzSingleTextView tvStatus,
      DzSingleTextView tvStatusDesc) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track; the
    // implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.flTag = flTag;
    this.ivCover = ivCover;
    this.llStatus = llStatus;
    this.tvBookName = tvBookName;
    this.tvDesc = tvDesc;
    this.tvRank = tvRank;
    this.tvScore = tvScore;
    this.tvShelf = tvShelf;
    this.tvStatus = tvStatus;
    this.tvStatusDesc = tvStatusDesc;
  }

  public static ReaderCompChapterEndRecommendBookBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which stays null unless the app set one
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderCompChapterEndRecommendBookBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot false, root only supplies layout params and the inflated view is left
    // detached; with true it is added to root.
    return ViewDataBinding.<ReaderCompChapterEndRecommendBookBinding>inflateInternal(inflater, LayoutIds.reader_comp_chapter_end_recommend_book, root, attachToRoot, component);
  }

  public static ReaderCompChapterEndRecommendBookBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the inflated tree gets no parent layout params and is attached
    // nowhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderCompChapterEndRecommendBookBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ReaderCompChapterEndRecommendBookBinding>inflateInternal(inflater, LayoutIds.reader_comp_chapter_end_recommend_book, null, false, component);
  }

  public static ReaderCompChapterEndRecommendBookBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderCompChapterEndRecommendBookBinding bind(View view, Object component) {
    // Meant for a view already inflated from this layout; the lookup is keyed by the layout id and
    // the result is cast to this type.
    return (ReaderCompChapterEndRecommendBookBinding)bind(component, view, LayoutIds.reader_comp_chapter_end_recommend_book);
  }
}
