/*
 * Typed view holder for the TTS title layout: six view fields plus inflate and bind factories. The
 * factories without a component fill in DataBindingUtil's default. The factories with a component
 * use LayoutIds.reader_tts_title_comp with inflateInternal or ViewDataBinding's static bind. The
 * generated subclass resolves the views before this constructor stores them.
 */
package com.dz.business.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.reader.event.LayoutIds;

public abstract class ReaderTtsTitleCompBinding extends ViewDataBinding {

    @NonNull
    public final com.dz.foundation.ui.widget.DzImageView ivBack;
    @NonNull
    public final com.dz.foundation.ui.widget.DzImageView ivShare;
    @NonNull
    public final com.dz.foundation.ui.widget.DzLinearLayout llBack;
    @NonNull
    public final com.dz.foundation.ui.widget.DzTextView tvBookName;
    @NonNull
    public final com.dz.foundation.ui.widget.DzTextView tvChapterName;
    @NonNull
    public final com.dz.foundation.ui.widget.DzTextView tvReadText;
    /**
     * Only assigns the resolved views. _localFieldCount sizes ViewDataBinding's observer table,
     * and the implementation passes 0.
     */
    public ReaderTtsTitleCompBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dz.foundation.ui.widget.DzImageView ivBack
        , com.dz.foundation.ui.widget.DzImageView ivShare
        , com.dz.foundation.ui.widget.DzLinearLayout llBack
        , com.dz.foundation.ui.widget.DzTextView tvBookName
        , com.dz.foundation.ui.widget.DzTextView tvChapterName
        , com.dz.foundation.ui.widget.DzTextView tvReadText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivShare = ivShare;
        this.llBack = llBack;
        this.tvBookName = tvBookName;
        this.tvChapterName = tvChapterName;
        this.tvReadText = tvReadText;
    }

    /**
     * Inflates without a parent using the default component, by resolving to the two-argument
     * Object overload.
     */
    @NonNull
    public static ReaderTtsTitleCompBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReaderTtsTitleCompBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Null root and false keep the views unattached and free of parent layout params.
     */
    @NonNull
    @Deprecated
    public static ReaderTtsTitleCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ReaderTtsTitleCompBinding>inflateInternal(inflater, LayoutIds.reader_tts_title_comp, null, false, component);
    }
    /**
     * Binds an existing view tree through the deprecated two-argument bind, supplying the default
     * component.
     */
    @NonNull
    public static ReaderTtsTitleCompBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ReaderTtsTitleCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ReaderTtsTitleCompBinding>inflateInternal(inflater, LayoutIds.reader_tts_title_comp, root, attachToRoot, component);
    }
    /**
     * The inner bind is the protected static method inherited from ViewDataBinding. Its result is
     * cast to this class.
     */
    @Deprecated
    public static ReaderTtsTitleCompBinding bind(@NonNull View view, @Nullable Object component) {
        return (ReaderTtsTitleCompBinding)bind(component, view, LayoutIds.reader_tts_title_comp);
    }
}
