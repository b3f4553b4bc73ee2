/*
 * Typed holder for the video_progress_bar_comp layout: two text views for the current position and
 * the duration, a divider image, a seek bar and the LinearLayout that holds the seek bar. Every
 * factory routes to the data binding runtime with LayoutIds.video_progress_bar_comp, and the
 * generated subclass supplies the five views already cast. The short overloads fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the longer ones.
 */
package com.dz.business.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.video.ui.component.comp.VideoSeekBar;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

import app.res3.LayoutIds;

public abstract class VideoProgressBarCompBinding extends ViewDataBinding {
    public final DzTextView currentProgress;

    public final DzImageView divider;

    public final DzTextView duration;

    public final LinearLayout layoutSeekbar;

    public final VideoSeekBar seekBar;

    /**
     * The fields are final, so the view references are fixed for the life of the binding. They are
     * set only through this constructor.
     */
    public VideoProgressBarCompBinding(Object _bindingComponent, View _root, int _localFieldCount, DzTextView currentProgress, DzImageView divider, DzTextView duration, LinearLayout layoutSeekbar, VideoSeekBar seekBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.currentProgress = currentProgress;
        this.divider = divider;
        this.duration = duration;
        this.layoutSeekbar = layoutSeekbar;
        this.seekBar = seekBar;
    }

    public static VideoProgressBarCompBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static VideoProgressBarCompBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VideoProgressBarCompBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The attachToRoot flag is forwarded unchanged: with true, the inflated layout is added to
        // root right away.
        return (VideoProgressBarCompBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.video_progress_bar_comp, root, attachToRoot, component);
    }

    @Deprecated
    public static VideoProgressBarCompBinding inflate(LayoutInflater inflater, Object component) {
        // This overload inflates with no parent, so the caller must attach the returned root view
        // itself.
        return (VideoProgressBarCompBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.video_progress_bar_comp, null, false, component);
    }

    public static VideoProgressBarCompBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VideoProgressBarCompBinding bind(View view, Object component) {
        // The result is cast to this type, so the view has to belong to video_progress_bar_comp.
        return (VideoProgressBarCompBinding)bind(component, view, LayoutIds.video_progress_bar_comp);
    }
}
