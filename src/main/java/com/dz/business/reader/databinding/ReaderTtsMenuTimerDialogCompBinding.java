/*
 * Typed view holder for the TTS timer dialog layout, with five view fields and static factories
 * for it. The overloads without a component supply DataBindingUtil's default. The overloads with a
 * component call inflateInternal or bind using LayoutIds.reader_tts_menu_timer_dialog_comp. The
 * generated subclass finds the views and hands them to the constructor.
 */
package com.dz.business.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.reader.event.LayoutIds;

public abstract class ReaderTtsMenuTimerDialogCompBinding extends ViewDataBinding {

    @NonNull
    public final com.dz.foundation.ui.widget.DzView divider1;
    @NonNull
    public final com.dz.foundation.ui.widget.DzImageView ivClose;
    @NonNull
    public final com.dz.foundation.ui.widget.DzConstraintLayout menuBottom;
    @NonNull
    public final com.dz.foundation.ui.view.recycler.DzRecyclerView rvTts;
    @NonNull
    public final com.dz.foundation.ui.widget.DzTextView tvTitle;
    /**
     * The constructor stores the views the subclass resolved. _localFieldCount goes to
     * ViewDataBinding, and the implementation passes 0 because nothing is observed.
     */
    public ReaderTtsMenuTimerDialogCompBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dz.foundation.ui.widget.DzView divider1
        , com.dz.foundation.ui.widget.DzImageView ivClose
        , com.dz.foundation.ui.widget.DzConstraintLayout menuBottom
        , com.dz.foundation.ui.view.recycler.DzRecyclerView rvTts
        , com.dz.foundation.ui.widget.DzTextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider1 = divider1;
        this.ivClose = ivClose;
        this.menuBottom = menuBottom;
        this.rvTts = rvTts;
        this.tvTitle = tvTitle;
    }

    /**
     * Inflates detached with the default component, through the two-argument overload that takes
     * an Object.
     */
    @NonNull
    public static ReaderTtsMenuTimerDialogCompBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReaderTtsMenuTimerDialogCompBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Null parent and false mean the views are not attached and get no parent layout params.
     */
    @NonNull
    @Deprecated
    public static ReaderTtsMenuTimerDialogCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ReaderTtsMenuTimerDialogCompBinding>inflateInternal(inflater, LayoutIds.reader_tts_menu_timer_dialog_comp, null, false, component);
    }
    /**
     * Wraps a view that is already inflated, delegating to the deprecated two-argument bind with
     * the default component.
     */
    @NonNull
    public static ReaderTtsMenuTimerDialogCompBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ReaderTtsMenuTimerDialogCompBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ReaderTtsMenuTimerDialogCompBinding>inflateInternal(inflater, LayoutIds.reader_tts_menu_timer_dialog_comp, root, attachToRoot, component);
    }
    /**
     * The call resolves to ViewDataBinding's protected static bind for this layout id, and the
     * result is cast to this type.
     */
    @Deprecated
    public static ReaderTtsMenuTimerDialogCompBinding bind(@NonNull View view, @Nullable Object component) {
        return (ReaderTtsMenuTimerDialogCompBinding)bind(component, view, LayoutIds.reader_tts_menu_timer_dialog_comp);
    }
}
