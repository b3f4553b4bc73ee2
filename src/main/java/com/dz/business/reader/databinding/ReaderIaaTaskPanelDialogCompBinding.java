/*
 * Declares the view handles for the task panel dialog layout and the static entry points that
 * either inflate that layout or attach to a view already inflated from it. Both inflate paths end
 * in inflateInternal with the panel's layout id. Both bind paths end in the library bind call with
 * the same id, so the object returned is the binding subclass the library maps to that layout. The
 * overloads without a component argument supply the default component and are the ones to call.
 */
package com.dz.business.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzButton;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzLinearLayout;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

import app.reader.event.LayoutIds;

/**
 * @Description: reader_iaa_task_panel_dialog_comp
 */
public abstract class ReaderIaaTaskPanelDialogCompBinding extends ViewDataBinding {

    @NonNull
    public final DzButton btnAutoWatch;

    @NonNull
    public final DzButton btnVip;

    @NonNull
    public final DzConstraintLayout clProgress;

    /**
     * Root of the panel layout; the implementation takes it from binding slot 0, and it is the
     * only view whose tag is cleared there.
     */
    @NonNull
    public final DzConstraintLayout clRoot;

    @NonNull
    public final HorizontalScrollView hsvTasks;

    @NonNull
    public final DzImageView ivClose;

    @NonNull
    public final DzLinearLayout llTasks;

    @NonNull
    public final DzTextView tvClose;

    @NonNull
    public final DzTextView tvTitle;

    @NonNull
    public final DzView vProgressFill;

    @NonNull
    public final DzView vTick1;

    @NonNull
    public final DzView vTick2;

    @NonNull
    public final DzView vTopBg;

    /**
     * Receives every view already resolved by the subclass. localFieldCount is the number of
     * observable fields the binding watches, which the implementation passes as 0.
     */
    public ReaderIaaTaskPanelDialogCompBinding(Object bindingComponent, 
            @NonNull View root, int localFieldCount, 
            @NonNull DzButton btnAutoWatch, 
            @NonNull DzButton btnVip, 
            @NonNull DzConstraintLayout clProgress, 
            @NonNull DzConstraintLayout clRoot, 
            @NonNull HorizontalScrollView hsvTasks, 
            @NonNull DzImageView ivClose, 
            @NonNull DzLinearLayout llTasks, 
            @NonNull DzTextView tvClose, 
            @NonNull DzTextView tvTitle, 
            @NonNull DzView vProgressFill, 
            @NonNull DzView vTick1, 
            @NonNull DzView vTick2, 
            @NonNull DzView vTopBg) {
        super(bindingComponent, root, localFieldCount);
        this.btnAutoWatch = btnAutoWatch;
        this.btnVip = btnVip;
        this.clProgress = clProgress;
        this.clRoot = clRoot;
        this.hsvTasks = hsvTasks;
        this.ivClose = ivClose;
        this.llTasks = llTasks;
        this.tvClose = tvClose;
        this.tvTitle = tvTitle;
        this.vProgressFill = vProgressFill;
        this.vTick1 = vTick1;
        this.vTick2 = vTick2;
        this.vTopBg = vTopBg;
    }

    /**
     * attachToRoot follows LayoutInflater. When true, the new view is added to root; when false,
     * root only supplies layout params and the caller adds the view itself.
     */
    @NonNull
    public static ReaderIaaTaskPanelDialogCompBinding inflate(@NonNull LayoutInflater inflater, 
            @NonNull ViewGroup root, boolean attachToRoot) {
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
    public static ReaderIaaTaskPanelDialogCompBinding inflate(@NonNull LayoutInflater inflater, 
            @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is what ties this call to the panel layout; the library inflates it and
        // returns the matching binding subclass.
        return ViewDataBinding.<ReaderIaaTaskPanelDialogCompBinding>inflateInternal(inflater, LayoutIds.reader_iaa_task_panel_dialog_comp, root, attachToRoot, component);
    }

    /**
     * Ends in a call with a null parent and attachToRoot false. The inflated root is therefore
     * attached nowhere and gets no layout params from a parent, so the caller sizes it when adding
     * it.
     */
    @NonNull
    public static ReaderIaaTaskPanelDialogCompBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static ReaderIaaTaskPanelDialogCompBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ReaderIaaTaskPanelDialogCompBinding>inflateInternal(inflater, LayoutIds.reader_iaa_task_panel_dialog_comp, null, false, component);
    }

    /**
     * For a view tree that already exists. The view must come from the panel layout, since the
     * library looks the binding up by that layout id.
     */
    @NonNull
    public static ReaderIaaTaskPanelDialogCompBinding bind(@NonNull View view) {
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
    public static ReaderIaaTaskPanelDialogCompBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the library builds the binding class registered for this layout
        // id.
        return (ReaderIaaTaskPanelDialogCompBinding)bind(component, view, LayoutIds.reader_iaa_task_panel_dialog_comp);
    }
}
