/*
 * Concrete binding for the bottom-brand layout, built from an array of root views rather than a
 * single one. It binds no variables, so its rebind cycle only sets and clears a dirty flag, with
 * every read and write of the flag made under the object lock.
 */
package com.dz.business.category.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzLinearLayout;

public class CategoryBottomBrandBindingImpl extends CategoryBottomBrandBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;

	private static final SparseIntArray sViewsWithIds = null;

	/**
	 * Starts with all bits set, so hasPendingBindings reports work at once; invalidateAll narrows
	 * it to 1, and executeBindings clears it to 0.
	 */
	private long mDirtyFlags = -1L;
	
	private final DzLinearLayout mboundView0;

	public CategoryBottomBrandBindingImpl(DataBindingComponent bindingComponent, View[] root) {
		// mapBindings gets a slot count of 1 and no id table, so only the root slot, bindings[0],
		// is filled.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
	}

	private CategoryBottomBrandBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
		// Only root[0] becomes the binding's root view even when several roots are passed;
		// setRootTag(root) still tags each of them.
		super(bindingComponent, root[0], 0);
		this.mboundView0 = (DzLinearLayout) bindings[0];
		this.mboundView0.setTag(null);
		setRootTag(root);
		// Schedules the first pass, so the binding counts as pending right after construction.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			mDirtyFlags = 1L;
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
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
		}
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			if(dirtyFlags != 0) {
				mDirtyFlags = 0;
			}
		}
		// batch finished
	}
}
