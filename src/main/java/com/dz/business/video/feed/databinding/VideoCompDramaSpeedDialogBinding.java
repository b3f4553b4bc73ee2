/*
 * Exposes four views of one dialog layout as typed fields: the root constraint layout, a close
 * image, a recycler view and a name text view. It also provides static factory methods. bind wraps
 * an existing tree inflated from this layout, and inflate creates a new one. Every overload
 * without a component argument uses the default binding component and forwards to the component
 * form. That form calls ViewDataBinding's bind or inflateInternal with this layout resource and
 * casts to this type; the subclass then fills the fields.
 */
package com.dz.business.video.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.view.recycler.DzRecyclerView;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

import app.drawables.LayoutRes;

public abstract class VideoCompDramaSpeedDialogBinding extends ViewDataBinding {
  public final DzConstraintLayout contentRoot;

  public final DzImageView ivClose;

  public final DzRecyclerView rv;

  public final DzTextView tvName;

  /**
   * Parameters follow the order contentRoot, ivClose, rv, tvName, and each is stored once in a
   * final field.
   */
  public VideoCompDramaSpeedDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzConstraintLayout contentRoot, DzImageView ivClose, DzRecyclerView rv,
      DzTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentRoot = contentRoot;
    this.ivClose = ivClose;
    this.rv = rv;
    this.tvName = tvName;
  }

  public static VideoCompDramaSpeedDialogBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static VideoCompDramaSpeedDialogBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoCompDramaSpeedDialogBinding bind(View view, Object component) {
    return (VideoCompDramaSpeedDialogBinding)bind(component, view, LayoutRes.video_comp_drama_speed_dialog);
  }

  @Deprecated
  public static VideoCompDramaSpeedDialogBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // root is used for layout parameters always, and the tree is attached to it only when
    // attachToRoot is true.
    return (VideoCompDramaSpeedDialogBinding)inflateInternal(inflater, LayoutRes.video_comp_drama_speed_dialog, root, attachToRoot, component);
  }

  public static VideoCompDramaSpeedDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoCompDramaSpeedDialogBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent, so the returned root is detached and has no parent layout
    // parameters.
    return (VideoCompDramaSpeedDialogBinding)inflateInternal(inflater, LayoutRes.video_comp_drama_speed_dialog, null, false, component);
  }
}
