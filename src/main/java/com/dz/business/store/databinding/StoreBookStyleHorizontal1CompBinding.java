/*
 * Gives typed access to a layout with a book cover, a book name TextView and a reader-count
 * DzSingleTextView. Static factories either inflate that layout or bind to a view already inflated
 * from it. Overloads without a component forward DataBindingUtil.getDefaultComponent() to those
 * that take one. Those call ViewDataBinding with LayoutIds.store_book_style_horizontal1_comp and
 * cast the result to this type. The three view fields are final and filled once by the constructor
 * from the views the concrete subclass found.
 */
package com.dz.business.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.ui.component.BookCoverComp;
import com.dz.business.base.view.DzSingleTextView;

import ui.fragments.LayoutIds;

public abstract class StoreBookStyleHorizontal1CompBinding extends ViewDataBinding {
    public final BookCoverComp ivBookCover;
    public final TextView tvBookName;
    public final DzSingleTextView tvReaderNum;

    /**
     * Stores the three views exactly as passed; _localFieldCount tells ViewDataBinding how many
     * observed fields to track.
     */
    public StoreBookStyleHorizontal1CompBinding(Object _bindingComponent, View _root,
            int _localFieldCount, BookCoverComp ivBookCover, TextView tvBookName,
            DzSingleTextView tvReaderNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBookCover = ivBookCover;
        this.tvBookName = tvBookName;
        this.tvReaderNum = tvReaderNum;
    }

    public static StoreBookStyleHorizontal1CompBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StoreBookStyleHorizontal1CompBinding bind(View view,
            Object component) {
        // The cast assumes the binding made for this layout id is of this class.
        return (StoreBookStyleHorizontal1CompBinding)bind(component, view, LayoutIds.store_book_style_horizontal1_comp);
    }

    public static StoreBookStyleHorizontal1CompBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view joins root; with false, root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static StoreBookStyleHorizontal1CompBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StoreBookStyleHorizontal1CompBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return (StoreBookStyleHorizontal1CompBinding)ViewDataBinding.inflateInternal(inflater,
                LayoutIds.store_book_style_horizontal1_comp, root, attachToRoot, component);
    }

    @Deprecated
    public static StoreBookStyleHorizontal1CompBinding inflate(LayoutInflater inflater,
            Object component) {
        // No parent is given, so the new root view stays detached until the caller adds it
        // somewhere.
        return (StoreBookStyleHorizontal1CompBinding)ViewDataBinding.inflateInternal(inflater,
                LayoutIds.store_book_style_horizontal1_comp, null, false, component);
    }
}
