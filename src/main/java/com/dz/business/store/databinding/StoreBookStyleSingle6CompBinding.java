/*
 * Abstract binding that exposes five views of the store_book_style_single6_comp layout as final
 * fields and offers the static ways to get one: bind wraps a view that is already inflated, and
 * inflate creates the layout. The overloads without a component argument pass DataBindingUtil's
 * default component and end in the deprecated ones, which hand the layout id to ViewDataBinding.
 * The concrete subclass supplies the view instances through the constructor.
 */
package com.dz.business.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.ui.component.BookCoverComp;
import com.dz.business.base.ui.component.TagFlowLayoutComp;
import com.dz.foundation.ui.widget.DzTextView;

import ui.fragments.LayoutIds;

public abstract class StoreBookStyleSingle6CompBinding extends ViewDataBinding {
    public final TagFlowLayoutComp flTag;

    public final BookCoverComp ivBookCover;

    public final DzTextView tvBookDesc;

    public final DzTextView tvBookName;

    public final DzTextView tvRank;

    /**
     * Called by the generated subclass with views it has already looked up, and the fields stay
     * fixed for the binding's life. _localFieldCount is the number of observed local fields, which
     * StoreBookStyleSingle6CompBindingImpl passes as zero.
     */
    public StoreBookStyleSingle6CompBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TagFlowLayoutComp flTag, BookCoverComp ivBookCover, DzTextView tvBookDesc, DzTextView tvBookName,
            DzTextView tvRank) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flTag = flTag;
        this.ivBookCover = ivBookCover;
        this.tvBookDesc = tvBookDesc;
        this.tvBookName = tvBookName;
        this.tvRank = tvRank;
    }

    public static StoreBookStyleSingle6CompBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, since the two-argument overload passes a null root and
     * attachToRoot false.
     */
    public static StoreBookStyleSingle6CompBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StoreBookStyleSingle6CompBinding bind(View view,
            Object bindingComponent) {
        return (StoreBookStyleSingle6CompBinding) ViewDataBinding.bind(bindingComponent, view, LayoutIds.store_book_style_single6_comp);
    }

    public static StoreBookStyleSingle6CompBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // root supplies layout parameters, and the inflated layout is added to it only when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StoreBookStyleSingle6CompBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.<StoreBookStyleSingle6CompBinding>inflateInternal(inflater, LayoutIds.store_book_style_single6_comp, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static StoreBookStyleSingle6CompBinding inflate(LayoutInflater inflater,
            Object bindingComponent) {
        return ViewDataBinding.<StoreBookStyleSingle6CompBinding>inflateInternal(inflater, LayoutIds.store_book_style_single6_comp, null, false, bindingComponent);
    }
}
