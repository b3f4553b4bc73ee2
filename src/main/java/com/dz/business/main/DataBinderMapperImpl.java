/*
 * Resolves data-binding objects for six layouts of this package. getDataBinder turns a layout
 * resource id into a small local code through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root
 * view's tag string against the one expected for that layout and constructs the matching binding
 * implementation. getLayoutId runs the other way, from tag string to resource id through
 * LayoutTagMap, and convertBrIdToString reads BrIdNameMap. All three tables are static and are
 * filled once when their classes load, while collectDependencies returns fresh mapper instances
 * for other packages whose layouts can also be bound.
 */
package com.dz.business.main;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.main.databinding.MainActivityBindingImpl;
import com.dz.business.main.databinding.MainDialogPrivacyPolicyUpdateBindingImpl;
import com.dz.business.main.databinding.MainKeepReadBindingImpl;
import com.dz.business.main.databinding.MainOcpcBookDialogBindingImpl;
import com.dz.business.main.databinding.MainUpdateAppDialogBindingImpl;
import com.dz.business.main.databinding.MainUpdateAppNoWifiDialogBindingImpl;

import app.res.LayoutIds;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local codes start at 1 because SparseIntArray.get returns 0 for a key it lacks, so 0 can
     * only mean a layout this mapper does not handle.
     */
    private static final int LAYOUT_MAINACTIVITY = 1;
    private static final int LAYOUT_MAINDIALOGPRIVACYPOLICYUPDATE = 2;
    private static final int LAYOUT_MAINKEEPREAD = 3;
    private static final int LAYOUT_MAINOCPCBOOKDIALOG = 4;
    private static final int LAYOUT_MAINUPDATEAPPDIALOG = 5;
    private static final int LAYOUT_MAINUPDATEAPPNOWIFIDIALOG = 6;

    /**
     * Keyed by layout resource id and valued by the local codes above; the initial capacity of 6
     * matches the six put calls below.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.main_activity, LAYOUT_MAINACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.main_dialog_privacy_policy_update, LAYOUT_MAINDIALOGPRIVACYPOLICYUPDATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.main_keep_read, LAYOUT_MAINKEEPREAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.main_ocpc_book_dialog, LAYOUT_MAINOCPCBOOKDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.main_update_app_dialog, LAYOUT_MAINUPDATEAPPDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.main_update_app_no_wifi_dialog, LAYOUT_MAINUPDATEAPPNOWIFIDIALOG);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For a layout id that is not in the table the lookup yields 0, the test below fails and
        // the method returns null instead of throwing.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A view of a known layout that carries no tag at all is treated as an error, not as a
            // null result.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_MAINACTIVITY: {
                    // The tag must equal this exact string; any other tag on a main_activity view,
                    // for example one belonging to another layout, reaches the
                    // IllegalArgumentException below.
                    if ("layout/main_activity_0".equals(tag)) {
                        return new MainActivityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for main_activity is invalid. Received: " + tag);
                }
                case  LAYOUT_MAINDIALOGPRIVACYPOLICYUPDATE: {
                    if ("layout/main_dialog_privacy_policy_update_0".equals(tag)) {
                        return new MainDialogPrivacyPolicyUpdateBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for main_dialog_privacy_policy_update is invalid. Received: " + tag);
                }
                case  LAYOUT_MAINKEEPREAD: {
                    if ("layout/main_keep_read_0".equals(tag)) {
                        // MainKeepReadBindingImpl only takes an array of roots, so the single view
                        // is wrapped in a one-element array.
                        return new MainKeepReadBindingImpl(component, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for main_keep_read is invalid. Received: " + tag);
                }
                case  LAYOUT_MAINOCPCBOOKDIALOG: {
                    if ("layout/main_ocpc_book_dialog_0".equals(tag)) {
                        return new MainOcpcBookDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for main_ocpc_book_dialog is invalid. Received: " + tag);
                }
                case  LAYOUT_MAINUPDATEAPPDIALOG: {
                    if ("layout/main_update_app_dialog_0".equals(tag)) {
                        return new MainUpdateAppDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for main_update_app_dialog is invalid. Received: " + tag);
                }
                case  LAYOUT_MAINUPDATEAPPNOWIFIDIALOG: {
                    if ("layout/main_update_app_no_wifi_dialog_0".equals(tag)) {
                        return new MainUpdateAppNoWifiDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for main_update_app_no_wifi_dialog is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Checked first so that reading views[0] below cannot fail on a null or empty array.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Only main_keep_read has a multi-root case; any other known layout falls out of the
            // switch and returns null.
            switch(localizedLayoutId) {
                case  LAYOUT_MAINKEEPREAD: {
                    if ("layout/main_keep_read_0".equals(tag)) {
                        return new MainKeepReadBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for main_keep_read is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag gives 0, the same result as a tag that is not in LayoutTagMap.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutTagMap.tagToLayoutId.get(tag);
        // The null check guards the unboxing, so a missing key returns 0 rather than throwing
        // NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only id 0 is mapped, to "_all"; every other id returns null.
        String tmpVal = BrIdNameMap.brIdToName.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity 8 equals the number of mappers added, and a new instance of each is created
        // on every call.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.dz.business.base.DataBinderMapperImpl());
        result.add(new com.dz.business.bridge.DataBinderMapperImpl());
        result.add(new com.dz.business.repository.DataBinderMapperImpl());
        result.add(new com.dz.business.track.DataBinderMapperImpl());
        result.add(new com.dz.foundation.ui.DataBinderMapperImpl());
        result.add(new com.dz.platform.common.DataBinderMapperImpl());
        result.add(new com.dz.platform.pay.base.DataBinderMapperImpl());
        return result;
    }

    public static class BrIdNameMap {
        public static final SparseArray<String> brIdToName = new SparseArray<String>(1);

        static {
            brIdToName.put(0, "_all");
        }
    }

    /**
     * Keys must match the string literals compared in getDataBinder exactly, or a tag accepted by
     * one method would be unknown to the other.
     */
    public static class LayoutTagMap {
        public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(6);

        static {
            tagToLayoutId.put("layout/main_activity_0", LayoutIds.main_activity);
            tagToLayoutId.put("layout/main_dialog_privacy_policy_update_0", LayoutIds.main_dialog_privacy_policy_update);
            tagToLayoutId.put("layout/main_keep_read_0", LayoutIds.main_keep_read);
            tagToLayoutId.put("layout/main_ocpc_book_dialog_0", LayoutIds.main_ocpc_book_dialog);
            tagToLayoutId.put("layout/main_update_app_dialog_0", LayoutIds.main_update_app_dialog);
            tagToLayoutId.put("layout/main_update_app_no_wifi_dialog_0", LayoutIds.main_update_app_no_wifi_dialog);
        }
    }
}
