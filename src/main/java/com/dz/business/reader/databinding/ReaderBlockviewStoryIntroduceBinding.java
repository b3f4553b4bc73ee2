/*
 * Declares the typed view references for the story introduce block layout and the static inflate
 * and bind routes to them. The layout holds a root ConstraintLayout, four text views, three plain
 * divider views and two Group helpers. Every route passes
 * LayoutIds.reader_blockview_story_introduce to ViewDataBinding, which builds the concrete
 * subclass and assigns the ten final fields once.
 */
package com.dz.business.reader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.reader.event.LayoutIds;

public abstract class ReaderBlockviewStoryIntroduceBinding extends androidx.databinding.ViewDataBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout clRoot;
    /**
     * A ConstraintLayout Group changes visibility for all the views it references together.
     * Showing or hiding groupTextView or groupView therefore affects several views, not just one.
     */
    public final androidx.constraintlayout.widget.Group groupTextView;
    public final androidx.constraintlayout.widget.Group groupView;
    public final android.widget.TextView tvBookName;
    public final android.widget.TextView tvBookScore;
    public final android.widget.TextView tvBookStudy;
    public final android.widget.TextView tvBookType;
    /**
     * vLine, vLine1 and vLine2 are plain View instances with no widget type, so only base View
     * methods apply to them.
     */
    public final android.view.View vLine;
    public final android.view.View vLine1;
    public final android.view.View vLine2;

    /**
     * The ten views arrive already cast from the subclass, in this exact order; _localFieldCount
     * is forwarded unchanged to ViewDataBinding.
     */
    public ReaderBlockviewStoryIntroduceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clRoot
        , androidx.constraintlayout.widget.Group groupTextView
        , androidx.constraintlayout.widget.Group groupView
        , android.widget.TextView tvBookName
        , android.widget.TextView tvBookScore
        , android.widget.TextView tvBookStudy
        , android.widget.TextView tvBookType
        , android.view.View vLine
        , android.view.View vLine1
        , android.view.View vLine2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.groupTextView = groupTextView;
        this.groupView = groupView;
        this.tvBookName = tvBookName;
        this.tvBookScore = tvBookScore;
        this.tvBookStudy = tvBookStudy;
        this.tvBookType = tvBookType;
        this.vLine = vLine;
        this.vLine1 = vLine1;
        this.vLine2 = vLine2;
    }




    /**
     * Uses DataBindingUtil's default component, possibly null. attachToRoot true adds the new view
     * to root; false uses root only for layout parameters.
     */
    public static ReaderBlockviewStoryIntroduceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReaderBlockviewStoryIntroduceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ReaderBlockviewStoryIntroduceBinding>inflateInternal(inflater, LayoutIds.reader_blockview_story_introduce, root, attachToRoot, component);
    }

    /**
     * Creates the hierarchy with no parent, so it stays detached until the caller adds it.
     */
    public static ReaderBlockviewStoryIntroduceBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReaderBlockviewStoryIntroduceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ReaderBlockviewStoryIntroduceBinding>inflateInternal(inflater, LayoutIds.reader_blockview_story_introduce, null, false, component);
    }

    /**
     * Wraps an already inflated instance of this layout, using the default component.
     */
    public static ReaderBlockviewStoryIntroduceBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReaderBlockviewStoryIntroduceBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Finds or creates the binding for view under this layout id and narrows it with the cast.
        return (ReaderBlockviewStoryIntroduceBinding)bind(component, view, LayoutIds.reader_blockview_story_introduce);
    }
}
