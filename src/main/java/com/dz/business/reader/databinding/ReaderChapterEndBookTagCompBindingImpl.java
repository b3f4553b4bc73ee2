/*
 * Fills the tag binding from the inflated views. mapBindings produces a one-slot array whose slot
 * holds the text view, and the constructor passes it to the parent. Because nothing is bound, the
 * dirty flag alone decides whether a binding pass is pending.
 */
package com.dz.business.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzTextView;

public class ReaderChapterEndBookTagCompBindingImpl extends ReaderChapterEndBookTagCompBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * No view is looked up by id, so only slot 0 is filled, matching the count of 1 passed to
   * mapBindings.
   */
  private static final SparseIntArray sViewsWithIds = null;

  private long mDirtyFlags = -1L;

  public ReaderChapterEndBookTagCompBindingImpl(DataBindingComponent bindingComponent, View[] root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private ReaderChapterEndBookTagCompBindingImpl(DataBindingComponent bindingComponent, View[] root,
      Object[] bindings) {
    // The first root view becomes the binding root, and bindings[0] becomes the text field.
    super(bindingComponent, root[0], 0, (DzTextView) bindings[0]
    );
    // Clears the marker tag left on the view so the tag is free for other use.
    tvContent.setTag(null);
    setRootTag(root);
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
      return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole pass, since the class has no variables to push into views.
      mDirtyFlags = 0;
    }
  }
}
