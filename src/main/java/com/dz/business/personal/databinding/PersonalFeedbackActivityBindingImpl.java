/*
 * Connects the feedback screen's inflated views to typed fields of the binding superclass. A
 * static table gives each of seven view ids a slot from 1 to 7. The public constructor has the
 * data binding library fill an array of those slots from the root view, and the private
 * constructor casts each slot into its field, with slot 0 being the root layout. There are no
 * variables or observed fields, so a rebind only sets and clears a dirty flag under this object's
 * lock.
 */
package com.dz.business.personal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.view.DzTitleBar;
import com.dz.business.personal.ui.component.ContactInformationComp;
import com.dz.business.personal.ui.component.ProblemTypeComp;
import com.dz.business.personal.ui.component.SettingItemStyle5Comp;
import com.dz.business.personal.ui.component.UploadPicturesComp;
import com.dz.foundation.ui.widget.DzButton;
import com.dz.foundation.ui.widget.DzConstraintLayout;

import app.res2.ViewIds;

public class PersonalFeedbackActivityBindingImpl extends PersonalFeedbackActivityBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each number is the array slot mapBindings fills for that id, and the casts below read
        // the same numbers, so changing one side alone sends a view to the wrong field or fails
        // its cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.tv_title, 1);
        sViewsWithIds.put(ViewIds.type_comp, 2);
        sViewsWithIds.put(ViewIds.split_line1, 3);
        sViewsWithIds.put(ViewIds.contact_information_comp, 4);
        sViewsWithIds.put(ViewIds.split_line2, 5);
        sViewsWithIds.put(ViewIds.upload_pictures_comp, 6);
        sViewsWithIds.put(ViewIds.btn_submit, 7);
    }

    public PersonalFeedbackActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 8 covers the root at slot 0 plus the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PersonalFeedbackActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (DzButton) bindings[7]
            , (ContactInformationComp) bindings[4]
            , (DzConstraintLayout) bindings[0]
            , (SettingItemStyle5Comp) bindings[3]
            , (SettingItemStyle5Comp) bindings[5]
            , (DzTitleBar) bindings[1]
            , (ProblemTypeComp) bindings[2]
            , (UploadPicturesComp) bindings[6]
            );
        this.dzRoot.setTag(null);
        setRootTag(root);
        // The field initializer has already set every bit of mDirtyFlags; this lowers it to 1 and
        // requests the first rebind.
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view values are written, so clearing the flag is the whole rebind and makes
            // hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
