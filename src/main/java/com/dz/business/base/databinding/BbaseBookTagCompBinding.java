/*
 * Wraps the bbase_book_tag_comp layout, whose only exposed view is a FlowLayout from the com.nex3z
 * flowlayout library. The static bind and inflate overloads use the default binding component when
 * none is supplied and pass this layout id to the base class. The result is cast back to this
 * type. The view reference is set once in the constructor and never changes.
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
 * Views of bbase_book_tag_comp.
 */
public abstract class BbaseBookTagCompBinding extends ViewDataBinding {
  /**
   * The concrete binding fills this field from slot 0, the root. This field and getRoot()
   * therefore refer to the same view.
   */
  @NonNull
  public final FlowLayout flowLayout;

  /**
   * Only one view parameter, matching the single slot the concrete class maps.
   */
  public BbaseBookTagCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlowLayout flowLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowLayout = flowLayout;
  }

  @NonNull
  public static BbaseBookTagCompBinding bind(@NonNull View view) {
    // Delegates with the default component, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BbaseBookTagCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BbaseBookTagCompBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from bbase_book_tag_comp.
    return ((BbaseBookTagCompBinding)bind(component, view, LayoutIds.bbase_book_tag_comp));
  }

  @Deprecated
  @NonNull
  public static BbaseBookTagCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root, while false only borrows root's layout params.
    return ((BbaseBookTagCompBinding)inflateInternal(inflater, LayoutIds.bbase_book_tag_comp, root, attachToRoot, component));
  }

  @NonNull
  public static BbaseBookTagCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BbaseBookTagCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses no parent, so the returned view has no parent layout params.
    return ((BbaseBookTagCompBinding)inflateInternal(inflater, LayoutIds.bbase_book_tag_comp, null, false, component));
  }
}
