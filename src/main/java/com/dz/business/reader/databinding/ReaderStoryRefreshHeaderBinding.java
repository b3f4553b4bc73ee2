/*
 * Declares the typed holder for the story refresh header layout, with three view fields set once
 * by the constructor. The static bind and inflate methods route through the deprecated overloads,
 * which pass this layout's id to the data binding library and cast the binding it creates back to
 * this type. The overloads without a component argument use the library's default component.
 */
package com.dz.business.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzLinearLayout;

import app.reader.event.LayoutIds;

public abstract class ReaderStoryRefreshHeaderBinding extends ViewDataBinding {
  /**
   * Root container of the layout, filled from binding slot 0 rather than by view id.
   */
  @NonNull
  public final DzConstraintLayout clRoot;

  @NonNull
  public final DzLinearLayout llTopBg;

  @NonNull
  public final TextView tvMsg;

  /**
   * Stores views the subclass has already found; the local field count goes to the base class for
   * change tracking.
   */
  public ReaderStoryRefreshHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzConstraintLayout clRoot, DzLinearLayout llTopBg, TextView tvMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.llTopBg = llTopBg;
    this.tvMsg = tvMsg;
  }

  @NonNull
  public static ReaderStoryRefreshHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReaderStoryRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReaderStoryRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast is valid only while the header layout id maps to a subclass of this type.
   */
  @Deprecated
  @NonNull
  public static ReaderStoryRefreshHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ReaderStoryRefreshHeaderBinding)bind(component, view, LayoutIds.reader_story_refresh_header);
  }

  @Deprecated
  @NonNull
  public static ReaderStoryRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ReaderStoryRefreshHeaderBinding)inflateInternal(inflater, LayoutIds.reader_story_refresh_header, root, attachToRoot, component);
  }

  /**
   * A null parent with attachToRoot false leaves the header detached and without parent-derived
   * layout params.
   */
  @Deprecated
  @NonNull
  public static ReaderStoryRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ReaderStoryRefreshHeaderBinding)inflateInternal(inflater, LayoutIds.reader_story_refresh_header, null, false, component);
  }
}
