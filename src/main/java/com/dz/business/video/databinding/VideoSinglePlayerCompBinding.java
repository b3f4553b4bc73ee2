/*
 * Typed holder for video_single_player_comp, a cover image plus a playback VideoView. The inflate
 * and bind factories hand the layout id LayoutIds.video_single_player_comp to the data binding
 * runtime, which creates the subclass that assigns both final fields. The forms without a
 * component argument use DataBindingUtil.getDefaultComponent().
 */
package com.dz.business.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bytedance.playerkit.player.playback.VideoView;
import com.dz.foundation.ui.widget.DzImageView;

import app.res3.LayoutIds;

public abstract class VideoSinglePlayerCompBinding extends ViewDataBinding {
    public final DzImageView ivCover;

    public final VideoView videoView;

    /**
     * Receives the cover image and the video view already cast from the runtime's bindings array.
     */
    public VideoSinglePlayerCompBinding(Object _bindingComponent, View _root, int _localFieldCount, DzImageView ivCover, VideoView videoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCover = ivCover;
        this.videoView = videoView;
    }

    public static VideoSinglePlayerCompBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static VideoSinglePlayerCompBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VideoSinglePlayerCompBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // root can be null when attachToRoot is false. In that case the layout is inflated without
        // parent layout parameters.
        return (VideoSinglePlayerCompBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.video_single_player_comp, root, attachToRoot, component);
    }

    @Deprecated
    public static VideoSinglePlayerCompBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates detached from any parent, the same as calling the four-argument form with null
        // and false.
        return (VideoSinglePlayerCompBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.video_single_player_comp, null, false, component);
    }

    public static VideoSinglePlayerCompBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VideoSinglePlayerCompBinding bind(View view, Object component) {
        // The runtime chooses the binding class from the layout id, so this cast only holds for
        // views of video_single_player_comp.
        return (VideoSinglePlayerCompBinding)bind(component, view, LayoutIds.video_single_player_comp);
    }
}
