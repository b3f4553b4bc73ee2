/*
 * Abstract binding type for the shelf_activity_record layout. Its seven id'd views are final
 * fields, filled in the order of the protected constructor's arguments. The three short static
 * overloads pass DataBindingUtil.getDefaultComponent() to the deprecated overloads that take a
 * binding component. Those overloads call ViewDataBinding.inflateInternal or bind with the layout
 * id held in ShelfResourceIds. ShelfActivityRecordBindingImpl finds the views by id and passes
 * them to the constructor.
 */
package com.dz.business.shelf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.shelf.ShelfResourceIds;

/**
 * Binding for the shelf_activity_record layout: one public field per view with an id.
 */
public abstract class ShelfActivityRecordBinding extends ViewDataBinding {
    @NonNull
    public final com.dz.foundation.ui.widget.DzFrameLayout flPush;
    @NonNull
    public final com.dz.business.shelf.ui.component.ReadRecordDeleteComp readRecordDelete;
    @NonNull
    public final com.dz.foundation.ui.view.tabbar.DzTabBar tabBar;
    @NonNull
    public final com.dz.business.base.view.DzTitleBar titleBar;
    @NonNull
    public final com.dz.foundation.ui.widget.DzTextView tvEdit;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 vp;
    @NonNull
    public final com.dz.foundation.ui.widget.DzFrameLayout fl;

    /**
     * The argument order must match the bindings[1] to bindings[7] casts in
     * ShelfActivityRecordBindingImpl. Swapping the two DzFrameLayout arguments, flPush and fl,
     * would still compile but would wire each field to the other view.
     */
    protected ShelfActivityRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.dz.foundation.ui.widget.DzFrameLayout flPush
            , com.dz.business.shelf.ui.component.ReadRecordDeleteComp readRecordDelete
            , com.dz.foundation.ui.view.tabbar.DzTabBar tabBar
            , com.dz.business.base.view.DzTitleBar titleBar
            , com.dz.foundation.ui.widget.DzTextView tvEdit
            , androidx.viewpager2.widget.ViewPager2 vp
            , com.dz.foundation.ui.widget.DzFrameLayout fl
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flPush = flPush;
        this.readRecordDelete = readRecordDelete;
        this.tabBar = tabBar;
        this.titleBar = titleBar;
        this.tvEdit = tvEdit;
        this.vp = vp;
        this.fl = fl;
    }

    /**
     * attachToRoot follows LayoutInflater. With true and a non-null root, the inflated view is
     * added to root. With a null root, nothing is attached.
     */
    @NonNull
    public static ShelfActivityRecordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, the same as passing null and false to
     * inflateInternal.
     */
    @NonNull
    public static ShelfActivityRecordBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view that is already inflated. The result is cast to this type, which assumes the
     * view came from shelf_activity_record.
     */
    @NonNull
    public static ShelfActivityRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ShelfActivityRecordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ShelfActivityRecordBinding>inflateInternal(inflater, ShelfResourceIds.shelf_activity_record, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ShelfActivityRecordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ShelfActivityRecordBinding>inflateInternal(inflater, ShelfResourceIds.shelf_activity_record, null, false, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ShelfActivityRecordBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ShelfActivityRecordBinding) bind(bindingComponent, view, ShelfResourceIds.shelf_activity_record);
    }
}
