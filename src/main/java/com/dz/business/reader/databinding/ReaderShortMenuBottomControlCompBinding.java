/*
 * Declares typed view fields for a bottom control bar and the static factories that produce a
 * binding for it. The fields fall by name into four entries (catalog, progress, night, menu
 * setting), each with a DzLinearLayout, a DzImageView and a DzTextView. Every inflate overload
 * ends in ViewDataBinding.inflateInternal and every bind overload in ViewDataBinding.bind, both
 * keyed by LayoutIds.reader_short_menu_bottom_control_comp, and the result is cast to this type.
 * The generated subclass fills the final fields once in the constructor; the class keeps no other
 * state.
 */
package com.dz.business.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.reader.event.LayoutIds;

public abstract class ReaderShortMenuBottomControlCompBinding extends ViewDataBinding {

    /**
     * Icons of the four entries, paired by suffix with the ll containers and tv labels below.
     */
    public final com.dz.foundation.ui.widget.DzImageView ivCatalog;
    public final com.dz.foundation.ui.widget.DzImageView ivMenuSetting;
    public final com.dz.foundation.ui.widget.DzImageView ivNight;
    public final com.dz.foundation.ui.widget.DzImageView ivProgress;
    public final com.dz.foundation.ui.widget.DzLinearLayout llCatalog;
    public final com.dz.foundation.ui.widget.DzLinearLayout llMenuSetting;
    public final com.dz.foundation.ui.widget.DzLinearLayout llNight;
    public final com.dz.foundation.ui.widget.DzLinearLayout llProgress;
    public final com.dz.foundation.ui.widget.DzTextView tvCatalog;
    public final com.dz.foundation.ui.widget.DzTextView tvMenuSetting;
    public final com.dz.foundation.ui.widget.DzTextView tvNight;
    public final com.dz.foundation.ui.widget.DzTextView tvProgress;

    /**
     * Only assigns what it is handed; the subclass must pass views in this parameter order.
     * Same-typed views such as the four icons would swap silently, since a swap still compiles.
     * _localFieldCount sizes the base class's table of observed fields.
     */
    public ReaderShortMenuBottomControlCompBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dz.foundation.ui.widget.DzImageView ivCatalog
        , com.dz.foundation.ui.widget.DzImageView ivMenuSetting
        , com.dz.foundation.ui.widget.DzImageView ivNight
        , com.dz.foundation.ui.widget.DzImageView ivProgress
        , com.dz.foundation.ui.widget.DzLinearLayout llCatalog
        , com.dz.foundation.ui.widget.DzLinearLayout llMenuSetting
        , com.dz.foundation.ui.widget.DzLinearLayout llNight
        , com.dz.foundation.ui.widget.DzLinearLayout llProgress
        , com.dz.foundation.ui.widget.DzTextView tvCatalog
        , com.dz.foundation.ui.widget.DzTextView tvMenuSetting
        , com.dz.foundation.ui.widget.DzTextView tvNight
        , com.dz.foundation.ui.widget.DzTextView tvProgress
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCatalog = ivCatalog;
        this.ivMenuSetting = ivMenuSetting;
        this.ivNight = ivNight;
        this.ivProgress = ivProgress;
        this.llCatalog = llCatalog;
        this.llMenuSetting = llMenuSetting;
        this.llNight = llNight;
        this.llProgress = llProgress;
        this.tvCatalog = tvCatalog;
        this.tvMenuSetting = tvMenuSetting;
        this.tvNight = tvNight;
        this.tvProgress = tvProgress;
    }

    //[!] inflate
    public static ReaderShortMenuBottomControlCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ReaderShortMenuBottomControlCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ReaderShortMenuBottomControlCompBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.reader_short_menu_bottom_control_comp, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and no attach, so the caller must add the returned root to a view
     * tree itself.
     */
    public static ReaderShortMenuBottomControlCompBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ReaderShortMenuBottomControlCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Null root means the root's layout parameters are not resolved against any parent at
        // inflation time.
        return (ReaderShortMenuBottomControlCompBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.reader_short_menu_bottom_control_comp, null, false, bindingComponent);
    }

    //[!] bind
    public static ReaderShortMenuBottomControlCompBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ReaderShortMenuBottomControlCompBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ReaderShortMenuBottomControlCompBinding)ViewDataBinding.bind(bindingComponent, view, LayoutIds.reader_short_menu_bottom_control_comp);
    }
}
