/*
 * Declares the typed holder for the story refresh footer layout. Each public field is a view or a
 * nested binding from that layout, and all of them are set once in the constructor. The static
 * bind and inflate entry points pass this layout's id to the data binding library, which builds
 * the concrete subclass and returns it cast to this type. The shorter overloads fill in the
 * library's default binding component and delegate to the deprecated overloads that take the
 * component explicitly.
 */
package com.dz.business.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import reader.xo.widgets.ReaderTextView;

import app.reader.event.LayoutIds;

public abstract class ReaderStoryRefreshFooterBinding extends ViewDataBinding {
  @NonNull
  public final Group groupHaveBook;

  /**
   * Holds the binding of an included layout rather than a plain view, so that block's own views
   * are reached through this object's fields.
   */
  @NonNull
  public final ReaderBlockviewStoryIntroduceBinding includeIntroduce;

  @NonNull
  public final ImageView ivFooterState;

  @NonNull
  public final TextView tvDocEndLabel;

  @NonNull
  public final TextView tvFooterState;

  @NonNull
  public final ReaderTextView tvTextPreview;

  @NonNull
  public final View viewRefreshState;

  /**
   * Receives views the subclass has already located and cast; _localFieldCount tells the base
   * class how many observable sources the subclass tracks.
   */
  public ReaderStoryRefreshFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupHaveBook, ReaderBlockviewStoryIntroduceBinding includeIntroduce,
      ImageView ivFooterState, TextView tvDocEndLabel, TextView tvFooterState,
      ReaderTextView tvTextPreview, View viewRefreshState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupHaveBook = groupHaveBook;
    this.includeIntroduce = includeIntroduce;
    this.ivFooterState = ivFooterState;
    this.tvDocEndLabel = tvDocEndLabel;
    this.tvFooterState = tvFooterState;
    this.tvTextPreview = tvTextPreview;
    this.viewRefreshState = viewRefreshState;
  }

  @NonNull
  public static ReaderStoryRefreshFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReaderStoryRefreshFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReaderStoryRefreshFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id decides which binding class the library creates, and the cast holds only while
   * that id maps to a subclass of this type.
   */
  @Deprecated
  @NonNull
  public static ReaderStoryRefreshFooterBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ReaderStoryRefreshFooterBinding)bind(component, view, LayoutIds.reader_story_refresh_footer);
  }

  @Deprecated
  @NonNull
  public static ReaderStoryRefreshFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ReaderStoryRefreshFooterBinding)inflateInternal(inflater, LayoutIds.reader_story_refresh_footer, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and attachToRoot false, so the footer is inflated detached and without
   * layout params from a parent.
   */
  @Deprecated
  @NonNull
  public static ReaderStoryRefreshFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ReaderStoryRefreshFooterBinding)inflateInternal(inflater, LayoutIds.reader_story_refresh_footer, null, false, component);
  }
}
