/*
 * Declares the binding for elvotec_marketing_dialog and exposes a DzConstraintLayout container and
 * two DzImageViews. The plain inflate and bind overloads add DataBindingUtil's default component
 * and forward to the deprecated overloads. Those pass the layout id to ViewDataBinding and cast
 * the result. ElvotecMarketingDialogBindingImpl supplies the views, with the container first.
 */
package com.dz.business.elvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;

import app.res6.LayoutIds;

/**
 * Holds the three views of elvotec_marketing_dialog. The fields are final and set once, in the
 * constructor.
 */
public abstract class ElvotecMarketingDialogBinding extends ViewDataBinding {

    @NonNull
    public final DzConstraintLayout container;
    @NonNull
    public final DzImageView ivClose;
    @NonNull
    public final DzImageView ivImage;
    /**
     * ivClose and ivImage share a type, so swapping them in a call still compiles but binds each
     * field to the other view.
     */
    public ElvotecMarketingDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DzConstraintLayout container
        , DzImageView ivClose
        , DzImageView ivImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.ivClose = ivClose;
        this.ivImage = ivImage;
    }
    /**
     * With attachToRoot true the view is added to root; with false, root only supplies layout
     * parameters.
     */
    public static ElvotecMarketingDialogBinding inflate(@NonNull LayoutInflater inflater,
             @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and attachToRoot false.
     */
    public static ElvotecMarketingDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ElvotecMarketingDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ElvotecMarketingDialogBinding inflate(@NonNull LayoutInflater inflater,
             @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here with this layout's id.
        return ViewDataBinding.<ElvotecMarketingDialogBinding>inflateInternal(inflater, LayoutIds.elvotec_marketing_dialog, root, attachToRoot, component);
    }
    @Deprecated
    public static ElvotecMarketingDialogBinding inflate(@NonNull LayoutInflater inflater,
             @Nullable Object component) {
        return ViewDataBinding.<ElvotecMarketingDialogBinding>inflateInternal(inflater, LayoutIds.elvotec_marketing_dialog, null, false, component);
    }
    @Deprecated
    public static ElvotecMarketingDialogBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Narrows the binding found for view and the layout id to this type.
        return (ElvotecMarketingDialogBinding)bind(component, view, LayoutIds.elvotec_marketing_dialog);
    }
}
