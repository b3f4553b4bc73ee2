/*
 * Describes the single-order dialog layout as a binding type: sixteen public final view fields,
 * set once by the subclass constructor, plus static factories that inflate the layout or bind an
 * existing view. Each non-deprecated factory fills in DataBindingUtil's default component and
 * forwards to a deprecated overload that takes an explicit component. Those overloads call
 * ViewDataBinding.bind or inflateInternal with LayoutIds.reader_single_order_dialog_comp and cast
 * the result to this type. The root view is not exposed as a field.
 */
package com.dz.business.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.recharge.component.RechargeAgreementComp;
import com.dz.business.reader.ui.component.order.AutoPayCheckComp;
import com.dz.business.reader.ui.component.order.RechargeComp;
import com.dz.foundation.ui.widget.DzButton;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzNestedScrollView;
import com.dz.foundation.ui.widget.DzTextView;

import app.reader.event.LayoutIds;

public abstract class ReaderSingleOrderDialogCompBinding extends ViewDataBinding {

    public final DzButton btnAction;

    public final DzConstraintLayout clBottom;

    public final DzConstraintLayout clTop;

    public final RechargeAgreementComp compAgreementRoot;

    public final AutoPayCheckComp compAutoPayCheck;

    public final RechargeComp compRecharge;

    public final DzImageView ivClose;

    public final DzNestedScrollView nsRecharge;

    public final DzTextView tvAmountTitle;

    public final DzTextView tvAmountUnit;

    public final DzTextView tvAmountValue;

    public final DzTextView tvBookName;

    public final DzTextView tvPriceTitle;

    public final DzTextView tvPriceUnit;

    public final DzTextView tvPriceValue;

    public final DzTextView tvTitle;

    /**
     * Takes every view the subclass has already located. The subclass must pass its array slots in
     * exactly this parameter order. Eight of the views are DzTextView, so swapping two of them
     * would still compile but would wire the wrong view to a field.
     */
    public ReaderSingleOrderDialogCompBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            DzButton btnAction,
            DzConstraintLayout clBottom,
            DzConstraintLayout clTop,
            RechargeAgreementComp compAgreementRoot,
            AutoPayCheckComp compAutoPayCheck,
            RechargeComp compRecharge,
            DzImageView ivClose,
            DzNestedScrollView nsRecharge,
            DzTextView tvAmountTitle,
            DzTextView tvAmountUnit,
            DzTextView tvAmountValue,
            DzTextView tvBookName,
            DzTextView tvPriceTitle,
            DzTextView tvPriceUnit,
            DzTextView tvPriceValue,
            DzTextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAction = btnAction;
        this.clBottom = clBottom;
        this.clTop = clTop;
        this.compAgreementRoot = compAgreementRoot;
        this.compAutoPayCheck = compAutoPayCheck;
        this.compRecharge = compRecharge;
        this.ivClose = ivClose;
        this.nsRecharge = nsRecharge;
        this.tvAmountTitle = tvAmountTitle;
        this.tvAmountUnit = tvAmountUnit;
        this.tvAmountValue = tvAmountValue;
        this.tvBookName = tvBookName;
        this.tvPriceTitle = tvPriceTitle;
        this.tvPriceUnit = tvPriceUnit;
        this.tvPriceValue = tvPriceValue;
        this.tvTitle = tvTitle;
    }

    /**
     * Binds a view already inflated from this layout, filling in DataBindingUtil's default
     * component.
     */
    public static ReaderSingleOrderDialogCompBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates into root; when attachToRoot is false, root only supplies layout params and the
     * caller adds the view itself.
     */
    public static ReaderSingleOrderDialogCompBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds only when the view came from reader_single_order_dialog_comp, since another
     * layout maps to another binding class.
     */
    @Deprecated
    public static ReaderSingleOrderDialogCompBinding bind(View view, Object component) {
        return (ReaderSingleOrderDialogCompBinding) ViewDataBinding.bind(component, view, LayoutIds.reader_single_order_dialog_comp);
    }

    @Deprecated
    public static ReaderSingleOrderDialogCompBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ReaderSingleOrderDialogCompBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.reader_single_order_dialog_comp, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so no parent layout params are applied to the
     * root.
     */
    public static ReaderSingleOrderDialogCompBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReaderSingleOrderDialogCompBinding inflate(LayoutInflater inflater, Object component) {
        return (ReaderSingleOrderDialogCompBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.reader_single_order_dialog_comp, null, false, component);
    }
}
