/*
 * Gives typed ways to create a binding for the category_bottom_brand layout, either by inflating
 * it or by attaching to views that are already inflated. Every overload ends in
 * ViewDataBinding.inflateInternal or the base bind, passing LayoutIds.category_bottom_brand. The
 * shorter overloads fill in the default binding component from DataBindingUtil.
 */
package com.dz.business.category.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.fragment2.LayoutIds;

/**
 * Declares no view fields, so callers reach the layout only through the root view that
 * ViewDataBinding exposes.
 */
public abstract class CategoryBottomBrandBinding extends ViewDataBinding {

	public CategoryBottomBrandBinding(Object _bindingComponent, View _root, int _localFieldCount) {
		super(_bindingComponent, _root, _localFieldCount);
	}

	public static CategoryBottomBrandBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static CategoryBottomBrandBinding inflate(LayoutInflater inflater, Object component) {
		// No parent is given and attachToRoot is false, so the inflated views come back detached
		// and the caller must add them.
		return ViewDataBinding.<CategoryBottomBrandBinding>inflateInternal(inflater, LayoutIds.category_bottom_brand, null, false, component);
	}

	public static CategoryBottomBrandBinding inflate(LayoutInflater inflater,
			ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static CategoryBottomBrandBinding inflate(LayoutInflater inflater,
			ViewGroup root, boolean attachToRoot, Object component) {
		return ViewDataBinding.<CategoryBottomBrandBinding>inflateInternal(inflater, LayoutIds.category_bottom_brand, root, attachToRoot, component);
	}

	public static CategoryBottomBrandBinding bind(View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static CategoryBottomBrandBinding bind(View view, Object component) {
		// The base bind builds the binding from the layout id, and the result is cast to this
		// type.
		return (CategoryBottomBrandBinding)bind(component, view, LayoutIds.category_bottom_brand);
	}

	
}
