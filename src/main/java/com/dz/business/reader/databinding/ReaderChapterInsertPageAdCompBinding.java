/*
 * Holds typed references to the views of the chapter-insert ad layout and provides the static ways
 * to obtain them. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * LayoutIds.reader_chapter_insert_page_ad_comp, and both bind overloads end in
 * ViewDataBinding.bind with the same id, so all entry points resolve the same layout. A caller
 * that passes no component gets DataBindingUtil.getDefaultComponent(). The object returned is a
 * concrete subclass whose constructor assigns each final field once, so the references never
 * change for the life of the binding.
 */
package com.dz.business.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzFrameLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

import app.reader.event.LayoutIds;

/**
 * Abstract: the subclass that knows where each view sits in the inflated tree supplies the
 * references through the constructor.
 */
public abstract class ReaderChapterInsertPageAdCompBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final DzFrameLayout flAdContainer;

  @NonNull
  public final DzImageView ivBottomTipsEnd;

  @NonNull
  public final DzImageView ivBottomTipsStart;

  @NonNull
  public final LinearLayout llBottomTips;

  @NonNull
  public final LinearLayout llTopButtons;

  @NonNull
  public final DzTextView tvBottomTips;

  @NonNull
  public final TextView tvScrollGuide;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the Impl in this package passes 0 because
   * nothing is observed.
   */
  public ReaderChapterInsertPageAdCompBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, DzFrameLayout flAdContainer,
      DzImageView ivBottomTipsEnd, DzImageView ivBottomTipsStart, LinearLayout llBottomTips,
      LinearLayout llTopButtons, DzTextView tvBottomTips, TextView tvScrollGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.flAdContainer = flAdContainer;
    this.ivBottomTipsEnd = ivBottomTipsEnd;
    this.ivBottomTipsStart = ivBottomTipsStart;
    this.llBottomTips = llBottomTips;
    this.llTopButtons = llTopButtons;
    this.tvBottomTips = tvBottomTips;
    this.tvScrollGuide = tvScrollGuide;
  }

  @NonNull
  public static ReaderChapterInsertPageAdCompBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, so the view is inflated with no parent and is not
    // attached; the caller adds binding.getRoot() to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReaderChapterInsertPageAdCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout params; with true the inflated view is also
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReaderChapterInsertPageAdCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReaderChapterInsertPageAdCompBinding>inflateInternal(inflater, LayoutIds.reader_chapter_insert_page_ad_comp, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ReaderChapterInsertPageAdCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReaderChapterInsertPageAdCompBinding>inflateInternal(inflater, LayoutIds.reader_chapter_insert_page_ad_comp, null, false, component);
  }

  public static ReaderChapterInsertPageAdCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderChapterInsertPageAdCompBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ReaderChapterInsertPageAdCompBinding)bind(component, view, LayoutIds.reader_chapter_insert_page_ad_comp);
  }
}
