/*
 * Gives typed access to the content FrameLayout of bbase_fragment_base, which in the
 * implementation shown in this document is the layout root itself. Static helpers either bind an
 * existing view or inflate a new one. Those without a component use DataBindingUtil's default
 * component and forward to the forms that take one. Those forms call ViewDataBinding with this
 * layout's id and cast the result.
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

import android.widget.FrameLayout;

/**
 * Views of bbase_fragment_base.
 */
public abstract class BbaseFragmentBaseBinding extends ViewDataBinding {
  /**
   * The implementation fills this from slot 0 of the mapped views, the root slot.
   */
  @NonNull
  public final FrameLayout contentRoot;

  public BbaseFragmentBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentRoot = contentRoot;
  }

  @NonNull
  public static BbaseFragmentBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot decides whether the inflated view is added to root; root alone still supplies
   * layout parameters.
   */
  @NonNull
  public static BbaseFragmentBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BbaseFragmentBaseBinding bind(@NonNull View view, @Nullable Object component) {
    return ((BbaseFragmentBaseBinding)bind(component, view, LayoutIds.bbase_fragment_base));
  }

  @Deprecated
  @NonNull
  public static BbaseFragmentBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((BbaseFragmentBaseBinding)inflateInternal(inflater, LayoutIds.bbase_fragment_base, root, attachToRoot, component));
  }

  /**
   * Inflates detached, with a null root and attachToRoot false.
   */
  @NonNull
  public static BbaseFragmentBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BbaseFragmentBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ((BbaseFragmentBaseBinding)inflateInternal(inflater, LayoutIds.bbase_fragment_base, null, false, component));
  }
}
