/*
 * Concrete binding for the short-story main menu. mapBindings places each view with an id into a
 * fixed slot of an 18-entry array, and the constructor passes those slots to the parent in field
 * order. The root relative layout is held only in mboundView0. A single dirty flag is set by
 * invalidateAll and cleared by executeBindings, which writes nothing because no variables are
 * bound.
 */
package com.dz.business.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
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
import com.dz.foundation.ui.widget.DzRelativeLayout;
import com.dz.foundation.ui.widget.DzView;

import app.reader.event.ViewIds;

public class ReaderShortMainMenuCompBindingImpl extends ReaderShortMainMenuCompBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 17 follow the order of these puts. Slot 0 is reserved for the root, which is read
    // back as bindings[0] below.
    sViewsWithIds.put(ViewIds.leftPaddingView, 1);
    sViewsWithIds.put(ViewIds.rightPaddingView, 2);
    sViewsWithIds.put(ViewIds.bottomPaddingView, 3);
    sViewsWithIds.put(ViewIds.comp_menu_title, 4);
    sViewsWithIds.put(ViewIds.menu_bottom, 5);
    sViewsWithIds.put(ViewIds.menu_bkg, 6);
    sViewsWithIds.put(ViewIds.iv_tts, 7);
    sViewsWithIds.put(ViewIds.compAudioGuide, 8);
    sViewsWithIds.put(ViewIds.llProgressTips, 9);
    sViewsWithIds.put(ViewIds.ivProgressBack, 10);
    sViewsWithIds.put(ViewIds.tvCurrentProgress, 11);
    sViewsWithIds.put(ViewIds.menu_content, 12);
    sViewsWithIds.put(ViewIds.vline, 13);
    sViewsWithIds.put(ViewIds.shortCompProgress, 14);
    sViewsWithIds.put(ViewIds.shortCompFontSize, 15);
    sViewsWithIds.put(ViewIds.shortCompMenuBg, 16);
    sViewsWithIds.put(ViewIds.shortMenuControlComp, 17);
  }

  /**
   * Starts at -1, with every bit set, so the binding counts as pending before the constructor's
   * invalidateAll runs.
   */
  private long mDirtyFlags = -1L;

  /**
   * The root relative layout, kept only here because the parent class has no field for it.
   */
  @NonNull
  private final DzRelativeLayout mboundView0;

  @Override
  public void executeBindings() {
    synchronized(this) {
      // There are no bound expressions, so running the bindings only clears the flag.
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // The flag is read under the same lock used for writing it, so a flag set on another thread
      // is seen.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

  public ReaderShortMainMenuCompBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 18 slots: index 0 for the root plus the 17 id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private ReaderShortMainMenuCompBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast picks its slot by view id, not by position. For example, the first argument,
    // bottomPaddingView, reads bindings[3] because ViewIds.bottomPaddingView was put with 3, and
    // shortMenuControlComp reads bindings[17].
    super(bindingComponent, root, 0
        , (View) bindings[3]
        , (AudioGuideComp) bindings[8]
        , (ShortMenuTitleComp) bindings[4]
        , (DzImageView) bindings[10]
        , (DzImageView) bindings[7]
        , (View) bindings[1]
        , (DzLinearLayout) bindings[9]
        , (DzView) bindings[6]
        , (DzConstraintLayout) bindings[5]
        , (LinearLayout) bindings[12]
        , (View) bindings[2]
        , (ShortMenuFontSizeComp) bindings[15]
        , (ShortMenuBgComp) bindings[16]
        , (ShortMenuSwitchProgressComp) bindings[14]
        , (ShortMenuBottomControlComp) bindings[17]
        , (TextView) bindings[11]
        , (DzView) bindings[13]
        );
    // The root reaches the binding only through slot 0, so it is cast and stored before its tag is
    // touched.
    this.mboundView0 = (DzRelativeLayout) bindings[0];
    // Drops the root's plain tag, which mapBindings used to find it, before setRootTag ties this
    // binding to the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0 marks the binding dirty, and requestRebind schedules executeBindings to clear it.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

}
