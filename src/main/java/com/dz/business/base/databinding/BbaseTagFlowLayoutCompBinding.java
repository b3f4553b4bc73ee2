/*
 * Holds a reference to the single FlowLayout of the bbase_tag_flow_layout_comp layout and offers
 * static ways to inflate that layout or bind an existing view. Each short overload adds
 * DataBindingUtil's default component and passes to a longer one. That one sends the layout id to
 * ViewDataBinding's bind or inflateInternal and casts the result to this type.
 */
package com.dz.business.base.databinding;

import app.resources.LayoutIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nex3z.flowlayout.FlowLayout;

/**
 * The layout's root is the FlowLayout itself, so the binding has just this one field.
 */
public abstract class BbaseTagFlowLayoutCompBinding extends ViewDataBinding {
  @NonNull
  public final FlowLayout flowLayout;

  public BbaseTagFlowLayoutCompBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FlowLayout flowLayout) {
    // The subclass passes 0 because it observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.flowLayout = flowLayout;
  }

  @NonNull
  public static BbaseTagFlowLayoutCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BbaseTagFlowLayoutCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This方法已弃用
   */
  @Deprecated
  @NonNull
  public static BbaseTagFlowLayoutCompBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for this root view, which is found or created by the library for the
    // given layout id.
    return ((BbaseTagFlowLayoutCompBinding)bind(component, view, LayoutIds.bbase_tag_flow_layout_comp));
  }

  /**
   * This方法已弃用
   */
  @Deprecated
  @NonNull
  public static BbaseTagFlowLayoutCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot set adds the FlowLayout to it. Otherwise the root only
    // supplies layout params.
    return ((BbaseTagFlowLayoutCompBinding)inflateInternal(inflater, LayoutIds.bbase_tag_flow_layout_comp, root, attachToRoot, component));
  }

  @NonNull
  public static BbaseTagFlowLayoutCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This方法已弃用
   */
  @Deprecated
  @NonNull
  public static BbaseTagFlowLayoutCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the FlowLayout is not attached and gets no container layout
    // params.
    return ((BbaseTagFlowLayoutCompBinding)inflateInternal(inflater, LayoutIds.bbase_tag_flow_layout_comp, null, false, component));
  }
}
