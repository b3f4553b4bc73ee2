/*
 * Abstract data binding for the style1_personal_fragment layout that exposes its sixteen
 * id-bearing views as final, non-null fields. The subclass fills them from the slots that
 * mapBindings collects. All inflate overloads resolve to inflateInternal with this layout id, and
 * both bind overloads resolve to ViewDataBinding.bind. The overloads that omit a component fill in
 * DataBindingUtil.getDefaultComponent(). The fields mix shared widgets, personal-module widgets
 * and style1 components, so the layout ties those modules together for one screen.
 */
package com.dz.business.styles.style1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.ui.refresh.DzSmartRefreshLayout;
import com.dz.business.base.ui.refresh.ListLoadEndComp;
import com.dz.business.base.view.AlphaTopView;
import com.dz.business.personal.ui.component.PersonalReadingStatsComp;
import com.dz.business.personal.ui.widget.DzPersonalSettingItem;
import com.dz.business.styles.style1.personal.component.PersonalActivityCompStyle1;
import com.dz.business.styles.style1.personal.component.PersonalHeaderCompStyle1;
import com.dz.foundation.ui.widget.DzLinearLayout;
import com.dz.foundation.ui.widget.DzNestedScrollView;
import com.dz.foundation.ui.widget.DzView;

import app.resources5.LayoutIds;

public abstract class Style1PersonalFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AlphaTopView alphaStatusBarView;

  @NonNull
  public final PersonalReadingStatsComp compReadingStatsCard;

  /**
   * A plain FrameLayout, unlike the Dz-prefixed containers around it.
   */
  @NonNull
  public final FrameLayout flDialogRoot;

  @NonNull
  public final DzView headerBkg;

  /**
   * Six fields share the DzPersonalSettingItem type, so only the subclass's choice of slot decides
   * which setting view lands in which field.
   */
  @NonNull
  public final DzPersonalSettingItem itemCoupon;

  @NonNull
  public final DzPersonalSettingItem itemReadRecord;

  @NonNull
  public final DzPersonalSettingItem itemSettingAboutUs;

  @NonNull
  public final DzPersonalSettingItem itemSettingAccount;

  @NonNull
  public final DzPersonalSettingItem itemSettingCustomerService;

  @NonNull
  public final DzPersonalSettingItem itemSettingSystem;

  @NonNull
  public final PersonalActivityCompStyle1 layoutActivity;

  @NonNull
  public final ListLoadEndComp layoutFooter;

  @NonNull
  public final PersonalHeaderCompStyle1 layoutHeader;

  @NonNull
  public final DzLinearLayout layoutSettings;

  @NonNull
  public final DzSmartRefreshLayout refreshLayout;

  @NonNull
  public final DzNestedScrollView scrollView;

  /**
   * Parameters are in alphabetical field order rather than layout order. A subclass must pass each
   * view in the matching position. Type checks alone cannot catch a swap between two
   * DzPersonalSettingItem arguments or between two widgets of the same class.
   */
  public Style1PersonalFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AlphaTopView alphaStatusBarView,
      PersonalReadingStatsComp compReadingStatsCard, FrameLayout flDialogRoot, DzView headerBkg,
      DzPersonalSettingItem itemCoupon, DzPersonalSettingItem itemReadRecord,
      DzPersonalSettingItem itemSettingAboutUs, DzPersonalSettingItem itemSettingAccount,
      DzPersonalSettingItem itemSettingCustomerService, DzPersonalSettingItem itemSettingSystem,
      PersonalActivityCompStyle1 layoutActivity, ListLoadEndComp layoutFooter,
      PersonalHeaderCompStyle1 layoutHeader, DzLinearLayout layoutSettings,
      DzSmartRefreshLayout refreshLayout, DzNestedScrollView scrollView) {
    // The count passed here sets how many observable fields ViewDataBinding tracks; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.alphaStatusBarView = alphaStatusBarView;
    this.compReadingStatsCard = compReadingStatsCard;
    this.flDialogRoot = flDialogRoot;
    this.headerBkg = headerBkg;
    this.itemCoupon = itemCoupon;
    this.itemReadRecord = itemReadRecord;
    this.itemSettingAboutUs = itemSettingAboutUs;
    this.itemSettingAccount = itemSettingAccount;
    this.itemSettingCustomerService = itemSettingCustomerService;
    this.itemSettingSystem = itemSettingSystem;
    this.layoutActivity = layoutActivity;
    this.layoutFooter = layoutFooter;
    this.layoutHeader = layoutHeader;
    this.layoutSettings = layoutSettings;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
  }

  @NonNull
  public static Style1PersonalFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller attaches the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static Style1PersonalFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a non-null root only provides layout params, per LayoutInflater
    // rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Style1PersonalFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The untyped, possibly null component is forwarded unchanged; the layout id is the only thing
    // that ties the result to this class.
    return ViewDataBinding.<Style1PersonalFragmentBinding>inflateInternal(inflater, LayoutIds.style1_personal_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static Style1PersonalFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<Style1PersonalFragmentBinding>inflateInternal(inflater, LayoutIds.style1_personal_fragment, null, false, component);
  }

  public static Style1PersonalFragmentBinding bind(@NonNull View view) {
    // Wraps a root view that was already inflated instead of creating new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Style1PersonalFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout, since ViewDataBinding.bind chooses
    // the binding class by layout id.
    return (Style1PersonalFragmentBinding)bind(component, view, LayoutIds.style1_personal_fragment);
  }
}
