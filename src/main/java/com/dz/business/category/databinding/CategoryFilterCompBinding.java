/*
 * Typed binding for the category_filter_comp layout, exposing three TagFlowLayout views as public
 * final fields set once in the constructor. The static inflate and bind overloads forward to
 * ViewDataBinding with this layout's id, and those without a component argument supply
 * DataBindingUtil's default.
 */
package com.dz.business.category.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.view.flowlayout.TagFlowLayout;

import app.fragment2.LayoutIds;

public abstract class CategoryFilterCompBinding extends ViewDataBinding {

	/**
	 * The three flow layouts are taken in field order (flSort, flStatus, flWordCount); the Impl
	 * supplies them from slots 3, 1 and 2.
	 */
	public CategoryFilterCompBinding(Object _bindingComponent, View _root, int _localFieldCount,TagFlowLayout flSort,TagFlowLayout flStatus,TagFlowLayout flWordCount) {
		super(_bindingComponent, _root, _localFieldCount);
		this.flSort = flSort;
		this.flStatus = flStatus;
		this.flWordCount = flWordCount;
	}

	public static CategoryFilterCompBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static CategoryFilterCompBinding inflate(LayoutInflater inflater, Object component) {
		// Same as the overload that takes a root, with root null and attachToRoot false.
		return ViewDataBinding.<CategoryFilterCompBinding>inflateInternal(inflater, LayoutIds.category_filter_comp, null, false, component);
	}

	public static CategoryFilterCompBinding inflate(LayoutInflater inflater,
			ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static CategoryFilterCompBinding inflate(LayoutInflater inflater,
			ViewGroup root, boolean attachToRoot, Object component) {
		return ViewDataBinding.<CategoryFilterCompBinding>inflateInternal(inflater, LayoutIds.category_filter_comp, root, attachToRoot, component);
	}

	public static CategoryFilterCompBinding bind(View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static CategoryFilterCompBinding bind(View view, Object component) {
		// Returns the binding for a view inflated from this layout, cast to this type.
		return (CategoryFilterCompBinding)bind(component, view, LayoutIds.category_filter_comp);
	}

	

	public final TagFlowLayout flSort;
	public final TagFlowLayout flStatus;
	public final TagFlowLayout flWordCount;
}
