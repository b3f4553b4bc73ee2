/*
 * Abstract binding for the layout video_feed_iaa_unlock_comp, exposing a VideoChapterSelectorComp2
 * and four text views named for name, corner, ad action and VIP action. The static bind and
 * inflate overloads resolve the concrete binding through ViewDataBinding by layout id. Overloads
 * without a component fall back to DataBindingUtil's default, and the two-argument inflate creates
 * the views detached from any parent.
 */
package com.dz.business.video.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.video.feed.detail.ui.component.VideoChapterSelectorComp2;
import com.dz.foundation.ui.widget.DzTextView;

import app.drawables.LayoutRes;

public abstract class VideoFeedIaaUnlockCompBinding extends ViewDataBinding {

    /**
     * Selector component held as its own view type, so callers can use its methods directly.
     */
    public final VideoChapterSelectorComp2 compChapterSelector;

    public final DzTextView tvAdAction;

    public final DzTextView tvCorner;

    public final DzTextView tvName;

    public final DzTextView tvVipAction;

    /**
     * Parameters follow alphabetical field order; the subclass decides which bindings slot feeds
     * each.
     */
    public VideoFeedIaaUnlockCompBinding(Object obj, View view, int i, VideoChapterSelectorComp2 compChapterSelector, DzTextView tvAdAction, DzTextView tvCorner, DzTextView tvName, DzTextView tvVipAction) {
        super(obj, view, i);
        this.compChapterSelector = compChapterSelector;
        this.tvAdAction = tvAdAction;
        this.tvCorner = tvCorner;
        this.tvName = tvName;
        this.tvVipAction = tvVipAction;
    }

    /**
     * The view has to come from video_feed_iaa_unlock_comp, since that id picks the binding.
     */
    public static VideoFeedIaaUnlockCompBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * z true attaches the new root to viewGroup; z false only borrows its layout params.
     */
    public static VideoFeedIaaUnlockCompBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VideoFeedIaaUnlockCompBinding bind(View view, Object obj) {
        return (VideoFeedIaaUnlockCompBinding) ViewDataBinding.bind(obj, view, LayoutRes.video_feed_iaa_unlock_comp);
    }

    @Deprecated
    public static VideoFeedIaaUnlockCompBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (VideoFeedIaaUnlockCompBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutRes.video_feed_iaa_unlock_comp, viewGroup, z, obj);
    }

    /**
     * No parent is given, so root layout params stay unresolved until the caller attaches the
     * view.
     */
    public static VideoFeedIaaUnlockCompBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VideoFeedIaaUnlockCompBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (VideoFeedIaaUnlockCompBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutRes.video_feed_iaa_unlock_comp, null, false, obj);
    }
}
