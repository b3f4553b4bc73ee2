/*
 * Declares the view handles for the horizontal style-2 book item (cover, book name, description
 * and word count) and the static methods that inflate the item layout or bind an existing view to
 * it. Each non-deprecated overload adds DataBindingUtil's default component and calls a deprecated
 * overload. That overload passes this layout's id to ViewDataBinding. The concrete subclass
 * provides the cast views through the constructor.
 */
package com.dz.business.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.ui.component.BookCoverComp;
import com.dz.business.base.view.DzSingleTextView;

import ui.fragments.LayoutIds;

public abstract class StoreCompColumnHorizontalStyle2BookBinding extends ViewDataBinding {
    /**
     * Item views, each set once in the constructor. tvDesc is a plain TextView while the name and
     * word count use DzSingleTextView.
     */
    @NonNull
    public final BookCoverComp compCover;
    @NonNull
    public final DzSingleTextView tvBookName;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final DzSingleTextView tvWords;

    /**
     * The base class takes the component, root and local field count, and the four views are
     * stored as given.
     */
    public StoreCompColumnHorizontalStyle2BookBinding(Object _bindingComponent, View _root,
            int _localFieldCount, BookCoverComp compCover, DzSingleTextView tvBookName,
            TextView tvDesc, DzSingleTextView tvWords) {
        super(_bindingComponent, _root, _localFieldCount);
        this.compCover = compCover;
        this.tvBookName = tvBookName;
        this.tvDesc = tvDesc;
        this.tvWords = tvWords;
    }

    @NonNull
    public static StoreCompColumnHorizontalStyle2BookBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and keeps the caller's parent and attach flag.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StoreCompColumnHorizontalStyle2BookBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Ends in inflateInternal with a null parent and attachToRoot false, so the item view is
        // returned unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StoreCompColumnHorizontalStyle2BookBinding bind(@NonNull View view) {
        // Binds an already inflated item view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static StoreCompColumnHorizontalStyle2BookBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The parent and attach flag go to the inflater unchanged. With attachToRoot true the tree
        // is added to root.
        return ViewDataBinding.<StoreCompColumnHorizontalStyle2BookBinding>inflateInternal(inflater, LayoutIds.store_comp_column_horizontal_style2_book, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static StoreCompColumnHorizontalStyle2BookBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the caller must add the returned root view.
        return ViewDataBinding.<StoreCompColumnHorizontalStyle2BookBinding>inflateInternal(inflater, LayoutIds.store_comp_column_horizontal_style2_book, null, false, component);
    }

    @Deprecated
    @NonNull
    public static StoreCompColumnHorizontalStyle2BookBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The base bind is given this item layout's id, and the result is cast to this class.
        return (StoreCompColumnHorizontalStyle2BookBinding)bind(component, view, LayoutIds.store_comp_column_horizontal_style2_book);
    }
}
