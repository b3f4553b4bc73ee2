/*
 * Wraps the bookdetail_grade layout. The final fields hold its rating views, and the static
 * methods either inflate the layout or attach to views already inflated. Overloads without a
 * component fetch DataBindingUtil's default component and forward to their deprecated twins. Those
 * pass the layout id to ViewDataBinding, and the library then builds BookdetailGradeBindingImpl,
 * which finds the views and fills these fields through the protected constructor.
 */
package com.dz.business.bookdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.marker.BookdetailLayoutIds;

/**
 * Typed holder for the bookdetail_grade layout: one field per view that the code uses.
 */
public abstract class BookdetailGradeBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView ivPrompting;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvGradeNumber;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvGradePeople;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvPeopleNumber;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvPeopleUnit;

  /**
   * Only subclasses call this. Each field is set once and stays tied to one inflated view tree,
   * and the count tells ViewDataBinding how many observed fields it must track.
   */
  protected BookdetailGradeBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzImageView ivPrompting, com.dz.foundation.ui.widget.DzTextView tvGradeNumber, com.dz.foundation.ui.widget.DzTextView tvGradePeople, com.dz.foundation.ui.widget.DzTextView tvPeopleNumber, com.dz.foundation.ui.widget.DzTextView tvPeopleUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPrompting = ivPrompting;
    this.tvGradeNumber = tvGradeNumber;
    this.tvGradePeople = tvGradePeople;
    this.tvPeopleNumber = tvPeopleNumber;
    this.tvPeopleUnit = tvPeopleUnit;
  }

  /**
   * When attachToRoot is false, root only lends layout parameters, and the caller must add the
   * returned root view to a parent itself.
   */
  @NonNull
  public static BookdetailGradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object here and is cast to DataBindingComponent by ViewDataBinding;
   * null is allowed.
   */
  @NonNull
  @Deprecated
  public static BookdetailGradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BookdetailGradeBinding>inflateInternal(inflater, BookdetailLayoutIds.bookdetail_grade, root, attachToRoot, component);
  }

  @NonNull
  public static BookdetailGradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookdetailGradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BookdetailGradeBinding>inflateInternal(inflater, BookdetailLayoutIds.bookdetail_grade, null, false, component);
  }

  /**
   * Attaches to a view already holding this layout instead of inflating a new one; unlike inflate,
   * the result carries no non-null mark.
   */
  public static BookdetailGradeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookdetailGradeBinding bind(@NonNull View view, @Nullable Object component) {
    return (BookdetailGradeBinding)bind(component, view, BookdetailLayoutIds.bookdetail_grade);
  }
}
