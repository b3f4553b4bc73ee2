/*
 * Concrete binding for the chapter preview overlay. It has no id table, so mapBindings fills its
 * four slots only from views it recognises by binding tag; the constructor then casts them into
 * the parent, clears those tags, links the roots and marks a first rebind pending. With no
 * variables, executeBindings only resets the dirty flag.
 */
package com.dz.business.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzView;

public class ReaderCompChapterPreviewOverlayBindingImpl extends ReaderCompChapterPreviewOverlayBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags = -1L;

  public ReaderCompChapterPreviewOverlayBindingImpl(DataBindingComponent bindingComponent,
      View[] roots) {
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
  }

  private ReaderCompChapterPreviewOverlayBindingImpl(DataBindingComponent bindingComponent,
      View[] roots, Object[] bindings) {
    // Slots follow the layout's tags: vBg is 0, vOverlay 1, ivTips 2 and ivBgBtm 3, passed here in
    // the parent's parameter order.
    super(bindingComponent, roots[0], 0, (ImageView) bindings[3], (ImageView) bindings[2], (DzView) bindings[0], (DzView) bindings[1]);
    // All four views were found by tag, so each tag is cleared once it has served to place the
    // view.
    this.ivBgBtm.setTag(null);
    this.ivTips.setTag(null);
    this.vBg.setTag(null);
    this.vOverlay.setTag(null);
    setRootTag(roots);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  static  {
    sIncludes = null;
    // Null because every view is located by tag rather than by id.
    sViewsWithIds = null;
  }
}
