/*
 * Declares the typed view references of the vip channel fragment layout and the static ways to
 * inflate or bind it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * LayoutIds.vipchannel_fragment, and the bind overloads go through ViewDataBinding.bind with the
 * same id. The concrete VipchannelFragmentBindingImpl that the module mapper chooses then supplies
 * the six final fields.
 */
package com.dz.business.vipchannel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.recharge.component.RechargeCountdownComp;
import com.dz.business.base.ui.refresh.DzSmartRefreshLayout;
import com.dz.business.base.view.AlphaTopView;
import com.dz.foundation.ui.view.recycler.DzRecyclerView;
import com.dz.foundation.ui.widget.DzLinearLayout;
import com.dz.foundation.ui.widget.DzTextView;

import app.resources2.LayoutIds;

public abstract class VipchannelFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AlphaTopView alphaTopView;

  @NonNull
  public final RechargeCountdownComp clCountdown;

  @NonNull
  public final DzLinearLayout llPayBtn;

  @NonNull
  public final DzSmartRefreshLayout refreshLayout;

  @NonNull
  public final DzRecyclerView rv;

  @NonNull
  public final DzTextView tvBuy;

  /**
   * Each parameter has a distinct type, so a wrong slot index in the subclass shows up as a
   * ClassCastException when the binding is built, not as mixed-up views.
   */
  public VipchannelFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AlphaTopView alphaTopView, RechargeCountdownComp clCountdown, DzLinearLayout llPayBtn,
      DzSmartRefreshLayout refreshLayout, DzRecyclerView rv, DzTextView tvBuy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alphaTopView = alphaTopView;
    this.clCountdown = clCountdown;
    this.llPayBtn = llPayBtn;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.tvBuy = tvBuy;
  }

  @NonNull
  public static VipchannelFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the default component and follows the same path as the overloads below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VipchannelFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VipchannelFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the cast, so the mapper must map LayoutIds.vipchannel_fragment to a
    // subclass of this class.
    return ViewDataBinding.<VipchannelFragmentBinding>inflateInternal(inflater, LayoutIds.vipchannel_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static VipchannelFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VipchannelFragmentBinding>inflateInternal(inflater, LayoutIds.vipchannel_fragment, null, false, component);
  }

  public static VipchannelFragmentBinding bind(@NonNull View view) {
    // Binds an already inflated view, whose root must carry the tag
    // "layout/vipchannel_fragment_0", or the mapper throws.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VipchannelFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // This layout is bound only through the mapper's single-view path; the view array overload
    // returns null for this id.
    return (VipchannelFragmentBinding)bind(component, view, LayoutIds.vipchannel_fragment);
  }
}
