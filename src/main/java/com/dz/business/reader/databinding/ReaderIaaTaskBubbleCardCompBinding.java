package com.dz.business.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

import app.reader.event.LayoutIds;

/**
 * @Description: 气泡样式
 */
public abstract class ReaderIaaTaskBubbleCardCompBinding extends ViewDataBinding {

    /**
     * The three views of the bubble layout. Each is assigned once by the constructor and never
     * reassigned, so a reference stays valid for as long as this binding lives.
     */
    @NonNull
    public final DzTextView tvMain;

    @NonNull
    public final DzTextView tvSub;

    @NonNull
    public final DzView vBg;

    /**
     * The parameter order is fixed. The subclass passes its mapped views in exactly this order, so
     * adding, renaming or reordering a view field changes every call site's argument list.
     */
    public ReaderIaaTaskBubbleCardCompBinding(Object bindingComponent, 
            @NonNull View root, int localFieldCount, 
            @NonNull DzTextView tvMain, 
            @NonNull DzTextView tvSub, 
            @NonNull DzView vBg) {
        super(bindingComponent, root, localFieldCount);
        this.tvMain = tvMain;
        this.tvSub = tvSub;
        this.vBg = vBg;
    }

    @NonNull
    public static ReaderIaaTaskBubbleCardCompBinding inflate(@NonNull LayoutInflater inflater, 
            @NonNull ViewGroup root, boolean attachToRoot) {
        // Passing a parent lets its layout params apply to the inflated root. With attachToRoot
        // false the view is returned without being added to the parent.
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
    public static ReaderIaaTaskBubbleCardCompBinding inflate(@NonNull LayoutInflater inflater, 
            @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ReaderIaaTaskBubbleCardCompBinding>inflateInternal(inflater, LayoutIds.reader_iaa_task_bubble_card_comp, root, attachToRoot, component);
    }

    @NonNull
    public static ReaderIaaTaskBubbleCardCompBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout_ attributes are not resolved against any
        // container. Add the view with explicit params if its size matters.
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
    public static ReaderIaaTaskBubbleCardCompBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ReaderIaaTaskBubbleCardCompBinding>inflateInternal(inflater, LayoutIds.reader_iaa_task_bubble_card_comp, null, false, component);
    }

    @NonNull
    public static ReaderIaaTaskBubbleCardCompBinding bind(@NonNull View view) {
        // The default component may be null when none has been set.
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
    public static ReaderIaaTaskBubbleCardCompBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from the bubble card layout; the cast assumes the binding found for
        // it is of this type.
        return (ReaderIaaTaskBubbleCardCompBinding)bind(component, view, LayoutIds.reader_iaa_task_bubble_card_comp);
    }
}
