/*
 * Declares typed handles for four entries on an activity panel: sign-in, activity center, ad-free
 * and reading records, each with an image, a text and a layout view. It also gives static ways to
 * get an instance. The inflate overloads without a component pass DataBindingUtil's default
 * component to their deprecated twins, which inflate the personal_fragment_activity layout through
 * ViewDataBinding.inflateInternal. bind wraps a view that already holds that layout. Fields are
 * final and set once by the constructor that a concrete subclass calls.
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

public abstract class PersonalFragmentActivityBinding extends ViewDataBinding {
  public final DzImageView ivActivityAdFree;

  public final DzImageView ivActivityCenter;

  public final DzImageView ivActivityReadingRecords;

  public final DzImageView ivActivitySignIn;

  public final View layoutActivityAdFree;

  public final View layoutActivityCenter;

  public final View layoutActivityReadingRecords;

  public final View layoutActivitySignIn;

  public final DzTextView tvActivityAdFree;

  public final DzTextView tvActivityCenter;

  public final DzTextView tvActivityReadingRecords;

  public final DzTextView tvActivitySignIn;

  public PersonalFragmentActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzImageView ivActivityAdFree, DzImageView ivActivityCenter,
      DzImageView ivActivityReadingRecords, DzImageView ivActivitySignIn, View layoutActivityAdFree,
      View layoutActivityCenter, View layoutActivityReadingRecords, View layoutActivitySignIn,
      DzTextView tvActivityAdFree, DzTextView tvActivityCenter,
      DzTextView tvActivityReadingRecords, DzTextView tvActivitySignIn) {
    // _localFieldCount is the number of observable fields the subclass tracks; the subclass in
    // this package passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivActivityAdFree = ivActivityAdFree;
    this.ivActivityCenter = ivActivityCenter;
    this.ivActivityReadingRecords = ivActivityReadingRecords;
    this.ivActivitySignIn = ivActivitySignIn;
    this.layoutActivityAdFree = layoutActivityAdFree;
    this.layoutActivityCenter = layoutActivityCenter;
    this.layoutActivityReadingRecords = layoutActivityReadingRecords;
    this.layoutActivitySignIn = layoutActivitySignIn;
    this.tvActivityAdFree = tvActivityAdFree;
    this.tvActivityCenter = tvActivityCenter;
    this.tvActivityReadingRecords = tvActivityReadingRecords;
    this.tvActivitySignIn = tvActivitySignIn;
  }

  public static PersonalFragmentActivityBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Inflates with root as the parent for layout parameters and adds the new views to it only
    // when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalFragmentActivityBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<PersonalFragmentActivityBinding>inflateInternal(inflater, LayoutIds.personal_fragment_activity, root, attachToRoot, component);
  }

  public static PersonalFragmentActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalFragmentActivityBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent is given, so the views are created detached and the caller must add the returned
    // root to a hierarchy itself.
    return ViewDataBinding.<PersonalFragmentActivityBinding>inflateInternal(inflater, LayoutIds.personal_fragment_activity, null, false, component);
  }

  public static PersonalFragmentActivityBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalFragmentActivityBinding bind(View view, Object component) {
    // The view must be the root of the personal_fragment_activity layout, and the library's result
    // is cast to this type.
    return (PersonalFragmentActivityBinding)bind(component, view, LayoutIds.personal_fragment_activity);
  }
}
