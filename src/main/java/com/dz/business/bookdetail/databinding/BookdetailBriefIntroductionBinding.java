/*
 * Exposes the brief-introduction layout as a typed object with five public view fields: an arrow
 * image, a recycler list, the introduction text and two plain background views. A subclass fills
 * the fields once in the constructor. Callers get instances only through the static inflate and
 * bind methods, which pass the layout id and a binding component to the base class. Overloads
 * without a component use DataBindingUtil's default one.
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
 * Typed holder for the bookdetail_brief_introduction layout: one field per view that the code uses.
 */
public abstract class BookdetailBriefIntroductionBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView ivBriefIntroductionArrow;

  /**
   * The binding sets no adapter or layout manager on this list, so whoever uses it must supply
   * them.
   */
  @NonNull
  public final com.dz.foundation.ui.view.recycler.DzRecyclerView rvTag;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvBriefIntroduction;

  @NonNull
  public final com.dz.foundation.ui.widget.DzView vArrowBgLeft;

  @NonNull
  public final com.dz.foundation.ui.widget.DzView vArrowBgRight;

  /**
   * The fields are final and assigned only here, so each keeps the view found at construction for
   * the binding's whole life.
   */
  protected BookdetailBriefIntroductionBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzImageView ivBriefIntroductionArrow, com.dz.foundation.ui.view.recycler.DzRecyclerView rvTag, com.dz.foundation.ui.widget.DzTextView tvBriefIntroduction, com.dz.foundation.ui.widget.DzView vArrowBgLeft, com.dz.foundation.ui.widget.DzView vArrowBgRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBriefIntroductionArrow = ivBriefIntroductionArrow;
    this.rvTag = rvTag;
    this.tvBriefIntroduction = tvBriefIntroduction;
    this.vArrowBgLeft = vArrowBgLeft;
    this.vArrowBgRight = vArrowBgRight;
  }

  /**
   * Inflates a new tree; when attachToRoot is false, root only supplies layout params and the
   * caller adds the view itself.
   */
  @NonNull
  public static BookdetailBriefIntroductionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookdetailBriefIntroductionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BookdetailBriefIntroductionBinding>inflateInternal(inflater, BookdetailLayoutIds.bookdetail_brief_introduction, root, attachToRoot, component);
  }

  @NonNull
  public static BookdetailBriefIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookdetailBriefIntroductionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BookdetailBriefIntroductionBinding>inflateInternal(inflater, BookdetailLayoutIds.bookdetail_brief_introduction, null, false, component);
  }

  /**
   * Use on a view already inflated from this layout; no new views are created.
   */
  public static BookdetailBriefIntroductionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookdetailBriefIntroductionBinding bind(@NonNull View view, @Nullable Object component) {
    return (BookdetailBriefIntroductionBinding)bind(component, view, BookdetailLayoutIds.bookdetail_brief_introduction);
  }
}
