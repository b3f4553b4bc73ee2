/*
 * Abstract binding for the welfare_read_duration layout, exposing a ProgressBar and a recycler
 * view as final fields set once by the subclass constructor. Every static factory ends in
 * inflateInternal or bind with LayoutIds.welfare_read_duration. The overloads without a component
 * fill in DataBindingUtil's default one.
 */
package com.dz.business.welfare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.view.recycler.DzRecyclerView;

import app.res4.LayoutIds;

public abstract class WelfareReadDurationBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final DzRecyclerView rvReadDuration;

  /**
   * Both views arrive already cast by the subclass; _localFieldCount is how many observables the
   * base class tracks.
   */
  public WelfareReadDurationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar pb, DzRecyclerView rvReadDuration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pb = pb;
    this.rvReadDuration = rvReadDuration;
  }

  @NonNull
  public static WelfareReadDurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; attachToRoot true adds the inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WelfareReadDurationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WelfareReadDurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks which binding the library constructs.
    return ViewDataBinding.<WelfareReadDurationBinding>inflateInternal(inflater, LayoutIds.welfare_read_duration, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WelfareReadDurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above with a null parent and attachToRoot false.
    return ViewDataBinding.<WelfareReadDurationBinding>inflateInternal(inflater, LayoutIds.welfare_read_duration, null, false, component);
  }

  public static WelfareReadDurationBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout rather than inflating anew.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WelfareReadDurationBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the library's binding for this layout id to this type.
    return (WelfareReadDurationBinding)bind(component, view, LayoutIds.welfare_read_duration);
  }
}
