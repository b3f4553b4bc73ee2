/*
 * Typed binding for the category_channel_fragment layout, exposing the tab bar, refresh layout and
 * recycler view as public final fields that are set once in the constructor. The static inflate
 * and bind overloads all forward to ViewDataBinding with the layout's id. The shorter forms supply
 * DataBindingUtil's default component.
 */
package com.dz.business.category.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.ui.refresh.DzSmartRefreshLayout;
import com.dz.foundation.ui.view.recycler.DzRecyclerView;
import com.dz.foundation.ui.view.tabbar.DzTabBar;

import app.fragment2.LayoutIds;

public abstract class CategoryChannelFragmentBinding extends ViewDataBinding {

	/**
	 * Subclasses must pass the three views in this order (refresh layout, recycler view, tab bar),
	 * which differs from the order of their slots in the Impl's bindings array.
	 */
	public CategoryChannelFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,DzSmartRefreshLayout refreshLayout,DzRecyclerView rv,DzTabBar tabView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.refreshLayout = refreshLayout;
		this.rv = rv;
		this.tabView = tabView;
	}

	public static CategoryChannelFragmentBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static CategoryChannelFragmentBinding inflate(LayoutInflater inflater, Object component) {
		return ViewDataBinding.<CategoryChannelFragmentBinding>inflateInternal(inflater, LayoutIds.category_channel_fragment, null, false, component);
	}

	public static CategoryChannelFragmentBinding inflate(LayoutInflater inflater,
			ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static CategoryChannelFragmentBinding inflate(LayoutInflater inflater,
			ViewGroup root, boolean attachToRoot, Object component) {
		// When attachToRoot is true the inflated views are added to root; otherwise root only
		// supplies layout params.
		return ViewDataBinding.<CategoryChannelFragmentBinding>inflateInternal(inflater, LayoutIds.category_channel_fragment, root, attachToRoot, component);
	}

	public static CategoryChannelFragmentBinding bind(View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static CategoryChannelFragmentBinding bind(View view, Object component) {
		return (CategoryChannelFragmentBinding)bind(component, view, LayoutIds.category_channel_fragment);
	}

	

	/**
	 * Never reassigned after construction, so a binding always refers to the views of the one
	 * inflation it came from.
	 */
	public final DzSmartRefreshLayout refreshLayout;
	public final DzRecyclerView rv;
	public final DzTabBar tabView;
}
