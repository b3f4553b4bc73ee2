/*
 * Exposes typed references to the seek bar and two text views of the chapter-switching menu
 * layout, and provides static bind and inflate entry points for it. Each short overload fills in
 * DataBindingUtil's default binding component and forwards to a deprecated overload that takes the
 * component explicitly. Those overloads pass LayoutIds.reader_menu_switch_chapter_comp to
 * ViewDataBinding and narrow the returned binding to this type.
 */
package com.dz.business.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.reader.event.LayoutIds;

public abstract class ReaderMenuSwitchChapterCompBinding extends ViewDataBinding {
  @NonNull
  public final SeekBar sbSwitchChapter;

  @NonNull
  public final TextView tvNextChapter;

  @NonNull
  public final TextView tvPreChapter;

  /**
   * Receives views that have already been located; the subclass in this package passes
   * _localFieldCount as 0, so no observable fields are tracked.
   */
  public ReaderMenuSwitchChapterCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SeekBar sbSwitchChapter, TextView tvNextChapter, TextView tvPreChapter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sbSwitchChapter = sbSwitchChapter;
    this.tvNextChapter = tvNextChapter;
    this.tvPreChapter = tvPreChapter;
  }

  @NonNull
  public static ReaderMenuSwitchChapterCompBinding bind(@NonNull View view) {
    // Attaches to a view tree that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReaderMenuSwitchChapterCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReaderMenuSwitchChapterCompBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for the view with this layout's id, then casts it to this
    // type.
    return (ReaderMenuSwitchChapterCompBinding)bind(component, view, LayoutIds.reader_menu_switch_chapter_comp);
  }

  @Deprecated
  @NonNull
  public static ReaderMenuSwitchChapterCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, as with LayoutInflater.
    return (ReaderMenuSwitchChapterCompBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.reader_menu_switch_chapter_comp, root, attachToRoot, component);
  }

  @NonNull
  public static ReaderMenuSwitchChapterCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReaderMenuSwitchChapterCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return (ReaderMenuSwitchChapterCompBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.reader_menu_switch_chapter_comp, null, false, component);
  }
}
