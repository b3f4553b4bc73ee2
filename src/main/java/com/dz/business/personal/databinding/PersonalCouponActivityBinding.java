/*
 * Holds typed, non-null references to the title bar, tab bar, rule text and ViewPager2 of the
 * personal_coupon_activity layout. All inflate overloads reach ViewDataBinding.inflateInternal
 * with that layout id, bind overloads attach to an existing view, and overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). The four views arrive through the
 * constructor and are fixed in final fields.
 */
package com.dz.business.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dz.business.base.view.DzTitleBar;
import com.dz.foundation.ui.view.tabbar.DzTabBar;
import com.dz.foundation.ui.widget.DzTextView;

import app.res2.LayoutIds;

public abstract class PersonalCouponActivityBinding extends ViewDataBinding {
    @NonNull
    public final DzTitleBar layoutTitle;
    @NonNull
    public final DzTabBar tabBar;
    @NonNull
    public final DzTextView tvCouponRole;
    @NonNull
    public final ViewPager2 vp;

    /**
     * Each argument is stored in the field of the same name. The four types differ, so a
     * misordered call fails to compile.
     */
    public PersonalCouponActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            DzTitleBar layoutTitle, DzTabBar tabBar, DzTextView tvCouponRole, ViewPager2 vp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutTitle = layoutTitle;
        this.tabBar = tabBar;
        this.tvCouponRole = tvCouponRole;
        this.vp = vp;
    }

    @NonNull
    public static PersonalCouponActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PersonalCouponActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If root is non-null and attachToRoot is true, the tree joins root. Otherwise root only
        // supplies layout parameters.
        return ViewDataBinding.<PersonalCouponActivityBinding>inflateInternal(inflater, LayoutIds.personal_coupon_activity, root, attachToRoot, component);
    }

    @NonNull
    public static PersonalCouponActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Adds the default component and inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PersonalCouponActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Uses a null parent and false, so the caller must add the returned root to a view tree.
        return ViewDataBinding.<PersonalCouponActivityBinding>inflateInternal(inflater, LayoutIds.personal_coupon_activity, null, false, component);
    }

    public static PersonalCouponActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PersonalCouponActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding through ViewDataBinding.bind with this layout id, then casts it to
        // this type.
        return (PersonalCouponActivityBinding)bind(component, view, LayoutIds.personal_coupon_activity);
    }
}
