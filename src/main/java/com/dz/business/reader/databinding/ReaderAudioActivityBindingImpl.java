/*
 * Concrete binding for reader_audio_activity: it maps the tree into a five-slot array, gives four
 * views to the superclass, and keeps the root as a CoordinatorLayout. The layout has no variables
 * or observed fields, so the only state is a dirty flag, which invalidateAll sets and
 * executeBindings clears.
 */
package com.dz.business.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.reader.ui.component.ReaderStatusComp;
import com.dz.business.reader.ui.component.menu.MenuTtsMainComp;
import com.dz.foundation.ui.widget.DzFrameLayout;
import com.dz.foundation.ui.widget.DzImageView;

import app.reader.event.ViewIds;

public class ReaderAudioActivityBindingImpl extends ReaderAudioActivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 4 hold the id-bearing views; slot 0 holds the root, which has no entry here.
    sViewsWithIds.put(ViewIds.clRoot, 1);
    sViewsWithIds.put(ViewIds.ivBg, 2);
    sViewsWithIds.put(ViewIds.menu_tts_comp, 3);
    sViewsWithIds.put(ViewIds.comp_reader_status, 4);
  }
  @NonNull
  private final CoordinatorLayout rootLayout;

  public ReaderAudioActivityBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // A length of 5 is the root plus the four registered ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ReaderAudioActivityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order differs from parameter order: clRoot is slot 1, the status component is slot 4,
    // the image is slot 2 and the menu is slot 3.
    super(bindingComponent, root, 0
        , (DzFrameLayout) bindings[1]
        , (ReaderStatusComp) bindings[4]
        , (DzImageView) bindings[2]
        , (MenuTtsMainComp) bindings[3]
        );
    // The cast expects the layout root to be a CoordinatorLayout, not the DzFrameLayout held in
    // clRoot.
    this.rootLayout = (CoordinatorLayout) bindings[0];
    // Clears the plain tag on the root before setRootTag records this binding on it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets the flag and schedules the first pass, so pending bindings are reported until it runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag this layout uses.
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
    // Reports every variable as set without storing anything, since the layout declares none.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no change ever asks for a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    // A pass only clears the flag, under the lock that invalidateAll also holds.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
