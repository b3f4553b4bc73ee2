/*
 * Abstract binding for the upload-pictures add-button layout, exposing one constraint layout as
 * clAdd. Four inflate overloads and two bind overloads resolve a binding component and the add
 * layout's id. They then ask the ViewDataBinding runtime for a binding, which the concrete
 * subclass builds by passing the mapped view into this constructor.
 */
package com.dz.business.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzConstraintLayout;

import app.res2.LayoutIds;

public abstract class PersonalFbkUploadPicturesAddCompBinding extends ViewDataBinding {

  /**
   * Holds the view mapped from cl_add. It is final and set only by the constructor.
   */
  @NonNull
  public final DzConstraintLayout clAdd;

  public PersonalFbkUploadPicturesAddCompBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzConstraintLayout clAdd) {
    // The runtime base stores the component, the root and how many local fields are observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.clAdd = clAdd;
  }

  @NonNull
  public static PersonalFbkUploadPicturesAddCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overload defaults the component and forwards to the deprecated
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonalFbkUploadPicturesAddCompBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument overload defaults the component and inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonalFbkUploadPicturesAddCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives the inflated view layout params when non-null, and attachToRoot decides whether
    // it is also added as a child.
    return ViewDataBinding.<PersonalFbkUploadPicturesAddCompBinding>inflateInternal(inflater, LayoutIds.personal_fbk_upload_pictures_add_comp, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PersonalFbkUploadPicturesAddCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the caller must add the returned root to a container
    // itself.
    return ViewDataBinding.<PersonalFbkUploadPicturesAddCompBinding>inflateInternal(inflater, LayoutIds.personal_fbk_upload_pictures_add_comp, null, false, component);
  }

  public static PersonalFbkUploadPicturesAddCompBinding bind(@NonNull View view) {
    // Binds an existing view of this layout with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalFbkUploadPicturesAddCompBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The add layout's id selects the binding type, and the result is cast to this class.
    return (PersonalFbkUploadPicturesAddCompBinding)bind(component, view, LayoutIds.personal_fbk_upload_pictures_add_comp);
  }
}
