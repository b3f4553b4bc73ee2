/*
 * Holds the two views of the reader_comp_bottom_status layout: the root ConstraintLayout and a
 * DzSingleTextView title. Offers factories that inflate the layout or bind an existing tree by
 * LayoutIds.reader_comp_bottom_status. Each factory ends in ViewDataBinding and casts the result
 * to this type, and callers read clRoot and tvTitle afterwards.
 */
package com.dz.business.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.view.DzSingleTextView;

import app.reader.event.LayoutIds;

public abstract class ReaderCompBottomStatusBinding extends ViewDataBinding {

    public final ConstraintLayout clRoot;

    public final DzSingleTextView tvTitle;

    /**
     * Stores both views after the base constructor; in the subclass, clRoot is the view at slot 0
     * of the binding array.
     */
    public ReaderCompBottomStatusBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clRoot, DzSingleTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.tvTitle = tvTitle;
    }

    public static ReaderCompBottomStatusBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * attachToRoot chooses between adding the views to root and using root only for layout
     * parameters.
     */
    public static ReaderCompBottomStatusBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReaderCompBottomStatusBinding bind(View view, Object component) {
        return (ReaderCompBottomStatusBinding)bind(component, view, LayoutIds.reader_comp_bottom_status);
    }

    @Deprecated
    public static ReaderCompBottomStatusBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        return (ReaderCompBottomStatusBinding)inflateInternal(inflater, LayoutIds.reader_comp_bottom_status, root, attachToRoot, component);
    }

    /**
     * No parent and no attachment, so the caller must add the root view itself.
     */
    public static ReaderCompBottomStatusBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReaderCompBottomStatusBinding inflate(LayoutInflater inflater, Object component) {
        return (ReaderCompBottomStatusBinding)inflateInternal(inflater, LayoutIds.reader_comp_bottom_status, null, false, component);
    }
}
