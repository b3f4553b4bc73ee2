/*
 * Holds the three text views of one list item layout (name, description and tips) as typed fields
 * and offers static ways to get a binding for it. bind wraps a view tree already inflated from
 * this layout. inflate builds a new one attached to a parent, detached but using the parent's
 * layout parameters, or with no parent at all. Overloads without a component fetch the default
 * binding component first and forward to the component-taking forms. Those pass the layout
 * resource to ViewDataBinding and cast the result.
 */
package com.dz.business.video.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzTextView;

import app.drawables.LayoutRes;

public abstract class VideoCompDramaDefinitionItemBinding extends ViewDataBinding {
  public final DzTextView tvDes;

  public final DzTextView tvName;

  public final DzTextView tvTips;

  /**
   * Parameters are ordered tvDes, tvName, tvTips, which is not the slot order the subclass reads
   * them in.
   */
  public VideoCompDramaDefinitionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzTextView tvDes, DzTextView tvName, DzTextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDes = tvDes;
    this.tvName = tvName;
    this.tvTips = tvTips;
  }

  public static VideoCompDramaDefinitionItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static VideoCompDramaDefinitionItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoCompDramaDefinitionItemBinding bind(View view, Object component) {
    return (VideoCompDramaDefinitionItemBinding)bind(component, view, LayoutRes.video_comp_drama_definition_item);
  }

  @Deprecated
  public static VideoCompDramaDefinitionItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // With attachToRoot false, root only lends layout parameters, as a list adapter creating item
    // views would need.
    return (VideoCompDramaDefinitionItemBinding)inflateInternal(inflater, LayoutRes.video_comp_drama_definition_item, root, attachToRoot, component);
  }

  public static VideoCompDramaDefinitionItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoCompDramaDefinitionItemBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates without a parent, so the item root gets no parent layout parameters.
    return (VideoCompDramaDefinitionItemBinding)inflateInternal(inflater, LayoutRes.video_comp_drama_definition_item, null, false, component);
  }
}
