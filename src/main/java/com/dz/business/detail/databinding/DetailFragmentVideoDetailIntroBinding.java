/*
 * Declares the single recycler view of the video detail intro fragment layout, along with static
 * helpers that inflate or bind DetailLayoutIds.detail_fragment_video_detail_intro. The overloads
 * without a component argument supply DataBindingUtil's default component and forward to the
 * deprecated ones. Those call ViewDataBinding's bind or inflateInternal with that layout id and
 * cast the returned binding to this type.
 */
package com.dz.business.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.view.recycler.DzRecyclerView;

import app.res5.DetailLayoutIds;

public abstract class DetailFragmentVideoDetailIntroBinding extends ViewDataBinding {
  @NonNull
  public final DzRecyclerView rv;

  /**
   * The single view reference is set once here; the local field count goes to ViewDataBinding
   * unchanged.
   */
  public DetailFragmentVideoDetailIntroBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzRecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  @NonNull
  public static DetailFragmentVideoDetailIntroBinding bind(@NonNull View view) {
    // The view must come from the intro layout, or the cast in the deprecated overload fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DetailFragmentVideoDetailIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DetailFragmentVideoDetailIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailFragmentVideoDetailIntroBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DetailFragmentVideoDetailIntroBinding)bind(component, view, DetailLayoutIds.detail_fragment_video_detail_intro);
  }

  @Deprecated
  public static DetailFragmentVideoDetailIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DetailFragmentVideoDetailIntroBinding)inflateInternal(inflater, DetailLayoutIds.detail_fragment_video_detail_intro, root, attachToRoot, component);
  }

  @Deprecated
  public static DetailFragmentVideoDetailIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixes the parent to null and the attach flag to false.
    return (DetailFragmentVideoDetailIntroBinding)inflateInternal(inflater, DetailLayoutIds.detail_fragment_video_detail_intro, null, false, component);
  }
}
