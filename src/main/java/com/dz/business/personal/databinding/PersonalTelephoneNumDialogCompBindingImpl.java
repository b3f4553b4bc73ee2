/*
 * Concrete binding for the personal_telephone_num_dialog_comp layout, built from an array of root
 * views rather than a single root. mapBindings gathers the root and three id-mapped text views
 * into a four-slot array, and the private constructor casts them into fields. With no variables,
 * the only state is a dirty flag that invalidateAll sets and executeBindings clears.
 */
package com.dz.business.personal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzTextView;

import app.res2.ViewIds;

public class PersonalTelephoneNumDialogCompBindingImpl extends PersonalTelephoneNumDialogCompBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // These take slots 1 to 3; slot 0 is the root constraint layout.
    sViewsWithIds.put(ViewIds.tv_title, 1);
    sViewsWithIds.put(ViewIds.tv_dec, 2);
    sViewsWithIds.put(ViewIds.tv_determine, 3);
  }
  @NonNull
  private final DzConstraintLayout rootLayout;

  public PersonalTelephoneNumDialogCompBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @Nullable View[] bindings) {
    this(bindingComponent, bindings, ViewDataBinding.mapBindings(bindingComponent, bindings, 4, sIncludes, sViewsWithIds));
  }
  private PersonalTelephoneNumDialogCompBindingImpl(DataBindingComponent bindingComponent,
      View[] bindings, Object[] bindingMap) {
    // bindings[0] becomes the binding's root. Argument order follows the parent: tvDec is slot 2,
    // tvDetermine 3, tvTitle 1.
    super(bindingComponent, bindings[0], 0
        , (DzTextView) bindingMap[2]
        , (DzTextView) bindingMap[3]
        , (DzTextView) bindingMap[1]
        );
    this.rootLayout = (DzConstraintLayout) bindingMap[0];
    this.rootLayout.setTag(null);
    // The array overload tags every view in bindings with this binding, not just the first.
    setRootTag(bindings);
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
      // Resetting the flag is the whole pass; no view changes.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
