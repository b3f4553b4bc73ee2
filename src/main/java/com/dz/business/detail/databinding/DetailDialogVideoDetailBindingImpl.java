/*
 * Concrete binding for the video detail dialog. A static table maps each view id in the layout to
 * a slot in the array that ViewDataBinding.mapBindings fills, and the private constructor casts
 * those slots into the parent's typed fields. The class holds no variables and registers no
 * observed fields. Its dirty-flag methods only record whether a rebind is pending, and
 * executeBindings clears that flag without writing to any view.
 */
package com.dz.business.detail.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dz.business.base.ui.component.status.StatusComponent;
import com.dz.business.base.view.CoverComp;
import com.dz.business.detail.ui.component.DetailHintOrTagComp;
import com.dz.foundation.ui.view.tabbar.DzTabBar;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

import app.res5.DetailViewIds;

public class DetailDialogVideoDetailBindingImpl extends DetailDialogVideoDetailBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to array slots 1 through 18; slot 0 is left for the root, which is why
   * mapBindings is asked for 19 slots.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(DetailViewIds.vSpar, 1);
    sViewsWithIds.put(DetailViewIds.clRoot, 2);
    sViewsWithIds.put(DetailViewIds.flBar, 3);
    sViewsWithIds.put(DetailViewIds.vBarHeight, 4);
    sViewsWithIds.put(DetailViewIds.vDialogDrag, 5);
    sViewsWithIds.put(DetailViewIds.ivDialogUp, 6);
    sViewsWithIds.put(DetailViewIds.clHeader, 7);
    sViewsWithIds.put(DetailViewIds.compCover, 8);
    sViewsWithIds.put(DetailViewIds.tvBookName, 9);
    sViewsWithIds.put(DetailViewIds.compHint, 10);
    sViewsWithIds.put(DetailViewIds.tvChapterNum, 11);
    sViewsWithIds.put(DetailViewIds.tvFreeDesc, 12);
    sViewsWithIds.put(DetailViewIds.tvCollect, 13);
    sViewsWithIds.put(DetailViewIds.tabBar, 14);
    sViewsWithIds.put(DetailViewIds.vp, 15);
    sViewsWithIds.put(DetailViewIds.vVideoPlay, 16);
    sViewsWithIds.put(DetailViewIds.tvVideoPlay, 17);
    sViewsWithIds.put(DetailViewIds.compStatus, 18);
  }

  /**
   * Starts at -1 (all bits set) and is replaced with 1 by invalidateAll in the constructor; 0
   * means no rebind is pending, and every access is under synchronized(this).
   */
  private long mDirtyFlags = -1L;

  @SuppressLint("RestrictedApi")
  public DetailDialogVideoDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
    // mapBindings walks root and returns a 19-slot array; if this table and the casts below
    // disagree on a view's type, construction throws ClassCastException.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }

  private DetailDialogVideoDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot numbers come from sViewsWithIds, not parameter order: tvCollect is mapped to 13 and
    // tvFreeDesc to 12, so bindings[13] is passed before bindings[12] to line up with the
    // alphabetical parameters.
    super(bindingComponent, root, 0, (DzConstraintLayout) bindings[7], (DzConstraintLayout) bindings[2], (CoverComp) bindings[8], (DetailHintOrTagComp) bindings[10], (StatusComponent) bindings[18], (CoordinatorLayout) bindings[0], (DzConstraintLayout) bindings[3], (DzImageView) bindings[6], (DzTabBar) bindings[14], (DzTextView) bindings[9], (TextView) bindings[11], (TextView) bindings[13], (TextView) bindings[12], (DzTextView) bindings[17], (DzView) bindings[4], (DzView) bindings[5], (View) bindings[1], (DzView) bindings[16], (ViewPager2) bindings[15]
    );
    // Clears the root's tag before setRootTag stores this binding on the root view.
    this.coordinatorRoot.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests a rebind, so hasPendingBindings reports true until
    // executeBindings runs.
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
      // Returns true for any variableId without storing anything, since the class has no variable
      // fields.
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count passed up is 0, so no observable is registered and there is no change
    // to react to.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Only resets the dirty flag; this method writes nothing to the views.
      mDirtyFlags = 0;
    }
  }
}
