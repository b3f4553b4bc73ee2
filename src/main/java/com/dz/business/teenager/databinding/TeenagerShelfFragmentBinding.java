/*
 * Declares the typed binding for the teenager shelf fragment layout and exposes four views as
 * public final fields: a DzConstraintLayout, a DzRecyclerView for books, a DzSmartRefreshLayout
 * and a title DzTextView. The subclass constructor fills the fields once. The factory methods
 * without a component argument forward DataBindingUtil's default component. The deprecated
 * overloads then inflate or bind ToastUtils.teenager_shelf_fragment through ViewDataBinding and
 * cast the result to this type.
 */
package com.dz.business.teenager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.ui.refresh.DzSmartRefreshLayout;
import com.dz.foundation.ui.view.recycler.DzRecyclerView;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzTextView;

import app.resource.ToastUtils;

public abstract class TeenagerShelfFragmentBinding extends ViewDataBinding {

    /**
     * clRoot is a child view; the layout's actual root is a separate FrameLayout held privately by
     * the subclass.
     */
    @NonNull
    public final DzConstraintLayout clRoot;
    @NonNull
    public final DzRecyclerView drvBooks;
    @NonNull
    public final DzSmartRefreshLayout refreshLayout;
    @NonNull
    public final DzTextView tvTitle;
    /**
     * Parameters are in alphabetical field order, and the subclass takes each from its own slot.
     */
    public TeenagerShelfFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DzConstraintLayout clRoot
        , DzRecyclerView drvBooks
        , DzSmartRefreshLayout refreshLayout
        , DzTextView tvTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.drvBooks = drvBooks;
        this.refreshLayout = refreshLayout;
        this.tvTitle = tvTitle;
    }

    /**
     * A fragment's onCreateView can pass its container with attachToRoot false, so that the
     * fragment manager adds the view.
     */
    public static TeenagerShelfFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates detached and with no parent, so the root gets no parent layout params.
     */
    public static TeenagerShelfFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds an existing shelf layout tree in place of inflating a new one.
     */
    public static TeenagerShelfFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TeenagerShelfFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TeenagerShelfFragmentBinding>inflateInternal(inflater, ToastUtils.teenager_shelf_fragment, root, attachToRoot, component);
    }
    @Deprecated
    public static TeenagerShelfFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<TeenagerShelfFragmentBinding>inflateInternal(inflater, ToastUtils.teenager_shelf_fragment, null, false, component);
    }
    @Deprecated
    public static TeenagerShelfFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the generic binding that the base bind returns to this shelf binding.
        return (TeenagerShelfFragmentBinding)bind(component, view, ToastUtils.teenager_shelf_fragment);
    }
}
