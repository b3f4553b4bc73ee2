/*
 * Declares the holder for a layout with six exposed views, held as public final fields set once in
 * the constructor. Static inflate overloads add the default binding component when none is given
 * and end in the library's inflateInternal with this layout id, optionally inside a parent. The
 * bind overloads attach the holder to a view that already contains the layout.
 */
package com.dz.business.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

import app.res2.LayoutIds;

public abstract class PersonalLogoutConfirmDialogBinding extends ViewDataBinding {
  public final DzTextView btnCancel;

  public final DzTextView btnOk;

  public final DzImageView ivClose;

  public final DzTextView tvAssets;

  public final DzTextView tvContent;

  public final DzTextView tvTitle;

  /**
   * Views arrive already cast and ordered by field name; the local field count goes to the base
   * class for observable tracking.
   */
  public PersonalLogoutConfirmDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzTextView btnCancel, DzTextView btnOk, DzImageView ivClose,
      DzTextView tvAssets, DzTextView tvContent, DzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.ivClose = ivClose;
    this.tvAssets = tvAssets;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  /**
   * Inflates with no parent via the Object overload, so the returned root is not attached
   * anywhere.
   */
  public static PersonalLogoutConfirmDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static PersonalLogoutConfirmDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, a non-null root only lends layout parameters.
   */
  @Deprecated
  public static PersonalLogoutConfirmDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<PersonalLogoutConfirmDialogBinding>inflateInternal(inflater, LayoutIds.personal_logout_confirm_dialog, root, attachToRoot, component);
  }

  @Deprecated
  public static PersonalLogoutConfirmDialogBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<PersonalLogoutConfirmDialogBinding>inflateInternal(inflater, LayoutIds.personal_logout_confirm_dialog, null, false, component);
  }

  public static PersonalLogoutConfirmDialogBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the library's bind result for this layout id; the component may be the default one
   * passed from the single-argument overload.
   */
  @Deprecated
  public static PersonalLogoutConfirmDialogBinding bind(View view,
      Object component) {
    return (PersonalLogoutConfirmDialogBinding)bind(component, view, LayoutIds.personal_logout_confirm_dialog);
  }
}
