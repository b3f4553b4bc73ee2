/*
 * Declares the view handles for the column-free book item (cover component, book name and
 * word-count text) and the static ways to create or attach the binding. The convenience inflate
 * and bind methods add DataBindingUtil's default component and forward to deprecated overloads.
 * Those overloads hand this item layout's id to ViewDataBinding.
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

public abstract class StoreCompColumnFreeBookBinding extends ViewDataBinding {
    /**
     * The three item views are set once in the constructor and never reassigned.
     */
    @NonNull
    public final BookCoverComp bookComp;
    @NonNull
    public final DzSingleTextView bookName;
    @NonNull
    public final DzSingleTextView tvWords;

    /**
     * The subclass passes the views already cast, and the base class gets the component, root and
     * field count.
     */
    public StoreCompColumnFreeBookBinding(Object _bindingComponent, View _root,
            int _localFieldCount, BookCoverComp bookComp, DzSingleTextView bookName,
            DzSingleTextView tvWords) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bookComp = bookComp;
        this.bookName = bookName;
        this.tvWords = tvWords;
    }

    @NonNull
    public static StoreCompColumnFreeBookBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and keeps the parent and attach flag.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StoreCompColumnFreeBookBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with no parent, so the item comes back detached, as a list adapter would need.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StoreCompColumnFreeBookBinding bind(@NonNull View view) {
        // Uses the default component to bind a view that is already inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static StoreCompColumnFreeBookBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only helps the inflater and the item is not added to it.
        return ViewDataBinding.<StoreCompColumnFreeBookBinding>inflateInternal(inflater, LayoutIds.store_comp_column_free_book, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static StoreCompColumnFreeBookBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false.
        return ViewDataBinding.<StoreCompColumnFreeBookBinding>inflateInternal(inflater, LayoutIds.store_comp_column_free_book, null, false, component);
    }

    @Deprecated
    @NonNull
    public static StoreCompColumnFreeBookBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind is keyed by this layout's id, and the result is cast to this class.
        return (StoreCompColumnFreeBookBinding)bind(component, view, LayoutIds.store_comp_column_free_book);
    }
}
