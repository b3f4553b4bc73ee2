/*
 * Abstract binding for the auto-renewal activity layout, holding a content container, three text
 * views and a title bar as final fields that the subclass constructor sets once. All static bind
 * and inflate overloads pass LayoutIds.personal_activity_auto_renewal to the androidx
 * ViewDataBinding helpers, use DataBindingUtil's default component unless one is given, and cast
 * the result to this type.
 */
package com.dz.business.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.view.DzSingleTextView;
import com.dz.business.base.view.DzTitleBar;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzTextView;

import app.res2.LayoutIds;

public abstract class PersonalActivityAutoRenewalBinding extends ViewDataBinding {

  public final DzConstraintLayout clContent;

  public final DzTextView tvContentTitle;

  public final DzSingleTextView tvDate;

  /**
   * Typed as a plain TextView rather than DzTextView, so the matching layout view may be any
   * TextView.
   */
  public final TextView tvSub;

  public final DzTitleBar tvTitle;

  /**
   * Parameters come in alphabetical field order, and the subclass casts its mapped views to match.
   */
  public PersonalActivityAutoRenewalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzConstraintLayout clContent, DzTextView tvContentTitle,
      DzSingleTextView tvDate, TextView tvSub, DzTitleBar tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.tvContentTitle = tvContentTitle;
    this.tvDate = tvDate;
    this.tvSub = tvSub;
    this.tvTitle = tvTitle;
  }

  public static PersonalActivityAutoRenewalBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalActivityAutoRenewalBinding bind(View view,
      Object component) {
    // Casts the generic binding found for this layout id, so the view must come from that layout.
    return (PersonalActivityAutoRenewalBinding)bind(component, view, LayoutIds.personal_activity_auto_renewal);
  }

  public static PersonalActivityAutoRenewalBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static PersonalActivityAutoRenewalBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalActivityAutoRenewalBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    return (PersonalActivityAutoRenewalBinding)inflateInternal(inflater, LayoutIds.personal_activity_auto_renewal, parent, attachToParent, component);
  }

  @Deprecated
  public static PersonalActivityAutoRenewalBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates without a parent, so the root is not attached and gets no parent layout parameters.
    return (PersonalActivityAutoRenewalBinding)inflateInternal(inflater, LayoutIds.personal_activity_auto_renewal, null, false, component);
  }
}
