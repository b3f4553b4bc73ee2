/*
 * Declares the typed view fields for the TTS main menu layout, plus static factories that inflate
 * or bind that layout. Each inflate overload that has no component falls through to one that takes
 * a component, using DataBindingUtil's default. The component-taking overloads call
 * ViewDataBinding.inflateInternal with LayoutIds.reader_tts_main_menu_comp. The generated subclass
 * resolves the views and passes them to the constructor, which only stores them.
 */
package com.dz.business.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dz.business.reader.ui.component.menu.MenuSectionProgress;
import com.dz.business.reader.ui.component.menu.MenuTtsTimbreComp;
import com.dz.business.reader.ui.component.menu.TtsTitleComp;

import app.reader.event.LayoutIds;

/**
 * The class is abstract, so callers get an instance only through inflate or bind, which return the
 * generated implementation for this layout.
 */
public abstract class ReaderTtsMainMenuCompBinding extends ViewDataBinding {

    /**
     * This field is non-null by contract. The implementation casts it from bindings[0], a slot
     * filled from a view tag rather than an id, the same way as ivCover, tvContent and menuBottom.
     */
    @NonNull
    public final TtsTitleComp compMenuTitle;
    @NonNull
    public final MenuSectionProgress compSectionProgress;
    @NonNull
    public final MenuTtsTimbreComp compTimbre;
    @NonNull
    public final androidx.constraintlayout.widget.Group groupCatalog;
    @NonNull
    public final com.dz.foundation.ui.widget.DzImageView ivAddShelf;
    @NonNull
    public final com.dz.foundation.ui.widget.DzImageView ivBackward;
    @NonNull
    public final com.dz.foundation.ui.widget.DzImageView ivCatalog;
    @NonNull
    public final com.dz.foundation.ui.widget.DzImageView ivCover;
    @NonNull
    public final com.dz.foundation.ui.widget.DzImageView ivForward;
    @NonNull
    public final com.dz.foundation.ui.widget.DzImageView ivMore;
    @NonNull
    public final com.dz.foundation.ui.widget.DzImageView ivNextChapter;
    @NonNull
    public final com.dz.foundation.ui.widget.DzImageView ivPreChapter;
    @NonNull
    public final com.dz.foundation.ui.widget.DzImageView ivSpeed;
    @NonNull
    public final com.dz.foundation.ui.widget.DzImageView ivSwitch;
    @NonNull
    public final com.dz.foundation.ui.widget.DzImageView ivTime;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView loading;
    @NonNull
    public final com.dz.foundation.ui.widget.DzConstraintLayout menuBottom;
    @NonNull
    public final com.dz.foundation.ui.widget.DzTextView tvAddShelf;
    @NonNull
    public final com.dz.foundation.ui.widget.DzTextView tvCatalog;
    @NonNull
    public final com.dz.business.reader.ui.view.HighlightTextView tvContent;
    @NonNull
    public final com.dz.foundation.ui.widget.DzTextView tvMore;
    @NonNull
    public final com.dz.foundation.ui.widget.DzTextView tvSpeed;
    @NonNull
    public final com.dz.foundation.ui.widget.DzTextView tvTime;
    @NonNull
    public final com.dz.foundation.ui.widget.DzView vAddShelf;
    @NonNull
    public final com.dz.foundation.ui.widget.DzView vCatalog;
    @NonNull
    public final com.dz.foundation.ui.widget.DzView vMore;
    @NonNull
    public final com.dz.foundation.ui.widget.DzView vSpeed;
    @NonNull
    public final com.dz.foundation.ui.widget.DzView vTime;
    /**
     * The constructor takes every view already resolved by the subclass and assigns it without any
     * checks. _localFieldCount sizes ViewDataBinding's table of observable-field listeners; the
     * implementation passes 0.
     */
    public ReaderTtsMainMenuCompBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TtsTitleComp compMenuTitle
        , MenuSectionProgress compSectionProgress
        , MenuTtsTimbreComp compTimbre
        , androidx.constraintlayout.widget.Group groupCatalog
        , com.dz.foundation.ui.widget.DzImageView ivAddShelf
        , com.dz.foundation.ui.widget.DzImageView ivBackward
        , com.dz.foundation.ui.widget.DzImageView ivCatalog
        , com.dz.foundation.ui.widget.DzImageView ivCover
        , com.dz.foundation.ui.widget.DzImageView ivForward
        , com.dz.foundation.ui.widget.DzImageView ivMore
        , com.dz.foundation.ui.widget.DzImageView ivNextChapter
        , com.dz.foundation.ui.widget.DzImageView ivPreChapter
        , com.dz.foundation.ui.widget.DzImageView ivSpeed
        , com.dz.foundation.ui.widget.DzImageView ivSwitch
        , com.dz.foundation.ui.widget.DzImageView ivTime
        , com.airbnb.lottie.LottieAnimationView loading
        , com.dz.foundation.ui.widget.DzConstraintLayout menuBottom
        , com.dz.foundation.ui.widget.DzTextView tvAddShelf
        , com.dz.foundation.ui.widget.DzTextView tvCatalog
        , com.dz.business.reader.ui.view.HighlightTextView tvContent
        , com.dz.foundation.ui.widget.DzTextView tvMore
        , com.dz.foundation.ui.widget.DzTextView tvSpeed
        , com.dz.foundation.ui.widget.DzTextView tvTime
        , com.dz.foundation.ui.widget.DzView vAddShelf
        , com.dz.foundation.ui.widget.DzView vCatalog
        , com.dz.foundation.ui.widget.DzView vMore
        , com.dz.foundation.ui.widget.DzView vSpeed
        , com.dz.foundation.ui.widget.DzView vTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.compMenuTitle = compMenuTitle;
        this.compSectionProgress = compSectionProgress;
        this.compTimbre = compTimbre;
        this.groupCatalog = groupCatalog;
        this.ivAddShelf = ivAddShelf;
        this.ivBackward = ivBackward;
        this.ivCatalog = ivCatalog;
        this.ivCover = ivCover;
        this.ivForward = ivForward;
        this.ivMore = ivMore;
        this.ivNextChapter = ivNextChapter;
        this.ivPreChapter = ivPreChapter;
        this.ivSpeed = ivSpeed;
        this.ivSwitch = ivSwitch;
        this.ivTime = ivTime;
        this.loading = loading;
        this.menuBottom = menuBottom;
        this.tvAddShelf = tvAddShelf;
        this.tvCatalog = tvCatalog;
        this.tvContent = tvContent;
        this.tvMore = tvMore;
        this.tvSpeed = tvSpeed;
        this.tvTime = tvTime;
        this.vAddShelf = vAddShelf;
        this.vCatalog = vCatalog;
        this.vMore = vMore;
        this.vSpeed = vSpeed;
        this.vTime = vTime;
    }

    /**
     * Inflates with no parent and without attaching, using the default component. The call
     * resolves to the two-argument overload that takes an Object component.
     */
    @NonNull
    public static ReaderTtsMainMenuCompBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the one-argument form, but the caller chooses the parent for layout params and
     * whether the result is attached to it.
     */
    @NonNull
    public static ReaderTtsMainMenuCompBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Null root and false mean the inflated views get no layout params from a parent and are not
     * attached anywhere.
     */
    @NonNull
    @Deprecated
    public static ReaderTtsMainMenuCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ReaderTtsMainMenuCompBinding>inflateInternal(inflater, LayoutIds.reader_tts_main_menu_comp, null, false, component);
    }
    /**
     * Binds a hierarchy that is already inflated, using the default component. The call resolves
     * to the deprecated two-argument bind below.
     */
    @NonNull
    public static ReaderTtsMainMenuCompBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Both parent-aware overloads end here. inflateInternal inflates the layout id and returns the
     * binding created for it.
     */
    @NonNull
    @Deprecated
    public static ReaderTtsMainMenuCompBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ReaderTtsMainMenuCompBinding>inflateInternal(inflater, LayoutIds.reader_tts_main_menu_comp, root, attachToRoot, component);
    }
    /**
     * The three-argument bind called here is the protected static method inherited from
     * ViewDataBinding, not an overload of this class. Its result is cast to this type.
     */
    @Deprecated
    public static ReaderTtsMainMenuCompBinding bind(@NonNull View view, @Nullable Object component) {
        return (ReaderTtsMainMenuCompBinding)bind(component, view, LayoutIds.reader_tts_main_menu_comp);
    }
}
