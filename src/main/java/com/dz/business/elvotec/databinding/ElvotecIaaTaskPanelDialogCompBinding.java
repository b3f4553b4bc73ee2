/*
 * Declares the binding for elvotec_iaa_task_panel_dialog_comp and exposes each of its 24 views as
 * a field set once in the constructor. Control enters through inflate or bind. The plain overloads
 * add DataBindingUtil's default component and forward to the deprecated overloads, which pass the
 * layout id to ViewDataBinding and cast the result to this type.
 * ElvotecIaaTaskPanelDialogCompBindingImpl locates the views and passes them in, in the same order
 * the fields are declared.
 */
package com.dz.business.elvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzButton;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzLinearLayout;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

import app.res6.LayoutIds;

/**
 * Holds the 24 views of elvotec_iaa_task_panel_dialog_comp. Most come in pairs, a plain view and
 * one with the Transition suffix. btnAutoWatch, btnTomorrow, tvSmallTitle, vTopBg, clRoot and
 * clTransition have no counterpart.
 */
public abstract class ElvotecIaaTaskPanelDialogCompBinding extends ViewDataBinding {

    /**
     * btnAutoWatch comes first in the alphabetical order that the fields and constructor
     * parameters share. The subclass fills it from slot 11.
     */
    @NonNull
    public final DzButton btnAutoWatch;
    @NonNull
    public final DzButton btnTomorrow;
    @NonNull
    public final DzButton btnVip;
    @NonNull
    public final DzButton btnVipTransition;
    @NonNull
    public final DzConstraintLayout clProgress;
    @NonNull
    public final DzConstraintLayout clProgressTransition;
    /**
     * clRoot and clTransition have no view id; the subclass takes them from tags in slots 0 and 1.
     */
    @NonNull
    public final DzConstraintLayout clRoot;
    @NonNull
    public final DzConstraintLayout clTransition;
    /**
     * hsvTasks and hsvTasksTransition are the only plain platform views here; every other field is
     * a Dz widget.
     */
    @NonNull
    public final HorizontalScrollView hsvTasks;
    @NonNull
    public final HorizontalScrollView hsvTasksTransition;
    @NonNull
    public final DzImageView ivClose;
    @NonNull
    public final DzImageView ivCloseTransition;
    @NonNull
    public final DzLinearLayout llTasks;
    @NonNull
    public final DzLinearLayout llTasksTransition;
    /**
     * tvSmallTitle stands apart from the tvTitle pair. Its id in the subclass table is spelled
     * tvSmallTitle rather than in underscore form.
     */
    @NonNull
    public final DzTextView tvSmallTitle;
    @NonNull
    public final DzTextView tvTitle;
    @NonNull
    public final DzTextView tvTitleTransition;
    @NonNull
    public final DzView vProgressFill;
    @NonNull
    public final DzView vProgressFillTransition;
    @NonNull
    public final DzView vTick1;
    @NonNull
    public final DzView vTick1Transition;
    @NonNull
    public final DzView vTick2;
    @NonNull
    public final DzView vTick2Transition;
    /**
     * vTopBg is last in field order, but the subclass maps it from slot 2.
     */
    @NonNull
    public final DzView vTopBg;
    /**
     * Parameters must arrive in this order because several share a type. Swapping two of the seven
     * DzView arguments still compiles but binds the wrong view to a field.
     */
    public ElvotecIaaTaskPanelDialogCompBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DzButton btnAutoWatch
        , DzButton btnTomorrow
        , DzButton btnVip
        , DzButton btnVipTransition
        , DzConstraintLayout clProgress
        , DzConstraintLayout clProgressTransition
        , DzConstraintLayout clRoot
        , DzConstraintLayout clTransition
        , HorizontalScrollView hsvTasks
        , HorizontalScrollView hsvTasksTransition
        , DzImageView ivClose
        , DzImageView ivCloseTransition
        , DzLinearLayout llTasks
        , DzLinearLayout llTasksTransition
        , DzTextView tvSmallTitle
        , DzTextView tvTitle
        , DzTextView tvTitleTransition
        , DzView vProgressFill
        , DzView vProgressFillTransition
        , DzView vTick1
        , DzView vTick1Transition
        , DzView vTick2
        , DzView vTick2Transition
        , DzView vTopBg
    ) {
        // The subclass passes 0 for _localFieldCount, so ViewDataBinding tracks no observable
        // fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAutoWatch = btnAutoWatch;
        this.btnTomorrow = btnTomorrow;
        this.btnVip = btnVip;
        this.btnVipTransition = btnVipTransition;
        this.clProgress = clProgress;
        this.clProgressTransition = clProgressTransition;
        this.clRoot = clRoot;
        this.clTransition = clTransition;
        this.hsvTasks = hsvTasks;
        this.hsvTasksTransition = hsvTasksTransition;
        this.ivClose = ivClose;
        this.ivCloseTransition = ivCloseTransition;
        this.llTasks = llTasks;
        this.llTasksTransition = llTasksTransition;
        this.tvSmallTitle = tvSmallTitle;
        this.tvTitle = tvTitle;
        this.tvTitleTransition = tvTitleTransition;
        this.vProgressFill = vProgressFill;
        this.vProgressFillTransition = vProgressFillTransition;
        this.vTick1 = vTick1;
        this.vTick1Transition = vTick1Transition;
        this.vTick2 = vTick2;
        this.vTick2Transition = vTick2Transition;
        this.vTopBg = vTopBg;
    }
    /**
     * With attachToRoot true the view is added to root; with false, root only supplies layout
     * parameters.
     */
    public static ElvotecIaaTaskPanelDialogCompBinding inflate(@NonNull LayoutInflater inflater,
             @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and attachToRoot false.
     */
    public static ElvotecIaaTaskPanelDialogCompBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Resolves the binding for view through this layout's id.
     */
    public static ElvotecIaaTaskPanelDialogCompBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ElvotecIaaTaskPanelDialogCompBinding inflate(@NonNull LayoutInflater inflater,
             @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here, with the layout id that ties this class to its layout.
        return ViewDataBinding.<ElvotecIaaTaskPanelDialogCompBinding>inflateInternal(inflater, LayoutIds.elvotec_iaa_task_panel_dialog_comp, root, attachToRoot, component);
    }
    @Deprecated
    public static ElvotecIaaTaskPanelDialogCompBinding inflate(@NonNull LayoutInflater inflater,
             @Nullable Object component) {
        return ViewDataBinding.<ElvotecIaaTaskPanelDialogCompBinding>inflateInternal(inflater, LayoutIds.elvotec_iaa_task_panel_dialog_comp, null, false, component);
    }
    @Deprecated
    public static ElvotecIaaTaskPanelDialogCompBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Narrows the binding found for view and the layout id to this type.
        return (ElvotecIaaTaskPanelDialogCompBinding)bind(component, view, LayoutIds.elvotec_iaa_task_panel_dialog_comp);
    }
}
