/*
 * Exposes the auto-pay checkbox and title text view of one layout as typed fields. It also offers
 * static entry points that either wrap a view tree already built from that layout or inflate a new
 * one. Each overload without a component argument fetches the default binding component and
 * forwards to the matching component overload. That overload passes the layout resource to the
 * ViewDataBinding helpers and casts the result to this type; the subclass supplies the constructor
 * call that fills the fields.
 */
package com.dz.business.video.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzCheckBox;
import com.dz.foundation.ui.widget.DzTextView;

import app.drawables.LayoutRes;

public abstract class VideoAutoPayCheckCompBinding extends ViewDataBinding {
  public final DzCheckBox cbAutoPay;

  public final DzTextView tvTitle;

  /**
   * The local field count goes to ViewDataBinding, which sizes its observer slots from it. The two
   * views are assigned once and stay final.
   */
  public VideoAutoPayCheckCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzCheckBox cbAutoPay, DzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAutoPay = cbAutoPay;
    this.tvTitle = tvTitle;
  }

  public static VideoAutoPayCheckCompBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static VideoAutoPayCheckCompBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoAutoPayCheckCompBinding bind(View view, Object component) {
    // The view must be the root of this layout. The binding class is chosen from the layout
    // resource, so the cast matches what comes back.
    return (VideoAutoPayCheckCompBinding)bind(component, view, LayoutRes.video_auto_pay_check_comp);
  }

  @Deprecated
  public static VideoAutoPayCheckCompBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new tree is left
    // detached.
    return (VideoAutoPayCheckCompBinding)inflateInternal(inflater, LayoutRes.video_auto_pay_check_comp, root, attachToRoot, component);
  }

  public static VideoAutoPayCheckCompBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoAutoPayCheckCompBinding inflate(LayoutInflater inflater, Object component) {
    // With a null parent and false, the inflated root gets no parent layout parameters and stays
    // detached until the caller adds it.
    return (VideoAutoPayCheckCompBinding)inflateInternal(inflater, LayoutRes.video_auto_pay_check_comp, null, false, component);
  }
}
