/*
 * Declares the typed holder for the book dialog layout, including a tag-flow component, and the
 * static factories that return it. The inflate overloads build the tree from the layout id, and
 * the bind overloads wrap views that are already inflated. Both routes cast the library's result
 * to this type. The overloads without a component argument supply DataBindingUtil's default
 * component and forward to the deprecated overloads.
 */
package com.dz.business.elvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.ui.component.TagFlowLayoutComp;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

import app.res6.LayoutIds;

/**
 * Typed view holder for elvotec_opreation_book_dialog. flTag is a TagFlowLayoutComp, so callers
 * use that component's API rather than a plain view.
 */
public abstract class ElvotecOpreationBookDialogBinding extends ViewDataBinding {

    /**
     * In the concrete binding this is the root, taken from slot 0.
     */
    public final DzConstraintLayout container;

    public final TagFlowLayoutComp flTag;

    public final DzImageView ivBg;

    public final DzImageView ivClose;

    public final DzImageView ivImage;

    public final DzTextView tvAction;

    public final DzTextView tvDesc;

    public final DzTextView tvTitle;

    /**
     * Parameters are in alphabetical field order: container, flTag, ivBg, ivClose, ivImage,
     * tvAction, tvDesc, tvTitle. The same-typed neighbours (three images, three texts) would
     * accept a swap without a compile error.
     */
    public ElvotecOpreationBookDialogBinding(Object _bindingComponent, View _root,
            int _localFieldCount, DzConstraintLayout container, TagFlowLayoutComp flTag,
            DzImageView ivBg, DzImageView ivClose, DzImageView ivImage, DzTextView tvAction,
            DzTextView tvDesc, DzTextView tvTitle) {
        // _localFieldCount is the number of observable fields the base tracks. The subclass passes
        // 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.flTag = flTag;
        this.ivBg = ivBg;
        this.ivClose = ivClose;
        this.ivImage = ivImage;
        this.tvAction = tvAction;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }

    /**
     * Builds a detached tree with no parent, so the root's own layout_ attributes are not applied.
     */
    public static ElvotecOpreationBookDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ElvotecOpreationBookDialogBinding inflate(LayoutInflater layoutInflater,
            Object component) {
        // The returned object must be this binding type for the cast to succeed.
        return (ElvotecOpreationBookDialogBinding) ViewDataBinding.inflateInternal(layoutInflater,
            LayoutIds.elvotec_opreation_book_dialog, null, false, component);
    }

    /**
     * With attachToParent false, parent only supplies layout params and the root is not added to
     * it.
     */
    public static ElvotecOpreationBookDialogBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ElvotecOpreationBookDialogBinding inflate(LayoutInflater layoutInflater,
            ViewGroup parent, boolean attachToParent, Object component) {
        return (ElvotecOpreationBookDialogBinding) ViewDataBinding.inflateInternal(layoutInflater,
            LayoutIds.elvotec_opreation_book_dialog, parent, attachToParent, component);
    }

    /**
     * Wraps views already inflated from this layout without inflating again.
     */
    public static ElvotecOpreationBookDialogBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ElvotecOpreationBookDialogBinding bind(View view,
            Object component) {
        // Uses the same layout id as inflate, so both routes agree on the binding type.
        return (ElvotecOpreationBookDialogBinding) ViewDataBinding.bind(component, view, LayoutIds.elvotec_opreation_book_dialog);
    }
}
