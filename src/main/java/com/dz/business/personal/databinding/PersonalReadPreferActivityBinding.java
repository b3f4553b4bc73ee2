/*
 * Typed holder for the reading preference screen: thirteen public view references covering a
 * scroll view, a header background, a title bar, two labelled text views, a girl option and a boy
 * option (each a container, a view and a text view), and two action text views. The constructor
 * stores each reference once. Static bind and inflate overloads without a component fetch
 * DataBindingUtil's default component and delegate to deprecated overloads, which pass the
 * personal_read_prefer_activity layout ID to ViewDataBinding and cast the result.
 */
package com.dz.business.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.view.DzTitleBar;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzNestedScrollView;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

import app.res2.LayoutIds;

public abstract class PersonalReadPreferActivityBinding extends ViewDataBinding {
  public final DzConstraintLayout clBoy;

  public final DzConstraintLayout clGirl;

  public final DzView headerBkg;

  public final DzNestedScrollView scrollView;

  public final DzTextView textview1;

  public final DzTextView textview2;

  public final DzTextView tvBoy;

  public final DzTextView tvGirl;

  public final DzTextView tvJump;

  public final DzTextView tvOk;

  public final DzTitleBar tvTitle;

  public final DzView viewBoy;

  public final DzView viewGirl;

  /**
   * Parameters are in field-name order, so subclasses must pass views in this order regardless of
   * where they sit in the layout. _localFieldCount goes to ViewDataBinding unchanged.
   */
  public PersonalReadPreferActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzConstraintLayout clBoy, DzConstraintLayout clGirl,
      DzView headerBkg, DzNestedScrollView scrollView, DzTextView textview1, DzTextView textview2,
      DzTextView tvBoy, DzTextView tvGirl, DzTextView tvJump, DzTextView tvOk,
      DzTitleBar tvTitle, DzView viewBoy, DzView viewGirl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBoy = clBoy;
    this.clGirl = clGirl;
    this.headerBkg = headerBkg;
    this.scrollView = scrollView;
    this.textview1 = textview1;
    this.textview2 = textview2;
    this.tvBoy = tvBoy;
    this.tvGirl = tvGirl;
    this.tvJump = tvJump;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
    this.viewBoy = viewBoy;
    this.viewGirl = viewGirl;
  }

  /**
   * Expects a view inflated from personal_read_prefer_activity, because that layout ID is fixed in
   * the delegate.
   */
  public static PersonalReadPreferActivityBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PersonalReadPreferActivityBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot pass straight through. With attachToRoot false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalReadPreferActivityBinding bind(View view,
      Object component) {
    // The cast relies on the binding produced for this layout ID being of this type.
    return (PersonalReadPreferActivityBinding)ViewDataBinding.bind(component, view, LayoutIds.personal_read_prefer_activity);
  }

  @Deprecated
  public static PersonalReadPreferActivityBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates and binds in one call, so all thirteen fields are filled before the result is
    // returned.
    return (PersonalReadPreferActivityBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.personal_read_prefer_activity, root, attachToRoot, component);
  }

  public static PersonalReadPreferActivityBinding inflate(LayoutInflater inflater) {
    // No parent: the delegate passes a null root and false, leaving the returned tree detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalReadPreferActivityBinding inflate(LayoutInflater inflater,
      Object component) {
    // Same inflateInternal call as above, with the parent fixed to none.
    return (PersonalReadPreferActivityBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.personal_read_prefer_activity, null, false, component);
  }
}
