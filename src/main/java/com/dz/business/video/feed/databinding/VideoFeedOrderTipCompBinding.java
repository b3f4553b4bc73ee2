/*
 * Abstract binding for the layout video_feed_order_tip_comp, exposing only its DzSingleTextView
 * title. The static bind and inflate overloads go through ViewDataBinding with this layout id to
 * build the concrete binding. The root container is not a field here; the subclass keeps it
 * privately.
 */
package com.dz.business.video.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.view.DzSingleTextView;

import app.drawables.LayoutRes;

public abstract class VideoFeedOrderTipCompBinding extends ViewDataBinding {

    /**
     * The one view callers reach; the root container has no public field.
     */
    public final DzSingleTextView tvTitle;

    /**
     * The int is the number of locally observed fields; the subclass passes 0.
     */
    public VideoFeedOrderTipCompBinding(Object obj, View view, int i, DzSingleTextView tvTitle) {
        super(obj, view, i);
        this.tvTitle = tvTitle;
    }

    /**
     * Valid only for a view inflated from video_feed_order_tip_comp, the id used to find the
     * binding.
     */
    public static VideoFeedOrderTipCompBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With z true the root joins viewGroup at once; with z false viewGroup only provides layout
     * params.
     */
    public static VideoFeedOrderTipCompBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VideoFeedOrderTipCompBinding bind(View view, Object obj) {
        return (VideoFeedOrderTipCompBinding) ViewDataBinding.bind(obj, view, LayoutRes.video_feed_order_tip_comp);
    }

    @Deprecated
    public static VideoFeedOrderTipCompBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (VideoFeedOrderTipCompBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutRes.video_feed_order_tip_comp, viewGroup, z, obj);
    }

    /**
     * Inflates detached, with root layout params unresolved until the view is added to a parent.
     */
    public static VideoFeedOrderTipCompBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VideoFeedOrderTipCompBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (VideoFeedOrderTipCompBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutRes.video_feed_order_tip_comp, null, false, obj);
    }
}
