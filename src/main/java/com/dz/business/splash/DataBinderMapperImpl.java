/*
 * Resolves this package's splash layouts into data-binding objects for views that carry a layout
 * tag. getLayoutId turns a tag string such as "layout/splash_hot_activity_0" into a layout id
 * through LayoutIdLookup. getDataBinder then maps that id to a small index through idIndexMap,
 * picks the binding class with a switch on that index, and checks the view's tag again before
 * constructing it. The three tables cover the same eight layouts, so a new layout needs an entry
 * in idIndexMap, in LayoutIdLookup and in the switch cases. Ids missing from these tables yield 0
 * or null rather than an error.
 */
package com.dz.business.splash;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.splash.databinding.SplashActivityBindingImpl;
import com.dz.business.splash.databinding.SplashAdCompBindingImpl;
import com.dz.business.splash.databinding.SplashDialogPrivacyPolicyBasicBindingImpl;
import com.dz.business.splash.databinding.SplashDialogPrivacyPolicyBindingImpl;
import com.dz.business.splash.databinding.SplashDialogPrivacyPolicyHoldBindingImpl;
import com.dz.business.splash.databinding.SplashHotActivityBindingImpl;
import com.dz.business.splash.databinding.SplashSelfAdCompBindingImpl;
import com.dz.business.splash.databinding.SplashThirdAdCompBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Single dispatch point for the eight splash layouts; it keeps no instance state, only static
 * tables shared by all instances.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout resource ids to the local indexes used by getDataBinder.
  public static final SparseIntArray idIndexMap;

  static {
    // Indexes start at 1 because SparseIntArray.get returns 0 for an absent key, so in
    // getDataBinder 0 means the layout does not belong here.
    idIndexMap = new SparseIntArray(8);
    idIndexMap.put(SplashLayoutIds.splash_activity, 1);
    idIndexMap.put(SplashLayoutIds.splash_ad_comp, 2);
    idIndexMap.put(SplashLayoutIds.splash_dialog_privacy_policy, 3);
    idIndexMap.put(SplashLayoutIds.splash_dialog_privacy_policy_basic, 4);
    idIndexMap.put(SplashLayoutIds.splash_dialog_privacy_policy_hold, 5);
    idIndexMap.put(SplashLayoutIds.splash_hot_activity, 6);
    idIndexMap.put(SplashLayoutIds.splash_self_ad_comp, 7);
    idIndexMap.put(SplashLayoutIds.splash_third_ad_comp, 8);
  }

  /**
   * Builds a new list on each call holding eight mappers from other packages; the initial capacity
   * of 8 matches that count.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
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

  /**
   * Only id 0 is registered, mapping to "_all"; any other id gets null from SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return BrNameLookup.brNames.get(localId);
  }

  /**
   * Builds the binding for a single root view. A layout id unknown to idIndexMap returns null
   * without reading the view at all. A known id requires a non-null tag equal to that layout's
   * "_0" tag, otherwise it throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = idIndexMap.get(layoutId);
    // For example, splash_hot_activity maps to 6 and reaches case 6, while a layout from another
    // package reads 0 here and goes straight to the null return.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Cases 1, 5 and 6 pass the view itself to the binding constructor; the other cases wrap
        // it in a one-element array, the same form the View[] overload passes on.
        case  1: {
          if ("layout/splash_activity_0".equals(tag)) {
            return new SplashActivityBindingImpl(bindingComponent, view);
          }
          // A known layout id with a different tag is treated as a caller error and throws instead
          // of returning null.
          throw new IllegalArgumentException("The tag for splash_activity is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/splash_ad_comp_0".equals(tag)) {
            return new SplashAdCompBindingImpl(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for splash_ad_comp is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/splash_dialog_privacy_policy_0".equals(tag)) {
            return new SplashDialogPrivacyPolicyBindingImpl(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for splash_dialog_privacy_policy is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/splash_dialog_privacy_policy_basic_0".equals(tag)) {
            return new SplashDialogPrivacyPolicyBasicBindingImpl(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for splash_dialog_privacy_policy_basic is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/splash_dialog_privacy_policy_hold_0".equals(tag)) {
            return new SplashDialogPrivacyPolicyHoldBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for splash_dialog_privacy_policy_hold is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/splash_hot_activity_0".equals(tag)) {
            return new SplashHotActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for splash_hot_activity is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/splash_self_ad_comp_0".equals(tag)) {
            return new SplashSelfAdCompBindingImpl(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for splash_self_ad_comp is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/splash_third_ad_comp_0".equals(tag)) {
            return new SplashThirdAdCompBindingImpl(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for splash_third_ad_comp is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Reverse of the binding lookup: "layout/splash_activity_0" gives
   * SplashLayoutIds.splash_activity. A null tag and a name absent from LayoutIdLookup both give 0,
   * the same value idIndexMap uses for layouts it does not know.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.idByLayoutName.get(tag);
    // The null check before returning avoids the NullPointerException that unboxing a missing
    // HashMap entry would raise.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Multi-root variant of the lookup above; only the first view's tag is read and checked, and the
   * whole array goes to the binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Null or empty input returns null before any lookup, so views[0] below is guaranteed to
    // exist.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = idIndexMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only indexes 2, 3, 4, 7 and 8 have cases here. Indexes 1, 5 and 6 match none, leave the
      // switch and return null, even when the tag is valid.
      switch(localizedLayoutId) {
        case  2: {
          if ("layout/splash_ad_comp_0".equals(tag)) {
            return new SplashAdCompBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for splash_ad_comp is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/splash_dialog_privacy_policy_0".equals(tag)) {
            return new SplashDialogPrivacyPolicyBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for splash_dialog_privacy_policy is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/splash_dialog_privacy_policy_basic_0".equals(tag)) {
            return new SplashDialogPrivacyPolicyBasicBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for splash_dialog_privacy_policy_basic is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/splash_self_ad_comp_0".equals(tag)) {
            return new SplashSelfAdCompBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for splash_self_ad_comp is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/splash_third_ad_comp_0".equals(tag)) {
            return new SplashThirdAdCompBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for splash_third_ad_comp is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Table behind convertBrIdToString, filled once when the class is loaded.
   */
  public static class BrNameLookup {
    public static final SparseArray<String> brNames = new SparseArray<String>(1);

    static {
      brNames.put(0, "_all");
    }
  }

  /**
   * Table behind getLayoutId. Its keys must stay identical to the tag strings compared in both
   * getDataBinder switches. Otherwise a tag that resolves here would then be rejected there with
   * an IllegalArgumentException.
   */
  public static class LayoutIdLookup {
    public static final HashMap<String, Integer> idByLayoutName = new HashMap<String, Integer>(8);

    static {
      idByLayoutName.put("layout/splash_activity_0", SplashLayoutIds.splash_activity);
      idByLayoutName.put("layout/splash_ad_comp_0", SplashLayoutIds.splash_ad_comp);
      idByLayoutName.put("layout/splash_dialog_privacy_policy_0", SplashLayoutIds.splash_dialog_privacy_policy);
      idByLayoutName.put("layout/splash_dialog_privacy_policy_basic_0", SplashLayoutIds.splash_dialog_privacy_policy_basic);
      idByLayoutName.put("layout/splash_dialog_privacy_policy_hold_0", SplashLayoutIds.splash_dialog_privacy_policy_hold);
      idByLayoutName.put("layout/splash_hot_activity_0", SplashLayoutIds.splash_hot_activity);
      idByLayoutName.put("layout/splash_self_ad_comp_0", SplashLayoutIds.splash_self_ad_comp);
      idByLayoutName.put("layout/splash_third_ad_comp_0", SplashLayoutIds.splash_third_ad_comp);
    }
  }
}
