/*
 * Typed access to the four text views of the style1_personal_fragment_kandian layout, plus static
 * ways to create it. Both inflate methods inflate the layout through
 * ViewDataBinding.inflateInternal with the default binding component. bind wraps a view that is
 * already inflated. The object that comes back is a subclass that hands the mapped views to the
 * constructor, which stores each one once in a final field.
 */
package com.dz.business.styles.style1.databinding;

import app.resources5.LayoutIds;

/**
 * Base type for the style1_personal_fragment_kandian layout.
 */
public abstract class Style1PersonalFragmentKandianBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Assigned once in the constructor and never changed; the NonNull mark lets callers use it,
     * like the three fields below, without a null check.
     */
    @androidx.annotation.NonNull
    public final com.dz.foundation.ui.widget.DzTextView btnKandianRecharge;

    @androidx.annotation.NonNull
    public final com.dz.foundation.ui.widget.DzTextView tvKandianConsumeRecord;

    @androidx.annotation.NonNull
    public final com.dz.foundation.ui.widget.DzTextView tvKandianRechargedBalance;

    @androidx.annotation.NonNull
    public final com.dz.foundation.ui.widget.DzTextView tvKandianRewardBalance;

    /**
     * _localFieldCount is how many observable fields the subclass watches. The four views arrive
     * already cast to DzTextView, in the order the subclass maps them.
     */
    public Style1PersonalFragmentKandianBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzTextView btnKandianRecharge, com.dz.foundation.ui.widget.DzTextView tvKandianConsumeRecord, com.dz.foundation.ui.widget.DzTextView tvKandianRechargedBalance, com.dz.foundation.ui.widget.DzTextView tvKandianRewardBalance) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnKandianRecharge = btnKandianRecharge;
        this.tvKandianConsumeRecord = tvKandianConsumeRecord;
        this.tvKandianRechargedBalance = tvKandianRechargedBalance;
        this.tvKandianRewardBalance = tvKandianRewardBalance;
    }

    /**
     * With attachToRoot true the inflated view is added to root. root may be null, and then no
     * parent is involved.
     */
    @androidx.annotation.NonNull
    public static Style1PersonalFragmentKandianBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.<Style1PersonalFragmentKandianBinding>inflateInternal(inflater, LayoutIds.style1_personal_fragment_kandian, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the form above with a null root and attachToRoot false, so the caller must place the
     * returned root view itself.
     */
    @androidx.annotation.NonNull
    public static Style1PersonalFragmentKandianBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return androidx.databinding.ViewDataBinding.<Style1PersonalFragmentKandianBinding>inflateInternal(inflater, LayoutIds.style1_personal_fragment_kandian, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Creates or finds the binding for a view already inflated from this layout, using the default
     * component, and casts the result to this type.
     */
    public static Style1PersonalFragmentKandianBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return (Style1PersonalFragmentKandianBinding)bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, LayoutIds.style1_personal_fragment_kandian);
    }
}
