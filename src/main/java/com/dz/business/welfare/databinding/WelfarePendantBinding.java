/*
 * Abstract binding for the welfare_pendant layout, exposing its one image view as a final field.
 * Each static factory reaches inflateInternal or bind with LayoutIds.welfare_pendant. The
 * overloads without a component supply DataBindingUtil's default one.
 */
package com.dz.business.welfare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzImageView;

import app.res4.LayoutIds;

public abstract class WelfarePendantBinding extends ViewDataBinding {
  @NonNull
  public final DzImageView ivPendant;

  /**
   * The image view arrives already resolved by the subclass.
   */
  public WelfarePendantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzImageView ivPendant) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPendant = ivPendant;
  }

  @NonNull
  public static WelfarePendantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot true adds the inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WelfarePendantBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WelfarePendantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class the library builds.
    return ViewDataBinding.<WelfarePendantBinding>inflateInternal(inflater, LayoutIds.welfare_pendant, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WelfarePendantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path with a null parent and no attachment.
    return ViewDataBinding.<WelfarePendantBinding>inflateInternal(inflater, LayoutIds.welfare_pendant, null, false, component);
  }

  public static WelfarePendantBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WelfarePendantBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the library's binding to this type.
    return (WelfarePendantBinding)bind(component, view, LayoutIds.welfare_pendant);
  }
}
