/*
 * Gives typed access to the tag flow, cover, description, name and position views of a rank banner
 * item. It also holds the factories that create or attach this binding. The plain overloads fill
 * in DataBindingUtil's default component and call the deprecated overloads. Those hand the layout
 * id to ViewDataBinding's bind or inflateInternal and cast the result to this type. A subclass
 * supplies the five views in the constructor's parameter order.
 */
package com.dz.business.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.ui.component.BookCoverComp;
import com.dz.business.base.ui.component.TagFlowLayoutComp;
import com.dz.business.base.view.DzSingleTextView;
import com.dz.foundation.ui.widget.DzTextView;

import ui.fragments.LayoutIds;

public abstract class StoreCompRankBannerItemBinding extends ViewDataBinding {
    /**
     * Tag flow component; this field and the other four views below are set once in the
     * constructor and marked non-null.
     */
    @NonNull
    public final TagFlowLayoutComp compTag;
    @NonNull
    public final BookCoverComp ivCover;
    @NonNull
    public final DzSingleTextView tvDesc;
    @NonNull
    public final DzSingleTextView tvName;
    /**
     * Position label, typed as DzTextView, unlike the name and description, which use
     * DzSingleTextView.
     */
    @NonNull
    public final DzTextView tvPos;

    public StoreCompRankBannerItemBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TagFlowLayoutComp compTag, BookCoverComp ivCover,
            DzSingleTextView tvDesc, DzSingleTextView tvName, DzTextView tvPos) {
        // _localFieldCount counts the observable fields tracked; the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.compTag = compTag;
        this.ivCover = ivCover;
        this.tvDesc = tvDesc;
        this.tvName = tvName;
        this.tvPos = tvPos;
    }

    /**
     * Binds an already inflated view using the default component.
     */
    public static StoreCompRankBannerItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StoreCompRankBannerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StoreCompRankBannerItemBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The layout id ties the view to this binding type; the cast expects a view from this
        // layout.
        return (StoreCompRankBannerItemBinding)bind(bindingComponent, view, LayoutIds.store_comp_rank_banner_item);
    }

    @NonNull
    @Deprecated
    public static StoreCompRankBannerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters, and the caller adds the
        // view.
        return (StoreCompRankBannerItemBinding)inflateInternal(inflater, LayoutIds.store_comp_rank_banner_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static StoreCompRankBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StoreCompRankBannerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates with a null parent and false, so the returned root is detached.
        return (StoreCompRankBannerItemBinding)inflateInternal(inflater, LayoutIds.store_comp_rank_banner_item, null, false, bindingComponent);
    }
}
