/*
 * Base binding for the main_keep_read layout. It holds the root DzConstraintLayout, an ImageView
 * ivClose, a DzImageView cover, a DzTextView named ivPlay and two DzSingleTextView fields, all
 * final. The static inflate overloads pass LayoutIds.main_keep_read to
 * ViewDataBinding.inflateInternal and fall back to DataBindingUtil.getDefaultComponent() when no
 * component is given. bind looks the view up through the mapper.
 */
package com.dz.business.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.view.DzSingleTextView;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

import app.res.LayoutIds;

public abstract class MainKeepReadBinding extends ViewDataBinding {
    public final DzConstraintLayout clKeepReadRoot;
    public final ImageView ivClose;
    public final DzImageView ivCover;
    public final DzTextView ivPlay;
    public final DzSingleTextView tvDesc;
    public final DzSingleTextView tvTitle;

    /**
     * clKeepReadRoot receives slot 0 from MainKeepReadBindingImpl, which is the layout root rather
     * than an id-mapped child.
     */
    public MainKeepReadBinding(Object _bindingComponent, View _root, int _localFieldCount,
            DzConstraintLayout clKeepReadRoot, ImageView ivClose, DzImageView ivCover,
            DzTextView ivPlay, DzSingleTextView tvDesc, DzSingleTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clKeepReadRoot = clKeepReadRoot;
        this.ivClose = ivClose;
        this.ivCover = ivCover;
        this.ivPlay = ivPlay;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }

    public static MainKeepReadBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MainKeepReadBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Passing attachToRoot true adds the inflated view to root; the binding is returned in
        // either case.
        return ViewDataBinding.<MainKeepReadBinding>inflateInternal(inflater, LayoutIds.main_keep_read, root, attachToRoot, bindingComponent);
    }

    public static MainKeepReadBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MainKeepReadBinding inflate(LayoutInflater inflater,
            Object bindingComponent) {
        // Used when no parent is available; the view is inflated detached.
        return ViewDataBinding.<MainKeepReadBinding>inflateInternal(inflater, LayoutIds.main_keep_read, null, false, bindingComponent);
    }

    public static MainKeepReadBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MainKeepReadBinding bind(View view, Object bindingComponent) {
        // Only a single view is accepted here; the mapper wraps it in a one-element array for
        // MainKeepReadBindingImpl and requires the tag "layout/main_keep_read_0".
        return (MainKeepReadBinding)bind(bindingComponent, view, LayoutIds.main_keep_read);
    }
}
