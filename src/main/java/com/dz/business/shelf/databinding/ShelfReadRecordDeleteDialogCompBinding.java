/*
 * Holds typed references to the delete dialog's views: a content container, a guideline, and the
 * tvTitle, tvCancel and tvSure text views. It also provides static inflate and bind entry points
 * keyed to the dialog layout's resource id. The inflate overloads that take no component delegate
 * to ones that pass DataBindingUtil's default component. The fields are final and are filled only
 * by the constructor that a subclass calls.
 */
package com.dz.business.shelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.shelf.ShelfResourceIds;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzTextView;

public abstract class ShelfReadRecordDeleteDialogCompBinding extends ViewDataBinding {
    @NonNull
    public final DzConstraintLayout contentRoot;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final DzTextView tvCancel;
    @NonNull
    public final DzTextView tvSure;
    @NonNull
    public final DzTextView tvTitle;
    /**
     * Arguments come in alphabetical field order, which differs from the layout slot order the
     * subclass reads them from.
     */
    public ShelfReadRecordDeleteDialogCompBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dz.foundation.ui.widget.DzConstraintLayout contentRoot
        , androidx.constraintlayout.widget.Guideline guideline
        , com.dz.foundation.ui.widget.DzTextView tvCancel
        , com.dz.foundation.ui.widget.DzTextView tvSure
        , com.dz.foundation.ui.widget.DzTextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentRoot = contentRoot;
        this.guideline = guideline;
        this.tvCancel = tvCancel;
        this.tvSure = tvSure;
        this.tvTitle = tvTitle;
    }
    @NonNull
    public static ShelfReadRecordDeleteDialogCompBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ShelfReadRecordDeleteDialogCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return ViewDataBinding.<ShelfReadRecordDeleteDialogCompBinding>inflateInternal(inflater, ShelfResourceIds.shelf_read_record_delete_dialog_comp, null, false, _bindingComponent);
    }
    @NonNull
    public static ShelfReadRecordDeleteDialogCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated views are added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ShelfReadRecordDeleteDialogCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return ViewDataBinding.<ShelfReadRecordDeleteDialogCompBinding>inflateInternal(inflater, ShelfResourceIds.shelf_read_record_delete_dialog_comp, root, attachToRoot, _bindingComponent);
    }
    public static ShelfReadRecordDeleteDialogCompBinding bind(@NonNull View view) {
        // Reuses views already inflated from the dialog layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ShelfReadRecordDeleteDialogCompBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds because the lookup uses this layout's id.
        return (ShelfReadRecordDeleteDialogCompBinding)bind(bindingComponent, view, ShelfResourceIds.shelf_read_record_delete_dialog_comp);
    }
}
