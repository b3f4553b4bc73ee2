/*
 * Gives typed access to the single image view of the image-style layout and holds the factories
 * that create or attach this binding. The short overloads add DataBindingUtil's default component
 * and call the deprecated overloads. Those pass the layout id to ViewDataBinding's bind or
 * inflateInternal and cast the result to this type. A subclass supplies the image view through the
 * constructor.
 */
package com.dz.business.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzImageView;

import ui.fragments.LayoutIds;

public abstract class StoreCompImageStyleBinding extends ViewDataBinding {
    /**
     * The layout's image view, set once in the constructor and marked non-null.
     */
    @NonNull
    public final DzImageView image;

    public StoreCompImageStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            DzImageView image) {
        // _localFieldCount is the number of observable fields tracked; the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }

    /**
     * Binds an already inflated view with the default component.
     */
    public static StoreCompImageStyleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StoreCompImageStyleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StoreCompImageStyleBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The layout id selects this binding type for the view; the cast expects a view inflated
        // from this layout.
        return (StoreCompImageStyleBinding)bind(bindingComponent, view, LayoutIds.store_comp_image_style);
    }

    @NonNull
    @Deprecated
    public static StoreCompImageStyleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters, and the caller adds the
        // view.
        return (StoreCompImageStyleBinding)inflateInternal(inflater, LayoutIds.store_comp_image_style, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static StoreCompImageStyleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StoreCompImageStyleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root.
        return (StoreCompImageStyleBinding)inflateInternal(inflater, LayoutIds.store_comp_image_style, null, false, bindingComponent);
    }
}
