/*
 * Declares fields for a title bar and static factories bound to
 * LayoutIds.reader_short_menu_title_comp. The bar holds two DzImageView views (ivBack, ivShare), a
 * DzLinearLayout llBack, two DzTextView views (tvAddShelf, tvBackTitle) and a DzView vline.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind and
 * cast the result to this type.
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

public abstract class ReaderShortMenuTitleCompBinding extends ViewDataBinding {

    public final com.dz.foundation.ui.widget.DzImageView ivBack;
    public final com.dz.foundation.ui.widget.DzImageView ivShare;
    public final com.dz.foundation.ui.widget.DzLinearLayout llBack;
    public final com.dz.foundation.ui.widget.DzTextView tvAddShelf;
    public final com.dz.foundation.ui.widget.DzTextView tvBackTitle;
    public final com.dz.foundation.ui.widget.DzView vline;

    /**
     * Stores the six views the generated subclass passes in. Order matters within same-typed pairs
     * such as ivBack and ivShare, or tvAddShelf and tvBackTitle, since a swap compiles silently.
     */
    public ReaderShortMenuTitleCompBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dz.foundation.ui.widget.DzImageView ivBack
        , com.dz.foundation.ui.widget.DzImageView ivShare
        , com.dz.foundation.ui.widget.DzLinearLayout llBack
        , com.dz.foundation.ui.widget.DzTextView tvAddShelf
        , com.dz.foundation.ui.widget.DzTextView tvBackTitle
        , com.dz.foundation.ui.widget.DzView vline
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivShare = ivShare;
        this.llBack = llBack;
        this.tvAddShelf = tvAddShelf;
        this.tvBackTitle = tvBackTitle;
        this.vline = vline;
    }

    //[!] inflate
    public static ReaderShortMenuTitleCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ReaderShortMenuTitleCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ReaderShortMenuTitleCompBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.reader_short_menu_title_comp, root, attachToRoot, bindingComponent);
    }
    /**
     * Returns a detached tree with no parent.
     */
    public static ReaderShortMenuTitleCompBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ReaderShortMenuTitleCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ReaderShortMenuTitleCompBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.reader_short_menu_title_comp, null, false, bindingComponent);
    }

    //[!] bind
    public static ReaderShortMenuTitleCompBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ReaderShortMenuTitleCompBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ReaderShortMenuTitleCompBinding)ViewDataBinding.bind(bindingComponent, view, LayoutIds.reader_short_menu_title_comp);
    }
}
