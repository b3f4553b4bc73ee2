/*
 * Gives typed access to the two views of the reader's audio guide layout, an image and a text
 * view, and the static inflate and bind methods that produce it. Inflation goes through
 * ViewDataBinding.inflateInternal and binding through ViewDataBinding.bind, both with
 * LayoutIds.reader_comp_audio_guide and, unless one is passed,
 * DataBindingUtil.getDefaultComponent().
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
import com.dz.foundation.ui.widget.DzTextView;

import app.reader.event.LayoutIds;

public abstract class ReaderCompAudioGuideBinding extends ViewDataBinding {
  @NonNull
  public final DzImageView ivGuide;

  @NonNull
  public final DzTextView tvGuide;

  /**
   * ivGuide and tvGuide are assigned once here; the Impl passes tvGuide as the layout root.
   */
  public ReaderCompAudioGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzImageView ivGuide, DzTextView tvGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGuide = ivGuide;
    this.tvGuide = tvGuide;
  }

  @NonNull
  public static ReaderCompAudioGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller places the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReaderCompAudioGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReaderCompAudioGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReaderCompAudioGuideBinding>inflateInternal(inflater, LayoutIds.reader_comp_audio_guide, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ReaderCompAudioGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReaderCompAudioGuideBinding>inflateInternal(inflater, LayoutIds.reader_comp_audio_guide, null, false, component);
  }

  public static ReaderCompAudioGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderCompAudioGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts to this type the binding found for LayoutIds.reader_comp_audio_guide.
    return (ReaderCompAudioGuideBinding)bind(component, view, LayoutIds.reader_comp_audio_guide);
  }
}
