/*
 * Abstract binding for the problem-type item layout, exposing its single text view as tvType. The
 * static inflate and bind overloads pick a binding component, defaulting to DataBindingUtil's, and
 * pass the layout id to the ViewDataBinding runtime. The runtime returns the concrete binding for
 * that layout. The subclass constructor supplies the view for tvType.
 */
package com.dz.business.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzTextView;

import app.res2.LayoutIds;

public abstract class PersonalFbkProblemTypeItemCompBinding extends ViewDataBinding {

  /**
   * Assigned once in the constructor from the concrete binding's mapped views, and declared
   * non-null.
   */
  @NonNull
  public final DzTextView tvType;

  public PersonalFbkProblemTypeItemCompBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzTextView tvType) {
    // The superclass keeps the component, the root view and the count of observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvType = tvType;
  }

  @NonNull
  public static PersonalFbkProblemTypeItemCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonalFbkProblemTypeItemCompBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, through the two-argument overload, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonalFbkProblemTypeItemCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null it supplies layout params to the inflated view. attachToRoot true also
    // adds the view to root.
    return ViewDataBinding.<PersonalFbkProblemTypeItemCompBinding>inflateInternal(inflater, LayoutIds.personal_fbk_problem_type_item_comp, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PersonalFbkProblemTypeItemCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the inflated view is neither attached nor given a
    // container's layout params.
    return ViewDataBinding.<PersonalFbkProblemTypeItemCompBinding>inflateInternal(inflater, LayoutIds.personal_fbk_problem_type_item_comp, null, false, component);
  }

  public static PersonalFbkProblemTypeItemCompBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, reuses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalFbkProblemTypeItemCompBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the runtime which binding to build for view, and the result is cast to
    // this type.
    return (PersonalFbkProblemTypeItemCompBinding)bind(component, view, LayoutIds.personal_fbk_problem_type_item_comp);
  }
}
