/*
 * Declares the sixteen view fields of the video info layout and the static ways to obtain a
 * binding for it. Each inflate and bind overload without a component argument adds
 * DataBindingUtil's default component and forwards to the matching overload that takes one. Those
 * overloads call ViewDataBinding's inflateInternal or bind with the video_feed_video_info_comp
 * layout id and cast the result to this type. A concrete subclass passes the views through the
 * protected constructor, which assigns each to its final field exactly once.
 */
package com.dz.business.video.feed.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.drawables.LayoutRes;

/**
 * Binding for the video_feed_video_info_comp layout: one public field per view with an id.
 */
public abstract class VideoFeedVideoInfoCompBinding extends ViewDataBinding {
    @NonNull
    public final com.dz.foundation.ui.widget.DzConstraintLayout clBottomAction;
    /**
     * Unlike the other fields this is a component class from the feed ui package rather than a
     * plain widget, so code holding the binding reaches that component's own methods through it.
     */
    @NonNull
    public final com.dz.business.video.feed.ui.compnent.VideoFeedActorCardComp compActorCard;
    @NonNull
    public final com.dz.foundation.ui.widget.DzImageView ivArrow;
    @NonNull
    public final com.dz.foundation.ui.widget.DzImageView ivCover;
    @NonNull
    public final com.dz.foundation.ui.widget.DzImageView ivRightArrow;
    /**
     * A plain android LinearLayout, not one of the Dz widgets used for the other containers.
     */
    @NonNull
    public final android.widget.LinearLayout llTitle;
    /**
     * A DzSingleTextView from the base view package, not a DzTextView like the other text fields,
     * so code using it must go by that type.
     */
    @NonNull
    public final com.dz.business.base.view.DzSingleTextView tvBookAlias;
    @NonNull
    public final com.dz.foundation.ui.widget.DzTextView tvCorner;
    @NonNull
    public final com.dz.foundation.ui.widget.DzTextView tvCurrentDrama;
    @NonNull
    public final com.dz.foundation.ui.widget.DzTextView tvDesc2;
    @NonNull
    public final com.dz.foundation.ui.widget.DzTextView tvDesc2Normal;
    @NonNull
    public final com.dz.foundation.ui.widget.DzTextView tvDesc3;
    @NonNull
    public final com.dz.foundation.ui.widget.DzTextView tvDescSwitch;
    @NonNull
    public final com.dz.foundation.ui.widget.DzTextView tvName;
    @NonNull
    public final com.dz.foundation.ui.widget.DzTextView tvTitle;
    @NonNull
    public final com.dz.foundation.ui.widget.DzView vBottomActionBg;

    /**
     * Parameter order is the contract with the subclass. Several parameters share the DzTextView
     * type, so swapping two of them would still compile and silently put the wrong views into
     * those fields.
     */
    protected VideoFeedVideoInfoCompBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.dz.foundation.ui.widget.DzConstraintLayout clBottomAction
            , com.dz.business.video.feed.ui.compnent.VideoFeedActorCardComp compActorCard
            , com.dz.foundation.ui.widget.DzImageView ivArrow
            , com.dz.foundation.ui.widget.DzImageView ivCover
            , com.dz.foundation.ui.widget.DzImageView ivRightArrow
            , android.widget.LinearLayout llTitle
            , com.dz.business.base.view.DzSingleTextView tvBookAlias
            , com.dz.foundation.ui.widget.DzTextView tvCorner
            , com.dz.foundation.ui.widget.DzTextView tvCurrentDrama
            , com.dz.foundation.ui.widget.DzTextView tvDesc2
            , com.dz.foundation.ui.widget.DzTextView tvDesc2Normal
            , com.dz.foundation.ui.widget.DzTextView tvDesc3
            , com.dz.foundation.ui.widget.DzTextView tvDescSwitch
            , com.dz.foundation.ui.widget.DzTextView tvName
            , com.dz.foundation.ui.widget.DzTextView tvTitle
            , com.dz.foundation.ui.widget.DzView vBottomActionBg
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clBottomAction = clBottomAction;
        this.compActorCard = compActorCard;
        this.ivArrow = ivArrow;
        this.ivCover = ivCover;
        this.ivRightArrow = ivRightArrow;
        this.llTitle = llTitle;
        this.tvBookAlias = tvBookAlias;
        this.tvCorner = tvCorner;
        this.tvCurrentDrama = tvCurrentDrama;
        this.tvDesc2 = tvDesc2;
        this.tvDesc2Normal = tvDesc2Normal;
        this.tvDesc3 = tvDesc3;
        this.tvDescSwitch = tvDescSwitch;
        this.tvName = tvName;
        this.tvTitle = tvTitle;
        this.vBottomActionBg = vBottomActionBg;
    }

    @NonNull
    public static VideoFeedVideoInfoCompBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Both short inflate overloads end in inflateInternal with the default component; the one
        // without a root neither attaches nor gets parent layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VideoFeedVideoInfoCompBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VideoFeedVideoInfoCompBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VideoFeedVideoInfoCompBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<VideoFeedVideoInfoCompBinding>inflateInternal(inflater, LayoutRes.video_feed_video_info_comp, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static VideoFeedVideoInfoCompBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<VideoFeedVideoInfoCompBinding>inflateInternal(inflater, LayoutRes.video_feed_video_info_comp, null, false, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static VideoFeedVideoInfoCompBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Expects a view inflated from video_feed_video_info_comp; the result of bind is cast to
        // this type.
        return (VideoFeedVideoInfoCompBinding) bind(bindingComponent, view, LayoutRes.video_feed_video_info_comp);
    }
}
