/*
 * Holds typed references to the four views of the personal_fragment_vip_expired layout and gives
 * static entry points: inflate builds the tree from the layout and binds it, and bind wraps a tree
 * inflated elsewhere. Each short overload fills in DataBindingUtil's default component and
 * delegates to its deprecated twin, which does the work.
 */
package com.dz.business.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class PersonalFragmentVipExpiredBinding extends ViewDataBinding {

  // fields
  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView btnVipRenew;
  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView ivVipFlag;
  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvDesc;
  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvExpired;

  /**
   * Views arrive already located by the subclass; the fields are final, so they cannot be swapped
   * after construction.
   */
  public PersonalFragmentVipExpiredBinding(@Nullable java.lang.Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull com.dz.foundation.ui.widget.DzTextView btnVipRenew,
      @NonNull com.dz.foundation.ui.widget.DzImageView ivVipFlag,
      @NonNull com.dz.foundation.ui.widget.DzTextView tvDesc,
      @NonNull com.dz.foundation.ui.widget.DzTextView tvExpired) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnVipRenew = btnVipRenew;
    this.ivVipFlag = ivVipFlag;
    this.tvDesc = tvDesc;
    this.tvExpired = tvExpired;
  }

  @NonNull
  public static PersonalFragmentVipExpiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonalFragmentVipExpiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller adds the returned
    // root view itself.
    return ViewDataBinding.<PersonalFragmentVipExpiredBinding>inflateInternal(inflater, app.res2.LayoutIds.personal_fragment_vip_expired, root, attachToRoot, component);
  }
  @NonNull
  public static PersonalFragmentVipExpiredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonalFragmentVipExpiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout attributes that need one are not applied to the root view.
    return ViewDataBinding.<PersonalFragmentVipExpiredBinding>inflateInternal(inflater, app.res2.LayoutIds.personal_fragment_vip_expired, null, false, component);
  }

  public static PersonalFragmentVipExpiredBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalFragmentVipExpiredBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the library choose the binding class for view; the cast holds only if
    // view was inflated from this layout.
    return (PersonalFragmentVipExpiredBinding)bind(component, view, app.res2.LayoutIds.personal_fragment_vip_expired);
  }
}
