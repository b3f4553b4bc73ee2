/*
 * Typed holder for the main_ocpc_book_dialog layout: two DzImageView fields, a DzRelativeLayout
 * container and five DzTextView fields, all final and assigned in the constructor. The static
 * inflate and bind methods are its only entry points. Overloads lacking a component use
 * DataBindingUtil.getDefaultComponent(), and the deprecated ones pass
 * LayoutIds.main_ocpc_book_dialog so inflation and the mapper choose the binding for this layout.
 */
package com.dz.business.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzRelativeLayout;
import com.dz.foundation.ui.widget.DzTextView;

import app.res.LayoutIds;

public abstract class MainOcpcBookDialogBinding extends ViewDataBinding {
    public final DzImageView ivBook;
    public final DzImageView ivClose;
    public final DzRelativeLayout rlContainer;
    public final DzTextView tvContinue;
    public final DzTextView tvName;
    public final DzTextView tvPersonNum;
    public final DzTextView tvRole;
    public final DzTextView tvTitle;

    /**
     * Five parameters share the type DzTextView, so their order must match the caller's argument
     * order exactly; a swap would still compile but bind the wrong views.
     */
    public MainOcpcBookDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            DzImageView ivBook, DzImageView ivClose, DzRelativeLayout rlContainer,
            DzTextView tvContinue, DzTextView tvName, DzTextView tvPersonNum, DzTextView tvRole,
            DzTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBook = ivBook;
        this.ivClose = ivClose;
        this.rlContainer = rlContainer;
        this.tvContinue = tvContinue;
        this.tvName = tvName;
        this.tvPersonNum = tvPersonNum;
        this.tvRole = tvRole;
        this.tvTitle = tvTitle;
    }

    public static MainOcpcBookDialogBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MainOcpcBookDialogBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // With attachToRoot true the inflated view is added to root; with false it only borrows
        // root's layout parameters.
        return ViewDataBinding.<MainOcpcBookDialogBinding>inflateInternal(inflater, LayoutIds.main_ocpc_book_dialog, root, attachToRoot, bindingComponent);
    }

    public static MainOcpcBookDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MainOcpcBookDialogBinding inflate(LayoutInflater inflater,
            Object bindingComponent) {
        // No parent container is used, so the caller must add the root view itself.
        return ViewDataBinding.<MainOcpcBookDialogBinding>inflateInternal(inflater, LayoutIds.main_ocpc_book_dialog, null, false, bindingComponent);
    }

    public static MainOcpcBookDialogBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MainOcpcBookDialogBinding bind(View view,
            Object bindingComponent) {
        // Goes through the mapper, which throws on a missing tag and rejects any tag other than
        // "layout/main_ocpc_book_dialog_0".
        return (MainOcpcBookDialogBinding)bind(bindingComponent, view, LayoutIds.main_ocpc_book_dialog);
    }
}
