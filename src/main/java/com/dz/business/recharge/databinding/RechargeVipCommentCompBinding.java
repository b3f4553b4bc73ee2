/*
 * Typed access to the two id-bearing views of the recharge_vip_comment_comp layout: a recycler
 * view and a title text. All factories pass that layout id to the data binding library, which
 * returns the concrete subclass holding these views.
 */
package com.dz.business.recharge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.view.recycler.DzRecyclerView;
import com.dz.foundation.ui.widget.DzTextView;

import app.recharge.LayoutIds;

public abstract class RechargeVipCommentCompBinding extends ViewDataBinding {
  @NonNull
  public final DzRecyclerView rvComment;

  @NonNull
  public final DzTextView tvTitle;

  /**
   * rvComment comes before tvTitle in alphabetical field order. A subclass must pass them in that
   * order.
   */
  public RechargeVipCommentCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzRecyclerView rvComment, DzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvComment = rvComment;
    this.tvTitle = tvTitle;
  }

  /**
   * Relies on the default DataBindingComponent, which is null unless one was registered.
   */
  public static RechargeVipCommentCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RechargeVipCommentCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates under root; root only supplies layout params unless attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RechargeVipCommentCompBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library maps this layout id to this binding type.
    return (RechargeVipCommentCompBinding)bind(component, view, LayoutIds.recharge_vip_comment_comp);
  }

  @Deprecated
  public static RechargeVipCommentCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (RechargeVipCommentCompBinding)inflateInternal(inflater, LayoutIds.recharge_vip_comment_comp, root, attachToRoot, component);
  }

  public static RechargeVipCommentCompBinding inflate(@NonNull LayoutInflater inflater) {
    // The inflated root has no parent, so the caller must add it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RechargeVipCommentCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attachToRoot match the single-argument overload above.
    return (RechargeVipCommentCompBinding)inflateInternal(inflater, LayoutIds.recharge_vip_comment_comp, null, false, component);
  }
}
