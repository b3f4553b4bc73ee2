/*
 * Exposes the views of the chapter preview order layout as sixteen public final fields, among them
 * price and amount rows, action views, a text link and an AutoPayCheckComp, and offers static
 * inflate and bind methods to obtain them. Both inflate paths reach
 * ViewDataBinding.inflateInternal with LayoutIds.reader_chapter_preview_order_comp and both bind
 * paths reach ViewDataBinding.bind with the same id. Omitted components default to
 * DataBindingUtil.getDefaultComponent(). The concrete subclass fills every field through the
 * constructor, so none can be reassigned afterwards.
 */
package com.dz.business.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.reader.ui.component.order.AutoPayCheckComp;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

import app.reader.event.LayoutIds;

public abstract class ReaderChapterPreviewOrderCompBinding extends ViewDataBinding {
  @NonNull
  public final DzTextView btnAction;

  /**
   * clOrder is a nested container, not the layout root; the root is held privately by the concrete
   * subclass.
   */
  @NonNull
  public final DzConstraintLayout clOrder;

  /**
   * Typed as AutoPayCheckComp, so callers reach that component's own methods without a cast.
   */
  @NonNull
  public final AutoPayCheckComp compAutoPayCheck;

  @NonNull
  public final DzTextView tvAdAction;

  @NonNull
  public final DzTextView tvAlertTitle;

  @NonNull
  public final DzTextView tvAmountTitle;

  @NonNull
  public final DzTextView tvAmountUnit;

  @NonNull
  public final DzTextView tvAmountValue;

  @NonNull
  public final DzTextView tvGuideWords;

  @NonNull
  public final DzTextView tvPriceTitle;

  @NonNull
  public final DzTextView tvPriceUnit;

  @NonNull
  public final DzTextView tvPriceValue;

  @NonNull
  public final DzTextView tvTextLink;

  @NonNull
  public final DzView vLeftLine;

  @NonNull
  public final DzView vRightLine;

  @NonNull
  public final DzView vTopCover;

  /**
   * Sixteen view parameters in a fixed order that the concrete subclass must match; swapping two
   * of the same type, such as tvPriceValue and tvAmountValue, would compile yet wire the wrong
   * views.
   */
  public ReaderChapterPreviewOrderCompBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzTextView btnAction, DzConstraintLayout clOrder,
      AutoPayCheckComp compAutoPayCheck, DzTextView tvAdAction, DzTextView tvAlertTitle,
      DzTextView tvAmountTitle, DzTextView tvAmountUnit, DzTextView tvAmountValue,
      DzTextView tvGuideWords, DzTextView tvPriceTitle, DzTextView tvPriceUnit,
      DzTextView tvPriceValue, DzTextView tvTextLink, DzView vLeftLine, DzView vRightLine,
      DzView vTopCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.clOrder = clOrder;
    this.compAutoPayCheck = compAutoPayCheck;
    this.tvAdAction = tvAdAction;
    this.tvAlertTitle = tvAlertTitle;
    this.tvAmountTitle = tvAmountTitle;
    this.tvAmountUnit = tvAmountUnit;
    this.tvAmountValue = tvAmountValue;
    this.tvGuideWords = tvGuideWords;
    this.tvPriceTitle = tvPriceTitle;
    this.tvPriceUnit = tvPriceUnit;
    this.tvPriceValue = tvPriceValue;
    this.tvTextLink = tvTextLink;
    this.vLeftLine = vLeftLine;
    this.vRightLine = vRightLine;
    this.vTopCover = vTopCover;
  }

  @NonNull
  public static ReaderChapterPreviewOrderCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReaderChapterPreviewOrderCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout params and the caller attaches the
    // returned root itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReaderChapterPreviewOrderCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReaderChapterPreviewOrderCompBinding>inflateInternal(inflater, LayoutIds.reader_chapter_preview_order_comp, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ReaderChapterPreviewOrderCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attach, so the root's layout params from a parent are not
    // applied.
    return ViewDataBinding.<ReaderChapterPreviewOrderCompBinding>inflateInternal(inflater, LayoutIds.reader_chapter_preview_order_comp, null, false, component);
  }

  public static ReaderChapterPreviewOrderCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderChapterPreviewOrderCompBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for view under LayoutIds.reader_chapter_preview_order_comp and casts
    // the result to this type.
    return (ReaderChapterPreviewOrderCompBinding)bind(component, view, LayoutIds.reader_chapter_preview_order_comp);
  }
}
