/*
 * Declares typed handles for the personal page header views: login text, avatar image and view,
 * account and VIP containers, and account and id text. It also offers static ways to create or
 * attach an instance for personal_fragment_header. The non-deprecated inflate and bind overloads
 * forward with DataBindingUtil's default component, and the deprecated ones call the library with
 * this layout's id. The seven final fields are set only by the constructor a concrete subclass
 * calls.
 */
package com.dz.business.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzFrameLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

import app.res2.LayoutIds;

public abstract class PersonalFragmentHeaderBinding extends ViewDataBinding {
  public final DzTextView btnLogin;

  public final DzImageView ivAvatar;

  public final DzFrameLayout layoutAccount;

  public final DzFrameLayout layoutVip;

  public final DzTextView tvAccount;

  public final DzTextView tvId;

  public final DzView viewAvatar;

  public PersonalFragmentHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzTextView btnLogin, DzImageView ivAvatar,
      DzFrameLayout layoutAccount, DzFrameLayout layoutVip, DzTextView tvAccount, DzTextView tvId,
      DzView viewAvatar) {
    // The superclass is set up first with the component, root view and observed field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.ivAvatar = ivAvatar;
    this.layoutAccount = layoutAccount;
    this.layoutVip = layoutVip;
    this.tvAccount = tvAccount;
    this.tvId = tvId;
    this.viewAvatar = viewAvatar;
  }

  public static PersonalFragmentHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalFragmentHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Returns a binding whose fields point into the newly inflated views; they are added to root
    // only when attachToRoot is true.
    return ViewDataBinding.<PersonalFragmentHeaderBinding>inflateInternal(inflater, LayoutIds.personal_fragment_header, root, attachToRoot, component);
  }

  public static PersonalFragmentHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalFragmentHeaderBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<PersonalFragmentHeaderBinding>inflateInternal(inflater, LayoutIds.personal_fragment_header, null, false, component);
  }

  public static PersonalFragmentHeaderBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalFragmentHeaderBinding bind(View view, Object component) {
    // view is expected to be the root of personal_fragment_header.
    return (PersonalFragmentHeaderBinding)bind(component, view, LayoutIds.personal_fragment_header);
  }
}
