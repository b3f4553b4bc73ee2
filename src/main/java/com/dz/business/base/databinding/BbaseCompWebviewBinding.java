/*
 * Gives typed access to the bbase_comp_webview layout's content frame, progress bar and status
 * component, all final and set by the constructor. The static bind and inflate overloads work in
 * two tiers. Those without a component call DataBindingUtil.getDefaultComponent and hand off to
 * those with one. Those call ViewDataBinding with this layout's id and cast back to this class.
 * Beyond the three views, this class holds no state apart from what ViewDataBinding keeps.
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

import android.widget.ProgressBar;
import com.dz.business.base.ui.component.status.StatusComponent;
import com.dz.foundation.ui.widget.DzFrameLayout;

/**
 * Views of bbase_comp_webview.
 */
public abstract class BbaseCompWebviewBinding extends ViewDataBinding {
  /**
   * A frame inside the layout; the implementation in this document keeps the root as a separate
   * view.
   */
  @NonNull
  public final DzFrameLayout flContent;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final StatusComponent statusCom;

  /**
   * The constructor takes flContent, loadingBar and statusCom in that order, and a subclass must
   * pass its views in the same order.
   */
  public BbaseCompWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzFrameLayout flContent,
      ProgressBar loadingBar,
      StatusComponent statusCom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.loadingBar = loadingBar;
    this.statusCom = statusCom;
  }

  /**
   * Binds to an existing view of this layout using the default component.
   */
  @NonNull
  public static BbaseCompWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BbaseCompWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BbaseCompWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    return ((BbaseCompWebviewBinding)bind(component, view, LayoutIds.bbase_comp_webview));
  }

  @Deprecated
  @NonNull
  public static BbaseCompWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((BbaseCompWebviewBinding)inflateInternal(inflater, LayoutIds.bbase_comp_webview, root, attachToRoot, component));
  }

  /**
   * Inflates detached, with no parent and nothing attached, so the caller adds the returned root.
   */
  @NonNull
  public static BbaseCompWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BbaseCompWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ((BbaseCompWebviewBinding)inflateInternal(inflater, LayoutIds.bbase_comp_webview, null, false, component));
  }
}
