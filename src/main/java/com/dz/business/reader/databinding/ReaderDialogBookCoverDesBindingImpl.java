/*
 * Concrete binding for the book cover description dialog. mapBindings fills five slots, four from
 * binding tags and one, tvContent, from the single id in sViewsWithIds. The constructor casts them
 * into the parent, keeps the scroll view in a private field, clears the tags it used, links the
 * roots and marks a first rebind pending.
 */
package com.dz.business.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

import app.reader.event.ViewIds;

public class ReaderDialogBookCoverDesBindingImpl extends ReaderDialogBookCoverDesBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  /**
   * Scroll view from slot 3; it is held only here and has no public field in the parent.
   */
  private final ScrollView mboundView3;

  private long mDirtyFlags = -1L;

  public ReaderDialogBookCoverDesBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
    // 5 slots: vBg 0, tvTitle 1, ivClose 2, the scroll view 3 and tvContent 4.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
  }

  private ReaderDialogBookCoverDesBindingImpl(DataBindingComponent bindingComponent, View[] roots,
      Object[] bindings) {
    super(bindingComponent, roots[0], 0, (ImageView) bindings[2], (DzTextView) bindings[4], (TextView) bindings[1], (DzView) bindings[0]);
    // Tags are cleared on the four tag-located views; tvContent is skipped because it was found by
    // id.
    this.ivClose.setTag(null);
    this.mboundView3 = (ScrollView) bindings[3];
    this.mboundView3.setTag(null);
    this.tvTitle.setTag(null);
    this.vBg.setTag(null);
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
    sViewsWithIds = new SparseIntArray();
    // Only tvContent is mapped by id, to slot 4 after the four tagged views.
    sViewsWithIds.put(ViewIds.tvContent, 4);
  }
}
