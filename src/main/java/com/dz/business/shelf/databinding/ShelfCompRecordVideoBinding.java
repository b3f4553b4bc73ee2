/*
 * Gives typed access to the six id-carrying views of the shelf_comp_record_video layout, and
 * static factories for it. The plain inflate and bind overloads add DataBindingUtil's default
 * component and forward to the deprecated overloads. Those hand the layout id
 * ShelfResourceIds.shelf_comp_record_video to ViewDataBinding. The class is abstract and its
 * constructor protected, so a subclass has to find the views and pass them in.
 */
package com.dz.business.shelf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.shelf.ShelfResourceIds;

/**
 * Binding for the shelf_comp_record_video layout: one public field per view with an id.
 */
public abstract class ShelfCompRecordVideoBinding extends ViewDataBinding {
    @NonNull
    public final com.dz.foundation.ui.widget.DzImageView ivBook;
    @NonNull
    public final com.dz.foundation.ui.widget.DzImageView ivSelector;
    @NonNull
    public final com.dz.foundation.ui.widget.DzTextView tvBookChapter;
    @NonNull
    public final com.dz.foundation.ui.widget.DzTextView tvBookName;
    @NonNull
    public final com.dz.foundation.ui.widget.DzTextView tvContinueRead;
    @NonNull
    public final com.dz.foundation.ui.widget.DzView viewCover;

    /**
     * _localFieldCount tells the parent how many observables to track; the views follow in field
     * order.
     */
    protected ShelfCompRecordVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.dz.foundation.ui.widget.DzImageView ivBook
            , com.dz.foundation.ui.widget.DzImageView ivSelector
            , com.dz.foundation.ui.widget.DzTextView tvBookChapter
            , com.dz.foundation.ui.widget.DzTextView tvBookName
            , com.dz.foundation.ui.widget.DzTextView tvContinueRead
            , com.dz.foundation.ui.widget.DzView viewCover
    ) {
        // The parent must be built before the fields are assigned, as Java puts the super call
        // first.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBook = ivBook;
        this.ivSelector = ivSelector;
        this.tvBookChapter = tvBookChapter;
        this.tvBookName = tvBookName;
        this.tvContinueRead = tvContinueRead;
        this.viewCover = viewCover;
    }

    @NonNull
    public static ShelfCompRecordVideoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes the default component, which is null unless the app installed one with
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShelfCompRecordVideoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so the caller must add the root view
        // somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShelfCompRecordVideoBinding bind(@NonNull View view) {
        // Wraps a view already inflated from shelf_comp_record_video instead of inflating a new
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ShelfCompRecordVideoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated view goes inside root; the binding still refers to
        // the layout's own root view.
        return ViewDataBinding.<ShelfCompRecordVideoBinding>inflateInternal(inflater, ShelfResourceIds.shelf_comp_record_video, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ShelfCompRecordVideoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Same as the four-argument overload with a null parent and no attaching.
        return ViewDataBinding.<ShelfCompRecordVideoBinding>inflateInternal(inflater, ShelfResourceIds.shelf_comp_record_video, null, false, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ShelfCompRecordVideoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id decides which binding class comes back, which is what makes this cast
        // hold.
        return (ShelfCompRecordVideoBinding) bind(bindingComponent, view, ShelfResourceIds.shelf_comp_record_video);
    }
}
