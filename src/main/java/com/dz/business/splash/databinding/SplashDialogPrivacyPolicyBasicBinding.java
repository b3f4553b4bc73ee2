/*
 * Gives typed access to the splash_dialog_privacy_policy_basic layout: a title, a scrollable
 * content area with its text, and agree and refuse buttons, each held as a final field. Calls go
 * from the public inflate and bind overloads, which supply DataBindingUtil's default component,
 * into the deprecated overloads. Those pass SplashLayoutIds.splash_dialog_privacy_policy_basic to
 * inflateInternal or bind and cast the result to this type.
 */
package com.dz.business.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.splash.SplashLayoutIds;
import com.dz.foundation.ui.widget.DzButton;
import com.dz.foundation.ui.widget.DzNestedScrollView;
import com.dz.foundation.ui.widget.DzTextView;

public abstract class SplashDialogPrivacyPolicyBasicBinding extends ViewDataBinding {
    public final DzButton btnAgree;
    public final DzButton btnRefuse;
    public final DzNestedScrollView layoutContent;
    public final TextView tvContent;
    public final DzTextView tvTitle;

    /**
     * Invoked by the generated subclass once the five views are located, and the fields never
     * change afterwards.
     */
    public SplashDialogPrivacyPolicyBasicBinding(Object _bindingComponent, View _root, int _localFieldCount, DzButton btnAgree, DzButton btnRefuse, DzNestedScrollView layoutContent, TextView tvContent, DzTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAgree = btnAgree;
        this.btnRefuse = btnRefuse;
        this.layoutContent = layoutContent;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    /**
     * Inflates a new copy of the layout. With attachToRoot true the view is added to root; with
     * false the caller must add getRoot() itself.
     */
    public static SplashDialogPrivacyPolicyBasicBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SplashDialogPrivacyPolicyBasicBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static SplashDialogPrivacyPolicyBasicBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SplashDialogPrivacyPolicyBasicBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds only because the layout ID passed here is the one this binding was
        // generated for.
        return (SplashDialogPrivacyPolicyBasicBinding)ViewDataBinding.inflateInternal(inflater, SplashLayoutIds.splash_dialog_privacy_policy_basic, root, attachToRoot, component);
    }

    @Deprecated
    public static SplashDialogPrivacyPolicyBasicBinding inflate(LayoutInflater inflater, Object component) {
        // Passes a null parent and attachToRoot false, so the returned root is detached.
        return (SplashDialogPrivacyPolicyBasicBinding)ViewDataBinding.inflateInternal(inflater, SplashLayoutIds.splash_dialog_privacy_policy_basic, null, false, component);
    }

    @Deprecated
    public static SplashDialogPrivacyPolicyBasicBinding bind(View view, Object component) {
        // Returns the binding for a view that already carries this layout; the cast depends on the
        // layout ID matching.
        return (SplashDialogPrivacyPolicyBasicBinding)ViewDataBinding.bind(component, view, SplashLayoutIds.splash_dialog_privacy_policy_basic);
    }
}
