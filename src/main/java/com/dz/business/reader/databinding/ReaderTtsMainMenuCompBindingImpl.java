/*
 * Resolves the TTS main menu layout, which is mapped from an array of root views, into the fields
 * of ReaderTtsMainMenuCompBinding. Views with ids come from the static table, and four views come
 * from layout tags. The constructor casts all 28 slots in the parent's argument order, then clears
 * the tags and schedules a pass. No variables or observable fields exist, so the binding pass only
 * resets the dirty flag.
 */
package com.dz.business.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.reader.event.ViewIds;

public class ReaderTtsMainMenuCompBindingImpl extends ReaderTtsMainMenuCompBinding  {

    /**
     * There are no included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids map to slots 4 through 27. Slots 0 to 3 are missing here because those views are found
     * by tag; they are the four whose tags the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.groupCatalog, 4);
        sViewsWithIds.put(ViewIds.iv_time, 5);
        sViewsWithIds.put(ViewIds.tv_time, 6);
        sViewsWithIds.put(ViewIds.iv_speed, 7);
        sViewsWithIds.put(ViewIds.tv_speed, 8);
        sViewsWithIds.put(ViewIds.iv_add_shelf, 9);
        sViewsWithIds.put(ViewIds.tv_add_shelf, 10);
        sViewsWithIds.put(ViewIds.iv_catalog, 11);
        sViewsWithIds.put(ViewIds.tv_catalog, 12);
        sViewsWithIds.put(ViewIds.iv_more, 13);
        sViewsWithIds.put(ViewIds.tv_more, 14);
        sViewsWithIds.put(ViewIds.vTime, 15);
        sViewsWithIds.put(ViewIds.vSpeed, 16);
        sViewsWithIds.put(ViewIds.vAddShelf, 17);
        sViewsWithIds.put(ViewIds.vCatalog, 18);
        sViewsWithIds.put(ViewIds.vMore, 19);
        sViewsWithIds.put(ViewIds.comp_section_progress, 20);
        sViewsWithIds.put(ViewIds.iv_backward, 21);
        sViewsWithIds.put(ViewIds.iv_pre_chapter, 22);
        sViewsWithIds.put(ViewIds.iv_switch, 23);
        sViewsWithIds.put(ViewIds.loading, 24);
        sViewsWithIds.put(ViewIds.iv_next_chapter, 25);
        sViewsWithIds.put(ViewIds.iv_forward, 26);
        sViewsWithIds.put(ViewIds.comp_timbre, 27);
    }

    public ReaderTtsMainMenuCompBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings walks each view in roots. The 28 slots cover index 27, the highest in the
        // table.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 28, sIncludes, sViewsWithIds));
    }
    private ReaderTtsMainMenuCompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the base class root. Every cast must line up with the parent
        // constructor's parameter order. For example, ViewIds.iv_switch maps to 23, and
        // bindings[23] is passed in the ivSwitch position as a DzImageView.
        super(bindingComponent, roots[0], 0
            , (com.dz.business.reader.ui.component.menu.TtsTitleComp) bindings[0]
            , (com.dz.business.reader.ui.component.menu.MenuSectionProgress) bindings[20]
            , (com.dz.business.reader.ui.component.menu.MenuTtsTimbreComp) bindings[27]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[9]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[21]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[11]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[1]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[26]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[13]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[25]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[22]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[7]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[23]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[24]
            , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[3]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[10]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[12]
            , (com.dz.business.reader.ui.view.HighlightTextView) bindings[2]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[14]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[8]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[6]
            , (com.dz.foundation.ui.widget.DzView) bindings[17]
            , (com.dz.foundation.ui.widget.DzView) bindings[18]
            , (com.dz.foundation.ui.widget.DzView) bindings[19]
            , (com.dz.foundation.ui.widget.DzView) bindings[16]
            , (com.dz.foundation.ui.widget.DzView) bindings[15]
            );
        // Clears the lookup tags of the four views that were mapped by tag.
        this.compMenuTitle.setTag(null);
        this.ivCover.setTag(null);
        this.menuBottom.setTag(null);
        this.tvContent.setTag(null);
        // Every element of roots is tagged with this binding, not only roots[0].
        setRootTag(roots);
        // This overwrites the all-ones initial flag with 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero flag means a rebind was requested and executeBindings has not cleared it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so any id is ignored and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flag is all a binding pass does for this layout.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
