/*
 * Gives typed access to the five text views of the permission-guide dialog layout: title,
 * subtitle, description, a confirm text and a cancel text. The bind methods wrap a tree that
 * already exists, and the inflate methods build one from
 * LayoutIds.personal_permission_guide_dialog_comp. The overloads without a component fetch
 * DataBindingUtil's default component and forward to the deprecated overloads, which call
 * ViewDataBinding and cast the result to this type. The subclass that the library returns fills
 * each field through the constructor.
 */
package com.dz.business.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzTextView;

import app.res2.LayoutIds;

public abstract class PersonalPermissionGuideDialogCompBinding extends ViewDataBinding {
    public final DzTextView tvCancel;
    public final DzTextView tvDes;
    public final DzTextView tvSubtitle;
    public final DzTextView tvSure;
    public final DzTextView tvTitle;

    /**
     * Parameters run in alphabetical field order, so a subclass must pass each text view in that
     * order. Swapping two of them raises no error, because all five share the same type.
     */
    public PersonalPermissionGuideDialogCompBinding(Object bindingComponent, View view, int localFieldCount, DzTextView tvCancel, DzTextView tvDes, DzTextView tvSubtitle, DzTextView tvSure, DzTextView tvTitle) {
        super(bindingComponent, view, localFieldCount);
        this.tvCancel = tvCancel;
        this.tvDes = tvDes;
        this.tvSubtitle = tvSubtitle;
        this.tvSure = tvSure;
        this.tvTitle = tvTitle;
    }

    /**
     * Binds an existing tree of this layout, using the default component.
     */
    public static PersonalPermissionGuideDialogCompBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToParent false, viewGroup only supplies layout params, and the caller adds the
     * root.
     */
    public static PersonalPermissionGuideDialogCompBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes the layout id to ViewDataBinding.bind, so the view must belong to this layout for the
     * cast to hold.
     */
    @Deprecated
    public static PersonalPermissionGuideDialogCompBinding bind(View view, Object bindingComponent) {
        return (PersonalPermissionGuideDialogCompBinding) ViewDataBinding.bind(bindingComponent, view, LayoutIds.personal_permission_guide_dialog_comp);
    }

    /**
     * Inflates into viewGroup with the given component.
     */
    @Deprecated
    public static PersonalPermissionGuideDialogCompBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        return (PersonalPermissionGuideDialogCompBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.personal_permission_guide_dialog_comp, viewGroup, attachToParent, bindingComponent);
    }

    /**
     * Inflates with no parent, so the root comes back detached.
     */
    public static PersonalPermissionGuideDialogCompBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and false for attachment to inflateInternal. The one-argument inflate
     * ends here.
     */
    @Deprecated
    public static PersonalPermissionGuideDialogCompBinding inflate(LayoutInflater layoutInflater, Object bindingComponent) {
        return (PersonalPermissionGuideDialogCompBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.personal_permission_guide_dialog_comp, null, false, bindingComponent);
    }
}
