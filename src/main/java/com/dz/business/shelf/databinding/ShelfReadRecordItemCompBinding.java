/*
 * Holds typed references to the views of one read-record list item. These are the ivBook and
 * ivSelector images, the chapter, name, continue-read and corner text views, tvBookHigh and a
 * cover view. Static inflate overloads create the item layout, and bind wraps one that is already
 * inflated. Overloads without a component pass DataBindingUtil's default one. The fields are final
 * and are set once by the constructor, which a subclass calls with views it has already looked up.
 */
package com.dz.business.shelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.view.DzSingleTextView;
import com.dz.business.shelf.ShelfResourceIds;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

public abstract class ShelfReadRecordItemCompBinding extends ViewDataBinding {
    @NonNull
    public final DzImageView ivBook;
    @NonNull
    public final DzImageView ivSelector;
    @NonNull
    public final DzTextView tvBookChapter;
    @NonNull
    public final DzSingleTextView tvBookHigh;
    @NonNull
    public final DzTextView tvBookName;
    @NonNull
    public final DzTextView tvContinueRead;
    @NonNull
    public final DzTextView tvCorner;
    @NonNull
    public final DzView viewCover;
    /**
     * The eight views arrive in field order, and a subclass must pass them in exactly this order,
     * because several share a text view type and a swap would still compile.
     */
    public ShelfReadRecordItemCompBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dz.foundation.ui.widget.DzImageView ivBook
        , com.dz.foundation.ui.widget.DzImageView ivSelector
        , com.dz.foundation.ui.widget.DzTextView tvBookChapter
        , com.dz.business.base.view.DzSingleTextView tvBookHigh
        , com.dz.foundation.ui.widget.DzTextView tvBookName
        , com.dz.foundation.ui.widget.DzTextView tvContinueRead
        , com.dz.foundation.ui.widget.DzTextView tvCorner
        , com.dz.foundation.ui.widget.DzView viewCover
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBook = ivBook;
        this.ivSelector = ivSelector;
        this.tvBookChapter = tvBookChapter;
        this.tvBookHigh = tvBookHigh;
        this.tvBookName = tvBookName;
        this.tvContinueRead = tvContinueRead;
        this.tvCorner = tvCorner;
        this.viewCover = viewCover;
    }
    @NonNull
    public static ShelfReadRecordItemCompBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout params the root declares have nothing to be resolved against,
        // and the caller must attach the view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ShelfReadRecordItemCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return ViewDataBinding.<ShelfReadRecordItemCompBinding>inflateInternal(inflater, ShelfResourceIds.shelf_read_record_item_comp, null, false, _bindingComponent);
    }
    @NonNull
    public static ShelfReadRecordItemCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing the list as root with attachToRoot false gives the row its layout params without
        // adding it to the list.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ShelfReadRecordItemCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return ViewDataBinding.<ShelfReadRecordItemCompBinding>inflateInternal(inflater, ShelfResourceIds.shelf_read_record_item_comp, root, attachToRoot, _bindingComponent);
    }
    public static ShelfReadRecordItemCompBinding bind(@NonNull View view) {
        // Reuses a row tree already inflated from the item layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ShelfReadRecordItemCompBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds because the lookup uses this layout's id.
        return (ShelfReadRecordItemCompBinding)bind(bindingComponent, view, ShelfResourceIds.shelf_read_record_item_comp);
    }
}
