/*
 * Exposes the four views of the reader_comp_chapter_end_recommend layout: a root ConstraintLayout,
 * a DzRecyclerView, a TextView and a DzSingleTextView title. Factories inflate the layout or bind
 * an existing tree by LayoutIds.reader_comp_chapter_end_recommend. Each factory delegates to
 * ViewDataBinding and casts to this type. Nothing here sets an adapter or data on rv.
 */
package com.dz.business.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.view.DzSingleTextView;
import com.dz.foundation.ui.view.recycler.DzRecyclerView;

import app.reader.event.LayoutIds;

public abstract class ReaderCompChapterEndRecommendBinding extends ViewDataBinding {

    public final ConstraintLayout llRoot;

    public final DzRecyclerView rv;

    public final TextView tvReadInfo;

    public final DzSingleTextView tvTitle;

    /**
     * Stores the views in argument order after the base constructor; the subclass passes its
     * slot-0 root view as llRoot.
     */
    public ReaderCompChapterEndRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout llRoot, DzRecyclerView rv, TextView tvReadInfo, DzSingleTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llRoot = llRoot;
        this.rv = rv;
        this.tvReadInfo = tvReadInfo;
        this.tvTitle = tvTitle;
    }

    public static ReaderCompChapterEndRecommendBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the tree is added to root; with false, root is used only for layout
     * parameters.
     */
    public static ReaderCompChapterEndRecommendBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReaderCompChapterEndRecommendBinding bind(View view, Object component) {
        // Binds an already inflated view by layout id instead of inflating again.
        return (ReaderCompChapterEndRecommendBinding)bind(component, view, LayoutIds.reader_comp_chapter_end_recommend);
    }

    @Deprecated
    public static ReaderCompChapterEndRecommendBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return (ReaderCompChapterEndRecommendBinding)inflateInternal(inflater, LayoutIds.reader_comp_chapter_end_recommend, root, attachToRoot, component);
    }

    /**
     * Inflates detached and with no parent, so the caller must place binding.getRoot() itself.
     */
    public static ReaderCompChapterEndRecommendBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReaderCompChapterEndRecommendBinding inflate(LayoutInflater inflater,
            Object component) {
        return (ReaderCompChapterEndRecommendBinding)inflateInternal(inflater, LayoutIds.reader_comp_chapter_end_recommend, null, false, component);
    }
}
