/*
 * Declares fields for a chapter switch strip and static factories tied to
 * LayoutIds.reader_short_menu_switch_progress_comp. The strip holds a platform SeekBar and two
 * DzTextView views, tvPre and tvNext. Every inflate and bind route ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind and is cast to this type. Forms without
 * a component argument supply DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * ones.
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

public abstract class ReaderShortMenuSwitchProgressCompBinding extends ViewDataBinding {

    /**
     * A standard android.widget.SeekBar rather than a Dz widget, so only the platform SeekBar API
     * applies to it.
     */
    public final android.widget.SeekBar sbSwitchChapter;
    public final com.dz.foundation.ui.widget.DzTextView tvNext;
    public final com.dz.foundation.ui.widget.DzTextView tvPre;

    /**
     * Called by the generated subclass with the three found views; tvNext and tvPre are both
     * DzTextView, so swapping them would still compile.
     */
    public ReaderShortMenuSwitchProgressCompBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.SeekBar sbSwitchChapter
        , com.dz.foundation.ui.widget.DzTextView tvNext
        , com.dz.foundation.ui.widget.DzTextView tvPre
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sbSwitchChapter = sbSwitchChapter;
        this.tvNext = tvNext;
        this.tvPre = tvPre;
    }

    //[!] inflate
    public static ReaderShortMenuSwitchProgressCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ReaderShortMenuSwitchProgressCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ReaderShortMenuSwitchProgressCompBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.reader_short_menu_switch_progress_comp, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and no attach, so the caller places the returned root.
     */
    public static ReaderShortMenuSwitchProgressCompBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ReaderShortMenuSwitchProgressCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ReaderShortMenuSwitchProgressCompBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.reader_short_menu_switch_progress_comp, null, false, bindingComponent);
    }

    //[!] bind
    public static ReaderShortMenuSwitchProgressCompBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ReaderShortMenuSwitchProgressCompBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ReaderShortMenuSwitchProgressCompBinding)ViewDataBinding.bind(bindingComponent, view, LayoutIds.reader_short_menu_switch_progress_comp);
    }
}
