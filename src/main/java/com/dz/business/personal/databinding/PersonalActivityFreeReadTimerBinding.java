/*
 * Exposes the twelve views of the free-read timer screen as public final fields and offers static
 * inflate and bind factories for layout personal_activity_free_read_timer. The views include image
 * views, text views, a tab bar, a recycler view, plain views and a status component. The concrete
 * subclass fills the fields through the constructor. Each factory either inflates the layout
 * through ViewDataBinding.inflateInternal or wraps an existing view. The overloads without a
 * component supply DataBindingUtil.getDefaultComponent().
 */
package com.dz.business.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.ui.component.status.StatusComponent;
import com.dz.business.base.view.DzSingleTextView;
import com.dz.foundation.ui.view.recycler.DzRecyclerView;
import com.dz.foundation.ui.view.tabbar.DzTabBar;
import com.dz.foundation.ui.widget.DzView;

import app.res2.LayoutIds;

public abstract class PersonalActivityFreeReadTimerBinding extends ViewDataBinding {
  @NonNull
  public final StatusComponent compStatus;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHeaderBg;

  @NonNull
  public final DzRecyclerView rv;

  @NonNull
  public final DzTabBar tabBar;

  @NonNull
  public final DzSingleTextView tvFreeReadDesc;

  /**
   * Typed as a plain TextView, unlike its DzSingleTextView neighbours, so only TextView methods
   * are available on it without a cast.
   */
  @NonNull
  public final TextView tvFreeReadTimer;

  @NonNull
  public final DzSingleTextView tvFreeReadTitle;

  @NonNull
  public final DzSingleTextView tvOpenVip;

  @NonNull
  public final DzSingleTextView tvWatchAd;

  /**
   * Typed only as View, so callers can rely on nothing beyond the base View API here.
   */
  @NonNull
  public final View vBtm;

  @NonNull
  public final DzView vContent;

  /**
   * Parameters are in alphabetical order of field name; a subclass must pass its array slots in
   * this order, not in the order of its id table.
   */
  public PersonalActivityFreeReadTimerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, StatusComponent compStatus, ImageView ivBack, ImageView ivHeaderBg,
      DzRecyclerView rv, DzTabBar tabBar, DzSingleTextView tvFreeReadDesc,
      TextView tvFreeReadTimer, DzSingleTextView tvFreeReadTitle, DzSingleTextView tvOpenVip,
      DzSingleTextView tvWatchAd, View vBtm, DzView vContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.compStatus = compStatus;
    this.ivBack = ivBack;
    this.ivHeaderBg = ivHeaderBg;
    this.rv = rv;
    this.tabBar = tabBar;
    this.tvFreeReadDesc = tvFreeReadDesc;
    this.tvFreeReadTimer = tvFreeReadTimer;
    this.tvFreeReadTitle = tvFreeReadTitle;
    this.tvOpenVip = tvOpenVip;
    this.tvWatchAd = tvWatchAd;
    this.vBtm = vBtm;
    this.vContent = vContent;
  }

  @NonNull
  public static PersonalActivityFreeReadTimerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the overload that inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalActivityFreeReadTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the tree unattached, so the caller must add
    // getRoot() to a container itself.
    return ViewDataBinding.<PersonalActivityFreeReadTimerBinding>inflateInternal(inflater, LayoutIds.personal_activity_free_read_timer, null, false, component);
  }

  @NonNull
  public static PersonalActivityFreeReadTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the four-argument overload, which passes root and
    // attachToRoot through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalActivityFreeReadTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PersonalActivityFreeReadTimerBinding>inflateInternal(inflater, LayoutIds.personal_activity_free_read_timer, root, attachToRoot, component);
  }

  public static PersonalActivityFreeReadTimerBinding bind(@NonNull View view) {
    // Uses the default component; the view must come from this layout for the library to return
    // this binding type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalActivityFreeReadTimerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the library's ViewDataBinding result to this class.
    return (PersonalActivityFreeReadTimerBinding)bind(component, view, LayoutIds.personal_activity_free_read_timer);
  }
}
