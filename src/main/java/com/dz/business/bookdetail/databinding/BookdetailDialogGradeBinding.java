/*
 * Gives typed access to the views of the bookdetail_dialog_grade layout: a background view, an
 * arrow, five star images, five BookDetailGradePeopleItemComp items, and the grade and
 * people-number text views. Callers get an instance from the static inflate or bind methods, which
 * use the default component when none is passed and hand the layout id from BookdetailLayoutIds to
 * ViewDataBinding. The subclass supplies every view through the protected constructor, which
 * stores each one once. The root view itself is not a field here.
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
 * Typed holder for the bookdetail_dialog_grade layout: one field per view that the code uses.
 */
public abstract class BookdetailDialogGradeBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.widget.DzView bg;

  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView ivArrow;

  /**
   * The stars are separate fields with no shared collection, so changing their count means new
   * fields here and new constructor arguments.
   */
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

  /**
   * Typed as the bookdetail component class rather than a base widget, so the subclass cast fails
   * at runtime if the layout puts another view type under these ids.
   */
  @NonNull
  public final com.dz.business.bookdetail.ui.component.BookDetailGradePeopleItemComp peopleItem1;

  @NonNull
  public final com.dz.business.bookdetail.ui.component.BookDetailGradePeopleItemComp peopleItem2;

  @NonNull
  public final com.dz.business.bookdetail.ui.component.BookDetailGradePeopleItemComp peopleItem3;

  @NonNull
  public final com.dz.business.bookdetail.ui.component.BookDetailGradePeopleItemComp peopleItem4;

  @NonNull
  public final com.dz.business.bookdetail.ui.component.BookDetailGradePeopleItemComp peopleItem5;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvGrade;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvPeopleNumber;

  /**
   * Takes fourteen views in name order; because the five stars and the five people items each
   * share a type, a misordered argument inside either group goes unnoticed.
   */
  protected BookdetailDialogGradeBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzView bg, com.dz.foundation.ui.widget.DzImageView ivArrow, com.dz.foundation.ui.widget.DzImageView ivStar1, com.dz.foundation.ui.widget.DzImageView ivStar2, com.dz.foundation.ui.widget.DzImageView ivStar3, com.dz.foundation.ui.widget.DzImageView ivStar4, com.dz.foundation.ui.widget.DzImageView ivStar5, com.dz.business.bookdetail.ui.component.BookDetailGradePeopleItemComp peopleItem1, com.dz.business.bookdetail.ui.component.BookDetailGradePeopleItemComp peopleItem2, com.dz.business.bookdetail.ui.component.BookDetailGradePeopleItemComp peopleItem3, com.dz.business.bookdetail.ui.component.BookDetailGradePeopleItemComp peopleItem4, com.dz.business.bookdetail.ui.component.BookDetailGradePeopleItemComp peopleItem5, com.dz.foundation.ui.widget.DzTextView tvGrade, com.dz.foundation.ui.widget.DzTextView tvPeopleNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.ivArrow = ivArrow;
    this.ivStar1 = ivStar1;
    this.ivStar2 = ivStar2;
    this.ivStar3 = ivStar3;
    this.ivStar4 = ivStar4;
    this.ivStar5 = ivStar5;
    this.peopleItem1 = peopleItem1;
    this.peopleItem2 = peopleItem2;
    this.peopleItem3 = peopleItem3;
    this.peopleItem4 = peopleItem4;
    this.peopleItem5 = peopleItem5;
    this.tvGrade = tvGrade;
    this.tvPeopleNumber = tvPeopleNumber;
  }

  @NonNull
  public static BookdetailDialogGradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookdetailDialogGradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding in one step, so all fourteen
    // fields are set when it returns.
    return ViewDataBinding.<BookdetailDialogGradeBinding>inflateInternal(inflater, BookdetailLayoutIds.bookdetail_dialog_grade, root, attachToRoot, component);
  }

  @NonNull
  public static BookdetailDialogGradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookdetailDialogGradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false: the view is returned unattached.
    return ViewDataBinding.<BookdetailDialogGradeBinding>inflateInternal(inflater, BookdetailLayoutIds.bookdetail_dialog_grade, null, false, component);
  }

  public static BookdetailDialogGradeBinding bind(@NonNull View view) {
    // Shortcut using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookdetailDialogGradeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout.
    return (BookdetailDialogGradeBinding)bind(component, view, BookdetailLayoutIds.bookdetail_dialog_grade);
  }
}
