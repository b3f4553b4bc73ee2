/*
 * Declares typed view handles for the intro book layout: a cover, a book-name text view and a
 * label component. Static entry points create a binding either by inflating that layout or by
 * wrapping a view already inflated from it. Every inflate and bind overload ends in a library call
 * keyed by the same layout id. Overloads without a component argument pass the library's default
 * component, and the concrete subclass fills the three final fields through the constructor.
 */
package com.dz.business.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.view.CoverComp;
import com.dz.business.base.view.DzSingleTextView;
import com.dz.business.detail.ui.component.DetailHintOrTagComp;

import app.res5.DetailLayoutIds;

public abstract class DetailCompVideoDetailIntroBookBinding extends ViewDataBinding {
  @NonNull
  public final CoverComp compCover;

  @NonNull
  public final DzSingleTextView tvBookName;

  @NonNull
  public final DetailHintOrTagComp tvLabel;

  /**
   * Subclasses call this with the views already located; _localFieldCount is the number of
   * observed fields, which the subclass passes as 0.
   */
  public DetailCompVideoDetailIntroBookBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoverComp compCover, DzSingleTextView tvBookName,
      DetailHintOrTagComp tvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.compCover = compCover;
    this.tvBookName = tvBookName;
    this.tvLabel = tvLabel;
  }

  @NonNull
  public static DetailCompVideoDetailIntroBookBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true the inflated view is added to root, and
    // with false root still supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static DetailCompVideoDetailIntroBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DetailCompVideoDetailIntroBookBinding>inflateInternal(inflater, DetailLayoutIds.detail_comp_video_detail_intro_book, root, attachToRoot, component);
  }

  @NonNull
  public static DetailCompVideoDetailIntroBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static DetailCompVideoDetailIntroBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view is not attached and gets no layout params from a
    // container.
    return ViewDataBinding.<DetailCompVideoDetailIntroBookBinding>inflateInternal(inflater, DetailLayoutIds.detail_comp_video_detail_intro_book, null, false, component);
  }

  public static DetailCompVideoDetailIntroBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailCompVideoDetailIntroBookBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating; the cast relies on the
    // library returning this layout's binding class.
    return (DetailCompVideoDetailIntroBookBinding)bind(component, view, DetailLayoutIds.detail_comp_video_detail_intro_book);
  }
}
