/*
 * Declares typed handles to the views of the batch unlock dialog layout, plus the static entry
 * points that produce them. Callers either inflate the layout through an inflate overload or
 * attach to an existing view through bind. Every path ends in ViewDataBinding with
 * LayoutIds.reader_batch_unlock_dialog_comp, which picks the concrete subclass that fills the
 * fields. The view fields are final and set once in the constructor, so code holding a binding
 * reads them directly without any view lookups.
 */
package com.dz.business.reader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.reader.event.LayoutIds;

/**
 * Abstract so that only the subclass that locates views in the inflated hierarchy can build an
 * instance; this class supplies the shared typed surface that callers use.
 */
public abstract class ReaderBatchUnlockDialogCompBinding extends androidx.databinding.ViewDataBinding {

    public final com.dz.foundation.ui.widget.DzButton btnAction;
    public final com.dz.foundation.ui.widget.DzConstraintLayout clBottom;
    public final com.dz.foundation.ui.widget.DzConstraintLayout clTop;

    public final com.dz.business.base.recharge.component.RechargeAgreementComp compAgreementRoot;
    public final com.dz.business.reader.ui.component.order.BatchUnlockRechargeComp compRecharge;
    public final com.dz.foundation.ui.widget.DzImageView ivClose;
    public final com.dz.foundation.ui.widget.DzNestedScrollView nsRecharge;
    public final com.dz.foundation.ui.widget.DzTextView tvStartChapter;
    public final com.dz.foundation.ui.widget.DzTextView tvStartChapterRemark;
    public final com.dz.foundation.ui.widget.DzTextView tvTitle;

    /**
     * Receives views that the subclass has already located and cast. It passes _localFieldCount to
     * ViewDataBinding, which sizes its observed-field tracking from it. The view parameters are
     * positional, so their order must match the order in which the subclass passes them.
     */
    public ReaderBatchUnlockDialogCompBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dz.foundation.ui.widget.DzButton btnAction
        , com.dz.foundation.ui.widget.DzConstraintLayout clBottom
        , com.dz.foundation.ui.widget.DzConstraintLayout clTop
        , com.dz.business.base.recharge.component.RechargeAgreementComp compAgreementRoot
        , com.dz.business.reader.ui.component.order.BatchUnlockRechargeComp compRecharge
        , com.dz.foundation.ui.widget.DzImageView ivClose
        , com.dz.foundation.ui.widget.DzNestedScrollView nsRecharge
        , com.dz.foundation.ui.widget.DzTextView tvStartChapter
        , com.dz.foundation.ui.widget.DzTextView tvStartChapterRemark
        , com.dz.foundation.ui.widget.DzTextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAction = btnAction;
        this.clBottom = clBottom;
        this.clTop = clTop;
        this.compAgreementRoot = compAgreementRoot;
        this.compRecharge = compRecharge;
        this.ivClose = ivClose;
        this.nsRecharge = nsRecharge;
        this.tvStartChapter = tvStartChapter;
        this.tvStartChapterRemark = tvStartChapterRemark;
        this.tvTitle = tvTitle;
    }




    /**
     * Forwards to the component-taking overload with DataBindingUtil's default component, which is
     * null unless one has been set. When attachToRoot is true the new view is added to root; when
     * it is false, root only supplies layout parameters.
     */
    public static ReaderBatchUnlockDialogCompBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReaderBatchUnlockDialogCompBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ReaderBatchUnlockDialogCompBinding>inflateInternal(inflater, LayoutIds.reader_batch_unlock_dialog_comp, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the root view to a
     * hierarchy itself.
     */
    public static ReaderBatchUnlockDialogCompBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReaderBatchUnlockDialogCompBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ReaderBatchUnlockDialogCompBinding>inflateInternal(inflater, LayoutIds.reader_batch_unlock_dialog_comp, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from this layout instead of inflating a new one.
     */
    public static ReaderBatchUnlockDialogCompBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReaderBatchUnlockDialogCompBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The library returns the binding it finds or creates for view under this layout id, and
        // the cast narrows that result to this type.
        return (ReaderBatchUnlockDialogCompBinding)bind(component, view, LayoutIds.reader_batch_unlock_dialog_comp);
    }
}
