/*
 * Typed binding for the category_detail_activity layout, holding seven views as public final
 * fields: two constraint layouts, a filter component, a refresh layout, a recycler view, a title
 * bar and a text view. Bindings are created through the static inflate overloads, which forward to
 * ViewDataBinding.inflateInternal with this layout's id, or through bind for a view tree that is
 * already inflated. The overloads without a component argument use DataBindingUtil's default
 * component.
 */
package com.dz.business.category.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.ui.refresh.DzSmartRefreshLayout;
import com.dz.business.base.view.DzTitleBar;
import com.dz.business.category.ui.component.CategoryFilterComp;
import com.dz.foundation.ui.view.recycler.DzRecyclerView;
import com.dz.foundation.ui.widget.DzTextView;

import app.fragment2.LayoutIds;

public abstract class CategoryDetailActivityBinding extends ViewDataBinding {

	/**
	 * Parameters come in alphabetical field order, not layout order; the Impl casts each bindings
	 * slot to fit, for example bindings[6] into compFilter and bindings[1] into titleBar.
	 */
	public CategoryDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,ConstraintLayout clRoot,ConstraintLayout clTopLayer,CategoryFilterComp compFilter,DzSmartRefreshLayout refreshLayout,DzRecyclerView rvCategoryDetail,DzTitleBar titleBar,DzTextView tvSelected) {
		super(_bindingComponent, _root, _localFieldCount);
		this.clRoot = clRoot;
		this.clTopLayer = clTopLayer;
		this.compFilter = compFilter;
		this.refreshLayout = refreshLayout;
		this.rvCategoryDetail = rvCategoryDetail;
		this.titleBar = titleBar;
		this.tvSelected = tvSelected;
	}

	public static CategoryDetailActivityBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static CategoryDetailActivityBinding inflate(LayoutInflater inflater, Object component) {
		// Returns the views unattached, leaving the caller to add the root to a parent.
		return ViewDataBinding.<CategoryDetailActivityBinding>inflateInternal(inflater, LayoutIds.category_detail_activity, null, false, component);
	}

	public static CategoryDetailActivityBinding inflate(LayoutInflater inflater,
			ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static CategoryDetailActivityBinding inflate(LayoutInflater inflater,
			ViewGroup root, boolean attachToRoot, Object component) {
		return ViewDataBinding.<CategoryDetailActivityBinding>inflateInternal(inflater, LayoutIds.category_detail_activity, root, attachToRoot, component);
	}

	public static CategoryDetailActivityBinding bind(View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static CategoryDetailActivityBinding bind(View view, Object component) {
		return (CategoryDetailActivityBinding)bind(component, view, LayoutIds.category_detail_activity);
	}

	

	/**
	 * This is the layout's root view itself, because the Impl fills it from slot 0.
	 */
	public final ConstraintLayout clRoot;
	public final ConstraintLayout clTopLayer;
	public final CategoryFilterComp compFilter;
	public final DzSmartRefreshLayout refreshLayout;
	public final DzRecyclerView rvCategoryDetail;
	public final DzTitleBar titleBar;
	public final DzTextView tvSelected;
}
