/*
 * Declares the typed view references for the activity-center list item layout and the static entry
 * points that create a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with LayoutIds.personal_activity_center_item_comp. Every bind
 * overload ends in the library's bind with the same layout id, so a caller never picks the
 * concrete subclass itself. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.dz.business.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.personal.ui.widget.DzRoundImageView;
import com.dz.foundation.ui.widget.DzTextView;

import app.res2.LayoutIds;

public abstract class PersonalActivityCenterItemCompBinding extends ViewDataBinding {
  @NonNull
  public final DzRoundImageView ivHead;

  @NonNull
  public final DzTextView tvActivityTime;

  @NonNull
  public final DzTextView tvActivityTitle;

  @NonNull
  public final DzTextView tvExpired;

  @NonNull
  public final DzTextView tvHaveInHand;

  /**
   * The fields are final and set only here, so a subclass must hand in every view at construction;
   * the subclass takes them from its mapped bindings array.
   */
  public PersonalActivityCenterItemCompBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzRoundImageView ivHead, DzTextView tvActivityTime,
      DzTextView tvActivityTitle, DzTextView tvExpired, DzTextView tvHaveInHand) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.tvActivityTime = tvActivityTime;
    this.tvActivityTitle = tvActivityTitle;
    this.tvExpired = tvExpired;
    this.tvHaveInHand = tvHaveInHand;
  }

  @NonNull
  public static PersonalActivityCenterItemCompBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component, which reaches the null-parent, non-attaching overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalActivityCenterItemCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree; the caller adds getRoot() to
    // a container itself.
    return ViewDataBinding.<PersonalActivityCenterItemCompBinding>inflateInternal(inflater, LayoutIds.personal_activity_center_item_comp, null, false, component);
  }

  @NonNull
  public static PersonalActivityCenterItemCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalActivityCenterItemCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<PersonalActivityCenterItemCompBinding>inflateInternal(inflater, LayoutIds.personal_activity_center_item_comp, root, attachToRoot, component);
  }

  public static PersonalActivityCenterItemCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalActivityCenterItemCompBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that was already inflated from this layout; the cast narrows the library's
    // general ViewDataBinding result to this class.
    return (PersonalActivityCenterItemCompBinding)bind(component, view, LayoutIds.personal_activity_center_item_comp);
  }
}
