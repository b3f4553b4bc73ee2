/*
 * Holds typed references to the two text views of the bbase_comp_expandable_text layout and offers
 * static ways to get an instance. Each bind or inflate overload without a component argument fills
 * in DataBindingUtil's default component and forwards to an overload that takes one. Those
 * overloads call the ViewDataBinding helpers with this layout's id and cast the result to this
 * type. The subclass in this document fills the fields through this constructor.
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

import com.dz.foundation.ui.widget.DzTextView;

/**
 * Views of bbase_comp_expandable_text.
 */
public abstract class BbaseCompExpandableTextBinding extends ViewDataBinding {
  /**
   * Set once by the constructor and, being final, never reassigned afterwards.
   */
  @NonNull
  public final DzTextView tvContent;

  @NonNull
  public final DzTextView tvSwitch;

  /**
   * _localFieldCount is passed straight to ViewDataBinding; the subclass in this document passes 0
   * because it observes no fields.
   */
  public BbaseCompExpandableTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzTextView tvContent,
      DzTextView tvSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvSwitch = tvSwitch;
  }

  @NonNull
  public static BbaseCompExpandableTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view is added to root only when attachToRoot is true; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static BbaseCompExpandableTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BbaseCompExpandableTextBinding bind(@NonNull View view, @Nullable Object component) {
    return ((BbaseCompExpandableTextBinding)bind(component, view, LayoutIds.bbase_comp_expandable_text));
  }

  @Deprecated
  @NonNull
  public static BbaseCompExpandableTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((BbaseCompExpandableTextBinding)inflateInternal(inflater, LayoutIds.bbase_comp_expandable_text, root, attachToRoot, component));
  }

  /**
   * Inflates detached, with a null root and attachToRoot false, so the caller must add the
   * returned root view to a parent itself.
   */
  @NonNull
  public static BbaseCompExpandableTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BbaseCompExpandableTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ((BbaseCompExpandableTextBinding)inflateInternal(inflater, LayoutIds.bbase_comp_expandable_text, null, false, component));
  }
}
