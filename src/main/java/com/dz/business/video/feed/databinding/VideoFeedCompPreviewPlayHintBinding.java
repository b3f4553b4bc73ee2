/*
 * Abstract binding for the layout video_feed_comp_preview_play_hint: a linear root holding title,
 * description and action texts plus an arrow image. Callers get an instance through bind or
 * inflate, which resolve the concrete class by layout id and pass it the found views. Overloads
 * without a component use DataBindingUtil's default, and the deprecated overloads take the
 * component as a plain Object.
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

public abstract class VideoFeedCompPreviewPlayHintBinding extends ViewDataBinding {

    public final DzImageView ivArrow;

    /**
     * The layout's root container, filled from slot 0 of the bindings array.
     */
    public final DzLinearLayout llRootPreviewPlayHint;

    public final DzTextView tvAction;

    public final DzTextView tvDes;

    public final DzTextView tvTitle;

    /**
     * Parameters run in alphabetical order of field name, not in slot order, so a caller must
     * match each view to its name.
     */
    public VideoFeedCompPreviewPlayHintBinding(Object obj, View view, int i, DzImageView ivArrow, DzLinearLayout llRootPreviewPlayHint, DzTextView tvAction, DzTextView tvDes, DzTextView tvTitle) {
        super(obj, view, i);
        this.ivArrow = ivArrow;
        this.llRootPreviewPlayHint = llRootPreviewPlayHint;
        this.tvAction = tvAction;
        this.tvDes = tvDes;
        this.tvTitle = tvTitle;
    }

    /**
     * The view must come from video_feed_comp_preview_play_hint; the layout id passed below is
     * what selects the concrete binding.
     */
    public static VideoFeedCompPreviewPlayHintBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static VideoFeedCompPreviewPlayHintBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VideoFeedCompPreviewPlayHintBinding bind(View view, Object obj) {
        return (VideoFeedCompPreviewPlayHintBinding) ViewDataBinding.bind(obj, view, LayoutRes.video_feed_comp_preview_play_hint);
    }

    @Deprecated
    public static VideoFeedCompPreviewPlayHintBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (VideoFeedCompPreviewPlayHintBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutRes.video_feed_comp_preview_play_hint, viewGroup, z, obj);
    }

    /**
     * Inflates detached from any parent, so the root's layout params are not resolved until the
     * caller attaches it.
     */
    public static VideoFeedCompPreviewPlayHintBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the four-argument inflate with viewGroup null and z false.
     */
    @Deprecated
    public static VideoFeedCompPreviewPlayHintBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (VideoFeedCompPreviewPlayHintBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutRes.video_feed_comp_preview_play_hint, null, false, obj);
    }
}
