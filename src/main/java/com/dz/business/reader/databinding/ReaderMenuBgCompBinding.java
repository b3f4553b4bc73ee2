package com.dz.business.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.view.recycler.DzRecyclerView;
import com.dz.foundation.ui.widget.DzTextView;

import app.reader.event.LayoutIds;

/**
 * @Description: reader_menu_bg_comp
 */
public abstract class ReaderMenuBgCompBinding extends ViewDataBinding {

    /**
     * The two views of the background menu, assigned once and never null.
     */
    @NonNull
    public final DzRecyclerView drv;

    @NonNull
    public final DzTextView tvBgTitle;

    /**
     * The parameter order, drv then tvBgTitle, is what the subclass follows. Swapping the fields
     * means swapping its casts too.
     */
    public ReaderMenuBgCompBinding(Object bindingComponent, 
            @NonNull View root, int localFieldCount, 
            @NonNull DzRecyclerView drv, 
            @NonNull DzTextView tvBgTitle) {
        super(bindingComponent, root, localFieldCount);
        this.drv = drv;
        this.tvBgTitle = tvBgTitle;
    }

    @NonNull
    public static ReaderMenuBgCompBinding inflate(@NonNull LayoutInflater inflater, 
            @NonNull ViewGroup root, boolean attachToRoot) {
        // The parent lends its layout params to the root. attachToRoot decides whether the view is
        // also added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of  type
     * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
     * another reason.
     *
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static ReaderMenuBgCompBinding inflate(@NonNull LayoutInflater inflater, 
            @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ReaderMenuBgCompBinding>inflateInternal(inflater, LayoutIds.reader_menu_bg_comp, root, attachToRoot, component);
    }

    @NonNull
    public static ReaderMenuBgCompBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout_ attributes are not applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of  type
     * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
     * another reason.
     *
     * @deprecated Use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static ReaderMenuBgCompBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ReaderMenuBgCompBinding>inflateInternal(inflater, LayoutIds.reader_menu_bg_comp, null, false, component);
    }

    @NonNull
    public static ReaderMenuBgCompBinding bind(@NonNull View view) {
        // The default component may be null; that is accepted here.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of  type
     * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
     * another reason.
     *
     * @deprecated Use {@link #bind(View)}
     */
    @Deprecated
    public static ReaderMenuBgCompBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from the menu background layout, or the returned binding will not be
        // of this type.
        return (ReaderMenuBgCompBinding)bind(component, view, LayoutIds.reader_menu_bg_comp);
    }
}
