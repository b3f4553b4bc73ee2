/*
 * Wraps the chapter-content layout in a typed binding with four public fields: one image view and
 * three text views. A subclass passes the located views to the protected constructor. Callers
 * obtain an instance through inflate for a new tree, or through bind for a tree inflated already.
 * Overloads without a component fetch DataBindingUtil's default component and then call the
 * deprecated overloads.
 */
package com.dz.business.bookdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.marker.BookdetailLayoutIds;

/**
 * Typed holder for the bookdetail_chapter_content layout: one field per view that the code uses.
 */
public abstract class BookdetailChapterContentBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView ivBottomShade;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvContent;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvReadNextChapter;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvTitle;

  /**
   * This parameter order sets the order in which a subclass must pass its views; swapping two of
   * the text views would still compile but fill the wrong fields.
   */
  protected BookdetailChapterContentBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzImageView ivBottomShade, com.dz.foundation.ui.widget.DzTextView tvContent, com.dz.foundation.ui.widget.DzTextView tvReadNextChapter, com.dz.foundation.ui.widget.DzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBottomShade = ivBottomShade;
    this.tvContent = tvContent;
    this.tvReadNextChapter = tvReadNextChapter;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static BookdetailChapterContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookdetailChapterContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is handed on to inflateInternal unchanged and may be null.
    return ViewDataBinding.<BookdetailChapterContentBinding>inflateInternal(inflater, BookdetailLayoutIds.bookdetail_chapter_content, root, attachToRoot, component);
  }

  @NonNull
  public static BookdetailChapterContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookdetailChapterContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and no attach: the caller receives a detached root view without a parent's
    // layout params.
    return ViewDataBinding.<BookdetailChapterContentBinding>inflateInternal(inflater, BookdetailLayoutIds.bookdetail_chapter_content, null, false, component);
  }

  public static BookdetailChapterContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Serves callers that supply their own component; the cast expects the base to return this
   * layout's binding.
   */
  @Deprecated
  public static BookdetailChapterContentBinding bind(@NonNull View view, @Nullable Object component) {
    return (BookdetailChapterContentBinding)bind(component, view, BookdetailLayoutIds.bookdetail_chapter_content);
  }
}
