/*
 * Turns a layout resource id and an inflated view into the matching binding object for the nine
 * layouts listed in layoutIds. A layout id is first mapped to a small local number. A zero result
 * means the layout is not one of these, and null is returned so another mapper can answer. For a
 * known layout, the root view's tag, a string of the form layout/<name>_0, is checked before the
 * binding is built. The two inner lookup tables run the other way, from tag string to layout id
 * and from a numeric id to a variable name.
 */
package com.dz.business.teenager;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.teenager.databinding.TeenagerEnterTeenagerModeActivityBindingImpl;
import com.dz.business.teenager.databinding.TeenagerFragmentBindingImpl;
import com.dz.business.teenager.databinding.TeenagerModeActivityBindingImpl;
import com.dz.business.teenager.databinding.TeenagerModeCompBindingImpl;
import com.dz.business.teenager.databinding.TeenagerModeDialogCompBindingImpl;
import com.dz.business.teenager.databinding.TeenagerPasswordActivityBindingImpl;
import com.dz.business.teenager.databinding.TeenagerShelfFragmentBindingImpl;
import com.dz.business.teenager.databinding.TeenagerShelfItemCompBindingImpl;
import com.dz.business.teenager.databinding.TeenagerTransfiniteDialogCompBindingImpl;

import app.resource.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Resolves the teenager module's layouts to their binding classes. Layouts of other modules are
 * left to the mappers listed in collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and 0 has to
   * mean "not handled here" in getDataBinder.
   */
  private static final int LAYOUT_TEENAGERENTERTEENAGERMODEACTIVITY = 1;

  private static final int LAYOUT_TEENAGERFRAGMENT = 2;

  private static final int LAYOUT_TEENAGERMODEACTIVITY = 3;

  private static final int LAYOUT_TEENAGERMODECOMP = 4;

  private static final int LAYOUT_TEENAGERMODEDIALOGCOMP = 5;

  private static final int LAYOUT_TEENAGERPASSWORDACTIVITY = 6;

  private static final int LAYOUT_TEENAGERSHELFFRAGMENT = 7;

  private static final int LAYOUT_TEENAGERSHELFITEMCOMP = 8;

  private static final int LAYOUT_TEENAGERTRANSFINITEDIALOGCOMP = 9;

  /**
   * Keyed by layout resource id and valued by the local numbers above; the initial capacity of 9
   * fits the nine entries put in the static block.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(9);

  static {
    layoutIds.put(ToastUtils.teenager_enter_teenager_mode_activity, LAYOUT_TEENAGERENTERTEENAGERMODEACTIVITY);
    layoutIds.put(ToastUtils.teenager_fragment, LAYOUT_TEENAGERFRAGMENT);
    layoutIds.put(ToastUtils.teenager_mode_activity, LAYOUT_TEENAGERMODEACTIVITY);
    layoutIds.put(ToastUtils.teenager_mode_comp, LAYOUT_TEENAGERMODECOMP);
    layoutIds.put(ToastUtils.teenager_mode_dialog_comp, LAYOUT_TEENAGERMODEDIALOGCOMP);
    layoutIds.put(ToastUtils.teenager_password_activity, LAYOUT_TEENAGERPASSWORDACTIVITY);
    layoutIds.put(ToastUtils.teenager_shelf_fragment, LAYOUT_TEENAGERSHELFFRAGMENT);
    layoutIds.put(ToastUtils.teenager_shelf_item_comp, LAYOUT_TEENAGERSHELFITEMCOMP);
    layoutIds.put(ToastUtils.teenager_transfinite_dialog_comp, LAYOUT_TEENAGERTRANSFINITEDIALOGCOMP);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dz.business.base.DataBinderMapperImpl());
    result.add(new com.dz.foundation.ui.DataBinderMapperImpl());
    result.add(new com.dz.platform.common.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, a layout id from another module is absent, get returns 0, the if is skipped,
    // and the method returns null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view with no tag throws instead of returning null, because the id already says the
      // layout is handled here.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_TEENAGERENTERTEENAGERMODEACTIVITY: {
          // A tag that names another layout throws IllegalArgumentException with the received tag
          // in the message. Each case below follows the same check.
          if ("layout/teenager_enter_teenager_mode_activity_0".equals(tag)) {
            return new TeenagerEnterTeenagerModeActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for teenager_enter_teenager_mode_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_TEENAGERFRAGMENT: {
          if ("layout/teenager_fragment_0".equals(tag)) {
            return new TeenagerFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for teenager_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_TEENAGERMODEACTIVITY: {
          if ("layout/teenager_mode_activity_0".equals(tag)) {
            return new TeenagerModeActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for teenager_mode_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_TEENAGERMODECOMP: {
          if ("layout/teenager_mode_comp_0".equals(tag)) {
            return new TeenagerModeCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for teenager_mode_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_TEENAGERMODEDIALOGCOMP: {
          if ("layout/teenager_mode_dialog_comp_0".equals(tag)) {
            // This binding's constructor takes an array of root views, so the single view is
            // wrapped in a one-element array.
            return new TeenagerModeDialogCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for teenager_mode_dialog_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_TEENAGERPASSWORDACTIVITY: {
          if ("layout/teenager_password_activity_0".equals(tag)) {
            return new TeenagerPasswordActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for teenager_password_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_TEENAGERSHELFFRAGMENT: {
          if ("layout/teenager_shelf_fragment_0".equals(tag)) {
            return new TeenagerShelfFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for teenager_shelf_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_TEENAGERSHELFITEMCOMP: {
          if ("layout/teenager_shelf_item_comp_0".equals(tag)) {
            return new TeenagerShelfItemCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for teenager_shelf_item_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_TEENAGERTRANSFINITEDIALOGCOMP: {
          if ("layout/teenager_transfinite_dialog_comp_0".equals(tag)) {
            return new TeenagerTransfiniteDialogCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for teenager_transfinite_dialog_comp is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in layoutIds; each local number placed in the static
    // block returns or throws inside the switch.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views are passed on to the constructor
      // without a check.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only teenager_mode_dialog_comp is handled with several roots; any other layout in
      // layoutIds falls through to null.
      switch(localizedLayoutId) {
        case  LAYOUT_TEENAGERMODEDIALOGCOMP: {
          if ("layout/teenager_mode_dialog_comp_0".equals(tag)) {
            return new TeenagerModeDialogCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for teenager_mode_dialog_comp is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same answer as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // A missing key gives null from the map, which becomes 0 here instead of failing on unboxing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id not stored, so every id other than 0 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    /**
     * Holds only id 0, named _all.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * The reverse of the tag checks in getDataBinder. Each key must match the string tested there
     * for the same layout, or getLayoutId and getDataBinder disagree.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/teenager_enter_teenager_mode_activity_0", ToastUtils.teenager_enter_teenager_mode_activity);
      sKeys.put("layout/teenager_fragment_0", ToastUtils.teenager_fragment);
      sKeys.put("layout/teenager_mode_activity_0", ToastUtils.teenager_mode_activity);
      sKeys.put("layout/teenager_mode_comp_0", ToastUtils.teenager_mode_comp);
      sKeys.put("layout/teenager_mode_dialog_comp_0", ToastUtils.teenager_mode_dialog_comp);
      sKeys.put("layout/teenager_password_activity_0", ToastUtils.teenager_password_activity);
      sKeys.put("layout/teenager_shelf_fragment_0", ToastUtils.teenager_shelf_fragment);
      sKeys.put("layout/teenager_shelf_item_comp_0", ToastUtils.teenager_shelf_item_comp);
      sKeys.put("layout/teenager_transfinite_dialog_comp_0", ToastUtils.teenager_transfinite_dialog_comp);
    }
  }
}
