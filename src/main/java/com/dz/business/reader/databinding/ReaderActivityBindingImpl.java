/*
 * Concrete binding for reader_activity. It maps the tree once into an eight-slot array, hands
 * seven of those views to the superclass, and keeps the root itself. Because the layout has no
 * variables or observed fields, the only state is one dirty flag: invalidateAll sets it and
 * schedules a rebind, and executeBindings clears it.
 */
package com.dz.business.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.reader.ad.ReaderBottomAdComp;
import com.dz.business.reader.shortstory.ui.menu.ShortMenuMainComp;
import com.dz.business.reader.ui.component.ReaderStatusComp;
import com.dz.business.reader.ui.component.block.ReaderTtsBackToCurrentComp;
import com.dz.business.reader.ui.component.menu.MenuMainComp;
import com.dz.foundation.ui.widget.DzFrameLayout;

import reader.xo.widgets.XoReader;

import app.reader.event.ViewIds;

public class ReaderActivityBindingImpl extends ReaderActivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 7 receive the id-bearing views in the order listed here; slot 0 is the root.
    sViewsWithIds.put(ViewIds.reader_layout, 1);
    sViewsWithIds.put(ViewIds.comp_reader_bottom_ad, 2);
    sViewsWithIds.put(ViewIds.layout_tts_back_to_current, 3);
    sViewsWithIds.put(ViewIds.menu_comp, 4);
    sViewsWithIds.put(ViewIds.menu_short_comp, 5);
    sViewsWithIds.put(ViewIds.comp_reader_status, 6);
    sViewsWithIds.put(ViewIds.flPendant, 7);
  }
  @NonNull
  private final DzFrameLayout rootLayout;

  public ReaderActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array length of 8 is one root plus the seven ids registered above, so every index used
    // below is within range.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ReaderActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Picks the arguments out by slot to match the superclass's alphabetical parameters: slot 2
    // comes first, then 6, 7, 3, 4, 5 and finally 1.
    super(bindingComponent, root, 0
        , (ReaderBottomAdComp) bindings[2]
        , (ReaderStatusComp) bindings[6]
        , (FrameLayout) bindings[7]
        , (ReaderTtsBackToCurrentComp) bindings[3]
        , (MenuMainComp) bindings[4]
        , (ShortMenuMainComp) bindings[5]
        , (XoReader) bindings[1]
        );
    // The cast expects the layout root to be a DzFrameLayout.
    this.rootLayout = (DzFrameLayout) bindings[0];
    // Clears the root's plain tag; setRootTag then records this binding on the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is ever set, replacing the all-ones starting value.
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
    // Accepts every variable id without storing the value, because the layout declares none.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observed fields, so a field change never triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    // Clears the flag under the same lock invalidateAll takes, so a concurrent invalidation is
    // either cleared or kept whole.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
