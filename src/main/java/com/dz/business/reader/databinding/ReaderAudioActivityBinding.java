/*
 * Gives typed access to four views of reader_audio_activity: a frame named clRoot, the status
 * component, a background image and the menu component. The static inflate overloads create the
 * tree and the bind overloads wrap an existing one. The shorter overloads pass DataBindingUtil's
 * default component to the longer ones, which give LayoutIds.reader_audio_activity to
 * ViewDataBinding. The subclass fills every field once in its constructor.
 */
package com.dz.business.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.reader.ui.component.ReaderStatusComp;
import com.dz.business.reader.ui.component.menu.MenuTtsMainComp;
import com.dz.foundation.ui.widget.DzFrameLayout;
import com.dz.foundation.ui.widget.DzImageView;

import app.reader.event.LayoutIds;

public abstract class ReaderAudioActivityBinding extends ViewDataBinding {
  /**
   * Despite its name, this is not the layout root: the subclass takes it from slot 1 and keeps the
   * root separately.
   */
  @NonNull
  public final DzFrameLayout clRoot;

  @NonNull
  public final ReaderStatusComp compReaderStatus;

  /**
   * The image view comes from slot 2 of the mapped array.
   */
  @NonNull
  public final DzImageView ivBg;

  @NonNull
  public final MenuTtsMainComp menuTtsComp;

  /**
   * Views arrive in alphabetical field-name order after the three arguments forwarded to
   * ViewDataBinding.
   */
  public ReaderAudioActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzFrameLayout clRoot, ReaderStatusComp compReaderStatus, DzImageView ivBg,
      MenuTtsMainComp menuTtsComp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.compReaderStatus = compReaderStatus;
    this.ivBg = ivBg;
    this.menuTtsComp = menuTtsComp;
  }

  @NonNull
  public static ReaderAudioActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, parent only provides layout params; with true, the root is added
    // to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReaderAudioActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the root's layout params are not resolved against
    // any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReaderAudioActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ReaderAudioActivityBinding>inflateInternal(inflater, LayoutIds.reader_audio_activity, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ReaderAudioActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload is the same as the four-argument one, with a null parent and attach set to
    // false.
    return ViewDataBinding.<ReaderAudioActivityBinding>inflateInternal(inflater, LayoutIds.reader_audio_activity, null, false, component);
  }

  /**
   * The view must be the root of a reader_audio_activity tree for the cast in the next overload to
   * hold.
   */
  public static ReaderAudioActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderAudioActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ReaderAudioActivityBinding)bind(component, view, LayoutIds.reader_audio_activity);
  }
}
