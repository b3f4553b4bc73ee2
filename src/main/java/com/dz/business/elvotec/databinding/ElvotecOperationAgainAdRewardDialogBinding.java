/*
 * Declares the typed holder for the reward dialog layout and the static entry points that produce
 * one. Callers either inflate the layout through inflateInternal, with or without a parent, or
 * bind to a view tree that is already inflated. Both routes look up the binding by this layout's
 * id and cast the result to this type. The overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads, which do the work. A subclass
 * finds the views and hands them to the constructor, which stores each one in a public final
 * field.
 */
package com.dz.business.elvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzButton;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

import app.res6.LayoutIds;

/**
 * Typed view holder for elvotec_operation_again_ad_reward_dialog. Each field is set once in the
 * constructor and never reassigned.
 */
public abstract class ElvotecOperationAgainAdRewardDialogBinding extends ViewDataBinding {

    public final DzButton btnWatchAd;

    /**
     * In the concrete binding this is the layout root (slot 0), not a child view.
     */
    public final DzConstraintLayout clContent;

    public final DzView dzView;

    public final DzImageView ivClose;

    public final DzImageView ivTop;

    public final DzTextView tvPlus;

    public final DzTextView tvTimeUnit;

    public final DzTextView tvTimeValue;

    public final DzTextView tvTitle;

    /**
     * Views arrive in alphabetical field order. Several parameters share a type, such as ivClose
     * and ivTop, so a swapped argument would still compile and bind the wrong view.
     */
    public ElvotecOperationAgainAdRewardDialogBinding(Object _bindingComponent, View _root,
            int _localFieldCount, DzButton btnWatchAd, DzConstraintLayout clContent,
            DzView dzView, DzImageView ivClose, DzImageView ivTop, DzTextView tvPlus,
            DzTextView tvTimeUnit, DzTextView tvTimeValue, DzTextView tvTitle) {
        // _localFieldCount tells the base class how many observable fields to track. The concrete
        // subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnWatchAd = btnWatchAd;
        this.clContent = clContent;
        this.dzView = dzView;
        this.ivClose = ivClose;
        this.ivTop = ivTop;
        this.tvPlus = tvPlus;
        this.tvTimeUnit = tvTimeUnit;
        this.tvTimeValue = tvTimeValue;
        this.tvTitle = tvTitle;
    }

    /**
     * Inflates with no parent and without attaching. With a null parent, LayoutInflater ignores
     * the root's layout_ attributes.
     */
    public static ElvotecOperationAgainAdRewardDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast depends on the layout id resolving to a binding of this type.
     */
    @Deprecated
    public static ElvotecOperationAgainAdRewardDialogBinding inflate(LayoutInflater layoutInflater,
            Object component) {
        return (ElvotecOperationAgainAdRewardDialogBinding) ViewDataBinding.inflateInternal(layoutInflater,
            LayoutIds.elvotec_operation_again_ad_reward_dialog, null, false, component);
    }

    /**
     * If attachToParent is true, the root is added to parent. If it is false, parent only supplies
     * layout params.
     */
    public static ElvotecOperationAgainAdRewardDialogBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ElvotecOperationAgainAdRewardDialogBinding inflate(LayoutInflater layoutInflater,
            ViewGroup parent, boolean attachToParent, Object component) {
        return (ElvotecOperationAgainAdRewardDialogBinding) ViewDataBinding.inflateInternal(layoutInflater,
            LayoutIds.elvotec_operation_again_ad_reward_dialog, parent, attachToParent, component);
    }

    /**
     * Use this for views already inflated from this layout, rather than inflating a second copy.
     */
    public static ElvotecOperationAgainAdRewardDialogBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Looks up the binding by the same layout id that the inflate overloads use, so every entry
     * point yields the same binding type.
     */
    @Deprecated
    public static ElvotecOperationAgainAdRewardDialogBinding bind(View view,
            Object component) {
        return (ElvotecOperationAgainAdRewardDialogBinding) ViewDataBinding.bind(component, view, LayoutIds.elvotec_operation_again_ad_reward_dialog);
    }
}
