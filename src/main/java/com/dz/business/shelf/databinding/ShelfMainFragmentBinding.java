/*
 * Holds typed references to the views of the shelf main screen and offers static ways to get them.
 * The views are the outer and top containers, a pendant, the top-bar actions, a tab bar, a shadow
 * view and a pager. The inflate overloads create the layout from its resource id, while bind wraps
 * a view tree that is already inflated. Overloads without a component fall back to the default
 * component from DataBindingUtil. The view fields are final and set once in the constructor, which
 * only a concrete subclass calls.
 */
package com.dz.business.shelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dz.business.shelf.ShelfResourceIds;
import com.dz.business.shelf.ui.component.ShelfPendantComp;
import com.dz.business.shelf.ui.component.ShelfTopBarActionsComp;
import com.dz.foundation.ui.view.tabbar.DzTabBar;
import com.dz.foundation.ui.widget.DzConstraintLayout;

public abstract class ShelfMainFragmentBinding extends ViewDataBinding {
    @NonNull
    public final DzConstraintLayout clShelfMain;
    @NonNull
    public final DzConstraintLayout clTop;
    @NonNull
    public final ShelfPendantComp pendant;
    @NonNull
    public final ShelfTopBarActionsComp shelfTopBarActionsComp;
    @NonNull
    public final DzTabBar tabBar;
    @NonNull
    public final com.dz.foundation.ui.widget.DzView topShadow;
    @NonNull
    public final ViewPager2 vp;
    /**
     * _localFieldCount is the number of observed fields the subclass tracks; the views arrive
     * already looked up, in field order rather than layout order.
     */
    public ShelfMainFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dz.foundation.ui.widget.DzConstraintLayout clShelfMain
        , com.dz.foundation.ui.widget.DzConstraintLayout clTop
        , com.dz.business.shelf.ui.component.ShelfPendantComp pendant
        , com.dz.business.shelf.ui.component.ShelfTopBarActionsComp shelfTopBarActionsComp
        , com.dz.foundation.ui.view.tabbar.DzTabBar tabBar
        , com.dz.foundation.ui.widget.DzView topShadow
        , androidx.viewpager2.widget.ViewPager2 vp
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clShelfMain = clShelfMain;
        this.clTop = clTop;
        this.pendant = pendant;
        this.shelfTopBarActionsComp = shelfTopBarActionsComp;
        this.tabBar = tabBar;
        this.topShadow = topShadow;
        this.vp = vp;
    }
    @NonNull
    public static ShelfMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ShelfMainFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return ViewDataBinding.<ShelfMainFragmentBinding>inflateInternal(inflater, ShelfResourceIds.shelf_main_fragment, null, false, _bindingComponent);
    }
    @NonNull
    public static ShelfMainFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated layout is added to root; otherwise root only
        // supplies the layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ShelfMainFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return ViewDataBinding.<ShelfMainFragmentBinding>inflateInternal(inflater, ShelfResourceIds.shelf_main_fragment, root, attachToRoot, _bindingComponent);
    }
    public static ShelfMainFragmentBinding bind(@NonNull View view) {
        // Wraps an existing view tree inflated from the shelf main layout, reusing its views
        // instead of creating new ones.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ShelfMainFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds because the lookup is keyed by this layout's resource id.
        return (ShelfMainFragmentBinding)bind(bindingComponent, view, ShelfResourceIds.shelf_main_fragment);
    }
}
