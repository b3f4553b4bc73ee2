/*
 * Gives typed access to the eight views of the style1_personal_fragment_activity layout through an
 * abstract ViewDataBinding whose concrete subclass fills the final fields. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with that one layout id, and both bind overloads go
 * through ViewDataBinding.bind. A caller therefore gets a binding either by inflating fresh views
 * or by wrapping a root that is already inflated. Overloads without a component argument
 * substitute DataBindingUtil.getDefaultComponent().
 */
package com.dz.business.styles.style1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

import app.resources5.LayoutIds;

public abstract class Style1PersonalFragmentActivityBinding extends ViewDataBinding {
  @NonNull
  public final DzImageView ivActivityCenter;

  @NonNull
  public final DzImageView ivActivitySignIn;

  @NonNull
  public final DzConstraintLayout layoutActivityCenter;

  @NonNull
  public final DzConstraintLayout layoutActivitySignIn;

  @NonNull
  public final DzTextView tvActivityCenter;

  @NonNull
  public final DzTextView tvActivityDes;

  @NonNull
  public final DzTextView tvActivitySignIn;

  @NonNull
  public final DzTextView tvSignDes;

  /**
   * Only stores the view references the subclass hands in. _localFieldCount goes to
   * ViewDataBinding for its observed-field bookkeeping, and the subclass passes 0.
   */
  public Style1PersonalFragmentActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzImageView ivActivityCenter, DzImageView ivActivitySignIn,
      DzConstraintLayout layoutActivityCenter, DzConstraintLayout layoutActivitySignIn,
      DzTextView tvActivityCenter, DzTextView tvActivityDes, DzTextView tvActivitySignIn,
      DzTextView tvSignDes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivActivityCenter = ivActivityCenter;
    this.ivActivitySignIn = ivActivitySignIn;
    this.layoutActivityCenter = layoutActivityCenter;
    this.layoutActivitySignIn = layoutActivitySignIn;
    this.tvActivityCenter = tvActivityCenter;
    this.tvActivityDes = tvActivityDes;
    this.tvActivitySignIn = tvActivitySignIn;
    this.tvSignDes = tvSignDes;
  }

  @NonNull
  public static Style1PersonalFragmentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static Style1PersonalFragmentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Under LayoutInflater rules, a non-null root with attachToRoot false only supplies layout
    // params for the new root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Style1PersonalFragmentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is accepted as an untyped Object, may be null, and is forwarded unchanged to
    // inflateInternal together with this layout's id.
    return ViewDataBinding.<Style1PersonalFragmentActivityBinding>inflateInternal(inflater, LayoutIds.style1_personal_fragment_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static Style1PersonalFragmentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and no attaching.
    return ViewDataBinding.<Style1PersonalFragmentActivityBinding>inflateInternal(inflater, LayoutIds.style1_personal_fragment_activity, null, false, component);
  }

  public static Style1PersonalFragmentActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Style1PersonalFragmentActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning the binding class registered for this
    // layout id, so the view passed in must come from this layout.
    return (Style1PersonalFragmentActivityBinding)bind(component, view, LayoutIds.style1_personal_fragment_activity);
  }
}
