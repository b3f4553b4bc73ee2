/*
 * Declares the four views of the common_toast_dialog layout as public final fields and offers
 * static inflate and bind entry points. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated counterpart. That counterpart inflates
 * or binds LayoutRes.common_toast_dialog through ViewDataBinding.
 */
package com.dz.platform.common.databinding;

import res.LayoutRes;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzRelativeLayout;
import com.dz.foundation.ui.widget.DzTextView;

public abstract class CommonToastDialogBinding extends ViewDataBinding {
  public final DzImageView ivLeft;

  public final DzImageView ivTop;

  /**
   * This is the DzRelativeLayout with the root id, not the binding's top view; the constructor
   * parameter _root is the top view.
   */
  public final DzRelativeLayout root;

  public final DzTextView text;

  public CommonToastDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzImageView ivLeft, DzImageView ivTop, DzRelativeLayout root, DzTextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeft = ivLeft;
    this.ivTop = ivTop;
    this.root = root;
    this.text = text;
  }

  public static CommonToastDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonToastDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // attachToRoot follows LayoutInflater rules: when true the inflated tree is added to the given
    // parent.
    return ViewDataBinding.<CommonToastDialogBinding>inflateInternal(inflater, LayoutRes.common_toast_dialog, root, attachToRoot, component);
  }

  public static CommonToastDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonToastDialogBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent with attachToRoot false inflates the tree on its own, without layout params
    // from any parent.
    return ViewDataBinding.<CommonToastDialogBinding>inflateInternal(inflater, LayoutRes.common_toast_dialog, null, false, component);
  }

  public static CommonToastDialogBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonToastDialogBinding bind(View view, Object component) {
    // The cast holds because the mapper returns CommonToastDialogBindingImpl for this layout; a
    // view whose tag does not match makes the mapper throw instead.
    return (CommonToastDialogBinding)bind(component, view, LayoutRes.common_toast_dialog);
  }
}
