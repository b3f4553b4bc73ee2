/*
 * Holds a title bar and a content DzLinearLayout for the message-notification screen. It offers
 * static factories that inflate or bind layout personal_activity_message_notification. The inflate
 * overloads funnel into ViewDataBinding.inflateInternal, and the bind overloads funnel into the
 * library's bind with the same layout id. Overloads without a component use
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

import com.dz.business.base.view.DzTitleBar;
import com.dz.foundation.ui.widget.DzLinearLayout;

import app.res2.LayoutIds;

public abstract class PersonalActivityMessageNotificationBinding extends ViewDataBinding {
  @NonNull
  public final DzLinearLayout llContent;

  @NonNull
  public final DzTitleBar tvTitle;

  /**
   * Both view fields are final and assigned only here, from slots the concrete subclass maps.
   */
  public PersonalActivityMessageNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzLinearLayout llContent, DzTitleBar tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContent = llContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PersonalActivityMessageNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalActivityMessageNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree for the caller to place.
    return ViewDataBinding.<PersonalActivityMessageNotificationBinding>inflateInternal(inflater, LayoutIds.personal_activity_message_notification, null, false, component);
  }

  @NonNull
  public static PersonalActivityMessageNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalActivityMessageNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; otherwise root only provides layout
    // parameters.
    return ViewDataBinding.<PersonalActivityMessageNotificationBinding>inflateInternal(inflater, LayoutIds.personal_activity_message_notification, root, attachToRoot, component);
  }

  public static PersonalActivityMessageNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalActivityMessageNotificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated view of this layout and narrows the result by cast.
    return (PersonalActivityMessageNotificationBinding)bind(component, view, LayoutIds.personal_activity_message_notification);
  }
}
