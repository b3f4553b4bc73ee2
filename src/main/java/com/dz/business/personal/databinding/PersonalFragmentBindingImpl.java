/*
 * Builds the personal page binding from its inflated tree. Twenty view ids get slots 1 to 20 in a
 * static table, and mapBindings gathers the matching views into a 21-slot array with the root at
 * slot 0. The private constructor casts each slot to the type its superclass field expects. The
 * root stays in a private field, and since there are no variables the rebind cycle only toggles a
 * dirty flag.
 */
package com.dz.business.personal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.ui.refresh.DzSmartRefreshLayout;
import com.dz.business.base.ui.refresh.ListLoadEndComp;
import com.dz.business.base.view.AlphaTopView;
import com.dz.business.personal.ui.component.ContinueToPayComp;
import com.dz.business.personal.ui.component.PersonalHeaderComp;
import com.dz.business.personal.ui.component.PersonalReadingStatsComp;
import com.dz.business.personal.ui.component.RecordCardComp;
import com.dz.business.personal.ui.widget.DzPersonalSettingItem;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzFrameLayout;
import com.dz.foundation.ui.widget.DzLinearLayout;
import com.dz.foundation.ui.widget.DzView;

import app.res2.ViewIds;

public class PersonalFragmentBindingImpl extends PersonalFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow this table's order, not the superclass constructor's; for example,
        // compReadingStatsCard is the first constructor argument but sits in slot 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.header_bkg, 1);
        sViewsWithIds.put(ViewIds.layout_status_bar, 2);
        sViewsWithIds.put(ViewIds.refresh_layout, 3);
        sViewsWithIds.put(ViewIds.layout_header, 4);
        sViewsWithIds.put(ViewIds.flOpenPush, 5);
        sViewsWithIds.put(ViewIds.compReadingStatsCard, 6);
        sViewsWithIds.put(ViewIds.continuePayComp, 7);
        sViewsWithIds.put(ViewIds.compRecordCard, 8);
        sViewsWithIds.put(ViewIds.flLotteryCard, 9);
        sViewsWithIds.put(ViewIds.layout_settings, 10);
        sViewsWithIds.put(ViewIds.itemWelfare, 11);
        sViewsWithIds.put(ViewIds.itemOpera, 12);
        sViewsWithIds.put(ViewIds.itemFreeTime, 13);
        sViewsWithIds.put(ViewIds.item_coupon, 14);
        sViewsWithIds.put(ViewIds.item_setting_system, 15);
        sViewsWithIds.put(ViewIds.item_setting_account, 16);
        sViewsWithIds.put(ViewIds.item_setting_customer_service, 17);
        sViewsWithIds.put(ViewIds.item_setting_about_us, 18);
        sViewsWithIds.put(ViewIds.layout_footer, 19);
        sViewsWithIds.put(ViewIds.flDialogRoot, 20);
    }
    private final DzConstraintLayout mboundView0;

    public PersonalFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 21 is one slot per mapped id plus slot 0 for the root, so adding an id means raising
        // this count as well.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private PersonalFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in superclass parameter order; for instance the eighth, itemCoupon, reads
        // slot 14 because item_coupon was put at 14 above.
        super(bindingComponent, root, 0
            , (PersonalReadingStatsComp) bindings[6]
            , (RecordCardComp) bindings[8]
            , (ContinueToPayComp) bindings[7]
            , (FrameLayout) bindings[20]
            , (DzFrameLayout) bindings[9]
            , (DzFrameLayout) bindings[5]
            , (DzView) bindings[1]
            , (DzPersonalSettingItem) bindings[14]
            , (DzPersonalSettingItem) bindings[13]
            , (DzPersonalSettingItem) bindings[12]
            , (DzPersonalSettingItem) bindings[18]
            , (DzPersonalSettingItem) bindings[16]
            , (DzPersonalSettingItem) bindings[17]
            , (DzPersonalSettingItem) bindings[15]
            , (DzPersonalSettingItem) bindings[11]
            , (ListLoadEndComp) bindings[19]
            , (PersonalHeaderComp) bindings[4]
            , (DzLinearLayout) bindings[10]
            , (AlphaTopView) bindings[2]
            , (DzSmartRefreshLayout) bindings[3]
            );
        this.mboundView0 = (DzConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer set mDirtyFlags to all ones, replacing it with 1 and
        // asking for the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings to run later instead of binding immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, as no observable fields are registered: the superclass received a local
        // field count of 0.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag completes the rebind; no view property is set.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
