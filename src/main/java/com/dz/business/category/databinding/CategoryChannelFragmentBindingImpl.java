/*
 * Concrete binding for the channel fragment layout that maps its root linear layout and three
 * child views found by id into an array. It hands the three children to the parent class and keeps
 * the root for itself. No variables are bound, so a rebind only clears the dirty flag.
 */
package com.dz.business.category.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.ui.refresh.DzSmartRefreshLayout;
import com.dz.foundation.ui.view.recycler.DzRecyclerView;
import com.dz.foundation.ui.view.tabbar.DzTabBar;
import com.dz.foundation.ui.widget.DzLinearLayout;

import resources.IdRes;

public class CategoryChannelFragmentBindingImpl extends CategoryChannelFragmentBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;

	/**
	 * Maps each view id to its slot in the bindings array; slot 0 belongs to the root, which is
	 * why the numbering starts at 1.
	 */
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		sViewsWithIds.put(IdRes.tabView, 1);
		sViewsWithIds.put(IdRes.refreshLayout, 2);
		sViewsWithIds.put(IdRes.rv, 3);
	}


	private long mDirtyFlags = -1L;
	
	private final DzLinearLayout mboundView0;

	public CategoryChannelFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
		// The count 4 is one root slot plus the three ids in sViewsWithIds.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}

	private CategoryChannelFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slots are reordered to match the parent constructor: bindings[2] goes to refreshLayout,
		// bindings[3] to rv and bindings[1] to tabView.
		super(bindingComponent, root, 0,(DzSmartRefreshLayout)bindings[2],(DzRecyclerView)bindings[3],(DzTabBar)bindings[1]);
		this.mboundView0 = (DzLinearLayout) bindings[0];
		// Clears the root's plain tag after mapBindings has used it, so the tag is free for other
		// use.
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
