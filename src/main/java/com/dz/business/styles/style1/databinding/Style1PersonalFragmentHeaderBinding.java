/*
 * Abstract binding for the style1_personal_fragment_header layout that holds eight non-null view
 * references, which the concrete subclass supplies. Inflating goes through inflateInternal with
 * this layout id, and binding an existing root goes through ViewDataBinding.bind. Overloads
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package com.dz.business.styles.style1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzFrameLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

import app.resources5.LayoutIds;

public abstract class Style1PersonalFragmentHeaderBinding extends ViewDataBinding {
  @NonNull
  public final DzTextView btnLogin;

  @NonNull
  public final DzImageView ivAvatar;

  @NonNull
  public final DzImageView ivVipBadge;

  @NonNull
  public final DzFrameLayout layoutAccount;

  @NonNull
  public final DzFrameLayout layoutVip;

  @NonNull
  public final DzTextView tvAccount;

  @NonNull
  public final DzTextView tvId;

  @NonNull
  public final DzView viewAvatar;

  /**
   * Assigns the views given by the subclass; parameter order is alphabetical by field name, so
   * callers must match it exactly.
   */
  public Style1PersonalFragmentHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzTextView btnLogin, DzImageView ivAvatar, DzImageView ivVipBadge,
      DzFrameLayout layoutAccount, DzFrameLayout layoutVip, DzTextView tvAccount, DzTextView tvId,
      DzView viewAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.ivAvatar = ivAvatar;
    this.ivVipBadge = ivVipBadge;
    this.layoutAccount = layoutAccount;
    this.layoutVip = layoutVip;
    this.tvAccount = tvAccount;
    this.tvId = tvId;
    this.viewAvatar = viewAvatar;
  }

  @NonNull
  public static Style1PersonalFragmentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach; the returned root must be added by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static Style1PersonalFragmentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false only lends layout params, following LayoutInflater
    // rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Style1PersonalFragmentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed through untyped and may be null.
    return ViewDataBinding.<Style1PersonalFragmentHeaderBinding>inflateInternal(inflater, LayoutIds.style1_personal_fragment_header, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static Style1PersonalFragmentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<Style1PersonalFragmentHeaderBinding>inflateInternal(inflater, LayoutIds.style1_personal_fragment_header, null, false, component);
  }

  public static Style1PersonalFragmentHeaderBinding bind(@NonNull View view) {
    // Wraps views that are already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Style1PersonalFragmentHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view came from this header layout, because the returned binding
    // class is picked by layout id.
    return (Style1PersonalFragmentHeaderBinding)bind(component, view, LayoutIds.style1_personal_fragment_header);
  }
}
