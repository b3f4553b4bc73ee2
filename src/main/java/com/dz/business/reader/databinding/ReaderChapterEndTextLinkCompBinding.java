/*
 * Gives typed access to the views of the chapter-end text-link row: a root linear layout, a text
 * view and an image view. Static helpers inflate LayoutIds.reader_chapter_end_text_link_comp or
 * bind an existing view of it, using the default component when none is supplied. The fields are
 * set once by the constructor and never change.
 */
package com.dz.business.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzLinearLayout;
import com.dz.foundation.ui.widget.DzTextView;

import app.reader.event.LayoutIds;

public abstract class ReaderChapterEndTextLinkCompBinding extends ViewDataBinding {
  /**
   * Typed as DzLinearLayout, so callers can use it as a linear layout directly.
   */
  @NonNull
  public final DzLinearLayout clRoot;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final DzTextView tvContent;

  /**
   * Parameter order matches field order; the subclass maps layout slots onto it.
   */
  public ReaderChapterEndTextLinkCompBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzLinearLayout clRoot, ImageView ivNext, DzTextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivNext = ivNext;
    this.tvContent = tvContent;
  }

  @NonNull
  public static ReaderChapterEndTextLinkCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters; with true and a non-null root,
    // the view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReaderChapterEndTextLinkCompBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result has no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ReaderChapterEndTextLinkCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path reaches this call or the one below, both fixed to the text-link layout.
    return ViewDataBinding.<ReaderChapterEndTextLinkCompBinding>inflateInternal(inflater, LayoutIds.reader_chapter_end_text_link_comp, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ReaderChapterEndTextLinkCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReaderChapterEndTextLinkCompBinding>inflateInternal(inflater, LayoutIds.reader_chapter_end_text_link_comp, null, false, component);
  }

  public static ReaderChapterEndTextLinkCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderChapterEndTextLinkCompBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of the text-link layout for the cast to succeed.
    return (ReaderChapterEndTextLinkCompBinding)bind(component, view, LayoutIds.reader_chapter_end_text_link_comp);
  }
}
