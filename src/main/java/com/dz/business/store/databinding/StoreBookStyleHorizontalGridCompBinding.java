/*
 * Gives typed access to a layout with eight views: a tag flow, a book cover, a status row with two
 * status texts, a description, a name, and the enclosing ConstraintLayout. Static factories either
 * inflate that layout or bind to a view already inflated from it. Overloads without a component
 * forward DataBindingUtil.getDefaultComponent() to the overloads that take one. Those call
 * ViewDataBinding with LayoutIds.store_book_style_horizontal_grid_comp and cast the result. Every
 * view field is final and set once by the constructor.
 */
package com.dz.business.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.ui.component.BookCoverComp;
import com.dz.business.base.ui.component.TagFlowLayoutComp;
import com.dz.business.base.view.DzSingleTextView;
import com.dz.foundation.ui.widget.DzTextView;

import ui.fragments.LayoutIds;

public abstract class StoreBookStyleHorizontalGridCompBinding extends ViewDataBinding {
    public final TagFlowLayoutComp flTag;
    public final BookCoverComp ivBookCover;
    public final LinearLayout llStatus;
    public final ConstraintLayout parentConstraint;
    public final DzTextView tvBookDesc;
    public final DzSingleTextView tvBookName;
    public final DzSingleTextView tvStatus;
    public final DzSingleTextView tvStatusDesc;

    /**
     * Parameters follow the field names in alphabetical order, not their order in the layout. The
     * concrete subclass therefore maps each binding slot to its matching parameter. Example: slot
     * 0 goes to parentConstraint, the fourth parameter.
     */
    public StoreBookStyleHorizontalGridCompBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TagFlowLayoutComp flTag, BookCoverComp ivBookCover,
            LinearLayout llStatus, ConstraintLayout parentConstraint, DzTextView tvBookDesc,
            DzSingleTextView tvBookName, DzSingleTextView tvStatus, DzSingleTextView tvStatusDesc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flTag = flTag;
        this.ivBookCover = ivBookCover;
        this.llStatus = llStatus;
        this.parentConstraint = parentConstraint;
        this.tvBookDesc = tvBookDesc;
        this.tvBookName = tvBookName;
        this.tvStatus = tvStatus;
        this.tvStatusDesc = tvStatusDesc;
    }

    public static StoreBookStyleHorizontalGridCompBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StoreBookStyleHorizontalGridCompBinding bind(View view,
            Object component) {
        // The cast relies on the binding created for this layout id being an instance of this
        // class.
        return (StoreBookStyleHorizontalGridCompBinding)bind(component, view, LayoutIds.store_book_style_horizontal_grid_comp);
    }

    public static StoreBookStyleHorizontalGridCompBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated view to root; false uses root only for its layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static StoreBookStyleHorizontalGridCompBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StoreBookStyleHorizontalGridCompBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return (StoreBookStyleHorizontalGridCompBinding)ViewDataBinding.inflateInternal(inflater,
                LayoutIds.store_book_style_horizontal_grid_comp, root, attachToRoot, component);
    }

    @Deprecated
    public static StoreBookStyleHorizontalGridCompBinding inflate(LayoutInflater inflater,
            Object component) {
        // No parent is passed, so the caller must attach the returned root view itself.
        return (StoreBookStyleHorizontalGridCompBinding)ViewDataBinding.inflateInternal(inflater,
                LayoutIds.store_book_style_horizontal_grid_comp, null, false, component);
    }
}
