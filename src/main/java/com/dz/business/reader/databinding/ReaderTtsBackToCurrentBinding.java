/*
 * Declares the typed holder for the text-to-speech "back to current" layout: an arrow image, its
 * containing linear layout and a text view, each assigned once in the constructor. The
 * non-deprecated static methods use the library's default component and forward to the deprecated
 * overloads. Those overloads pass this layout's id to the data binding library and cast the
 * binding it creates to this type.
 */
package com.dz.business.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzLinearLayout;
import com.dz.foundation.ui.widget.DzTextView;

import app.reader.event.LayoutIds;

public abstract class ReaderTtsBackToCurrentBinding extends ViewDataBinding {
  /**
   * Arrow image view; the Impl fills it from binding slot 2 by id.
   */
  @NonNull
  public final DzImageView ivArrow;

  /**
   * Container view that the Impl takes from slot 0 by its binding tag rather than by id.
   */
  @NonNull
  public final DzLinearLayout layoutBackToCurrent;

  @NonNull
  public final DzTextView tvContent;

  /**
   * Takes views already resolved by the subclass; the local field count goes to the base class.
   */
  public ReaderTtsBackToCurrentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzImageView ivArrow, DzLinearLayout layoutBackToCurrent,
      DzTextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.layoutBackToCurrent = layoutBackToCurrent;
    this.tvContent = tvContent;
  }

  @NonNull
  public static ReaderTtsBackToCurrentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReaderTtsBackToCurrentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReaderTtsBackToCurrentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast is valid only while this layout id maps to a subclass of this type.
   */
  @Deprecated
  @NonNull
  public static ReaderTtsBackToCurrentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ReaderTtsBackToCurrentBinding)bind(component, view, LayoutIds.reader_tts_back_to_current);
  }

  @Deprecated
  @NonNull
  public static ReaderTtsBackToCurrentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ReaderTtsBackToCurrentBinding)inflateInternal(inflater, LayoutIds.reader_tts_back_to_current, root, attachToRoot, component);
  }

  /**
   * A null parent with attachToRoot false yields a detached tree without parent-derived layout
   * params.
   */
  @Deprecated
  @NonNull
  public static ReaderTtsBackToCurrentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ReaderTtsBackToCurrentBinding)inflateInternal(inflater, LayoutIds.reader_tts_back_to_current, null, false, component);
  }
}
