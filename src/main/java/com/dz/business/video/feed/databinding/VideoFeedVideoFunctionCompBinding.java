/*
 * Declares the four view fields of the function column layout and the static ways to obtain a
 * binding for it. The short inflate and bind overloads fill in DataBindingUtil's default component
 * and delegate to the overloads that take a component. Those call ViewDataBinding's
 * inflateInternal or bind with the video_feed_video_function_comp layout id and cast the result.
 * The concrete subclass supplies the views through the protected constructor, so every field is
 * set once and never reassigned.
 */
package com.dz.business.video.feed.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.drawables.LayoutRes;

/**
 * Binding for the video_feed_video_function_comp layout: one public field per view with an id.
 */
public abstract class VideoFeedVideoFunctionCompBinding extends ViewDataBinding {
    @NonNull
    public final com.dz.foundation.ui.widget.DzLinearLayout llCollect;
    @NonNull
    public final com.dz.foundation.ui.widget.DzLinearLayout llShare;
    @NonNull
    public final com.dz.foundation.ui.widget.DzLinearLayout llSpeed;
    @NonNull
    public final com.dz.foundation.ui.widget.DzTextView tvSpeed;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. The views are
     * stored in the order given, so a subclass must pass them as llCollect, llShare, llSpeed,
     * tvSpeed.
     */
    protected VideoFeedVideoFunctionCompBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.dz.foundation.ui.widget.DzLinearLayout llCollect
            , com.dz.foundation.ui.widget.DzLinearLayout llShare
            , com.dz.foundation.ui.widget.DzLinearLayout llSpeed
            , com.dz.foundation.ui.widget.DzTextView tvSpeed
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llCollect = llCollect;
        this.llShare = llShare;
        this.llSpeed = llSpeed;
        this.tvSpeed = tvSpeed;
    }

    @NonNull
    public static VideoFeedVideoFunctionCompBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VideoFeedVideoFunctionCompBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VideoFeedVideoFunctionCompBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VideoFeedVideoFunctionCompBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true and a non-null root, the inflated layout is added to root; with
        // false, root only supplies layout parameters.
        return ViewDataBinding.<VideoFeedVideoFunctionCompBinding>inflateInternal(inflater, LayoutRes.video_feed_video_function_comp, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static VideoFeedVideoFunctionCompBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the root gets no layout parameters
        // from a parent.
        return ViewDataBinding.<VideoFeedVideoFunctionCompBinding>inflateInternal(inflater, LayoutRes.video_feed_video_function_comp, null, false, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static VideoFeedVideoFunctionCompBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (VideoFeedVideoFunctionCompBinding) bind(bindingComponent, view, LayoutRes.video_feed_video_function_comp);
    }
}
