/*
 * Holds typed references to the four views of the personal_fragment_vip_normal layout, among them
 * tvVipExpiresDate, and gives static entry points: inflate builds the tree from the layout and
 * binds it, and bind wraps a tree inflated elsewhere. Each short overload supplies
 * DataBindingUtil's default component and delegates to its deprecated twin, which does the work.
 */
package com.dz.business.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class PersonalFragmentVipNormalBinding extends ViewDataBinding {

  // fields
  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView btnRenew;
  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView ivVipFlag;
  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvDesc;
  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvVipExpiresDate;

  /**
   * Views arrive already located by the subclass; the fields are final, so they cannot be replaced
   * after construction.
   */
  public PersonalFragmentVipNormalBinding(@Nullable java.lang.Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull com.dz.foundation.ui.widget.DzTextView btnRenew,
      @NonNull com.dz.foundation.ui.widget.DzImageView ivVipFlag,
      @NonNull com.dz.foundation.ui.widget.DzTextView tvDesc,
      @NonNull com.dz.foundation.ui.widget.DzTextView tvVipExpiresDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRenew = btnRenew;
    this.ivVipFlag = ivVipFlag;
    this.tvDesc = tvDesc;
    this.tvVipExpiresDate = tvVipExpiresDate;
  }

  @NonNull
  public static PersonalFragmentVipNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonalFragmentVipNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the caller must add the
    // returned root view.
    return ViewDataBinding.<PersonalFragmentVipNormalBinding>inflateInternal(inflater, app.res2.LayoutIds.personal_fragment_vip_normal, root, attachToRoot, component);
  }
  @NonNull
  public static PersonalFragmentVipNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonalFragmentVipNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so layout attributes that need a parent are not applied to the root
    // view.
    return ViewDataBinding.<PersonalFragmentVipNormalBinding>inflateInternal(inflater, app.res2.LayoutIds.personal_fragment_vip_normal, null, false, component);
  }

  public static PersonalFragmentVipNormalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalFragmentVipNormalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the library choose the binding class for view; the cast holds only if
    // view came from this layout.
    return (PersonalFragmentVipNormalBinding)bind(component, view, app.res2.LayoutIds.personal_fragment_vip_normal);
  }
}
