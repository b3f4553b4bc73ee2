/*
 * Provides typed references to the seven views of the reader's audio window layout (three image
 * views, a frame, a progress bar, a plain view and their container) plus the static inflate and
 * bind methods. All inflate overloads funnel into ViewDataBinding.inflateInternal with
 * LayoutIds.reader_comp_audio_window, and both bind overloads into ViewDataBinding.bind with that
 * id, falling back to DataBindingUtil.getDefaultComponent() when no component is passed. Each
 * field is final and set only in the constructor.
 */
package com.dz.business.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzConstraintLayout;

import app.reader.event.LayoutIds;

public abstract class ReaderCompAudioWindowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnPlay;

  @NonNull
  public final FrameLayout flPlay;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final DzConstraintLayout layoutContainer;

  @NonNull
  public final ProgressBar pb;

  /**
   * Declared as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View vClose;

  /**
   * Parameter order must match the Impl's casts; btnClose, btnPlay and ivCover are all ImageView,
   * so a swap would still compile.
   */
  public ReaderCompAudioWindowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, ImageView btnPlay, FrameLayout flPlay, ImageView ivCover,
      DzConstraintLayout layoutContainer, ProgressBar pb, View vClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnPlay = btnPlay;
    this.flPlay = flPlay;
    this.ivCover = ivCover;
    this.layoutContainer = layoutContainer;
    this.pb = pb;
    this.vClose = vClose;
  }

  @NonNull
  public static ReaderCompAudioWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach; the caller places the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReaderCompAudioWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReaderCompAudioWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReaderCompAudioWindowBinding>inflateInternal(inflater, LayoutIds.reader_comp_audio_window, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ReaderCompAudioWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReaderCompAudioWindowBinding>inflateInternal(inflater, LayoutIds.reader_comp_audio_window, null, false, component);
  }

  public static ReaderCompAudioWindowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderCompAudioWindowBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for LayoutIds.reader_comp_audio_window to this type.
    return (ReaderCompAudioWindowBinding)bind(component, view, LayoutIds.reader_comp_audio_window);
  }
}
