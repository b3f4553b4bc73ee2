/*
 * Base binding for the video_feed_video_chapter_selector_comp2 layout. Its static methods inflate
 * that layout or attach to an already inflated view, and the resulting binding exposes the
 * bottom-action layout and the catalog text as final fields. The three plain overloads pass
 * DataBindingUtil's default component to the deprecated ones, which call into ViewDataBinding with
 * the layout resource id.
 */
package com.dz.business.video.feed.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.drawables.LayoutRes;

/**
 * Binding for the video_feed_video_chapter_selector_comp2 layout: one public field per view with an id.
 */
public abstract class VideoFeedVideoChapterSelectorComp2Binding extends ViewDataBinding {
    @NonNull
    public final com.dz.foundation.ui.widget.DzConstraintLayout clBottomAction;
    @NonNull
    public final com.dz.foundation.ui.widget.DzTextView tvCatalog;

    /**
     * Called by the implementation with views it has already found. _localFieldCount is the number
     * of observable fields the binding watches.
     */
    protected VideoFeedVideoChapterSelectorComp2Binding(Object _bindingComponent, View _root, int _localFieldCount
            , com.dz.foundation.ui.widget.DzConstraintLayout clBottomAction
            , com.dz.foundation.ui.widget.DzTextView tvCatalog
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clBottomAction = clBottomAction;
        this.tvCatalog = tvCatalog;
    }

    @NonNull
    public static VideoFeedVideoChapterSelectorComp2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VideoFeedVideoChapterSelectorComp2Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent, so the root is not attached and gets no layout params from a
        // parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VideoFeedVideoChapterSelectorComp2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VideoFeedVideoChapterSelectorComp2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and returns the binding that the registered mappers
        // create for it, cast to this type.
        return ViewDataBinding.<VideoFeedVideoChapterSelectorComp2Binding>inflateInternal(inflater, LayoutRes.video_feed_video_chapter_selector_comp2, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static VideoFeedVideoChapterSelectorComp2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<VideoFeedVideoChapterSelectorComp2Binding>inflateInternal(inflater, LayoutRes.video_feed_video_chapter_selector_comp2, null, false, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static VideoFeedVideoChapterSelectorComp2Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from this layout. A view from another layout fails the
        // mapper's tag check or the cast.
        return (VideoFeedVideoChapterSelectorComp2Binding) bind(bindingComponent, view, LayoutRes.video_feed_video_chapter_selector_comp2);
    }
}
