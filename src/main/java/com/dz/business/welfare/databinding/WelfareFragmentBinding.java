/*
 * Abstract binding for the welfare_fragment layout, exposing seven views as final fields: a
 * refresh layout and six components from the welfare UI package. The subclass constructor resolves
 * them and passes them here once, and they cannot be reassigned afterwards. Every static factory
 * ends at inflateInternal or bind with LayoutIds.welfare_fragment. The overloads without a
 * component fill in DataBindingUtil's default component.
 */
package com.dz.business.welfare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.ui.refresh.DzSmartRefreshLayout;
import com.dz.business.welfare.ui.component.WelfareAchievementTaskComp;
import com.dz.business.welfare.ui.component.WelfareEverydayComp;
import com.dz.business.welfare.ui.component.WelfareNewUserWelfareComp;
import com.dz.business.welfare.ui.component.WelfarePendantComp;
import com.dz.business.welfare.ui.component.WelfareSignInComp;
import com.dz.business.welfare.ui.component.WelfareTitleBarComp;

import app.res4.LayoutIds;

public abstract class WelfareFragmentBinding extends ViewDataBinding {
  @NonNull
  public final WelfareAchievementTaskComp achievementTask;

  @NonNull
  public final WelfareEverydayComp everydayTask;

  @NonNull
  public final WelfareNewUserWelfareComp newUserWelfare;

  @NonNull
  public final WelfarePendantComp pendant;

  @NonNull
  public final DzSmartRefreshLayout refreshLayout;

  @NonNull
  public final WelfareSignInComp signIn;

  @NonNull
  public final WelfareTitleBarComp titleBar;

  /**
   * The parameters follow field-name order, not the order of views in the layout: the shown
   * subclass passes slot 6 first and slot 1 last.
   */
  public WelfareFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WelfareAchievementTaskComp achievementTask, WelfareEverydayComp everydayTask,
      WelfareNewUserWelfareComp newUserWelfare, WelfarePendantComp pendant,
      DzSmartRefreshLayout refreshLayout, WelfareSignInComp signIn, WelfareTitleBarComp titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.achievementTask = achievementTask;
    this.everydayTask = everydayTask;
    this.newUserWelfare = newUserWelfare;
    this.pendant = pendant;
    this.refreshLayout = refreshLayout;
    this.signIn = signIn;
    this.titleBar = titleBar;
  }

  @NonNull
  public static WelfareFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WelfareFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is inflated detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WelfareFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding the library builds and returns.
    return ViewDataBinding.<WelfareFragmentBinding>inflateInternal(inflater, LayoutIds.welfare_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WelfareFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation with an explicit component.
    return ViewDataBinding.<WelfareFragmentBinding>inflateInternal(inflater, LayoutIds.welfare_fragment, null, false, component);
  }

  public static WelfareFragmentBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WelfareFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the library's result to this type.
    return (WelfareFragmentBinding)bind(component, view, LayoutIds.welfare_fragment);
  }
}
