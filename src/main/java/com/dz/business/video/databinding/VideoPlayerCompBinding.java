/*
 * Typed holder for the views of the video_player_comp layout: a SmartRefreshLayout wrapping a
 * refresh header, a load footer and a ShortVideoPageView. Every static inflate and bind factory
 * ends in the data binding runtime with LayoutIds.video_player_comp, and the runtime then builds
 * the concrete subclass, whose constructor fills the four final fields. The overloads that take no
 * component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.dz.business.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bytedance.volc.vod.scenekit.ui.video.scene.shortvideo.ShortVideoPageView;
import com.dz.business.video.ui.component.comp.VideoLoadFooter;
import com.dz.business.video.ui.component.comp.VideoRefreshHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.res3.LayoutIds;

public abstract class VideoPlayerCompBinding extends ViewDataBinding {
    public final VideoLoadFooter refreshFooter;

    public final VideoRefreshHeader refreshHeader;

    public final SmartRefreshLayout refreshLayout;

    public final ShortVideoPageView sceneView;

    /**
     * The view arguments arrive already cast from the runtime's bindings array. _localFieldCount
     * is the number of observable fields tracked, which is 0 for this layout.
     */
    public VideoPlayerCompBinding(Object _bindingComponent, View _root, int _localFieldCount, VideoLoadFooter refreshFooter, VideoRefreshHeader refreshHeader, SmartRefreshLayout refreshLayout, ShortVideoPageView sceneView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshFooter = refreshFooter;
        this.refreshHeader = refreshHeader;
        this.refreshLayout = refreshLayout;
        this.sceneView = sceneView;
    }

    public static VideoPlayerCompBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static VideoPlayerCompBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VideoPlayerCompBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // When attachToRoot is false, root only supplies layout parameters, and the returned
        // binding's root view is not added to it.
        return (VideoPlayerCompBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.video_player_comp, root, attachToRoot, component);
    }

    @Deprecated
    public static VideoPlayerCompBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent with attach set to false leaves the inflated root detached and without
        // parent layout parameters.
        return (VideoPlayerCompBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.video_player_comp, null, false, component);
    }

    public static VideoPlayerCompBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VideoPlayerCompBinding bind(View view, Object component) {
        // The cast is valid only for a view inflated from video_player_comp, because the runtime
        // chooses the binding class from that layout id.
        return (VideoPlayerCompBinding)bind(component, view, LayoutIds.video_player_comp);
    }
}
