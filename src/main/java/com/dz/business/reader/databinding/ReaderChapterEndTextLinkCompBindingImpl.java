/*
 * Resolves the text-link row's views and tracks pending work with one dirty flag. mapBindings
 * fills a three-slot array: the root in slot 0, the text in slot 1 and the image in slot 2. The
 * constructor passes them to the parent in field order. No variable is bound, so executeBindings
 * only clears the flag.
 */
package com.dz.business.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzLinearLayout;
import com.dz.foundation.ui.widget.DzTextView;

import app.reader.event.ViewIds;

public class ReaderChapterEndTextLinkCompBindingImpl extends ReaderChapterEndTextLinkCompBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // tv_content takes slot 1 and ivNext slot 2, which is why bindings[2] reaches the parent's
    // ivNext parameter.
    sViewsWithIds.put(ViewIds.tv_content, 1);
    sViewsWithIds.put(ViewIds.ivNext, 2);
  }

  /**
   * Non-zero from the start, so a binding is pending before its first pass.
   */
  private long mDirtyFlags = -1L;

  public ReaderChapterEndTextLinkCompBindingImpl(DataBindingComponent bindingComponent,
      View[] root) {
    // The count of 3 covers the root slot plus the two mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ReaderChapterEndTextLinkCompBindingImpl(DataBindingComponent bindingComponent,
      View[] root, Object[] bindings) {
    super(bindingComponent, root[0], 0, (DzLinearLayout) bindings[0], (ImageView) bindings[2], (DzTextView) bindings[1]
    );
    // Clears the root's marker tag, then setRootTag ties this binding to the root views.
    clRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the single dirty bit and schedules a pass; the constructor relies on this to start
        // pending.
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
      return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Resetting the flag is the whole pass, since no view gets a bound value.
      mDirtyFlags = 0;
    }
  }
}
