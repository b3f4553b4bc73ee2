/*
 * Typed access to the expiry-date text view of the style1_personal_fragment_vip_normal layout,
 * plus static ways to inflate or bind it with the default binding component. A subclass receives
 * the mapped view and passes it up to the constructor, which keeps it in a final field.
 */
package com.dz.business.styles.style1.databinding;

import app.resources5.LayoutIds;

/**
 * Base type for the style1_personal_fragment_vip_normal layout.
 */
public abstract class Style1PersonalFragmentVipNormalBinding extends androidx.databinding.ViewDataBinding {
    /**
     * NonNull lets callers use it without checking for null; it is assigned once and never
     * changed.
     */
    @androidx.annotation.NonNull
    public final com.dz.foundation.ui.widget.DzTextView tvVipExpiresDate;

    public Style1PersonalFragmentVipNormalBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzTextView tvVipExpiresDate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvVipExpiresDate = tvVipExpiresDate;
    }

    /**
     * root may be null; attachToRoot true adds the inflated view to it.
     */
    @androidx.annotation.NonNull
    public static Style1PersonalFragmentVipNormalBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.<Style1PersonalFragmentVipNormalBinding>inflateInternal(inflater, LayoutIds.style1_personal_fragment_vip_normal, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, which leaves placement to the caller.
     */
    @androidx.annotation.NonNull
    public static Style1PersonalFragmentVipNormalBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return androidx.databinding.ViewDataBinding.<Style1PersonalFragmentVipNormalBinding>inflateInternal(inflater, LayoutIds.style1_personal_fragment_vip_normal, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view already inflated from this layout and casts the binding to this type.
     */
    public static Style1PersonalFragmentVipNormalBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return (Style1PersonalFragmentVipNormalBinding)bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, LayoutIds.style1_personal_fragment_vip_normal);
    }
}
