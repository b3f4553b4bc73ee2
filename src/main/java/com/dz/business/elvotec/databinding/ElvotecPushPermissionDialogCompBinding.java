/*
 * Gives typed access to a layout whose only exposed view is a frame layout, and is the abstract
 * binding type callers hold. The static inflate and bind methods are the entry points; each
 * overload without a component argument fetches DataBindingUtil's default component and forwards
 * it to a deprecated overload. Those overloads reach ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the layout id, and the Impl subclass supplies the flContent view
 * through the constructor.
 */
package com.dz.business.elvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzFrameLayout;

import app.res6.LayoutIds;

/**
 * Typed access to the elvotec_push_permission_dialog_comp layout; flContent is the only view it
 * exposes.
 */
public abstract class ElvotecPushPermissionDialogCompBinding extends ViewDataBinding {
  /**
   * Assigned exactly once in the constructor, so it refers to the same view for the binding's
   * whole life.
   */
  public final DzFrameLayout flContent;

  public ElvotecPushPermissionDialogCompBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzFrameLayout flContent) {
    // The superclass must run first because Java requires it, and it records the root view and the
    // number of observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
  }

  public static ElvotecPushPermissionDialogCompBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Forwarding keeps a single inflate path, so the layout id appears only in the deprecated
    // overloads.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ElvotecPushPermissionDialogCompBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<ElvotecPushPermissionDialogCompBinding>inflateInternal(inflater, LayoutIds.elvotec_push_permission_dialog_comp, root, attachToRoot, component);
  }

  public static ElvotecPushPermissionDialogCompBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ElvotecPushPermissionDialogCompBinding inflate(LayoutInflater inflater,
      Object component) {
    // With a null parent and no attachment, the view is created without parent layout parameters.
    return ViewDataBinding.<ElvotecPushPermissionDialogCompBinding>inflateInternal(inflater, LayoutIds.elvotec_push_permission_dialog_comp, null, false, component);
  }

  public static ElvotecPushPermissionDialogCompBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ElvotecPushPermissionDialogCompBinding bind(View view,
      Object component) {
    // The lookup is keyed by this layout id, so the cast holds only for a view inflated from this
    // layout.
    return (ElvotecPushPermissionDialogCompBinding)bind(component, view, LayoutIds.elvotec_push_permission_dialog_comp);
  }
}
