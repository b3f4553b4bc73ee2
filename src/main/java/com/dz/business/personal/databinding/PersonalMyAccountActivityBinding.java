/*
 * Gives typed access to fifteen views of the account layout: the title bar, the recharged and
 * reward balance texts with their titles, an award tip with its arrow and group, a recharge
 * button, and a settings container holding four setting items. The bind and inflate factories use
 * LayoutIds.personal_my_account_activity. The overloads without a component add DataBindingUtil's
 * default component and forward to the deprecated overloads, which call ViewDataBinding and cast
 * the result. The concrete subclass that the library returns fills every field through the
 * constructor, in its parameter order.
 */
package com.dz.business.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.view.DzTitleBar;
import com.dz.business.personal.ui.widget.DzPersonalSettingItem;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzLinearLayout;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

import app.res2.LayoutIds;

public abstract class PersonalMyAccountActivityBinding extends ViewDataBinding {
    public final DzTextView btnRecharge;
    public final DzView divider;
    /**
     * A ConstraintLayout Group, so changing its visibility changes the visibility of every view it
     * references in the layout.
     */
    public final Group groupAwardTip;
    /**
     * The four records and coupon entries are DzPersonalSettingItem widgets, not plain views, so
     * callers configure them through that widget's own API.
     */
    public final DzPersonalSettingItem itemCoupon;
    public final DzPersonalSettingItem itemKdConsumeRecords;
    public final DzPersonalSettingItem itemKdGrantRecords;
    public final DzPersonalSettingItem itemRechargeRecords;
    public final DzImageView ivArrow;
    public final DzLinearLayout layoutSettings;
    public final DzTitleBar layoutTitle;
    public final DzTextView tvAwardKdTip;
    public final DzTextView tvKandianRechargedBalance;
    public final DzTextView tvKandianRechargedBalanceTitle;
    public final DzTextView tvKandianRewardBalance;
    public final DzTextView tvKandianRewardBalanceTitle;

    /**
     * Parameters are in alphabetical field order, not layout order. The subclass has to pick each
     * view from the matching binding slot, and a wrong slot fails the cast or fills the wrong
     * field.
     */
    public PersonalMyAccountActivityBinding(Object bindingComponent, View view, int localFieldCount, DzTextView btnRecharge, DzView divider, Group groupAwardTip, DzPersonalSettingItem itemCoupon, DzPersonalSettingItem itemKdConsumeRecords, DzPersonalSettingItem itemKdGrantRecords, DzPersonalSettingItem itemRechargeRecords, DzImageView ivArrow, DzLinearLayout layoutSettings, DzTitleBar layoutTitle, DzTextView tvAwardKdTip, DzTextView tvKandianRechargedBalance, DzTextView tvKandianRechargedBalanceTitle, DzTextView tvKandianRewardBalance, DzTextView tvKandianRewardBalanceTitle) {
        super(bindingComponent, view, localFieldCount);
        this.btnRecharge = btnRecharge;
        this.divider = divider;
        this.groupAwardTip = groupAwardTip;
        this.itemCoupon = itemCoupon;
        this.itemKdConsumeRecords = itemKdConsumeRecords;
        this.itemKdGrantRecords = itemKdGrantRecords;
        this.itemRechargeRecords = itemRechargeRecords;
        this.ivArrow = ivArrow;
        this.layoutSettings = layoutSettings;
        this.layoutTitle = layoutTitle;
        this.tvAwardKdTip = tvAwardKdTip;
        this.tvKandianRechargedBalance = tvKandianRechargedBalance;
        this.tvKandianRechargedBalanceTitle = tvKandianRechargedBalanceTitle;
        this.tvKandianRewardBalance = tvKandianRewardBalance;
        this.tvKandianRewardBalanceTitle = tvKandianRewardBalanceTitle;
    }

    /**
     * Binds an existing tree of this layout by forwarding to the two-argument overload with the
     * default component.
     */
    public static PersonalMyAccountActivityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToParent false, viewGroup only supplies layout params, and the caller adds the
     * root.
     */
    public static PersonalMyAccountActivityBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Hands the layout id to ViewDataBinding.bind and casts the binding it returns to this type.
     */
    @Deprecated
    public static PersonalMyAccountActivityBinding bind(View view, Object bindingComponent) {
        return (PersonalMyAccountActivityBinding) ViewDataBinding.bind(bindingComponent, view, LayoutIds.personal_my_account_activity);
    }

    /**
     * Uses the given component when inflating into viewGroup.
     */
    @Deprecated
    public static PersonalMyAccountActivityBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        return (PersonalMyAccountActivityBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.personal_my_account_activity, viewGroup, attachToParent, bindingComponent);
    }

    /**
     * Inflates with no parent, so the root comes back detached.
     */
    public static PersonalMyAccountActivityBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and false for attachment to inflateInternal. The one-argument inflate
     * ends here.
     */
    @Deprecated
    public static PersonalMyAccountActivityBinding inflate(LayoutInflater layoutInflater, Object bindingComponent) {
        return (PersonalMyAccountActivityBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.personal_my_account_activity, null, false, bindingComponent);
    }
}
