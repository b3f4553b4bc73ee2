/*
 * Binds one list item layout whose only bound view is a name text view and exposes it as tvName.
 * The static bind and inflate methods either wrap a view tree already built from this layout or
 * inflate a new one with an optional parent. Overloads without a component use the default binding
 * component and call the component-taking versions. Those pass the layout resource to
 * ViewDataBinding's helpers and cast the returned binding.
 */
package com.dz.business.video.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzTextView;

import app.drawables.LayoutRes;

public abstract class VideoCompDramaSpeedItemBinding extends ViewDataBinding {
  public final DzTextView tvName;

  /**
   * Stores the text view in a final field and passes the root and local field count to
   * ViewDataBinding.
   */
  public VideoCompDramaSpeedItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  public static VideoCompDramaSpeedItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static VideoCompDramaSpeedItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component and forwards to the component-taking overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoCompDramaSpeedItemBinding bind(View view, Object component) {
    return (VideoCompDramaSpeedItemBinding)bind(component, view, LayoutRes.video_comp_drama_speed_item);
  }

  @Deprecated
  public static VideoCompDramaSpeedItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // With attachToRoot false, the parent only supplies layout parameters for the item root.
    return (VideoCompDramaSpeedItemBinding)inflateInternal(inflater, LayoutRes.video_comp_drama_speed_item, root, attachToRoot, component);
  }

  public static VideoCompDramaSpeedItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoCompDramaSpeedItemBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates without a parent, so the item root has no layout parameters from one.
    return (VideoCompDramaSpeedItemBinding)inflateInternal(inflater, LayoutRes.video_comp_drama_speed_item, null, false, component);
  }
}
