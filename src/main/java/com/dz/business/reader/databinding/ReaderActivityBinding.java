/*
 * Gives typed access to the seven views of reader_activity that carry ids, from the XoReader view
 * to the two menu components. Callers get an instance through the static inflate and bind
 * overloads. The shorter overloads add DataBindingUtil's default component and call the longer
 * ones, which hand LayoutIds.reader_activity to ViewDataBinding. The subclass fills every field
 * once in its constructor, and the fields are final afterward.
 */
package com.dz.business.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.reader.ad.ReaderBottomAdComp;
import com.dz.business.reader.shortstory.ui.menu.ShortMenuMainComp;
import com.dz.business.reader.ui.component.ReaderStatusComp;
import com.dz.business.reader.ui.component.block.ReaderTtsBackToCurrentComp;
import com.dz.business.reader.ui.component.menu.MenuMainComp;

import reader.xo.widgets.XoReader;

import app.reader.event.LayoutIds;

public abstract class ReaderActivityBinding extends ViewDataBinding {
  /**
   * Fields are declared in alphabetical order, not in the order their views occupy the subclass's
   * bindings array; for example, this one is slot 2.
   */
  @NonNull
  public final ReaderBottomAdComp compReaderBottomAd;

  @NonNull
  public final ReaderStatusComp compReaderStatus;

  @NonNull
  public final FrameLayout flPendant;

  @NonNull
  public final ReaderTtsBackToCurrentComp layoutTtsBackToCurrent;

  @NonNull
  public final MenuMainComp menuComp;

  @NonNull
  public final ShortMenuMainComp menuShortComp;

  /**
   * The XoReader widget is slot 1 of the mapped array, even though it is the last constructor
   * argument.
   */
  @NonNull
  public final XoReader readerLayout;

  /**
   * Takes the seven views in alphabetical order of their field names, after the three arguments
   * passed to ViewDataBinding.
   */
  public ReaderActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ReaderBottomAdComp compReaderBottomAd, ReaderStatusComp compReaderStatus, FrameLayout flPendant,
      ReaderTtsBackToCurrentComp layoutTtsBackToCurrent, MenuMainComp menuComp,
      ShortMenuMainComp menuShortComp, XoReader readerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.compReaderBottomAd = compReaderBottomAd;
    this.compReaderStatus = compReaderStatus;
    this.flPendant = flPendant;
    this.layoutTtsBackToCurrent = layoutTtsBackToCurrent;
    this.menuComp = menuComp;
    this.menuShortComp = menuShortComp;
    this.readerLayout = readerLayout;
  }

  /**
   * attachToParent decides whether the inflated root is added to parent or only takes its layout
   * params from it.
   */
  @NonNull
  public static ReaderActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReaderActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root's layout params are not
    // resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReaderActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // LayoutIds.reader_activity fixes which resource is inflated, whatever component is supplied.
    return ViewDataBinding.<ReaderActivityBinding>inflateInternal(inflater, LayoutIds.reader_activity, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ReaderActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReaderActivityBinding>inflateInternal(inflater, LayoutIds.reader_activity, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; it must be the root of a reader_activity tree.
   */
  public static ReaderActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id mapping to a ReaderActivityBinding subclass.
    return (ReaderActivityBinding)bind(component, view, LayoutIds.reader_activity);
  }
}
