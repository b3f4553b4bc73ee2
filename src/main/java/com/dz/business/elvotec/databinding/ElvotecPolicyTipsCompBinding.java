/*
 * Declares the typed holder for the policy tips layout, which exposes four text views, plus the
 * static factories for it. Inflation goes through inflateInternal with this layout id, and binding
 * goes through ViewDataBinding.bind. In both cases the result is cast to this type. The overloads
 * without a component argument pass DataBindingUtil's default component to the deprecated ones.
 */
package com.dz.business.elvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzTextView;

import app.res6.LayoutIds;

/**
 * Typed view holder for elvotec_policy_tips_comp. btnCancel and btnOk are DzTextView fields, so
 * they have no button-specific API here.
 */
public abstract class ElvotecPolicyTipsCompBinding extends ViewDataBinding {

    public final DzTextView btnCancel;

    public final DzTextView btnOk;

    public final DzTextView tvContent;

    public final DzTextView tvTitle;

    /**
     * All four parameters are DzTextView in alphabetical order (btnCancel, btnOk, tvContent,
     * tvTitle). A misordered call compiles and silently swaps views.
     */
    public ElvotecPolicyTipsCompBinding(Object _bindingComponent, View _root,
            int _localFieldCount, DzTextView btnCancel, DzTextView btnOk, DzTextView tvContent,
            DzTextView tvTitle) {
        // The local field count is the number of observable fields tracked. The subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    /**
     * Inflates detached with no parent, so the root's layout_ attributes are ignored.
     */
    public static ElvotecPolicyTipsCompBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ElvotecPolicyTipsCompBinding inflate(LayoutInflater layoutInflater,
            Object component) {
        // The cast relies on this layout id mapping to a binding of this class.
        return (ElvotecPolicyTipsCompBinding) ViewDataBinding.inflateInternal(layoutInflater,
            LayoutIds.elvotec_policy_tips_comp, null, false, component);
    }

    /**
     * If attachToParent is true, the root is added to parent. Otherwise parent only shapes the
     * layout params.
     */
    public static ElvotecPolicyTipsCompBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ElvotecPolicyTipsCompBinding inflate(LayoutInflater layoutInflater,
            ViewGroup parent, boolean attachToParent, Object component) {
        return (ElvotecPolicyTipsCompBinding) ViewDataBinding.inflateInternal(layoutInflater,
            LayoutIds.elvotec_policy_tips_comp, parent, attachToParent, component);
    }

    /**
     * Wraps views already inflated from this layout.
     */
    public static ElvotecPolicyTipsCompBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ElvotecPolicyTipsCompBinding bind(View view, Object component) {
        // Uses the same layout id as inflate, so both routes yield the same binding class.
        return (ElvotecPolicyTipsCompBinding) ViewDataBinding.bind(component, view, LayoutIds.elvotec_policy_tips_comp);
    }
}
