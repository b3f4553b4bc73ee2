/*
 * Declares typed handles for the personal page's views: a refresh layout, header and status bar
 * pieces, several cards, a column of setting items, a footer and a dialog container. It also
 * provides static helpers that produce an instance for the personal_fragment layout. The inflate
 * forms without a component add DataBindingUtil's default component and call their deprecated
 * forms, which hand the layout id to ViewDataBinding.inflateInternal. bind attaches to a view tree
 * inflated elsewhere. Every field is final and filled once by the constructor, so a subclass must
 * supply all twenty views in parameter order.
 */
package com.dz.business.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.ui.refresh.DzSmartRefreshLayout;
import com.dz.business.base.ui.refresh.ListLoadEndComp;
import com.dz.business.base.view.AlphaTopView;
import com.dz.business.personal.ui.component.ContinueToPayComp;
import com.dz.business.personal.ui.component.PersonalHeaderComp;
import com.dz.business.personal.ui.component.PersonalReadingStatsComp;
import com.dz.business.personal.ui.component.RecordCardComp;
import com.dz.business.personal.ui.widget.DzPersonalSettingItem;
import com.dz.foundation.ui.widget.DzFrameLayout;
import com.dz.foundation.ui.widget.DzLinearLayout;
import com.dz.foundation.ui.widget.DzView;

import app.res2.LayoutIds;

public abstract class PersonalFragmentBinding extends ViewDataBinding {
  public final PersonalReadingStatsComp compReadingStatsCard;

  public final RecordCardComp compRecordCard;

  public final ContinueToPayComp continuePayComp;

  /**
   * flDialogRoot is typed as a plain FrameLayout, unlike the Dz containers here, so the concrete
   * subclass must cast its slot to that same type.
   */
  public final FrameLayout flDialogRoot;

  public final DzFrameLayout flLotteryCard;

  public final DzFrameLayout flOpenPush;

  public final DzView headerBkg;

  /**
   * The eight DzPersonalSettingItem fields differ only by name, so the constructor's argument
   * order is the only thing that places each item view in its field.
   */
  public final DzPersonalSettingItem itemCoupon;

  public final DzPersonalSettingItem itemFreeTime;

  public final DzPersonalSettingItem itemOpera;

  public final DzPersonalSettingItem itemSettingAboutUs;

  public final DzPersonalSettingItem itemSettingAccount;

  public final DzPersonalSettingItem itemSettingCustomerService;

  public final DzPersonalSettingItem itemSettingSystem;

  public final DzPersonalSettingItem itemWelfare;

  public final ListLoadEndComp layoutFooter;

  public final PersonalHeaderComp layoutHeader;

  public final DzLinearLayout layoutSettings;

  public final AlphaTopView layoutStatusBar;

  public final DzSmartRefreshLayout refreshLayout;

  public PersonalFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PersonalReadingStatsComp compReadingStatsCard, RecordCardComp compRecordCard,
      ContinueToPayComp continuePayComp, FrameLayout flDialogRoot, DzFrameLayout flLotteryCard,
      DzFrameLayout flOpenPush, DzView headerBkg, DzPersonalSettingItem itemCoupon,
      DzPersonalSettingItem itemFreeTime, DzPersonalSettingItem itemOpera,
      DzPersonalSettingItem itemSettingAboutUs, DzPersonalSettingItem itemSettingAccount,
      DzPersonalSettingItem itemSettingCustomerService,
      DzPersonalSettingItem itemSettingSystem, DzPersonalSettingItem itemWelfare,
      ListLoadEndComp layoutFooter, PersonalHeaderComp layoutHeader,
      DzLinearLayout layoutSettings, AlphaTopView layoutStatusBar,
      DzSmartRefreshLayout refreshLayout) {
    // The base class receives the component, root and count of tracked observable fields before
    // any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.compReadingStatsCard = compReadingStatsCard;
    this.compRecordCard = compRecordCard;
    this.continuePayComp = continuePayComp;
    this.flDialogRoot = flDialogRoot;
    this.flLotteryCard = flLotteryCard;
    this.flOpenPush = flOpenPush;
    this.headerBkg = headerBkg;
    this.itemCoupon = itemCoupon;
    this.itemFreeTime = itemFreeTime;
    this.itemOpera = itemOpera;
    this.itemSettingAboutUs = itemSettingAboutUs;
    this.itemSettingAccount = itemSettingAccount;
    this.itemSettingCustomerService = itemSettingCustomerService;
    this.itemSettingSystem = itemSettingSystem;
    this.itemWelfare = itemWelfare;
    this.layoutFooter = layoutFooter;
    this.layoutHeader = layoutHeader;
    this.layoutSettings = layoutSettings;
    this.layoutStatusBar = layoutStatusBar;
    this.refreshLayout = refreshLayout;
  }

  public static PersonalFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Gives the same result as the deprecated overload with DataBindingUtil's default component
    // filled in; attachToRoot decides whether the new views are added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<PersonalFragmentBinding>inflateInternal(inflater, LayoutIds.personal_fragment, root, attachToRoot, component);
  }

  public static PersonalFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalFragmentBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and without attaching, so the root's layout parameters are not
    // resolved against a parent and the caller places the returned root.
    return ViewDataBinding.<PersonalFragmentBinding>inflateInternal(inflater, LayoutIds.personal_fragment, null, false, component);
  }

  public static PersonalFragmentBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalFragmentBinding bind(View view, Object component) {
    // Expects the root view of personal_fragment; the library result is cast to this class.
    return (PersonalFragmentBinding)bind(component, view, LayoutIds.personal_fragment);
  }
}
