/*
 * Gives typed access to the seventeen named views of the reader_short_main_menu_comp layout. These
 * include the menu title, bottom bar, progress tips, padding views and the font-size, background,
 * progress and bottom-control menu components. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and every bind overload ends in
 * ViewDataBinding.bind. A missing component becomes DataBindingUtil.getDefaultComponent(). The
 * root view itself is not exposed as a field. ReaderShortMainMenuCompBindingImpl keeps it
 * privately and passes only the named views to the constructor.
 */
package com.dz.business.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.reader.shortstory.ui.menu.ShortMenuBgComp;
import com.dz.business.reader.shortstory.ui.menu.ShortMenuBottomControlComp;
import com.dz.business.reader.shortstory.ui.menu.ShortMenuFontSizeComp;
import com.dz.business.reader.shortstory.ui.menu.ShortMenuSwitchProgressComp;
import com.dz.business.reader.shortstory.ui.menu.ShortMenuTitleComp;
import com.dz.business.reader.ui.component.menu.AudioGuideComp;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzLinearLayout;
import com.dz.foundation.ui.widget.DzView;

import app.reader.event.LayoutIds;

public abstract class ReaderShortMainMenuCompBinding extends ViewDataBinding {
  /**
   * Declared as a plain View, so only the base View API is available through this field. The same
   * holds for leftPaddingView and rightPaddingView.
   */
  @NonNull
  public final View bottomPaddingView;

  @NonNull
  public final AudioGuideComp compAudioGuide;

  @NonNull
  public final ShortMenuTitleComp compMenuTitle;

  @NonNull
  public final DzImageView ivProgressBack;

  @NonNull
  public final DzImageView ivTts;

  @NonNull
  public final View leftPaddingView;

  @NonNull
  public final DzLinearLayout llProgressTips;

  @NonNull
  public final DzView menuBkg;

  @NonNull
  public final DzConstraintLayout menuBottom;

  /**
   * A framework LinearLayout, not one of the Dz widgets used for most other fields.
   */
  @NonNull
  public final LinearLayout menuContent;

  @NonNull
  public final View rightPaddingView;

  @NonNull
  public final ShortMenuFontSizeComp shortCompFontSize;

  @NonNull
  public final ShortMenuBgComp shortCompMenuBg;

  @NonNull
  public final ShortMenuSwitchProgressComp shortCompProgress;

  @NonNull
  public final ShortMenuBottomControlComp shortMenuControlComp;

  /**
   * A framework TextView, not a DzTextView.
   */
  @NonNull
  public final TextView tvCurrentProgress;

  @NonNull
  public final DzView vline;

  /**
   * Parameters follow the field order, not the order in which views appear in the layout. A
   * subclass must pass each view in its matching position, because the types alone cannot tell
   * apart, for example, ivProgressBack and ivTts, which are both DzImageView.
   */
  public ReaderShortMainMenuCompBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomPaddingView, AudioGuideComp compAudioGuide,
      ShortMenuTitleComp compMenuTitle, DzImageView ivProgressBack, DzImageView ivTts,
      View leftPaddingView, DzLinearLayout llProgressTips, DzView menuBkg,
      DzConstraintLayout menuBottom, LinearLayout menuContent, View rightPaddingView,
      ShortMenuFontSizeComp shortCompFontSize, ShortMenuBgComp shortCompMenuBg,
      ShortMenuSwitchProgressComp shortCompProgress,
      ShortMenuBottomControlComp shortMenuControlComp, TextView tvCurrentProgress, DzView vline) {
    // The base class keeps _root as the binding's root and sizes its observed-field table from
    // _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomPaddingView = bottomPaddingView;
    this.compAudioGuide = compAudioGuide;
    this.compMenuTitle = compMenuTitle;
    this.ivProgressBack = ivProgressBack;
    this.ivTts = ivTts;
    this.leftPaddingView = leftPaddingView;
    this.llProgressTips = llProgressTips;
    this.menuBkg = menuBkg;
    this.menuBottom = menuBottom;
    this.menuContent = menuContent;
    this.rightPaddingView = rightPaddingView;
    this.shortCompFontSize = shortCompFontSize;
    this.shortCompMenuBg = shortCompMenuBg;
    this.shortCompProgress = shortCompProgress;
    this.shortMenuControlComp = shortMenuControlComp;
    this.tvCurrentProgress = tvCurrentProgress;
    this.vline = vline;
  }

  @NonNull
  public static ReaderShortMainMenuCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the menu is added to root. With false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReaderShortMainMenuCompBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, and the caller must attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReaderShortMainMenuCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the binding class, and the type argument fixes the return type.
    return ViewDataBinding.<ReaderShortMainMenuCompBinding>inflateInternal(inflater, LayoutIds.reader_short_main_menu_comp, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ReaderShortMainMenuCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the form above, but with no parent and no attaching.
    return ViewDataBinding.<ReaderShortMainMenuCompBinding>inflateInternal(inflater, LayoutIds.reader_short_main_menu_comp, null, false, component);
  }

  public static ReaderShortMainMenuCompBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderShortMainMenuCompBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding looked up by layout id, so it is cast down
    // here.
    return (ReaderShortMainMenuCompBinding)bind(component, view, LayoutIds.reader_short_main_menu_comp);
  }
}
