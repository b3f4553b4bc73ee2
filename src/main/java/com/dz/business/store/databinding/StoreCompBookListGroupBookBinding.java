/*
 * Exposes typed handles to the two views of LayoutIds.store_comp_book_list_group_book: a
 * BookCoverComp and a single-line title. Static factories create instances. Every inflate or bind
 * overload resolves to ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout
 * id. Overloads without a component supply DataBindingUtil.getDefaultComponent(). Both fields are
 * public and final and are assigned once in the constructor.
 */
package com.dz.business.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.ui.component.BookCoverComp;
import com.dz.business.base.view.DzSingleTextView;

import ui.fragments.LayoutIds;

public abstract class StoreCompBookListGroupBookBinding extends ViewDataBinding {

    @NonNull
    public final BookCoverComp compCover;

    @NonNull
    public final DzSingleTextView tvTitle;

    /**
     * Stores the two views as passed. A subclass must give them already cast, in this order.
     */
    public StoreCompBookListGroupBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
        BookCoverComp compCover, DzSingleTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.compCover = compCover;
        this.tvTitle = tvTitle;
    }

    /**
     * Inflates detached, with a null parent, so root layout params from the XML are not resolved
     * against a container.
     */
    public static StoreCompBookListGroupBookBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StoreCompBookListGroupBookBinding inflate(@NonNull LayoutInflater inflater,
        Object component) {
        // The cast holds only if the layout id maps to a binding of this class. Otherwise it
        // throws ClassCastException.
        return (StoreCompBookListGroupBookBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.store_comp_book_list_group_book, null, false, component);
    }

    /**
     * With attachToParent false, the parent only supplies layout params, and the caller adds the
     * root itself.
     */
    public static StoreCompBookListGroupBookBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StoreCompBookListGroupBookBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent, Object component) {
        return (StoreCompBookListGroupBookBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.store_comp_book_list_group_book, parent, attachToParent, component);
    }

    /**
     * Wraps an existing view from this layout rather than inflating new views.
     */
    public static StoreCompBookListGroupBookBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StoreCompBookListGroupBookBinding bind(@NonNull View view, Object component) {
        // The view must come from LayoutIds.store_comp_book_list_group_book for the lookup and
        // cast to succeed.
        return (StoreCompBookListGroupBookBinding)ViewDataBinding.bind(component, view, LayoutIds.store_comp_book_list_group_book);
    }
}
