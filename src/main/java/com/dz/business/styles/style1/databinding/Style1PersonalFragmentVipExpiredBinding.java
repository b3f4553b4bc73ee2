/*
 * Typed access to the single expiry-date text view of the style1_personal_fragment_vip_expired
 * layout. Static inflate and bind helpers all use the default binding component. The subclass
 * passes the mapped view to the constructor, which keeps it in a final field.
 */
package com.dz.business.styles.style1.databinding;

import app.resources5.LayoutIds;

/**
 * Base type for the style1_personal_fragment_vip_expired layout.
 */
public abstract class Style1PersonalFragmentVipExpiredBinding extends androidx.databinding.ViewDataBinding {
    @androidx.annotation.NonNull
    public final com.dz.foundation.ui.widget.DzTextView tvVipExpiresDate;

    /**
     * _localFieldCount is the number of observable fields the subclass watches; the subclass in
     * this package passes 0.
     */
    public Style1PersonalFragmentVipExpiredBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzTextView tvVipExpiresDate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvVipExpiresDate = tvVipExpiresDate;
    }

    /**
     * With attachToRoot true the new view is added to root; root may be null.
     */
    @androidx.annotation.NonNull
    public static Style1PersonalFragmentVipExpiredBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.<Style1PersonalFragmentVipExpiredBinding>inflateInternal(inflater, LayoutIds.style1_personal_fragment_vip_expired, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Short form with a null root and no attach, so the caller adds the view itself.
     */
    @androidx.annotation.NonNull
    public static Style1PersonalFragmentVipExpiredBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return androidx.databinding.ViewDataBinding.<Style1PersonalFragmentVipExpiredBinding>inflateInternal(inflater, LayoutIds.style1_personal_fragment_vip_expired, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view already inflated from this layout and casts the result to this type.
     */
    public static Style1PersonalFragmentVipExpiredBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return (Style1PersonalFragmentVipExpiredBinding)bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, LayoutIds.style1_personal_fragment_vip_expired);
    }
}
