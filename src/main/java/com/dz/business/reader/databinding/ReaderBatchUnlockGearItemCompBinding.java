/*
 * Exposes typed references to the six views of the batch unlock gear item layout, plus the static
 * ways to obtain them. inflate builds a new hierarchy from
 * LayoutIds.reader_batch_unlock_gear_item_comp, and bind wraps a hierarchy that already exists.
 * Both hand off to ViewDataBinding, which constructs the concrete subclass and fills the final
 * fields once, so callers read the fields directly with no further lookups.
 */
package com.dz.business.reader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.reader.event.LayoutIds;

public abstract class ReaderBatchUnlockGearItemCompBinding extends androidx.databinding.ViewDataBinding {

    /**
     * This is the layout's root view itself: the subclass assigns it from slot 0, the slot
     * mapBindings reserves for the root.
     */
    public final com.dz.foundation.ui.widget.DzConstraintLayout clRoot;
    public final com.dz.foundation.ui.widget.DzTextView tvChapterNum;
    public final com.dz.foundation.ui.widget.DzTextView tvChapterUnit;
    public final com.dz.foundation.ui.widget.DzTextView tvMoney;
    public final com.dz.foundation.ui.widget.DzTextView tvOriginPriceTitle;
    public final com.dz.foundation.ui.widget.DzTextView tvOriginPriceValue;

    /**
     * The subclass calls this with views already cast from its bindings array, in exactly this
     * parameter order. _localFieldCount goes to ViewDataBinding unchanged.
     */
    public ReaderBatchUnlockGearItemCompBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dz.foundation.ui.widget.DzConstraintLayout clRoot
        , com.dz.foundation.ui.widget.DzTextView tvChapterNum
        , com.dz.foundation.ui.widget.DzTextView tvChapterUnit
        , com.dz.foundation.ui.widget.DzTextView tvMoney
        , com.dz.foundation.ui.widget.DzTextView tvOriginPriceTitle
        , com.dz.foundation.ui.widget.DzTextView tvOriginPriceValue
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.tvChapterNum = tvChapterNum;
        this.tvChapterUnit = tvChapterUnit;
        this.tvMoney = tvMoney;
        this.tvOriginPriceTitle = tvOriginPriceTitle;
        this.tvOriginPriceValue = tvOriginPriceValue;
    }




    /**
     * Passes DataBindingUtil's default component, which may be null, to the component overload.
     * attachToRoot decides whether the new view joins root or only borrows root's layout
     * parameters.
     */
    public static ReaderBatchUnlockGearItemCompBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReaderBatchUnlockGearItemCompBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ReaderBatchUnlockGearItemCompBinding>inflateInternal(inflater, LayoutIds.reader_batch_unlock_gear_item_comp, root, attachToRoot, component);
    }

    /**
     * Inflates with a null parent and without attaching; the caller is responsible for placing the
     * returned root.
     */
    public static ReaderBatchUnlockGearItemCompBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReaderBatchUnlockGearItemCompBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ReaderBatchUnlockGearItemCompBinding>inflateInternal(inflater, LayoutIds.reader_batch_unlock_gear_item_comp, null, false, component);
    }

    /**
     * Use this for a view already inflated from this layout; it reuses the default component.
     */
    public static ReaderBatchUnlockGearItemCompBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReaderBatchUnlockGearItemCompBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Looks up or creates the binding for view under this layout id and casts the result to
        // this type.
        return (ReaderBatchUnlockGearItemCompBinding)bind(component, view, LayoutIds.reader_batch_unlock_gear_item_comp);
    }
}
