/*
 * Exposes the two component views of the reader book end layout, a recommendation component and a
 * status component, together with the static routes that produce the binding. inflate builds a new
 * hierarchy from LayoutIds.reader_book_end_comp and bind wraps an existing one. Both go through
 * ViewDataBinding, which creates the concrete subclass that sets the two final fields once.
 */
package com.dz.business.reader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.reader.event.LayoutIds;

public abstract class ReaderBookEndCompBinding extends androidx.databinding.ViewDataBinding {

    /**
     * These fields are custom component classes rather than plain widgets, so their behavior comes
     * from those classes and not from this binding.
     */
    public final com.dz.business.reader.ui.component.block.BookEndRecommendBookComp compRecommendRoot;
    public final com.dz.business.reader.ui.component.block.BookEndStatusComp compStatusRoot;

    /**
     * The subclass supplies both components already cast, in this order; _localFieldCount is
     * passed through to ViewDataBinding.
     */
    public ReaderBookEndCompBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dz.business.reader.ui.component.block.BookEndRecommendBookComp compRecommendRoot
        , com.dz.business.reader.ui.component.block.BookEndStatusComp compStatusRoot
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.compRecommendRoot = compRecommendRoot;
        this.compStatusRoot = compStatusRoot;
    }




    /**
     * Forwards with DataBindingUtil's default component, which may be null. attachToRoot chooses
     * between joining root and only taking its layout parameters.
     */
    public static ReaderBookEndCompBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReaderBookEndCompBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ReaderBookEndCompBinding>inflateInternal(inflater, LayoutIds.reader_book_end_comp, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the caller must attach the returned root.
     */
    public static ReaderBookEndCompBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReaderBookEndCompBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ReaderBookEndCompBinding>inflateInternal(inflater, LayoutIds.reader_book_end_comp, null, false, component);
    }

    /**
     * For a view already inflated from this layout; reuses the default component.
     */
    public static ReaderBookEndCompBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReaderBookEndCompBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The library returns the binding for view under this layout id, and the cast gives it
        // this type.
        return (ReaderBookEndCompBinding)bind(component, view, LayoutIds.reader_book_end_comp);
    }
}
