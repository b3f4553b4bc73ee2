/*
 * Declares the typed holder for the highlights preview dialog layout and its static factories. The
 * inflate overloads create the view tree from the layout id, with or without a parent. The bind
 * overloads attach to a tree that already exists. In each case the library resolves the concrete
 * binding and the result is cast to this type. The overloads without a component argument fill in
 * DataBindingUtil's default component and delegate to the deprecated overloads that take it
 * explicitly.
 */
package com.dz.business.elvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

import app.res6.LayoutIds;

/**
 * Typed view holder for elvotec_operation_hightlights_preview_dialog. container is the layout root
 * and the other fields are views inside it.
 */
public abstract class ElvotecOperationHightlightsPreviewDialogBinding extends ViewDataBinding {

    public final DzConstraintLayout container;

    public final DzImageView ivClose;

    /**
     * The concrete binding looks this view up by an underscore-style id, which differs from the
     * field name.
     */
    public final DzImageView ivCover;

    public final DzImageView ivTop;

    public final DzTextView tvAction;

    public final DzView vBottom;

    /**
     * Parameters follow alphabetical field order: container, ivClose, ivCover, ivTop, tvAction,
     * vBottom. The three DzImageView parameters sit next to each other, so an ordering slip
     * compiles silently.
     */
    public ElvotecOperationHightlightsPreviewDialogBinding(Object _bindingComponent, View _root,
            int _localFieldCount, DzConstraintLayout container, DzImageView ivClose,
            DzImageView ivCover, DzImageView ivTop, DzTextView tvAction, DzView vBottom) {
        // The local field count is the number of observable fields the base class watches. For
        // this layout the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.ivClose = ivClose;
        this.ivCover = ivCover;
        this.ivTop = ivTop;
        this.tvAction = tvAction;
        this.vBottom = vBottom;
    }

    /**
     * Inflates detached with a null parent, so the caller is responsible for adding the root to a
     * window or container.
     */
    public static ElvotecOperationHightlightsPreviewDialogBinding inflate(
            LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ElvotecOperationHightlightsPreviewDialogBinding inflate(
            LayoutInflater layoutInflater, Object component) {
        // The cast holds only if this layout id maps to a binding of this class.
        return (ElvotecOperationHightlightsPreviewDialogBinding) ViewDataBinding.inflateInternal(layoutInflater,
            LayoutIds.elvotec_operation_hightlights_preview_dialog, null, false, component);
    }

    /**
     * When attachToParent is false, parent is used only to size the root's layout params.
     */
    public static ElvotecOperationHightlightsPreviewDialogBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ElvotecOperationHightlightsPreviewDialogBinding inflate(
            LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent,
            Object component) {
        return (ElvotecOperationHightlightsPreviewDialogBinding) ViewDataBinding.inflateInternal(layoutInflater,
            LayoutIds.elvotec_operation_hightlights_preview_dialog, parent, attachToParent, component);
    }

    /**
     * Binds to views already inflated from this layout instead of creating new ones.
     */
    public static ElvotecOperationHightlightsPreviewDialogBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ElvotecOperationHightlightsPreviewDialogBinding bind(View view,
            Object component) {
        // Uses the same layout id as the inflate overloads, so every route produces the same
        // binding class.
        return (ElvotecOperationHightlightsPreviewDialogBinding) ViewDataBinding.bind(component, view, LayoutIds.elvotec_operation_hightlights_preview_dialog);
    }
}
