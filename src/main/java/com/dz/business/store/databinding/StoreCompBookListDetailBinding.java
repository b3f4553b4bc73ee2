/*
 * Exposes typed handles to the nine views of LayoutIds.store_comp_book_list_detail: a cover
 * component, a tag flow, a book name, a description, a rating, a right-side view, and a shelf
 * group of icon, text and click area. Static factories route every inflate or bind through
 * ViewDataBinding with that single layout id. When no component is given, the factories use
 * DataBindingUtil.getDefaultComponent(). All view fields are public and final, so they are set
 * once in the constructor and read directly afterwards.
 */
package com.dz.business.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.ui.component.BookCoverComp;
import com.dz.business.base.ui.component.TagFlowLayoutComp;
import com.dz.business.base.view.DzSingleTextView;
import com.dz.foundation.ui.widget.DzView;

import ui.fragments.LayoutIds;

public abstract class StoreCompBookListDetailBinding extends ViewDataBinding {

    @NonNull
    public final BookCoverComp compCover;

    @NonNull
    public final TagFlowLayoutComp flTag;

    @NonNull
    public final ImageView ivShelf;

    @NonNull
    public final DzSingleTextView tvBookName;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvRating;

    @NonNull
    public final TextView tvShelf;

    @NonNull
    public final DzView vRight;

    /**
     * Typed as a plain View, so only base View methods are reachable without a cast.
     */
    @NonNull
    public final View vShelfClick;

    /**
     * Assigns each view as passed, and nothing here checks the types. A subclass must pass them in
     * exactly this parameter order, or views land in the wrong fields.
     */
    public StoreCompBookListDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        BookCoverComp compCover, TagFlowLayoutComp flTag, ImageView ivShelf, DzSingleTextView tvBookName,
        TextView tvDesc, TextView tvRating, TextView tvShelf, DzView vRight, View vShelfClick) {
        super(_bindingComponent, _root, _localFieldCount);
        this.compCover = compCover;
        this.flTag = flTag;
        this.ivShelf = ivShelf;
        this.tvBookName = tvBookName;
        this.tvDesc = tvDesc;
        this.tvRating = tvRating;
        this.tvShelf = tvShelf;
        this.vRight = vRight;
        this.vShelfClick = vShelfClick;
    }

    /**
     * Inflates detached, with a null parent, so root layout params from the XML are not applied
     * until the caller adds the view to a container.
     */
    public static StoreCompBookListDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StoreCompBookListDetailBinding inflate(@NonNull LayoutInflater inflater,
        Object component) {
        // The cast requires the layout id to map to a binding of this class. Otherwise it throws
        // ClassCastException.
        return (StoreCompBookListDetailBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.store_comp_book_list_detail, null, false, component);
    }

    /**
     * The parent may be null. With attachToParent false, parent only shapes layout params, and the
     * caller adds the root later.
     */
    public static StoreCompBookListDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StoreCompBookListDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent, Object component) {
        // Marked deprecated but still the path every inflate overload with a parent reaches.
        return (StoreCompBookListDetailBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.store_comp_book_list_detail, parent, attachToParent, component);
    }

    /**
     * Wraps a view inflated elsewhere from the same layout, without creating new views.
     */
    public static StoreCompBookListDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StoreCompBookListDetailBinding bind(@NonNull View view, Object component) {
        // The view must have been inflated from LayoutIds.store_comp_book_list_detail, or the cast
        // or lookup fails.
        return (StoreCompBookListDetailBinding)ViewDataBinding.bind(component, view, LayoutIds.store_comp_book_list_detail);
    }
}
