/*
 * Holds typed, non-null references to the views of the personal_comp_record_card layout, and
 * provides the static entry points that create or attach them. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that one layout id. The bind overloads wrap a view that has
 * already been inflated. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A subclass supplies the concrete views through the
 * constructor, which stores each one once in a final field.
 */
package com.dz.business.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.view.recycler.DzRecyclerView;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

import app.res2.LayoutIds;

public abstract class PersonalCompRecordCardBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llDefault;
    @NonNull
    public final DzRecyclerView rvRecord;
    @NonNull
    public final DzTextView tvGoTheater;
    @NonNull
    public final TextView tvMore;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final DzView vTitle;

    /**
     * Each view argument is assigned to the field of the same name, so callers must keep the
     * declared order. Swapping tvMore and tvTitle would still compile, since both are TextView,
     * but the fields would point at the wrong views.
     */
    public PersonalCompRecordCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout llDefault, DzRecyclerView rvRecord, DzTextView tvGoTheater, TextView tvMore,
            TextView tvTitle, DzView vTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llDefault = llDefault;
        this.rvRecord = rvRecord;
        this.tvGoTheater = tvGoTheater;
        this.tvMore = tvMore;
        this.tvTitle = tvTitle;
        this.vTitle = vTitle;
    }

    @NonNull
    public static PersonalCompRecordCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component and then follows the same path as the
        // four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PersonalCompRecordCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is non-null and attachToRoot is true, the inflated tree is added to root. When
        // attachToRoot is false, root only supplies layout parameters.
        return ViewDataBinding.<PersonalCompRecordCardBinding>inflateInternal(inflater, LayoutIds.personal_comp_record_card, root, attachToRoot, component);
    }

    @NonNull
    public static PersonalCompRecordCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PersonalCompRecordCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false. The tree comes back detached, and the caller must add
        // getRoot() to a parent itself.
        return ViewDataBinding.<PersonalCompRecordCardBinding>inflateInternal(inflater, LayoutIds.personal_comp_record_card, null, false, component);
    }

    public static PersonalCompRecordCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PersonalCompRecordCardBinding bind(@NonNull View view, @Nullable Object component) {
        // Hands the view and this layout id to ViewDataBinding.bind, then casts the result to this
        // type. The view must come from personal_comp_record_card for the cast to match.
        return (PersonalCompRecordCardBinding)bind(component, view, LayoutIds.personal_comp_record_card);
    }
}
