/*
 * Concrete binding for the book item layout: mapBindings fills ten slots, slot 0 from the root and
 * slots 1 to 9 from the ids in sViewsWithIds. The constructor passes those slots to the parent in
 * its parameter order. No variables are bound, so rebinding only reads and clears the dirty flag
 * under the object lock.
 */
package com.dz.business.category.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzLinearLayout;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

import resources.IdRes;

public class CategoryDetailBookItemBindingImpl extends CategoryDetailBookItemBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;

	/**
	 * Slot numbers follow this listing, not the parent's field order; for example view_cover gets
	 * 1 and tv_read_num gets 9.
	 */
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		sViewsWithIds.put(IdRes.view_cover, 1);
		sViewsWithIds.put(IdRes.iv_book, 2);
		sViewsWithIds.put(IdRes.ll_top, 3);
		sViewsWithIds.put(IdRes.tv_book_name, 4);
		sViewsWithIds.put(IdRes.tv_score, 5);
		sViewsWithIds.put(IdRes.tv_dec, 6);
		sViewsWithIds.put(IdRes.tv_status, 7);
		sViewsWithIds.put(IdRes.tv_word_num, 8);
		sViewsWithIds.put(IdRes.tv_read_num, 9);
	}


	private long mDirtyFlags = -1L;
	
	public CategoryDetailBookItemBindingImpl(DataBindingComponent bindingComponent, View root) {
		// 10 covers the root slot plus the nine ids.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
	}

	private CategoryDetailBookItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Each cast must fit the view type inflated at that slot, or construction throws
		// ClassCastException.
		super(bindingComponent, root, 0,(DzConstraintLayout)bindings[0],(DzImageView)bindings[2],(DzLinearLayout)bindings[3],(DzTextView)bindings[4],(DzTextView)bindings[6],(DzTextView)bindings[9],(DzTextView)bindings[5],(DzTextView)bindings[7],(DzTextView)bindings[8],(DzView)bindings[1]);
		this.clRoot.setTag(null);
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
		// Copies and clears the flags under the lock, so a concurrent invalidateAll is not lost;
		// nothing is applied afterwards.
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
