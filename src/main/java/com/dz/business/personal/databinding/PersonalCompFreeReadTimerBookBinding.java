/*
 * Gives typed access to the views of the free read timer book item: a tag flow, a cover image and
 * text views for the rank, the name and the description. Instances are produced by inflating the
 * matching layout or by binding an existing root. The helpers in ViewDataBinding resolve the
 * layout id to the concrete subclass, which supplies the five views through the constructor.
 */
package com.dz.business.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.ui.component.TagFlowLayoutComp;
import com.dz.foundation.ui.widget.DzTextView;

import app.res2.LayoutIds;

public abstract class PersonalCompFreeReadTimerBookBinding extends ViewDataBinding {
  /**
   * Custom tag flow component; unlike the other fields, it is not a plain text or image view.
   */
  @NonNull
  public final TagFlowLayoutComp flTag;

  @NonNull
  public final ImageView ivBookCover;

  @NonNull
  public final DzTextView tvBookDesc;

  @NonNull
  public final DzTextView tvBookName;

  @NonNull
  public final DzTextView tvRank;

  /**
   * Called by the subclass with views it has already cast; local field count states how many
   * observable fields are tracked.
   */
  public PersonalCompFreeReadTimerBookBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TagFlowLayoutComp flTag, ImageView ivBookCover, DzTextView tvBookDesc,
      DzTextView tvBookName, DzTextView tvRank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTag = flTag;
    this.ivBookCover = ivBookCover;
    this.tvBookDesc = tvBookDesc;
    this.tvBookName = tvBookName;
    this.tvRank = tvRank;
  }

  /**
   * Forwards with the default component; root provides layout parameters and, when attachToRoot is
   * true, receives the view as a child.
   */
  public static PersonalCompFreeReadTimerBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalCompFreeReadTimerBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PersonalCompFreeReadTimerBookBinding>inflateInternal(inflater, LayoutIds.personal_comp_free_read_timer_book, root, attachToRoot, component);
  }

  public static PersonalCompFreeReadTimerBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and false, so the returned view is unattached and lacks parent
   * layout parameters.
   */
  @Deprecated
  public static PersonalCompFreeReadTimerBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PersonalCompFreeReadTimerBookBinding>inflateInternal(inflater, LayoutIds.personal_comp_free_read_timer_book, null, false, component);
  }

  /**
   * Intended for a root view inflated from this layout; the return value is cast to this type.
   */
  public static PersonalCompFreeReadTimerBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalCompFreeReadTimerBookBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PersonalCompFreeReadTimerBookBinding)bind(component, view, LayoutIds.personal_comp_free_read_timer_book);
  }
}
