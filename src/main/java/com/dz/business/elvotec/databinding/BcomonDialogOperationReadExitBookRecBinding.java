/*
 * Declares the six view fields for the layout
 * LayoutIds.bcomon_dialog_operation_read_exit_book_rec, together with static factories that
 * inflate or bind it. The inflate overloads go through ViewDataBinding.inflateInternal, and the
 * bind overloads go through ViewDataBinding.bind, each with that layout id. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() to the deprecated ones. The fields
 * are final and are set only in the constructor.
 */
package com.dz.business.elvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.view.DzSingleTextView;
import com.dz.foundation.ui.view.recycler.DzRecyclerView;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

import app.res6.LayoutIds;

/**
 * CLASS INFO：bcomon_dialog_operation_read_exit_book_rec.xml
 *
 */
public abstract class BcomonDialogOperationReadExitBookRecBinding extends ViewDataBinding {

    @NonNull
    public final DzRecyclerView dzRv;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivExit;

    @NonNull
    public final DzView tvConvert;

    @NonNull
    public final DzTextView tvCustom;

    @NonNull
    public final DzSingleTextView tvTitle;

    /**
     * Subclasses pass in views they have already located in the layout; _localFieldCount goes
     * straight to ViewDataBinding along with the component and root.
     */
    public BcomonDialogOperationReadExitBookRecBinding(Object _bindingComponent, View _root,
            int _localFieldCount, DzRecyclerView dzRv, ImageView ivClose, ImageView ivExit,
            DzView tvConvert, DzTextView tvCustom, DzSingleTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dzRv = dzRv;
        this.ivClose = ivClose;
        this.ivExit = ivExit;
        this.tvConvert = tvConvert;
        this.tvCustom = tvCustom;
        this.tvTitle = tvTitle;
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * itself.
     */
    public static BcomonDialogOperationReadExitBookRecBinding inflate(
            @NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BcomonDialogOperationReadExitBookRecBinding inflate(
            @NonNull LayoutInflater layoutInflater, @Nullable Object _bindingComponent) {
        return ViewDataBinding.<BcomonDialogOperationReadExitBookRecBinding>inflateInternal(layoutInflater, LayoutIds.bcomon_dialog_operation_read_exit_book_rec, null, false, _bindingComponent);
    }

    /**
     * root supplies the layout parameters, and the view is added to it only when attachToRoot is
     * true.
     */
    public static BcomonDialogOperationReadExitBookRecBinding inflate(
            @NonNull LayoutInflater layoutInflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BcomonDialogOperationReadExitBookRecBinding inflate(
            @NonNull LayoutInflater layoutInflater, @NonNull ViewGroup root, boolean attachToRoot,
            @Nullable Object _bindingComponent) {
        return ViewDataBinding.<BcomonDialogOperationReadExitBookRecBinding>inflateInternal(layoutInflater, LayoutIds.bcomon_dialog_operation_read_exit_book_rec, root, attachToRoot, _bindingComponent);
    }

    /**
     * Wraps a view that is already inflated. ViewDataBinding.bind resolves the binding by layout
     * id, and the cast assumes the result is of this type.
     */
    public static BcomonDialogOperationReadExitBookRecBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BcomonDialogOperationReadExitBookRecBinding bind(@NonNull View view,
            @Nullable Object _bindingComponent) {
        return (BcomonDialogOperationReadExitBookRecBinding) ViewDataBinding.bind(_bindingComponent, view, LayoutIds.bcomon_dialog_operation_read_exit_book_rec);
    }
}
