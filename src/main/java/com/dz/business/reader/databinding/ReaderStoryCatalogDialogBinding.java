/*
 * Exposes the thirteen views of the story catalog dialog layout, among them a recycler list and a
 * status component, as public final fields, together with static inflate and bind factories. The
 * shorter factories supply DataBindingUtil's default component and defer to deprecated overloads.
 * Those overloads call ViewDataBinding with LayoutIds.reader_story_catalog_dialog and cast the
 * result. The subclass constructor fills the fields once. ivClose, tvSubtitle and tvTitle are
 * typed as the platform ImageView and TextView, so only the platform API is reachable through
 * them.
 */
package com.dz.business.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.ui.component.status.StatusComponent;
import com.dz.business.base.view.DzSingleTextView;
import com.dz.foundation.ui.view.recycler.DzRecyclerView;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

import app.reader.event.LayoutIds;

public abstract class ReaderStoryCatalogDialogBinding extends ViewDataBinding {

    public final DzConstraintLayout contentRoot;

    public final DzRecyclerView dzRv;

    public final DzImageView ivArrow;

    public final ImageView ivClose;

    public final DzImageView ivCover;

    public final DzImageView ivSort;

    public final StatusComponent statusCom;

    public final DzTextView tvActionDetail;

    public final DzTextView tvCatalogTips;

    public final DzSingleTextView tvName;

    public final DzTextView tvSort;

    public final TextView tvSubtitle;

    public final TextView tvTitle;

    /**
     * Parameter order follows the field order, not the slot order used by the subclass. For
     * example, tvTitle is last here but comes from slot 1.
     */
    public ReaderStoryCatalogDialogBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            DzConstraintLayout contentRoot,
            DzRecyclerView dzRv,
            DzImageView ivArrow,
            ImageView ivClose,
            DzImageView ivCover,
            DzImageView ivSort,
            StatusComponent statusCom,
            DzTextView tvActionDetail,
            DzTextView tvCatalogTips,
            DzSingleTextView tvName,
            DzTextView tvSort,
            TextView tvSubtitle,
            TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentRoot = contentRoot;
        this.dzRv = dzRv;
        this.ivArrow = ivArrow;
        this.ivClose = ivClose;
        this.ivCover = ivCover;
        this.ivSort = ivSort;
        this.statusCom = statusCom;
        this.tvActionDetail = tvActionDetail;
        this.tvCatalogTips = tvCatalogTips;
        this.tvName = tvName;
        this.tvSort = tvSort;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }

    public static ReaderStoryCatalogDialogBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates into root, attaching when attachToRoot is true; otherwise root is used only for
     * layout params.
     */
    public static ReaderStoryCatalogDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReaderStoryCatalogDialogBinding bind(View view, Object component) {
        return (ReaderStoryCatalogDialogBinding) ViewDataBinding.bind(component, view, LayoutIds.reader_story_catalog_dialog);
    }

    @Deprecated
    public static ReaderStoryCatalogDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ReaderStoryCatalogDialogBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.reader_story_catalog_dialog, root, attachToRoot, component);
    }

    public static ReaderStoryCatalogDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Parentless inflate, so no layout params from a parent are applied to the root.
     */
    @Deprecated
    public static ReaderStoryCatalogDialogBinding inflate(LayoutInflater inflater, Object component) {
        return (ReaderStoryCatalogDialogBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.reader_story_catalog_dialog, null, false, component);
    }
}
