/*
 * Exposes the seven views of the personal_continue_pay_comp layout as typed, non-null fields:
 * three images, three texts and one divider view. Creation goes through static inflate overloads
 * that all reach ViewDataBinding.inflateInternal with this layout id. The bind overloads wrap a
 * view that has already been inflated. Overloads lacking a component fill in
 * DataBindingUtil.getDefaultComponent(). A subclass supplies each view once through the
 * constructor.
 */
package com.dz.business.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

import app.res2.LayoutIds;

public abstract class PersonalContinuePayCompBinding extends ViewDataBinding {
    @NonNull
    public final DzImageView ivArrow;
    @NonNull
    public final DzImageView ivBookCover;
    @NonNull
    public final DzImageView ivFlash;
    @NonNull
    public final DzTextView tvCountDown;
    @NonNull
    public final DzTextView tvPay;
    @NonNull
    public final DzTextView tvStatus;
    @NonNull
    public final DzView vLine;

    /**
     * Arguments must follow the declared order. The three DzImageView parameters share a type, as
     * do the three DzTextView parameters, so a swap would compile and silently mix up ivArrow,
     * ivBookCover and ivFlash.
     */
    public PersonalContinuePayCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
            DzImageView ivArrow, DzImageView ivBookCover, DzImageView ivFlash, DzTextView tvCountDown,
            DzTextView tvPay, DzTextView tvStatus, DzView vLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivArrow = ivArrow;
        this.ivBookCover = ivBookCover;
        this.ivFlash = ivFlash;
        this.tvCountDown = tvCountDown;
        this.tvPay = tvPay;
        this.tvStatus = tvStatus;
        this.vLine = vLine;
    }

    @NonNull
    public static PersonalContinuePayCompBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component, then follows the four-argument path.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PersonalContinuePayCompBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root with attachToRoot true adds the tree to root. With false, root only
        // contributes layout parameters.
        return ViewDataBinding.<PersonalContinuePayCompBinding>inflateInternal(inflater, LayoutIds.personal_continue_pay_comp, root, attachToRoot, component);
    }

    @NonNull
    public static PersonalContinuePayCompBinding inflate(@NonNull LayoutInflater inflater) {
        // Supplies the default component and inflates without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PersonalContinuePayCompBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates detached, with a null parent and false, so the caller attaches getRoot().
        return ViewDataBinding.<PersonalContinuePayCompBinding>inflateInternal(inflater, LayoutIds.personal_continue_pay_comp, null, false, component);
    }

    public static PersonalContinuePayCompBinding bind(@NonNull View view) {
        // Uses the default component for the lookup.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PersonalContinuePayCompBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to ViewDataBinding.bind with this layout id and casts the result, which
        // matches only views of that layout.
        return (PersonalContinuePayCompBinding)bind(component, view, LayoutIds.personal_continue_pay_comp);
    }
}
