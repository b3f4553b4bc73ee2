/*
 * Abstract binding for the layout video_feed_comp_try_out_1080_hint, with the same field set as
 * the preview play hint binding but a root named llRoot. The static bind and inflate overloads
 * locate the concrete class through ViewDataBinding using this layout id. The short overloads
 * differ only in filling in DataBindingUtil's default component and, where no parent is given,
 * inflating with a null parent and no attaching.
 */
package com.dz.business.video.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzLinearLayout;
import com.dz.foundation.ui.widget.DzTextView;

import app.drawables.LayoutRes;

public abstract class VideoFeedCompTryOut1080HintBinding extends ViewDataBinding {

    public final DzImageView ivArrow;

    /**
     * Root container of the layout, taken from slot 0 of the bindings array.
     */
    public final DzLinearLayout llRoot;

    public final DzTextView tvAction;

    public final DzTextView tvDes;

    public final DzTextView tvTitle;

    /**
     * Arguments come in alphabetical field order; the subclass is what maps array slots onto them.
     */
    public VideoFeedCompTryOut1080HintBinding(Object obj, View view, int i, DzImageView ivArrow, DzLinearLayout llRoot, DzTextView tvAction, DzTextView tvDes, DzTextView tvTitle) {
        super(obj, view, i);
        this.ivArrow = ivArrow;
        this.llRoot = llRoot;
        this.tvAction = tvAction;
        this.tvDes = tvDes;
        this.tvTitle = tvTitle;
    }

    /**
     * Works only on a view inflated from this layout; the layout id below selects which binding is
     * built.
     */
    public static VideoFeedCompTryOut1080HintBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With z true the root is added to viewGroup right away; with z false viewGroup only provides
     * layout params.
     */
    public static VideoFeedCompTryOut1080HintBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VideoFeedCompTryOut1080HintBinding bind(View view, Object obj) {
        return (VideoFeedCompTryOut1080HintBinding) ViewDataBinding.bind(obj, view, LayoutRes.video_feed_comp_try_out_1080_hint);
    }

    @Deprecated
    public static VideoFeedCompTryOut1080HintBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (VideoFeedCompTryOut1080HintBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutRes.video_feed_comp_try_out_1080_hint, viewGroup, z, obj);
    }

    /**
     * A null parent means the root's layout params are not resolved until it is placed in a
     * parent.
     */
    public static VideoFeedCompTryOut1080HintBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VideoFeedCompTryOut1080HintBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (VideoFeedCompTryOut1080HintBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutRes.video_feed_comp_try_out_1080_hint, null, false, obj);
    }
}
