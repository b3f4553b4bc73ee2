/*
 * Gives typed access to the four views of the logout-success layout: a title bar, an image, a text
 * label and a button. The bind methods wrap a view tree that already exists, and the inflate
 * methods build one from LayoutIds.personal_logout_success_activity. The overloads without a
 * component fetch DataBindingUtil's default component and forward to the deprecated overloads,
 * which call ViewDataBinding and cast the result to this type. The data binding library returns
 * the concrete subclass, which passes each view into the constructor.
 */
package com.dz.business.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.view.DzTitleBar;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

import app.res2.LayoutIds;

public abstract class PersonalLogoutSuccessActivityBinding extends ViewDataBinding {
    public final DzTextView btnGotIt;
    public final DzImageView ivSecurity;
    public final DzTitleBar layoutTitle;
    public final DzTextView tvLogoutSuccess;

    /**
     * Each final field keeps the view passed here for the life of the binding. localFieldCount
     * goes to ViewDataBinding as the number of observable fields it tracks.
     */
    public PersonalLogoutSuccessActivityBinding(Object bindingComponent, View view, int localFieldCount, DzTextView btnGotIt, DzImageView ivSecurity, DzTitleBar layoutTitle, DzTextView tvLogoutSuccess) {
        super(bindingComponent, view, localFieldCount);
        this.btnGotIt = btnGotIt;
        this.ivSecurity = ivSecurity;
        this.layoutTitle = layoutTitle;
        this.tvLogoutSuccess = tvLogoutSuccess;
    }

    /**
     * Binds an existing tree of this layout by forwarding to the two-argument overload with the
     * default component.
     */
    public static PersonalLogoutSuccessActivityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToParent false, viewGroup only supplies layout params, and the caller must add
     * the returned root itself.
     */
    public static PersonalLogoutSuccessActivityBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Hands the layout id to ViewDataBinding.bind, so the view must belong to this layout for the
     * cast to hold.
     */
    @Deprecated
    public static PersonalLogoutSuccessActivityBinding bind(View view, Object bindingComponent) {
        return (PersonalLogoutSuccessActivityBinding) ViewDataBinding.bind(bindingComponent, view, LayoutIds.personal_logout_success_activity);
    }

    @Deprecated
    public static PersonalLogoutSuccessActivityBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        return (PersonalLogoutSuccessActivityBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.personal_logout_success_activity, viewGroup, attachToParent, bindingComponent);
    }

    /**
     * Inflates with no parent, so the root comes back detached.
     */
    public static PersonalLogoutSuccessActivityBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and false for attachment to inflateInternal. The one-argument inflate
     * reaches the layout only through this path.
     */
    @Deprecated
    public static PersonalLogoutSuccessActivityBinding inflate(LayoutInflater layoutInflater, Object bindingComponent) {
        return (PersonalLogoutSuccessActivityBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.personal_logout_success_activity, null, false, bindingComponent);
    }
}
