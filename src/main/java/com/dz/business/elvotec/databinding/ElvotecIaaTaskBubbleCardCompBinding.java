/*
 * Declares the binding for elvotec_iaa_task_bubble_card_comp and gives callers direct access to
 * its two DzTextViews and its DzView. The plain inflate and bind overloads add DataBindingUtil's
 * default component and forward to the deprecated overloads. Those pass the layout id to
 * ViewDataBinding and cast the result. The concrete subclass supplies the three views through the
 * constructor.
 */
package com.dz.business.elvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

import app.res6.LayoutIds;

/**
 * Holds the three views of elvotec_iaa_task_bubble_card_comp. The fields are final and set once,
 * in the constructor.
 */
public abstract class ElvotecIaaTaskBubbleCardCompBinding extends ViewDataBinding {

    @NonNull
    public final DzTextView tvMain;
    @NonNull
    public final DzTextView tvSub;
    @NonNull
    public final DzView vBg;
    /**
     * The subclass passes 0 for _localFieldCount, so no observable fields are tracked. Arguments
     * must follow the parameter order, because the two DzTextViews share a type.
     */
    public ElvotecIaaTaskBubbleCardCompBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DzTextView tvMain
        , DzTextView tvSub
        , DzView vBg
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvMain = tvMain;
        this.tvSub = tvSub;
        this.vBg = vBg;
    }
    /**
     * With attachToRoot true the new view is added to root; with false, root only supplies layout
     * parameters.
     */
    public static ElvotecIaaTaskBubbleCardCompBinding inflate(@NonNull LayoutInflater inflater,
             @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Behaves like inflating with a null root and attachToRoot false.
     */
    public static ElvotecIaaTaskBubbleCardCompBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ElvotecIaaTaskBubbleCardCompBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ElvotecIaaTaskBubbleCardCompBinding inflate(@NonNull LayoutInflater inflater,
             @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ElvotecIaaTaskBubbleCardCompBinding>inflateInternal(inflater, LayoutIds.elvotec_iaa_task_bubble_card_comp, root, attachToRoot, component);
    }
    @Deprecated
    public static ElvotecIaaTaskBubbleCardCompBinding inflate(@NonNull LayoutInflater inflater,
             @Nullable Object component) {
        return ViewDataBinding.<ElvotecIaaTaskBubbleCardCompBinding>inflateInternal(inflater, LayoutIds.elvotec_iaa_task_bubble_card_comp, null, false, component);
    }
    @Deprecated
    public static ElvotecIaaTaskBubbleCardCompBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Looks up the binding by view and layout id, then narrows it to this type.
        return (ElvotecIaaTaskBubbleCardCompBinding)bind(component, view, LayoutIds.elvotec_iaa_task_bubble_card_comp);
    }
}
