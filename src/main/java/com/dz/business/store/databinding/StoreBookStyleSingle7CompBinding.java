/*
 * Abstract binding that exposes three views of the store_book_style_single7_comp layout as final
 * fields: a FlowLayout, a cover image and a corner label. Static bind wraps an existing view, and
 * inflate creates the layout. The overloads without a component use DataBindingUtil's default one
 * and forward to the deprecated overloads, which call ViewDataBinding with this layout id.
 */
package com.dz.business.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;
import com.nex3z.flowlayout.FlowLayout;

import ui.fragments.LayoutIds;

public abstract class StoreBookStyleSingle7CompBinding extends ViewDataBinding {
    public final FlowLayout flRole;

    public final DzImageView ivBookCover;

    public final DzTextView tvCorner;

    /**
     * The subclass passes the views it found, and _localFieldCount tells the base class how many
     * observable fields to track.
     */
    public StoreBookStyleSingle7CompBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FlowLayout flRole, DzImageView ivBookCover, DzTextView tvCorner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flRole = flRole;
        this.ivBookCover = ivBookCover;
        this.tvCorner = tvCorner;
    }

    public static StoreBookStyleSingle7CompBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Goes through inflate(inflater, Object), which inflates with a null parent and without
     * attaching.
     */
    public static StoreBookStyleSingle7CompBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StoreBookStyleSingle7CompBinding bind(View view,
            Object bindingComponent) {
        // ViewDataBinding.bind returns the base type, so the result is cast to this layout's
        // binding.
        return (StoreBookStyleSingle7CompBinding) ViewDataBinding.bind(bindingComponent, view, LayoutIds.store_book_style_single7_comp);
    }

    public static StoreBookStyleSingle7CompBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StoreBookStyleSingle7CompBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.<StoreBookStyleSingle7CompBinding>inflateInternal(inflater, LayoutIds.store_book_style_single7_comp, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static StoreBookStyleSingle7CompBinding inflate(LayoutInflater inflater,
            Object bindingComponent) {
        return ViewDataBinding.<StoreBookStyleSingle7CompBinding>inflateInternal(inflater, LayoutIds.store_book_style_single7_comp, null, false, bindingComponent);
    }
}
