/*
 * Holds typed references to the views of the bbase_status_comp layout, including a nested
 * LoadingComponent, and offers static entry points that inflate the layout or bind an existing
 * view. The short overloads add DataBindingUtil's default component and pass to the longer ones.
 * Those give the layout id to ViewDataBinding's bind or inflateInternal and cast the result. Every
 * field is final and filled once by the constructor.
 */
package com.dz.business.base.databinding;

import app.resources.LayoutIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.ui.component.status.LoadingComponent;
import com.dz.foundation.ui.widget.DzButton;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

/**
 * Exposes a large and a small action button, two description texts, an icon and a top spacer view.
 * Nothing here sets their state.
 */
public abstract class BbaseStatusCompBinding extends ViewDataBinding {
  @NonNull
  public final DzButton btnAction;

  @NonNull
  public final DzButton btnActionSmall;

  @NonNull
  public final DzConstraintLayout clContent;

  @NonNull
  public final LoadingComponent compLoading;

  @NonNull
  public final DzImageView ivStatusIcon;

  @NonNull
  public final DzTextView tvDes;

  @NonNull
  public final DzTextView tvDes1;

  @NonNull
  public final DzView viewTop;

  /**
   * The subclass passes 0 as the local field count because it watches no observable fields.
   */
  public BbaseStatusCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzButton btnAction, DzButton btnActionSmall, DzConstraintLayout clContent,
      LoadingComponent compLoading, DzImageView ivStatusIcon, DzTextView tvDes, DzTextView tvDes1,
      DzView viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.btnActionSmall = btnActionSmall;
    this.clContent = clContent;
    this.compLoading = compLoading;
    this.ivStatusIcon = ivStatusIcon;
    this.tvDes = tvDes;
    this.tvDes1 = tvDes1;
    this.viewTop = viewTop;
  }

  @NonNull
  public static BbaseStatusCompBinding bind(@NonNull View view) {
    // Calls the two-argument overload, so the view must be the root of bbase_status_comp.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BbaseStatusCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This方法已弃用
   */
  @Deprecated
  @NonNull
  public static BbaseStatusCompBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks up or creates the binding for this root view. The cast relies on the
    // layout id matching this class.
    return ((BbaseStatusCompBinding)bind(component, view, LayoutIds.bbase_status_comp));
  }

  /**
   * This方法已弃用
   */
  @Deprecated
  @NonNull
  public static BbaseStatusCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is not null, the inflated view is added to root.
    return ((BbaseStatusCompBinding)inflateInternal(inflater, LayoutIds.bbase_status_comp, root, attachToRoot, component));
  }

  @NonNull
  public static BbaseStatusCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This方法已弃用
   */
  @Deprecated
  @NonNull
  public static BbaseStatusCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root has no container layout params and is not attached.
    return ((BbaseStatusCompBinding)inflateInternal(inflater, LayoutIds.bbase_status_comp, null, false, component));
  }
}
