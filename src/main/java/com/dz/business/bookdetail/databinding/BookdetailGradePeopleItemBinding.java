/*
 * Gives typed access to the bookdetail_grade_people_item layout, five star images and a progress
 * bar, plus static entry points that inflate it or bind to it. Component-free overloads take
 * DataBindingUtil's default component and delegate to deprecated versions. Those hand the layout
 * id to ViewDataBinding, so the library can build BookdetailGradePeopleItemBindingImpl and pass
 * the found views into the protected constructor.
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
 * Typed holder for the bookdetail_grade_people_item layout: one field per view that the code uses.
 */
public abstract class BookdetailGradePeopleItemBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView ivStar1;

  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView ivStar2;

  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView ivStar3;

  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView ivStar4;

  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView ivStar5;

  @NonNull
  public final android.widget.ProgressBar pb;

  /**
   * Each argument must be a view of this one layout instance; the fields are final, so a binding
   * never switches to another tree.
   */
  protected BookdetailGradePeopleItemBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzImageView ivStar1, com.dz.foundation.ui.widget.DzImageView ivStar2, com.dz.foundation.ui.widget.DzImageView ivStar3, com.dz.foundation.ui.widget.DzImageView ivStar4, com.dz.foundation.ui.widget.DzImageView ivStar5, android.widget.ProgressBar pb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStar1 = ivStar1;
    this.ivStar2 = ivStar2;
    this.ivStar3 = ivStar3;
    this.ivStar4 = ivStar4;
    this.ivStar5 = ivStar5;
    this.pb = pb;
  }

  /**
   * With attachToRoot true, the new tree is already a child of root when this returns.
   */
  @NonNull
  public static BookdetailGradePeopleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookdetailGradePeopleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BookdetailGradePeopleItemBinding>inflateInternal(inflater, BookdetailLayoutIds.bookdetail_grade_people_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, for callers that add the view to a parent
   * themselves.
   */
  @NonNull
  public static BookdetailGradePeopleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookdetailGradePeopleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BookdetailGradePeopleItemBinding>inflateInternal(inflater, BookdetailLayoutIds.bookdetail_grade_people_item, null, false, component);
  }

  /**
   * Works only on the root view of this layout, because the layout id tells the library which
   * binding class to build.
   */
  public static BookdetailGradePeopleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Kept for callers that pass their own component; bind(View) supplies the default one.
   */
  @Deprecated
  public static BookdetailGradePeopleItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (BookdetailGradePeopleItemBinding)bind(component, view, BookdetailLayoutIds.bookdetail_grade_people_item);
  }
}
