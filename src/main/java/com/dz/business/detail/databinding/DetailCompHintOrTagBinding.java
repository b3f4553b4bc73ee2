/*
 * Typed handle for the hint-or-tag layout, exposing a flow layout, a hint background container, a
 * hint text view and an image view. The inflate overloads narrow to inflateInternal with the
 * detail_comp_hint_or_tag layout id, using the data binding default component when none is passed.
 * bind wraps an existing view of that layout. The library's matching subclass passes the four
 * views to the constructor.
 */
package com.dz.business.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.view.DzSingleTextView;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.nex3z.flowlayout.FlowLayout;

import app.res5.DetailLayoutIds;

public abstract class DetailCompHintOrTagBinding extends ViewDataBinding {
  /**
   * FlowLayout from com.nex3z.flowlayout, which wraps its children onto new rows when the row
   * width runs out.
   */
  public final FlowLayout flTag;

  public final DzConstraintLayout llHintBg;

  public final DzSingleTextView tvHint;

  /**
   * Typed as DzImageView rather than a text view, so only image setters apply to it.
   */
  public final DzImageView tvHintRight;

  public DetailCompHintOrTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlowLayout flTag, DzConstraintLayout llHintBg, DzSingleTextView tvHint,
      DzImageView tvHintRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTag = flTag;
    this.llHintBg = llHintBg;
    this.tvHint = tvHint;
    this.tvHintRight = tvHintRight;
  }

  public static DetailCompHintOrTagBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DetailCompHintOrTagBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailCompHintOrTagBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<DetailCompHintOrTagBinding>inflateInternal(inflater,
        DetailLayoutIds.detail_comp_hint_or_tag, root, attachToRoot, component);
  }

  @Deprecated
  public static DetailCompHintOrTagBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<DetailCompHintOrTagBinding>inflateInternal(inflater,
        DetailLayoutIds.detail_comp_hint_or_tag, null, false, component);
  }

  public static DetailCompHintOrTagBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailCompHintOrTagBinding bind(View view, Object component) {
    return (DetailCompHintOrTagBinding)bind(component, view, DetailLayoutIds.detail_comp_hint_or_tag);
  }
}
