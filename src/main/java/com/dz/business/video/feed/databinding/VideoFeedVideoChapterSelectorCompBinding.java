/*
 * Abstract binding for the video_feed_video_chapter_selector_comp layout, with the same two view
 * fields as the comp2 binding. Its factory methods always use this layout's resource id, and the
 * two classes are unrelated types, so a binding of one cannot stand in for the other.
 */
package com.dz.business.video.feed.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.drawables.LayoutRes;

/**
 * Binding for the video_feed_video_chapter_selector_comp layout: one public field per view with an id.
 */
public abstract class VideoFeedVideoChapterSelectorCompBinding extends ViewDataBinding {
    @NonNull
    public final com.dz.foundation.ui.widget.DzConstraintLayout clBottomAction;
    @NonNull
    public final com.dz.foundation.ui.widget.DzTextView tvCatalog;

    /**
     * The fields are assigned once from views the implementation found, so they stay fixed for the
     * binding's life.
     */
    protected VideoFeedVideoChapterSelectorCompBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.dz.foundation.ui.widget.DzConstraintLayout clBottomAction
            , com.dz.foundation.ui.widget.DzTextView tvCatalog
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clBottomAction = clBottomAction;
        this.tvCatalog = tvCatalog;
    }

    @NonNull
    public static VideoFeedVideoChapterSelectorCompBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The view is added to root only when attachToRoot is true; when a root is given, it still
        // supplies the layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VideoFeedVideoChapterSelectorCompBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VideoFeedVideoChapterSelectorCompBinding bind(@NonNull View view) {
        // Returns the binding for an existing view of this layout, using the default component; a
        // view that is already bound keeps its existing binding.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VideoFeedVideoChapterSelectorCompBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The resource id is fixed to this selector layout, and the result is whatever binding the
        // mappers create for that id, cast here.
        return ViewDataBinding.<VideoFeedVideoChapterSelectorCompBinding>inflateInternal(inflater, LayoutRes.video_feed_video_chapter_selector_comp, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static VideoFeedVideoChapterSelectorCompBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<VideoFeedVideoChapterSelectorCompBinding>inflateInternal(inflater, LayoutRes.video_feed_video_chapter_selector_comp, null, false, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static VideoFeedVideoChapterSelectorCompBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from this layout, or the mapper's tag check or this cast fails.
        return (VideoFeedVideoChapterSelectorCompBinding) bind(bindingComponent, view, LayoutRes.video_feed_video_chapter_selector_comp);
    }
}
