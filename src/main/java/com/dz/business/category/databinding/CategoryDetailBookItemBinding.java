/*
 * Typed binding for the category_detail_book_item layout, exposing its ten views as public final
 * fields: a root constraint layout, an image view, a plain view, a linear layout and six text
 * views. The static inflate overloads forward to ViewDataBinding.inflateInternal with this
 * layout's id, and bind attaches to a tree inflated elsewhere. Overloads without a component
 * argument use DataBindingUtil's default.
 */
package com.dz.business.category.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzLinearLayout;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

import app.fragment2.LayoutIds;

public abstract class CategoryDetailBookItemBinding extends ViewDataBinding {

	/**
	 * Parameters follow alphabetical field order, and the Impl maps slots to them out of order;
	 * for instance tvReadNum takes bindings[9] while tvScore takes bindings[5].
	 */
	public CategoryDetailBookItemBinding(Object _bindingComponent, View _root, int _localFieldCount,DzConstraintLayout clRoot,DzImageView ivBook,DzLinearLayout llTop,DzTextView tvBookName,DzTextView tvDec,DzTextView tvReadNum,DzTextView tvScore,DzTextView tvStatus,DzTextView tvWordNum,DzView viewCover) {
		super(_bindingComponent, _root, _localFieldCount);
		this.clRoot = clRoot;
		this.ivBook = ivBook;
		this.llTop = llTop;
		this.tvBookName = tvBookName;
		this.tvDec = tvDec;
		this.tvReadNum = tvReadNum;
		this.tvScore = tvScore;
		this.tvStatus = tvStatus;
		this.tvWordNum = tvWordNum;
		this.viewCover = viewCover;
	}

	public static CategoryDetailBookItemBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static CategoryDetailBookItemBinding inflate(LayoutInflater inflater, Object component) {
		return ViewDataBinding.<CategoryDetailBookItemBinding>inflateInternal(inflater, LayoutIds.category_detail_book_item, null, false, component);
	}

	public static CategoryDetailBookItemBinding inflate(LayoutInflater inflater,
			ViewGroup root, boolean attachToRoot) {
		// With a non-null root and attachToRoot false, the parent only supplies layout params and
		// the view is not added to it.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static CategoryDetailBookItemBinding inflate(LayoutInflater inflater,
			ViewGroup root, boolean attachToRoot, Object component) {
		return ViewDataBinding.<CategoryDetailBookItemBinding>inflateInternal(inflater, LayoutIds.category_detail_book_item, root, attachToRoot, component);
	}

	public static CategoryDetailBookItemBinding bind(View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static CategoryDetailBookItemBinding bind(View view, Object component) {
		return (CategoryDetailBookItemBinding)bind(component, view, LayoutIds.category_detail_book_item);
	}

	

	/**
	 * Also the root view, because the Impl fills it from bindings[0].
	 */
	public final DzConstraintLayout clRoot;
	public final DzImageView ivBook;
	public final DzLinearLayout llTop;
	public final DzTextView tvBookName;
	public final DzTextView tvDec;
	public final DzTextView tvReadNum;
	public final DzTextView tvScore;
	public final DzTextView tvStatus;
	public final DzTextView tvWordNum;
	public final DzView viewCover;
}
