/*
 * Holds typed references to the six views of the Layouts.search_home_rank_channel_comp layout: a
 * top background image, the root container, a recycler list, a title, and an "all" text with its
 * view. It offers static ways to inflate that layout or wrap an existing view of it. The short
 * overloads supply the default binding component and forward to the deprecated overloads, which
 * call inflateInternal or bind with the layout id.
 */
package com.dz.business.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.view.DzSingleTextView;
import com.dz.foundation.ui.view.recycler.DzRecyclerView;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

import app.noop.Layouts;

public abstract class SearchHomeRankChannelCompBinding extends ViewDataBinding {
  public final DzImageView ivTopBg;

  public final DzConstraintLayout llComp;

  public final DzRecyclerView rlRecBook;

  public final DzTextView tvAll;

  public final DzSingleTextView tvTitle;

  public final DzView vAll;

  /**
   * Parameters are taken by position from the implementation, so their order must stay in step
   * with the super call there. The fields are final and set once.
   */
  public SearchHomeRankChannelCompBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzImageView ivTopBg, DzConstraintLayout llComp,
      DzRecyclerView rlRecBook, DzTextView tvAll, DzSingleTextView tvTitle, DzView vAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTopBg = ivTopBg;
    this.llComp = llComp;
    this.rlRecBook = rlRecBook;
    this.tvAll = tvAll;
    this.tvTitle = tvTitle;
    this.vAll = vAll;
  }

  /**
   * When attachToRoot is false, root only provides layout parameters and the returned view is not
   * added to it.
   */
  public static SearchHomeRankChannelCompBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the root view is inflated detached and without parent
   * layout parameters.
   */
  public static SearchHomeRankChannelCompBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchHomeRankChannelCompBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<SearchHomeRankChannelCompBinding>inflateInternal(inflater, Layouts.search_home_rank_channel_comp, root, attachToRoot, component);
  }

  @Deprecated
  public static SearchHomeRankChannelCompBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<SearchHomeRankChannelCompBinding>inflateInternal(inflater, Layouts.search_home_rank_channel_comp, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout rather than inflating a new one.
   */
  public static SearchHomeRankChannelCompBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchHomeRankChannelCompBinding bind(View view, Object component) {
    return (SearchHomeRankChannelCompBinding)bind(component, view, Layouts.search_home_rank_channel_comp);
  }
}
