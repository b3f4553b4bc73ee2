/*
 * Typed access to the subtitle text view of the style1_personal_fragment_vip_not layout. Static
 * helpers inflate or bind it using the default binding component. The subclass passes the mapped
 * view to the constructor, which stores it once in a final field.
 */
package com.dz.business.styles.style1.databinding;

import app.resources5.LayoutIds;

/**
 * Base type for the style1_personal_fragment_vip_not layout.
 */
public abstract class Style1PersonalFragmentVipNotBinding extends androidx.databinding.ViewDataBinding {
    @androidx.annotation.NonNull
    public final com.dz.foundation.ui.widget.DzTextView tvUnvipSubtitle;

    /**
     * _localFieldCount counts the observable fields the subclass watches; the subclass in this
     * package passes 0.
     */
    public Style1PersonalFragmentVipNotBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzTextView tvUnvipSubtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvUnvipSubtitle = tvUnvipSubtitle;
    }

    /**
     * attachToRoot true adds the inflated view to root; root may be null.
     */
    @androidx.annotation.NonNull
    public static Style1PersonalFragmentVipNotBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.<Style1PersonalFragmentVipNotBinding>inflateInternal(inflater, LayoutIds.style1_personal_fragment_vip_not, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Equivalent to the form above with a null root and attachToRoot false.
     */
    @androidx.annotation.NonNull
    public static Style1PersonalFragmentVipNotBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return androidx.databinding.ViewDataBinding.<Style1PersonalFragmentVipNotBinding>inflateInternal(inflater, LayoutIds.style1_personal_fragment_vip_not, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an already inflated view of this layout, then casts the binding to this type.
     */
    public static Style1PersonalFragmentVipNotBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return (Style1PersonalFragmentVipNotBinding)bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, LayoutIds.style1_personal_fragment_vip_not);
    }
}
