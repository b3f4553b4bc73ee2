/*
 * Gives typed access to the cover image and name text of the personal_comp_record_card_book
 * layout. Inflate overloads route to ViewDataBinding.inflateInternal with that layout id, bind
 * overloads wrap an existing view, and overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The two views arrive through the constructor and are
 * fixed in final fields.
 */
package com.dz.business.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.view.DzSingleTextView;
import com.dz.foundation.ui.widget.DzImageView;

import app.res2.LayoutIds;

public abstract class PersonalCompRecordCardBookBinding extends ViewDataBinding {
    @NonNull
    public final DzImageView ivBookCover;
    @NonNull
    public final DzSingleTextView tvBookName;

    /**
     * The image is passed before the text; the fields are assigned in that order.
     */
    public PersonalCompRecordCardBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
            DzImageView ivBookCover, DzSingleTextView tvBookName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBookCover = ivBookCover;
        this.tvBookName = tvBookName;
    }

    @NonNull
    public static PersonalCompRecordCardBookBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component, then defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PersonalCompRecordCardBookBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot true, the new views are added to root. Otherwise
        // root, if given, only supplies layout parameters.
        return ViewDataBinding.<PersonalCompRecordCardBookBinding>inflateInternal(inflater, LayoutIds.personal_comp_record_card_book, root, attachToRoot, component);
    }

    @NonNull
    public static PersonalCompRecordCardBookBinding inflate(@NonNull LayoutInflater inflater) {
        // Adds the default component, then inflates without any parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PersonalCompRecordCardBookBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Uses a null parent and false, so the caller must attach the returned views.
        return ViewDataBinding.<PersonalCompRecordCardBookBinding>inflateInternal(inflater, LayoutIds.personal_comp_record_card_book, null, false, component);
    }

    public static PersonalCompRecordCardBookBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PersonalCompRecordCardBookBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks the binding up through ViewDataBinding.bind with this layout id and casts it. A
        // view from any other layout does not match this type.
        return (PersonalCompRecordCardBookBinding)bind(component, view, LayoutIds.personal_comp_record_card_book);
    }
}
