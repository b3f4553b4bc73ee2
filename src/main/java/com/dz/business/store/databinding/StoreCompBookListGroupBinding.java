/*
 * Offers typed access to the six views of LayoutIds.store_comp_book_list_group: a header image, a
 * title, a words line, a more link, a description, and a DzRecyclerView. Static factories build
 * instances, and each inflate or bind path ends in ViewDataBinding with that single layout id.
 * When no component is passed, the factories use DataBindingUtil.getDefaultComponent(). The fields
 * are public and final, so callers use them directly, for example to attach an adapter to rv.
 */
package com.dz.business.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.view.DzSingleTextView;
import com.dz.foundation.ui.view.recycler.DzRecyclerView;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

import ui.fragments.LayoutIds;

public abstract class StoreCompBookListGroupBinding extends ViewDataBinding {

    @NonNull
    public final DzImageView ivHeader;

    /**
     * The list view inside the group, which callers can reach directly through this field.
     */
    @NonNull
    public final DzRecyclerView rv;

    @NonNull
    public final DzTextView tvDesc;

    @NonNull
    public final TextView tvMore;

    @NonNull
    public final DzSingleTextView tvTitle;

    @NonNull
    public final DzSingleTextView tvWords;

    /**
     * Assigns each view exactly as passed. The caller must supply already cast views in this
     * parameter order.
     */
    public StoreCompBookListGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
        DzImageView ivHeader, DzRecyclerView rv, DzTextView tvDesc, TextView tvMore, DzSingleTextView tvTitle,
        DzSingleTextView tvWords) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHeader = ivHeader;
        this.rv = rv;
        this.tvDesc = tvDesc;
        this.tvMore = tvMore;
        this.tvTitle = tvTitle;
        this.tvWords = tvWords;
    }

    /**
     * Inflates with a null parent and without attaching, so root layout params from the XML are
     * not yet applied.
     */
    public static StoreCompBookListGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StoreCompBookListGroupBinding inflate(@NonNull LayoutInflater inflater,
        Object component) {
        // The cast requires this layout id to resolve to a binding of this class. Otherwise it
        // throws ClassCastException.
        return (StoreCompBookListGroupBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.store_comp_book_list_group, null, false, component);
    }

    /**
     * With attachToParent false, parent only supplies layout params, and the caller adds the root
     * later.
     */
    public static StoreCompBookListGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StoreCompBookListGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent, Object component) {
        // Every inflate overload with a parent reaches this call.
        return (StoreCompBookListGroupBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.store_comp_book_list_group, parent, attachToParent, component);
    }

    /**
     * Wraps an already inflated view instead of creating new views.
     */
    public static StoreCompBookListGroupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StoreCompBookListGroupBinding bind(@NonNull View view, Object component) {
        // The view must come from LayoutIds.store_comp_book_list_group for the lookup and cast to
        // succeed.
        return (StoreCompBookListGroupBinding)ViewDataBinding.bind(component, view, LayoutIds.store_comp_book_list_group);
    }
}
