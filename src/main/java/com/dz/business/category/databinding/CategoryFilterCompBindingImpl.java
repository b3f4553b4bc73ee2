/*
 * Concrete binding for the filter layout: a root constraint layout is kept privately in slot 0,
 * and three flow layouts found by id are handed to the parent. There are no variables or observed
 * fields, so the bind cycle only sets and clears a dirty flag.
 */
package com.dz.business.category.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.view.flowlayout.TagFlowLayout;

import resources.IdRes;

public class CategoryFilterCompBindingImpl extends CategoryFilterCompBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;

	private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		sViewsWithIds.put(IdRes.fl_status, 1);
		sViewsWithIds.put(IdRes.fl_word_count, 2);
		sViewsWithIds.put(IdRes.fl_sort, 3);
	}


	/**
	 * -1 marks every bit dirty before the constructor's invalidateAll resets it to 1.
	 */
	private long mDirtyFlags = -1L;
	
	private final ConstraintLayout mboundView0;

	public CategoryFilterCompBindingImpl(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}

	private CategoryFilterCompBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The casts follow the parent's parameter order: slot 3 (fl_sort) first, then slot 1
		// (fl_status), then slot 2 (fl_word_count).
		super(bindingComponent, root, 0,(TagFlowLayout)bindings[3],(TagFlowLayout)bindings[1],(TagFlowLayout)bindings[2]);
		this.mboundView0 = (ConstraintLayout) bindings[0];
		this.mboundView0.setTag(null);
		setRootTag(root);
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
