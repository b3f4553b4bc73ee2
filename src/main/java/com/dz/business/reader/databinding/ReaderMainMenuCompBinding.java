/*
 * Declares the handles for the reader's main menu layout: the menu sub-components, three padding
 * views, ivTtsIcon with vTtsBg, and the llSetting container. Callers get an instance through
 * inflate, which hands the menu layout id to inflateInternal, or through bind on an existing view.
 * In both cases the library builds the concrete subclass for that id, and its constructor fills
 * the fields. The overloads without a component supply the default one.
 */
package com.dz.business.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.reader.ui.component.menu.AudioGuideComp;
import com.dz.business.reader.ui.component.menu.MenuBgComp;
import com.dz.business.reader.ui.component.menu.MenuBottomTabComp;
import com.dz.business.reader.ui.component.menu.MenuFontSizeComp;
import com.dz.business.reader.ui.component.menu.MenuSwitchChapterComp;
import com.dz.business.reader.ui.component.menu.MenuTitleComp;
import com.dz.business.reader.ui.component.menu.MenuTurnPageComp;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzView;

import app.reader.event.LayoutIds;

/**
 * @Description: 阅读页主菜单
 */
public abstract class ReaderMainMenuCompBinding extends ViewDataBinding {

    /**
     * A plain View, like leftPaddingView and rightPaddingView, so only View methods are available
     * without a cast.
     */
    @NonNull
    public final View bottomPaddingView;

    @NonNull
    public final DzConstraintLayout clMenu;

    @NonNull
    public final AudioGuideComp compAudioGuide;

    @NonNull
    public final MenuBottomTabComp compBottomTab;

    @NonNull
    public final MenuFontSizeComp compFontSize;

    @NonNull
    public final MenuBgComp compMenuBg;

    @NonNull
    public final MenuTitleComp compMenuTitle;

    @NonNull
    public final MenuSwitchChapterComp compSwitchChapter;

    @NonNull
    public final MenuTurnPageComp compTurnPage;

    @NonNull
    public final DzImageView ivTtsIcon;

    @NonNull
    public final View leftPaddingView;

    @NonNull
    public final LinearLayout llSetting;

    @NonNull
    public final DzView menuBkg;

    @NonNull
    public final DzConstraintLayout menuBottom;

    @NonNull
    public final View rightPaddingView;

    @NonNull
    public final DzView vTtsBg;

    /**
     * Takes the sixteen views in alphabetical field order. The subclass must pass them in exactly
     * this order: three share View, two share DzConstraintLayout and two share DzView, so a swap
     * among them still compiles.
     */
    public ReaderMainMenuCompBinding(Object bindingComponent, 
            @NonNull View root, int localFieldCount, 
            @NonNull View bottomPaddingView, 
            @NonNull DzConstraintLayout clMenu, 
            @NonNull AudioGuideComp compAudioGuide, 
            @NonNull MenuBottomTabComp compBottomTab, 
            @NonNull MenuFontSizeComp compFontSize, 
            @NonNull MenuBgComp compMenuBg, 
            @NonNull MenuTitleComp compMenuTitle, 
            @NonNull MenuSwitchChapterComp compSwitchChapter, 
            @NonNull MenuTurnPageComp compTurnPage, 
            @NonNull DzImageView ivTtsIcon, 
            @NonNull View leftPaddingView, 
            @NonNull LinearLayout llSetting, 
            @NonNull DzView menuBkg, 
            @NonNull DzConstraintLayout menuBottom, 
            @NonNull View rightPaddingView, 
            @NonNull DzView vTtsBg) {
        super(bindingComponent, root, localFieldCount);
        this.bottomPaddingView = bottomPaddingView;
        this.clMenu = clMenu;
        this.compAudioGuide = compAudioGuide;
        this.compBottomTab = compBottomTab;
        this.compFontSize = compFontSize;
        this.compMenuBg = compMenuBg;
        this.compMenuTitle = compMenuTitle;
        this.compSwitchChapter = compSwitchChapter;
        this.compTurnPage = compTurnPage;
        this.ivTtsIcon = ivTtsIcon;
        this.leftPaddingView = leftPaddingView;
        this.llSetting = llSetting;
        this.menuBkg = menuBkg;
        this.menuBottom = menuBottom;
        this.rightPaddingView = rightPaddingView;
        this.vTtsBg = vTtsBg;
    }

    /**
     * attachToRoot follows LayoutInflater: true adds the menu view to root, while false uses root
     * only for layout params.
     */
    @NonNull
    public static ReaderMainMenuCompBinding inflate(@NonNull LayoutInflater inflater, 
            @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of  type
     * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
     * another reason.
     *
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static ReaderMainMenuCompBinding inflate(@NonNull LayoutInflater inflater, 
            @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing the menu layout id is what selects this binding; the library inflates that
        // layout and constructs the matching subclass.
        return ViewDataBinding.<ReaderMainMenuCompBinding>inflateInternal(inflater, LayoutIds.reader_main_menu_comp, root, attachToRoot, component);
    }

    /**
     * Ends in a call with no parent, so the returned root is detached and its own layout params
     * from the file are not applied until it is added somewhere.
     */
    @NonNull
    public static ReaderMainMenuCompBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of  type
     * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
     * another reason.
     *
     * @deprecated Use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static ReaderMainMenuCompBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ReaderMainMenuCompBinding>inflateInternal(inflater, LayoutIds.reader_main_menu_comp, null, false, component);
    }

    /**
     * The view must come from the menu layout, because the library resolves the binding from this
     * layout id.
     */
    @NonNull
    public static ReaderMainMenuCompBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of  type
     * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
     * another reason.
     *
     * @deprecated Use {@link #bind(View)}
     */
    @Deprecated
    public static ReaderMainMenuCompBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is sound because the library returns the class registered for the menu layout
        // id.
        return (ReaderMainMenuCompBinding)bind(component, view, LayoutIds.reader_main_menu_comp);
    }
}
