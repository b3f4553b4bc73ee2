/*
 * Concrete binding for the chapter preview order layout: finds seventeen views in the inflated
 * tree, sixteen for the public fields and the root for a private one, and tracks pending rebinds.
 * mapBindings fills a 17-slot array, with sViewsWithIds placing the views that carry ids into
 * slots 1 to 16; the private constructor then casts each slot for the parent. mDirtyFlags under
 * synchronized(this) is raised by invalidateAll, checked by hasPendingBindings and zeroed by
 * executeBindings, which touches no view because nothing is bound.
 */
package com.dz.business.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.reader.event.ViewIds;

public class ReaderChapterPreviewOrderCompBindingImpl extends ReaderChapterPreviewOrderCompBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each entry sends a view id to its slot; for example ViewIds.btn_action goes to 14, and
    // bindings[14] is passed first, becoming btnAction.
    sViewsWithIds.put(ViewIds.v_top_cover, 1);
    sViewsWithIds.put(ViewIds.cl_order, 2);
    sViewsWithIds.put(ViewIds.v_left_line, 3);
    sViewsWithIds.put(ViewIds.tv_alert_title, 4);
    sViewsWithIds.put(ViewIds.v_right_line, 5);
    sViewsWithIds.put(ViewIds.tv_price_title, 6);
    sViewsWithIds.put(ViewIds.tv_price_value, 7);
    sViewsWithIds.put(ViewIds.tv_price_unit, 8);
    sViewsWithIds.put(ViewIds.tv_amount_title, 9);
    sViewsWithIds.put(ViewIds.tv_amount_value, 10);
    sViewsWithIds.put(ViewIds.tv_amount_unit, 11);
    sViewsWithIds.put(ViewIds.comp_auto_pay_check, 12);
    sViewsWithIds.put(ViewIds.tvGuideWords, 13);
    sViewsWithIds.put(ViewIds.btn_action, 14);
    sViewsWithIds.put(ViewIds.tv_ad_action, 15);
    sViewsWithIds.put(ViewIds.tv_text_link, 16);
  }

  /**
   * The layout root (slot 0), kept here because the parent exposes no field for it.
   */
  @NonNull
  private final com.dz.foundation.ui.widget.DzConstraintLayout mboundView0;

  /**
   * -1 has every bit set, so the binding counts as dirty even before invalidateAll.
   */
  private long mDirtyFlags = -1;

  public ReaderChapterPreviewOrderCompBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] roots) {
      // 17 slots: the root at 0 plus the 16 ids of sViewsWithIds.
      this(bindingComponent, roots, mapBindings(bindingComponent, roots, 17, sIncludes, sViewsWithIds));
  }
  private ReaderChapterPreviewOrderCompBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
      super(bindingComponent, roots[0], 0
            , (com.dz.foundation.ui.widget.DzTextView) bindings[14]
            , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[2]
            , (com.dz.business.reader.ui.component.order.AutoPayCheckComp) bindings[12]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[15]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[4]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[9]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[11]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[10]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[13]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[6]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[8]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[7]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[16]
            , (com.dz.foundation.ui.widget.DzView) bindings[3]
            , (com.dz.foundation.ui.widget.DzView) bindings[5]
            , (com.dz.foundation.ui.widget.DzView) bindings[1]
            );
        // Slot 0 is not in sViewsWithIds, so the root is found by its binding tag; that tag is
        // cleared next once it has served.
        this.mboundView0 = (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(roots);
        invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
