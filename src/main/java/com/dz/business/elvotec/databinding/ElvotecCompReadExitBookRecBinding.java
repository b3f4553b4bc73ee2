/*
 * Gives typed access to the eight views of the elvotec_comp_read_exit_book_rec layout, plus static
 * factories that inflate it or bind an existing tree to it. The factories without a component
 * fetch DataBindingUtil's default one and delegate to the deprecated overloads. Those overloads
 * call ViewDataBinding with this layout's id and cast the result to this type. The subclass maps
 * the views and passes them to the constructor, so the fields are usable as soon as a factory
 * returns.
 */
package com.dz.business.elvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.ui.component.TagFlowLayoutComp;
import com.dz.business.base.view.DzSingleTextView;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

import app.res6.LayoutIds;

/**
 * Holds the views of the elvotec_comp_read_exit_book_rec layout. Each field is assigned once in
 * the constructor and stays non-null. The layout has no variables.
 */
public abstract class ElvotecCompReadExitBookRecBinding extends ViewDataBinding {
  @NonNull
  public final TagFlowLayoutComp flTag;

  @NonNull
  public final DzImageView ivBookCover;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final DzTextView tvBookDesc;

  @NonNull
  public final DzSingleTextView tvBookName;

  @NonNull
  public final DzSingleTextView tvScore;

  @NonNull
  public final DzSingleTextView tvStatus;

  @NonNull
  public final DzSingleTextView tvStatusDesc;

  /**
   * The subclass must supply the views in this order; the only type check is the parameter
   * declarations, and localFieldCount passes through to ViewDataBinding unchanged.
   */
  public ElvotecCompReadExitBookRecBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TagFlowLayoutComp flTag, DzImageView ivBookCover, LinearLayout llStatus,
      DzTextView tvBookDesc, DzSingleTextView tvBookName, DzSingleTextView tvScore,
      DzSingleTextView tvStatus, DzSingleTextView tvStatusDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTag = flTag;
    this.ivBookCover = ivBookCover;
    this.llStatus = llStatus;
    this.tvBookDesc = tvBookDesc;
    this.tvBookName = tvBookName;
    this.tvScore = tvScore;
    this.tvStatus = tvStatus;
    this.tvStatusDesc = tvStatusDesc;
  }

  /**
   * Uses whatever component DataBindingUtil holds as its default, which is null unless one was
   * set.
   */
  @NonNull
  public static ElvotecCompReadExitBookRecBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated views become children of root; with false, a non-null root
   * only shapes their layout params.
   */
  @NonNull
  public static ElvotecCompReadExitBookRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ElvotecCompReadExitBookRecBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ElvotecCompReadExitBookRecBinding)bind(component, view, LayoutIds.elvotec_comp_read_exit_book_rec);
  }

  @Deprecated
  @NonNull
  public static ElvotecCompReadExitBookRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ElvotecCompReadExitBookRecBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.elvotec_comp_read_exit_book_rec, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must place getRoot() in a hierarchy
   * later.
   */
  @NonNull
  public static ElvotecCompReadExitBookRecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ElvotecCompReadExitBookRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ElvotecCompReadExitBookRecBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.elvotec_comp_read_exit_book_rec
        , null, false, component);
  }
}
