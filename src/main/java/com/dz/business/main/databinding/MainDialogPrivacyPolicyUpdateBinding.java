/*
 * Holds typed references to the seven views of the main_dialog_privacy_policy_update layout: two
 * buttons, a nested scroll view and four text views. Each is assigned once in the constructor.
 * Inflation and binding go through the static methods. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(), and the deprecated ones hand
 * LayoutIds.main_dialog_privacy_policy_update to ViewDataBinding so the mapper builds
 * MainDialogPrivacyPolicyUpdateBindingImpl.
 */
package com.dz.business.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzButton;
import com.dz.foundation.ui.widget.DzNestedScrollView;
import com.dz.foundation.ui.widget.DzTextView;

import app.res.LayoutIds;

public abstract class MainDialogPrivacyPolicyUpdateBinding extends ViewDataBinding {
    public final DzButton btnAgree;
    public final DzButton btnRefuse;
    public final DzNestedScrollView layoutContent;
    public final DzTextView tvContent1;
    public final DzTextView tvContent2;
    public final DzTextView tvContent3;
    public final DzTextView tvTitle;

    /**
     * Argument order must match the order in which MainDialogPrivacyPolicyUpdateBindingImpl passes
     * its slot casts; swapping two parameters of the same type, such as the two DzButton ones,
     * would compile but bind the wrong views.
     */
    public MainDialogPrivacyPolicyUpdateBinding(Object _bindingComponent, View _root,
            int _localFieldCount, DzButton btnAgree, DzButton btnRefuse,
            DzNestedScrollView layoutContent, DzTextView tvContent1, DzTextView tvContent2,
            DzTextView tvContent3, DzTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAgree = btnAgree;
        this.btnRefuse = btnRefuse;
        this.layoutContent = layoutContent;
        this.tvContent1 = tvContent1;
        this.tvContent2 = tvContent2;
        this.tvContent3 = tvContent3;
        this.tvTitle = tvTitle;
    }

    public static MainDialogPrivacyPolicyUpdateBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, giving the same result as passing that component
        // explicitly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MainDialogPrivacyPolicyUpdateBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.<MainDialogPrivacyPolicyUpdateBinding>inflateInternal(inflater, LayoutIds.main_dialog_privacy_policy_update, root, attachToRoot, bindingComponent);
    }

    public static MainDialogPrivacyPolicyUpdateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MainDialogPrivacyPolicyUpdateBinding inflate(LayoutInflater inflater,
            Object bindingComponent) {
        // Inflates without a parent container, so nothing is attached.
        return ViewDataBinding.<MainDialogPrivacyPolicyUpdateBinding>inflateInternal(inflater, LayoutIds.main_dialog_privacy_policy_update, null, false, bindingComponent);
    }

    public static MainDialogPrivacyPolicyUpdateBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MainDialogPrivacyPolicyUpdateBinding bind(View view,
            Object bindingComponent) {
        // The mapper throws on a null tag and rejects any tag other than
        // "layout/main_dialog_privacy_policy_update_0" with IllegalArgumentException.
        return (MainDialogPrivacyPolicyUpdateBinding)bind(bindingComponent, view, LayoutIds.main_dialog_privacy_policy_update);
    }
}
