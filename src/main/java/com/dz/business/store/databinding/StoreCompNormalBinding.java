/*
 * Gives typed access to the cover, name, description, rank, score and status views of the normal
 * book layout. It also holds the factories that create or attach this binding. The short overloads
 * add DataBindingUtil's default component and forward to the deprecated overloads. Those pass the
 * layout id to ViewDataBinding's bind or inflateInternal and cast the result. A subclass supplies
 * the six views in the constructor's parameter order, which is alphabetical rather than layout
 * order.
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

import com.dz.business.base.ui.component.BookCoverComp;
import com.dz.business.base.view.DzSingleTextView;

import ui.fragments.LayoutIds;

public abstract class StoreCompNormalBinding extends ViewDataBinding {
    /**
     * Book cover component; this field and the five text views below are set once in the
     * constructor and marked non-null.
     */
    @NonNull
    public final BookCoverComp ivCover;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final DzSingleTextView tvRank;
    @NonNull
    public final DzSingleTextView tvScore;
    @NonNull
    public final DzSingleTextView tvStatus;

    public StoreCompNormalBinding(Object _bindingComponent, View _root, int _localFieldCount,
            BookCoverComp ivCover, TextView tvDesc, TextView tvName, DzSingleTextView tvRank,
            DzSingleTextView tvScore, DzSingleTextView tvStatus) {
        // _localFieldCount is the number of observable fields tracked; the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCover = ivCover;
        this.tvDesc = tvDesc;
        this.tvName = tvName;
        this.tvRank = tvRank;
        this.tvScore = tvScore;
        this.tvStatus = tvStatus;
    }

    /**
     * Binds an already inflated view with the default component.
     */
    public static StoreCompNormalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StoreCompNormalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StoreCompNormalBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The layout id selects this binding type; the cast expects the view to come from this
        // layout.
        return (StoreCompNormalBinding)bind(bindingComponent, view, LayoutIds.store_comp_normal);
    }

    @NonNull
    @Deprecated
    public static StoreCompNormalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters, and the caller attaches
        // the view.
        return (StoreCompNormalBinding)inflateInternal(inflater, LayoutIds.store_comp_normal, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static StoreCompNormalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StoreCompNormalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching; the caller places the returned root.
        return (StoreCompNormalBinding)inflateInternal(inflater, LayoutIds.store_comp_normal, null, false, bindingComponent);
    }
}
