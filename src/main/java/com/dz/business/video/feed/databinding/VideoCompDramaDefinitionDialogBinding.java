/*
 * Gives typed access to the root constraint layout and the recycler view of one dialog layout.
 * Static bind methods wrap a view tree already inflated from this layout, and static inflate
 * methods build a new one with or without a parent. Each overload lacking a component argument
 * looks up the default binding component and calls the overload that takes one. Those call
 * ViewDataBinding's bind or inflateInternal with the layout resource and cast the result to this
 * type.
 */
package com.dz.business.video.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.view.recycler.DzRecyclerView;
import com.dz.foundation.ui.widget.DzConstraintLayout;

import app.drawables.LayoutRes;

public abstract class VideoCompDramaDefinitionDialogBinding extends ViewDataBinding {
  public final DzConstraintLayout contentRoot;

  public final DzRecyclerView rv;

  /**
   * Both views are stored once in final fields; the local field count is handed to
   * ViewDataBinding.
   */
  public VideoCompDramaDefinitionDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzConstraintLayout contentRoot, DzRecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentRoot = contentRoot;
    this.rv = rv;
  }

  public static VideoCompDramaDefinitionDialogBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static VideoCompDramaDefinitionDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoCompDramaDefinitionDialogBinding bind(View view, Object component) {
    return (VideoCompDramaDefinitionDialogBinding)bind(component, view, LayoutRes.video_comp_drama_definition_dialog);
  }

  @Deprecated
  public static VideoCompDramaDefinitionDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot false, root only provides layout parameters and the tree is not added to
    // it.
    return (VideoCompDramaDefinitionDialogBinding)inflateInternal(inflater, LayoutRes.video_comp_drama_definition_dialog, root, attachToRoot, component);
  }

  public static VideoCompDramaDefinitionDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoCompDramaDefinitionDialogBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and no attachment, leaving the caller to place the returned root.
    return (VideoCompDramaDefinitionDialogBinding)inflateInternal(inflater, LayoutRes.video_comp_drama_definition_dialog, null, false, component);
  }
}
