/*
 * Exposes the close icon, scroll container, content text and title of the coupon rules dialog
 * layout as final fields. Static factories inflate or bind that layout under
 * LayoutIds.personal_coupon_role_dialog. Overloads without a component argument fill in
 * DataBindingUtil's default component and delegate to the deprecated ones. Those call
 * ViewDataBinding's bind or inflateInternal and cast the result to this type.
 */
package com.dz.business.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzNestedScrollView;
import com.dz.foundation.ui.widget.DzTextView;

import app.res2.LayoutIds;

/**
 * Each view field is set once by the subclass constructor and is never null after construction.
 */
public abstract class PersonalCouponRoleDialogBinding extends ViewDataBinding {
  @NonNull
  public final DzImageView ivClose;

  @NonNull
  public final DzNestedScrollView layoutContent;

  @NonNull
  public final DzTextView tvContent;

  @NonNull
  public final DzTextView tvTitle;

  /**
   * Stores the four views as given. The local field count goes to ViewDataBinding for its table of
   * watched fields.
   */
  public PersonalCouponRoleDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzImageView ivClose, DzNestedScrollView layoutContent,
      DzTextView tvContent, DzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.layoutContent = layoutContent;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  /**
   * Expects a view inflated from the coupon rules dialog layout and uses the default component.
   */
  public static PersonalCouponRoleDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the dialog's root view has no layout params until it is added
   * somewhere.
   */
  public static PersonalCouponRoleDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root only provides layout params. When it is true, the inflated
   * view is added to root.
   */
  public static PersonalCouponRoleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id selects which binding class the library builds. The result is then cast to this
   * type.
   */
  @Deprecated
  public static PersonalCouponRoleDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PersonalCouponRoleDialogBinding)bind(component, view, LayoutIds.personal_coupon_role_dialog);
  }

  /**
   * Shared end point for inflation with a parent.
   */
  @Deprecated
  public static PersonalCouponRoleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PersonalCouponRoleDialogBinding)inflateInternal(inflater, LayoutIds.personal_coupon_role_dialog, root, attachToRoot, component);
  }

  /**
   * Equivalent to the three-argument overload with a null parent and attachToRoot false.
   */
  @Deprecated
  public static PersonalCouponRoleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (PersonalCouponRoleDialogBinding)inflateInternal(inflater, LayoutIds.personal_coupon_role_dialog, null, false, component);
  }
}
