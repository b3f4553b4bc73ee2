/*
 * Wraps one layout whose only bound view is a frame layout and gives callers typed access to it
 * through flAdContent. Static bind and inflate methods either wrap an inflated tree or inflate a
 * fresh one, with or without a parent. The overloads that take no component fetch the default
 * binding component and delegate to the component-taking overloads. Those hand the layout resource
 * to the ViewDataBinding helpers and cast the returned binding.
 */
package com.dz.business.video.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzFrameLayout;

import app.drawables.LayoutRes;

public abstract class VideoBottomAdCompBinding extends ViewDataBinding {
  public final DzFrameLayout flAdContent;

  /**
   * Receives the frame layout already found by the subclass; the root view and component go to
   * ViewDataBinding.
   */
  public VideoBottomAdCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzFrameLayout flAdContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAdContent = flAdContent;
  }

  public static VideoBottomAdCompBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static VideoBottomAdCompBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoBottomAdCompBinding bind(View view, Object component) {
    return (VideoBottomAdCompBinding)bind(component, view, LayoutRes.video_bottom_ad_comp);
  }

  @Deprecated
  public static VideoBottomAdCompBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // A true attachToRoot adds the tree to root at once, while false uses root only for layout
    // parameters.
    return (VideoBottomAdCompBinding)inflateInternal(inflater, LayoutRes.video_bottom_ad_comp, root, attachToRoot, component);
  }

  public static VideoBottomAdCompBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoBottomAdCompBinding inflate(LayoutInflater inflater, Object component) {
    // No parent is given, so the result holds a detached tree whose root has no parent layout
    // parameters.
    return (VideoBottomAdCompBinding)inflateInternal(inflater, LayoutRes.video_bottom_ad_comp, null, false, component);
  }
}
