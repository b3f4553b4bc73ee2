/*
 * Gives typed access to the recharge tip dialog's close image, title, content text and acknowledge
 * button. Every static factory resolves through ViewDataBinding.bind or
 * ViewDataBinding.inflateInternal with LayoutIds.recharge_tip_dialog and casts the result to this
 * type. The concrete subclass passes the four views to the constructor.
 */
package com.dz.business.recharge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzButton;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

import app.recharge.LayoutIds;

public abstract class RechargeTipDialogBinding extends ViewDataBinding {
    public final DzButton btnIKnow;
    public final DzImageView imgClose;
    public final DzTextView tvContent;
    public final DzTextView tvTitle;

    /**
     * The int is forwarded to ViewDataBinding, where RechargeTipDialogBindingImpl supplies 0. The
     * views arrive already resolved from the mapped slots.
     */
    public RechargeTipDialogBinding(Object obj, View view, int i, DzButton btnIKnow, DzImageView imgClose, DzTextView tvContent, DzTextView tvTitle) {
        super(obj, view, i);
        this.btnIKnow = btnIKnow;
        this.imgClose = imgClose;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    /**
     * Uses the default component. The cast holds only for a view that roots the dialog layout.
     */
    public static RechargeTipDialogBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When z is true the root joins viewGroup. When z is false, viewGroup only supplies layout
     * parameters.
     */
    public static RechargeTipDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RechargeTipDialogBinding bind(View view, Object obj) {
        return (RechargeTipDialogBinding) ViewDataBinding.bind(obj, view, LayoutIds.recharge_tip_dialog);
    }

    @Deprecated
    public static RechargeTipDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (RechargeTipDialogBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.recharge_tip_dialog, viewGroup, z, obj);
    }

    /**
     * Inflates detached with no parent, which suits a root that the caller will set as dialog
     * content itself.
     */
    public static RechargeTipDialogBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RechargeTipDialogBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (RechargeTipDialogBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.recharge_tip_dialog, null, false, obj);
    }
}
