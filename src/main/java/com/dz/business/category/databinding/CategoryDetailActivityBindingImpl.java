/*
 * Concrete binding for the category detail screen: mapBindings walks the inflated tree and fills
 * seven slots by view id. The constructor then hands those slots to the parent in the parent's
 * field order. Because the root is itself one of the exposed fields, no separate root reference is
 * kept. There are no variables or observed fields, so the binding cycle only tracks a dirty flag.
 */
package com.dz.business.category.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.ui.refresh.DzSmartRefreshLayout;
import com.dz.business.base.view.DzTitleBar;
import com.dz.business.category.ui.component.CategoryFilterComp;
import com.dz.foundation.ui.view.recycler.DzRecyclerView;
import com.dz.foundation.ui.widget.DzTextView;

import resources.IdRes;

public class CategoryDetailActivityBindingImpl extends CategoryDetailActivityBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;

	/**
	 * These slot numbers must match the indexes cast in the private constructor; changing one
	 * without the other would cast a view into the wrong field or type.
	 */
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		sViewsWithIds.put(IdRes.title_bar, 1);
		sViewsWithIds.put(IdRes.refresh_layout, 2);
		sViewsWithIds.put(IdRes.rv_category_detail, 3);
		sViewsWithIds.put(IdRes.cl_top_layer, 4);
		sViewsWithIds.put(IdRes.tv_selected, 5);
		sViewsWithIds.put(IdRes.comp_filter, 6);
	}


	private long mDirtyFlags = -1L;
	
	public CategoryDetailActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
		// 7 slots: the root plus six ids.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
	}

	private CategoryDetailActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0,(ConstraintLayout)bindings[0],(ConstraintLayout)bindings[4],(CategoryFilterComp)bindings[6],(DzSmartRefreshLayout)bindings[2],(DzRecyclerView)bindings[3],(DzTitleBar)bindings[1],(DzTextView)bindings[5]);
		// The root is reached through clRoot, which holds bindings[0].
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
