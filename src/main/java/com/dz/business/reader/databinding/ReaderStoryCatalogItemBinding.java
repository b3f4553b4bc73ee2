/*
 * Holds the six views of the story catalog item layout (the root container, a cover image and four
 * text views) with static factories to inflate or bind reader_story_catalog_item. Convenience
 * factories fill in the default component from DataBindingUtil. They then delegate to deprecated
 * overloads that call ViewDataBinding and cast the result to this type.
 */
package com.dz.business.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

import app.reader.event.LayoutIds;

public abstract class ReaderStoryCatalogItemBinding extends ViewDataBinding {

    public final DzConstraintLayout contentRoot;

    public final DzImageView ivBookCover;

    public final DzTextView tvCorner;

    public final DzTextView tvDesc;

    public final DzTextView tvName;

    public final DzTextView tvTips;

    /**
     * The subclass supplies contentRoot from slot 0 and the others from the id slots. The four
     * text views share one type, so a swapped argument would still compile.
     */
    public ReaderStoryCatalogItemBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            DzConstraintLayout contentRoot,
            DzImageView ivBookCover,
            DzTextView tvCorner,
            DzTextView tvDesc,
            DzTextView tvName,
            DzTextView tvTips
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentRoot = contentRoot;
        this.ivBookCover = ivBookCover;
        this.tvCorner = tvCorner;
        this.tvDesc = tvDesc;
        this.tvName = tvName;
        this.tvTips = tvTips;
    }

    public static ReaderStoryCatalogItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a parent and attachToRoot false, the parent's layout params are applied but the view is
     * not added to it.
     */
    public static ReaderStoryCatalogItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an existing view; the cast holds only for views inflated from
     * reader_story_catalog_item.
     */
    @Deprecated
    public static ReaderStoryCatalogItemBinding bind(View view, Object component) {
        return (ReaderStoryCatalogItemBinding) ViewDataBinding.bind(component, view, LayoutIds.reader_story_catalog_item);
    }

    @Deprecated
    public static ReaderStoryCatalogItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ReaderStoryCatalogItemBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.reader_story_catalog_item, root, attachToRoot, component);
    }

    public static ReaderStoryCatalogItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReaderStoryCatalogItemBinding inflate(LayoutInflater inflater, Object component) {
        return (ReaderStoryCatalogItemBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.reader_story_catalog_item, null, false, component);
    }
}
