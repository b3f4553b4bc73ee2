/*
 * Gives typed access to the five views of LayoutIds.store_comp_book_list_detail_header: a header
 * image, a title, a words line, a description, and an embedded BookListDetailComp. Static
 * factories create instances. Every inflate or bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. Overloads without a
 * component fall back to DataBindingUtil.getDefaultComponent(). The view fields are public and
 * final, so callers read them straight after creation.
 */
package com.dz.business.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.view.DzSingleTextView;
import com.dz.business.store.ui.component.BookListDetailComp;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

import ui.fragments.LayoutIds;

public abstract class StoreCompBookListDetailHeaderBinding extends ViewDataBinding {

    /**
     * The embedded detail component, reached through this field rather than through a separate
     * binding.
     */
    @NonNull
    public final BookListDetailComp compDetail;

    @NonNull
    public final DzImageView ivHeader;

    @NonNull
    public final DzTextView tvDesc;

    @NonNull
    public final DzSingleTextView tvTitle;

    @NonNull
    public final DzSingleTextView tvWords;

    /**
     * Stores the views as passed. The caller supplies them already cast, and any subclass must
     * keep this parameter order.
     */
    public StoreCompBookListDetailHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        BookListDetailComp compDetail, DzImageView ivHeader, DzTextView tvDesc, DzSingleTextView tvTitle,
        DzSingleTextView tvWords) {
        super(_bindingComponent, _root, _localFieldCount);
        this.compDetail = compDetail;
        this.ivHeader = ivHeader;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
        this.tvWords = tvWords;
    }

    /**
     * Inflates without a parent, so root layout params from the XML are not resolved against a
     * container.
     */
    public static StoreCompBookListDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StoreCompBookListDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
        Object component) {
        // The cast holds only if this layout id resolves to a binding of this class. Otherwise it
        // throws ClassCastException.
        return (StoreCompBookListDetailHeaderBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.store_comp_book_list_detail_header, null, false, component);
    }

    /**
     * attachToParent true adds the root to parent. With false, parent only supplies layout params,
     * and the caller attaches the root.
     */
    public static StoreCompBookListDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StoreCompBookListDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent, Object component) {
        // All inflate overloads that take a parent arrive here with the chosen component.
        return (StoreCompBookListDetailHeaderBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.store_comp_book_list_detail_header, parent, attachToParent, component);
    }

    /**
     * Wraps views already inflated from this layout instead of inflating new ones.
     */
    public static StoreCompBookListDetailHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StoreCompBookListDetailHeaderBinding bind(@NonNull View view, Object component) {
        // The view must come from LayoutIds.store_comp_book_list_detail_header for the lookup and
        // cast to succeed.
        return (StoreCompBookListDetailHeaderBinding)ViewDataBinding.bind(component, view, LayoutIds.store_comp_book_list_detail_header);
    }
}
