/*
 * Gives the main menu binding a concrete class for a single-root layout whose root is a
 * DzRelativeLayout. A static table maps sixteen view ids to slots 1 to 16, and the constructor has
 * mapBindings fill a 17-slot array from the root. The constructor passes the slots to the base
 * constructor, keeps slot 0 as the private rootLayout, tags the root and invalidates. The dirty
 * flag only records that a rebind is pending, because executeBindings has no expressions to apply.
 */
package com.dz.business.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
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
import com.dz.foundation.ui.widget.DzRelativeLayout;
import com.dz.foundation.ui.widget.DzView;

import app.reader.event.ViewIds;

public class ReaderMainMenuCompBindingImpl extends ReaderMainMenuCompBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static  {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the order of this list, not the base constructor's parameter order.
        // For example, ViewIds.bottomPaddingView gets 3, so bindings[3] becomes the first view
        // argument, bottomPaddingView.
        sViewsWithIds.put(ViewIds.leftPaddingView, 1);
        sViewsWithIds.put(ViewIds.rightPaddingView, 2);
        sViewsWithIds.put(ViewIds.bottomPaddingView, 3);
        sViewsWithIds.put(ViewIds.comp_menu_title, 4);
        sViewsWithIds.put(ViewIds.menu_bottom, 5);
        sViewsWithIds.put(ViewIds.menu_bkg, 6);
        sViewsWithIds.put(ViewIds.vTtsBg, 7);
        sViewsWithIds.put(ViewIds.ivTtsIcon, 8);
        sViewsWithIds.put(ViewIds.compAudioGuide, 9);
        sViewsWithIds.put(ViewIds.clMenu, 10);
        sViewsWithIds.put(ViewIds.compSwitchChapter, 11);
        sViewsWithIds.put(ViewIds.llSetting, 12);
        sViewsWithIds.put(ViewIds.comp_font_size, 13);
        sViewsWithIds.put(ViewIds.comp_menu_bg, 14);
        sViewsWithIds.put(ViewIds.comp_turn_page, 15);
        sViewsWithIds.put(ViewIds.compBottomTab, 16);
    }

    /**
     * Held here because the base class declares no field for the root; it is the only view whose
     * lookup tag is cleared.
     */
    @NonNull
    private final DzRelativeLayout rootLayout;

    private long mDirtyFlags = -1L;

    public ReaderMainMenuCompBindingImpl(@NonNull DataBindingComponent bindingComponent,
                                         @NonNull View root) {
        // This binding is built from one root View rather than an array of roots, so mapBindings
        // walks a single tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ReaderMainMenuCompBindingImpl(@NonNull DataBindingComponent
                                                  bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[3]
            , (DzConstraintLayout) bindings[10]
            , (AudioGuideComp) bindings[9]
            , (MenuBottomTabComp) bindings[16]
            , (MenuFontSizeComp) bindings[13]
            , (MenuBgComp) bindings[14]
            , (MenuTitleComp) bindings[4]
            , (MenuSwitchChapterComp) bindings[11]
            , (MenuTurnPageComp) bindings[15]
            , (DzImageView) bindings[8]
            , (View) bindings[1]
            , (LinearLayout) bindings[12]
            , (DzView) bindings[6]
            , (DzConstraintLayout) bindings[5]
            , (View) bindings[2]
            , (DzView) bindings[7]
        );
        // The cast to DzRelativeLayout fails during construction if the menu layout's root has
        // another type.
        this.rootLayout = (DzRelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag stores this binding on the root, so a later lookup of the binding for that
        // view returns this instance instead of building a new one.
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so any id is accepted, nothing is stored and the call
        // returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
