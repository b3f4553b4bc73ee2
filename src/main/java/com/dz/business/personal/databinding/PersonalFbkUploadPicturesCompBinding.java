/*
 * Abstract binding for the upload-pictures section layout, exposing its image-list recycler view
 * and title text view as fields. The static inflate and bind overloads choose a binding component,
 * which defaults to DataBindingUtil's. They pass the section layout's id to the ViewDataBinding
 * runtime, which returns the concrete binding. That binding fills both fields through the
 * constructor.
 */
package com.dz.business.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.view.recycler.DzRecyclerView;
import com.dz.foundation.ui.widget.DzTextView;

import app.res2.LayoutIds;

public abstract class PersonalFbkUploadPicturesCompBinding extends ViewDataBinding {

  /**
   * The recycler view mapped from rv_img_list, final and non-null.
   */
  @NonNull
  public final DzRecyclerView rvImgList;

  /**
   * The title text view mapped from tv_title.
   */
  @NonNull
  public final DzTextView tvTitle;

  public PersonalFbkUploadPicturesCompBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzRecyclerView rvImgList, DzTextView tvTitle) {
    // The superclass records the component, root view and observed local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvImgList = rvImgList;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PersonalFbkUploadPicturesCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, then forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonalFbkUploadPicturesCompBinding inflate(@NonNull LayoutInflater inflater) {
    // Defaults the component and inflates with no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonalFbkUploadPicturesCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root the inflated view takes its layout params, and with attachToRoot true
    // it is added to root.
    return ViewDataBinding.<PersonalFbkUploadPicturesCompBinding>inflateInternal(inflater, LayoutIds.personal_fbk_upload_pictures_comp, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PersonalFbkUploadPicturesCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false.
    return ViewDataBinding.<PersonalFbkUploadPicturesCompBinding>inflateInternal(inflater, LayoutIds.personal_fbk_upload_pictures_comp, null, false, component);
  }

  public static PersonalFbkUploadPicturesCompBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalFbkUploadPicturesCompBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The section layout's id picks the binding, and the returned object is cast to this class.
    return (PersonalFbkUploadPicturesCompBinding)bind(component, view, LayoutIds.personal_fbk_upload_pictures_comp);
  }
}
