/*
 * Static factories inflate the elvotec_goto_login_dialog_comp layout or bind an existing view tree
 * to it. Those without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads, which call ViewDataBinding with the layout id and cast the result.
 */
package com.dz.business.elvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzTextView;

import app.res6.LayoutIds;

/**
 * Holds the four text views of the elvotec_goto_login_dialog_comp layout. Each is assigned once in
 * the constructor and stays non-null. The layout declares no variables.
 */
public abstract class ElvotecGotoLoginDialogCompBinding extends ViewDataBinding {
  @NonNull
  public final DzTextView btnCancel;

  @NonNull
  public final DzTextView btnOk;

  @NonNull
  public final DzTextView tvContent;

  @NonNull
  public final DzTextView tvTitle;

  /**
   * All four parameters share one type, so passing them in another order still compiles and would
   * put, for example, btnCancel's view into btnOk. Subclasses must follow this order exactly.
   */
  public ElvotecGotoLoginDialogCompBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzTextView btnCancel, DzTextView btnOk, DzTextView tvContent,
      DzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ElvotecGotoLoginDialogCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated views are added to root; with false, a given root is used
   * only for layout params.
   */
  @NonNull
  public static ElvotecGotoLoginDialogCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ElvotecGotoLoginDialogCompBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ElvotecGotoLoginDialogCompBinding)bind(component, view, LayoutIds.elvotec_goto_login_dialog_comp);
  }

  @Deprecated
  @NonNull
  public static ElvotecGotoLoginDialogCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ElvotecGotoLoginDialogCompBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.elvotec_goto_login_dialog_comp, root, attachToRoot, component);
  }

  /**
   * Same as passing a null root and attachToRoot false, so the caller adds getRoot() to a parent
   * itself.
   */
  @NonNull
  public static ElvotecGotoLoginDialogCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ElvotecGotoLoginDialogCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ElvotecGotoLoginDialogCompBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.elvotec_goto_login_dialog_comp
        , null, false, component);
  }
}
