/*
 * Abstract binding for the layout video_feed_comp_opera_hint, holding its icon, hint text and
 * linear container as final fields. Every static bind or inflate overload ends in a
 * ViewDataBinding helper keyed by that layout id, which builds the concrete binding and hands the
 * mapped views to the constructor here. Overloads without a component argument supply
 * DataBindingUtil's default component.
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

public abstract class VideoFeedCompOperaHintBinding extends ViewDataBinding {

    public final DzImageView ivIcon;

    public final DzLinearLayout llGroupHint;

    public final DzTextView tvHint;

    /**
     * The int goes straight to ViewDataBinding as its count of locally observed fields; the
     * subclass passes 0 because it observes nothing.
     */
    public VideoFeedCompOperaHintBinding(Object obj, View view, int i, DzImageView ivIcon, DzLinearLayout llGroupHint, DzTextView tvHint) {
        super(obj, view, i);
        this.ivIcon = ivIcon;
        this.llGroupHint = llGroupHint;
        this.tvHint = tvHint;
    }

    /**
     * Only works on a view inflated from video_feed_comp_opera_hint, because the lookup is keyed
     * by that layout id.
     */
    public static VideoFeedCompOperaHintBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When z is true the inflated root is attached to viewGroup at once; when false, viewGroup
     * only supplies layout params.
     */
    public static VideoFeedCompOperaHintBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VideoFeedCompOperaHintBinding bind(View view, Object obj) {
        return (VideoFeedCompOperaHintBinding) ViewDataBinding.bind(obj, view, LayoutRes.video_feed_comp_opera_hint);
    }

    @Deprecated
    public static VideoFeedCompOperaHintBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (VideoFeedCompOperaHintBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutRes.video_feed_comp_opera_hint, viewGroup, z, obj);
    }

    /**
     * Inflates with no parent and without attaching, so the root's layout params are not resolved
     * against any parent until the caller adds it to one.
     */
    public static VideoFeedCompOperaHintBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VideoFeedCompOperaHintBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (VideoFeedCompOperaHintBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutRes.video_feed_comp_opera_hint, null, false, obj);
    }
}
