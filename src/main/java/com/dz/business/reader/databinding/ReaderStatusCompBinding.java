/*
 * Holds the three views of the reader status layout (a status component, a frame background and a
 * title bar) and offers static factories to inflate or bind it. Each convenience factory adds
 * DataBindingUtil's default component and forwards to a deprecated overload. That overload calls
 * ViewDataBinding with LayoutIds.reader_status_comp and casts the result to this type.
 */
package com.dz.business.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.ui.component.status.StatusComponent;
import com.dz.business.base.view.DzTitleBar;
import com.dz.foundation.ui.widget.DzFrameLayout;

import app.reader.event.LayoutIds;

public abstract class ReaderStatusCompBinding extends ViewDataBinding {

    public final StatusComponent compStatus;

    public final DzFrameLayout llBg;

    public final DzTitleBar statusTitle;

    /**
     * Called by the subclass with views already found. llBg comes from slot 0 of the mapped array,
     * the slot the subclass treats as the root.
     */
    public ReaderStatusCompBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            StatusComponent compStatus,
            DzFrameLayout llBg,
            DzTitleBar statusTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.compStatus = compStatus;
        this.llBg = llBg;
        this.statusTitle = statusTitle;
    }

    public static ReaderStatusCompBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ReaderStatusCompBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReaderStatusCompBinding bind(View view, Object component) {
        return (ReaderStatusCompBinding) ViewDataBinding.bind(component, view, LayoutIds.reader_status_comp);
    }

    /**
     * The cast relies on the view having come from reader_status_comp; a view from another layout
     * yields a different binding class.
     */
    @Deprecated
    public static ReaderStatusCompBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ReaderStatusCompBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.reader_status_comp, root, attachToRoot, component);
    }

    public static ReaderStatusCompBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReaderStatusCompBinding inflate(LayoutInflater inflater, Object component) {
        return (ReaderStatusCompBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.reader_status_comp, null, false, component);
    }
}
