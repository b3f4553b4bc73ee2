/*
 * Declares the holder for a layout with eight exposed views, including a scroll container, a title
 * bar and a constraint Group, stored as public final fields set once in the constructor. Short
 * factory overloads add the default binding component and delegate to longer ones, which call the
 * library's inflateInternal or bind with this layout id. Callers then reach views through the
 * fields instead of id lookups.
 */
package com.dz.business.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.view.DzTitleBar;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzNestedScrollView;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

import app.res2.LayoutIds;

public abstract class PersonalLogoutNoticeActivityBinding extends ViewDataBinding {
  public final DzView bottomBkg;

  public final TextView btnLogout;

  public final DzImageView cbProtocol;

  /**
   * A ConstraintLayout Group holds no content of its own; visibility set on it applies to the
   * views it references in the layout.
   */
  public final Group groupLogout;

  public final DzNestedScrollView layoutNotice;

  public final DzTitleBar layoutTitle;

  public final DzTextView tvNotice;

  public final DzTextView tvProtocol;

  /**
   * Each view parameter arrives already cast from the subclass, ordered by field name;
   * _localFieldCount goes to the base class for observable tracking.
   */
  public PersonalLogoutNoticeActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzView bottomBkg, TextView btnLogout, DzImageView cbProtocol,
      Group groupLogout, DzNestedScrollView layoutNotice, DzTitleBar layoutTitle, DzTextView tvNotice,
      DzTextView tvProtocol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBkg = bottomBkg;
    this.btnLogout = btnLogout;
    this.cbProtocol = cbProtocol;
    this.groupLogout = groupLogout;
    this.layoutNotice = layoutNotice;
    this.layoutTitle = layoutTitle;
    this.tvNotice = tvNotice;
    this.tvProtocol = tvProtocol;
  }

  public static PersonalLogoutNoticeActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Forwards with the default component; when attachToRoot is false, a non-null root only provides
   * layout parameters.
   */
  public static PersonalLogoutNoticeActivityBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalLogoutNoticeActivityBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<PersonalLogoutNoticeActivityBinding>inflateInternal(inflater, LayoutIds.personal_logout_notice_activity, root, attachToRoot, component);
  }

  @Deprecated
  public static PersonalLogoutNoticeActivityBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<PersonalLogoutNoticeActivityBinding>inflateInternal(inflater, LayoutIds.personal_logout_notice_activity, null, false, component);
  }

  /**
   * Binds a view that already contains this layout, via the default component and the Object
   * overload.
   */
  public static PersonalLogoutNoticeActivityBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalLogoutNoticeActivityBinding bind(View view,
      Object component) {
    return (PersonalLogoutNoticeActivityBinding)bind(component, view, LayoutIds.personal_logout_notice_activity);
  }
}
