/*
 * Gives typed access to the views of the recharge_vip_rights_new_comp layout: an image, three text
 * views, a DzView and two recycler views. Each inflate overload reaches inflateInternal with this
 * layout id, and bind wraps a view that was already inflated. Overloads without a component fall
 * back to the default binding component. A concrete subclass pulls the seven views out of the
 * hierarchy and gives them to the constructor, which fixes them as final fields.
 */
package com.dz.business.recharge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.view.recycler.DzRecyclerView;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

import app.recharge.LayoutIds;

public abstract class RechargeVipRightsNewCompBinding extends ViewDataBinding {
  @NonNull
  public final DzImageView ivRightsV;

  @NonNull
  public final DzRecyclerView rvNormal;

  @NonNull
  public final DzRecyclerView rvVip;

  @NonNull
  public final DzTextView tvCorner;

  @NonNull
  public final DzTextView tvNormalTitle;

  @NonNull
  public final DzTextView tvTitle;

  @NonNull
  public final DzView vVipTitle;

  /**
   * The parameters follow alphabetical field order: ivRightsV, rvNormal, rvVip, tvCorner,
   * tvNormalTitle, tvTitle and vVipTitle. Any subclass must pass its views in exactly this order.
   */
  public RechargeVipRightsNewCompBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzImageView ivRightsV, DzRecyclerView rvNormal,
      DzRecyclerView rvVip, DzTextView tvCorner, DzTextView tvNormalTitle, DzTextView tvTitle,
      DzView vVipTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRightsV = ivRightsV;
    this.rvNormal = rvNormal;
    this.rvVip = rvVip;
    this.tvCorner = tvCorner;
    this.tvNormalTitle = tvNormalTitle;
    this.tvTitle = tvTitle;
    this.vVipTitle = vVipTitle;
  }

  @NonNull
  public static RechargeVipRightsNewCompBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RechargeVipRightsNewCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RechargeVipRightsNewCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent, so the caller must attach the returned root. No
    // layout params come from a parent.
    return ViewDataBinding.<RechargeVipRightsNewCompBinding>inflateInternal(inflater, LayoutIds.recharge_vip_rights_new_comp, null, false, component);
  }

  @NonNull
  @Deprecated
  public static RechargeVipRightsNewCompBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the inflated root to the given parent as part of the
    // inflation.
    return ViewDataBinding.<RechargeVipRightsNewCompBinding>inflateInternal(inflater, LayoutIds.recharge_vip_rights_new_comp, root, attachToRoot, component);
  }

  public static RechargeVipRightsNewCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RechargeVipRightsNewCompBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a hierarchy inflated from recharge_vip_rights_new_comp, because
    // the binding is looked up by that id.
    return (RechargeVipRightsNewCompBinding)bind(component, view, LayoutIds.recharge_vip_rights_new_comp);
  }
}
