/*
 * Abstract binding for one uploaded-picture item layout, exposing a delete icon, a picture icon
 * and a background view as fields. The static inflate and bind overloads resolve a binding
 * component and this item layout's id, then ask the ViewDataBinding runtime for a binding. The
 * concrete subclass supplies the three views to the constructor in the order ivDelete, ivIcon,
 * viewBg.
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
import com.dz.foundation.ui.widget.DzView;

import app.res2.LayoutIds;

public abstract class PersonalFbkUploadPicturesItemCompBinding extends ViewDataBinding {

  /**
   * The image view mapped from iv_delete, set once and non-null.
   */
  @NonNull
  public final DzImageView ivDelete;

  /**
   * The image view mapped from iv_icon.
   */
  @NonNull
  public final DzImageView ivIcon;

  /**
   * The plain view mapped from view_bg.
   */
  @NonNull
  public final DzView viewBg;

  public PersonalFbkUploadPicturesItemCompBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzImageView ivDelete, DzImageView ivIcon, DzView viewBg) {
    // The base class stores the component, root and observed local field count before the three
    // views are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.ivIcon = ivIcon;
    this.viewBg = viewBg;
  }

  @NonNull
  public static PersonalFbkUploadPicturesItemCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component to DataBindingUtil's and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonalFbkUploadPicturesItemCompBinding inflate(@NonNull LayoutInflater inflater) {
    // Defaults the component and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonalFbkUploadPicturesItemCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root provides layout params, and attachToRoot true also adds the inflated view to
    // it. A list adapter usually passes its parent with false.
    return ViewDataBinding.<PersonalFbkUploadPicturesItemCompBinding>inflateInternal(inflater, LayoutIds.personal_fbk_upload_pictures_item_comp, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PersonalFbkUploadPicturesItemCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent, so no layout params come from a container.
    return ViewDataBinding.<PersonalFbkUploadPicturesItemCompBinding>inflateInternal(inflater, LayoutIds.personal_fbk_upload_pictures_item_comp, null, false, component);
  }

  public static PersonalFbkUploadPicturesItemCompBinding bind(@NonNull View view) {
    // Binds a view already inflated from the item layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalFbkUploadPicturesItemCompBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The item layout's id tells the runtime which binding to create, and the result is cast to
    // this type.
    return (PersonalFbkUploadPicturesItemCompBinding)bind(component, view, LayoutIds.personal_fbk_upload_pictures_item_comp);
  }
}
