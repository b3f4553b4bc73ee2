/*
 * Declares typed fields for a font size panel and static factories for layout
 * LayoutIds.reader_short_menu_font_size_comp. The panel holds two DzConstraintLayout views,
 * llReduce and llIncrease, and four DzTextView views. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to their deprecated counterparts. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind and cast the result to this type. The
 * final fields are set once by the constructor, which the generated subclass calls after finding
 * the views.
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

public abstract class ReaderShortMenuFontSizeCompBinding extends ViewDataBinding {

    public final com.dz.foundation.ui.widget.DzConstraintLayout llIncrease;
    public final com.dz.foundation.ui.widget.DzConstraintLayout llReduce;
    public final com.dz.foundation.ui.widget.DzTextView tvFontSize;
    public final com.dz.foundation.ui.widget.DzTextView tvFontSizeTitle;
    public final com.dz.foundation.ui.widget.DzTextView tvIncrease;
    public final com.dz.foundation.ui.widget.DzTextView tvReduce;

    /**
     * Parameters run alphabetically by field name and must match the argument order in the
     * subclass call. All four text views share one type, so a swapped pair would still compile.
     */
    public ReaderShortMenuFontSizeCompBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dz.foundation.ui.widget.DzConstraintLayout llIncrease
        , com.dz.foundation.ui.widget.DzConstraintLayout llReduce
        , com.dz.foundation.ui.widget.DzTextView tvFontSize
        , com.dz.foundation.ui.widget.DzTextView tvFontSizeTitle
        , com.dz.foundation.ui.widget.DzTextView tvIncrease
        , com.dz.foundation.ui.widget.DzTextView tvReduce
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llIncrease = llIncrease;
        this.llReduce = llReduce;
        this.tvFontSize = tvFontSize;
        this.tvFontSizeTitle = tvFontSizeTitle;
        this.tvIncrease = tvIncrease;
        this.tvReduce = tvReduce;
    }

    //[!] inflate
    public static ReaderShortMenuFontSizeCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ReaderShortMenuFontSizeCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ReaderShortMenuFontSizeCompBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.reader_short_menu_font_size_comp, root, attachToRoot, bindingComponent);
    }
    /**
     * Builds a detached tree with no parent, so the caller adds the returned root to a hierarchy
     * itself.
     */
    public static ReaderShortMenuFontSizeCompBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ReaderShortMenuFontSizeCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ReaderShortMenuFontSizeCompBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.reader_short_menu_font_size_comp, null, false, bindingComponent);
    }

    //[!] bind
    public static ReaderShortMenuFontSizeCompBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ReaderShortMenuFontSizeCompBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ReaderShortMenuFontSizeCompBinding)ViewDataBinding.bind(bindingComponent, view, LayoutIds.reader_short_menu_font_size_comp);
    }
}
