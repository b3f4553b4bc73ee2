/*
 * Lets the data-binding runtime build bindings for this module's four recharge layouts. A global
 * layout id is first turned into a local index from 1 to 4 through layoutIndices. getDataBinder
 * then checks the root view's tag and constructs the matching BindingImpl. BridgeLayoutIds holds
 * the reverse map from that tag back to the layout id, and collectDependencies hands the runtime
 * three further mappers to consult alongside this one.
 */
package com.dz.business.bridge;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

import com.dz.business.bridge.databinding.RechargeCountdownCompBindingImpl;
import com.dz.business.bridge.databinding.RechargeVipAgreementCompBBindingImpl;
import com.dz.business.bridge.databinding.RechargeVipAgreementCompBindingImpl;
import com.dz.business.bridge.databinding.RechargeVipAgreementLightCompBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Binds the bridge module's layouts: the recharge countdown and the VIP agreement rows. All four
 * have a merge root, so they bind through the View[] form.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_RECHARGECOUNTDOWNCOMP = 1;

  private static final int LAYOUT_RECHARGEVIPAGREEMENTCOMP = 2;

  private static final int LAYOUT_RECHARGEVIPAGREEMENTCOMPB = 3;

  private static final int LAYOUT_RECHARGEVIPAGREEMENTLIGHTCOMP = 4;

  /**
   * Maps a global layout id to a local index. SparseIntArray.get yields 0 for an absent key, so
   * the local indices start at 1 and 0 means "not this module's layout".
   */
  public static final SparseIntArray layoutIndices = new SparseIntArray(4);

  static {
    layoutIndices.put(LayoutIds.recharge_countdown_comp, LAYOUT_RECHARGECOUNTDOWNCOMP);
    layoutIndices.put(LayoutIds.recharge_vip_agreement_comp, LAYOUT_RECHARGEVIPAGREEMENTCOMP);
    layoutIndices.put(LayoutIds.recharge_vip_agreement_comp_b, LAYOUT_RECHARGEVIPAGREEMENTCOMPB);
    layoutIndices.put(LayoutIds.recharge_vip_agreement_light_comp, LAYOUT_RECHARGEVIPAGREEMENTLIGHTCOMP);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each mapper returned here is consulted by the runtime as well, so layouts from the base
    // adapters and the two shared modules get their bindings from those mappers rather than from
    // this one.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dz.foundation.ui.DataBinderMapperImpl());
    result.add(new com.dz.platform.common.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Wraps the single root in a one-element array so both entry points share one lookup; views[0]
    // below is then that root.
    return getDataBinder(component, new View[]{view}, layoutId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null rather than an exception.
    if(views == null || views.length == 0) {
      return null;
    }
    // For example, LayoutIds.recharge_vip_agreement_comp_b maps to 3. Any layout not put in the
    // static block maps to 0, fails the check below and falls through to the null return.
    int localizedLayoutId = layoutIndices.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. It must be the "layout/<name>_0" string matched below,
      // and a missing tag throws instead of giving null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_RECHARGECOUNTDOWNCOMP: {
          if ("layout/recharge_countdown_comp_0".equals(tag)) {
            return new RechargeCountdownCompBindingImpl(component, views);
          }
          // A known layout id whose view carries a different tag throws rather than building the
          // wrong binding class.
          throw new IllegalArgumentException("The tag for recharge_countdown_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEVIPAGREEMENTCOMP: {
          if ("layout/recharge_vip_agreement_comp_0".equals(tag)) {
            return new RechargeVipAgreementCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for recharge_vip_agreement_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEVIPAGREEMENTCOMPB: {
          if ("layout/recharge_vip_agreement_comp_b_0".equals(tag)) {
            return new RechargeVipAgreementCompBBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for recharge_vip_agreement_comp_b is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEVIPAGREEMENTLIGHTCOMP: {
          if ("layout/recharge_vip_agreement_light_comp_0".equals(tag)) {
            return new RechargeVipAgreementLightCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for recharge_vip_agreement_light_comp is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reverse lookup from tag string to global layout id; a null or unknown tag gives 0, the same
    // "not found" value as in layoutIndices.
    Integer tmpVal = BridgeLayoutIds.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 has a name ("_all"); SparseArray.get returns null for any other id.
    return BridgeBrKeys.brIdNames.get(localId);
  }

  public static class BridgeBrKeys {
    public static final SparseArray<String> brIdNames = new SparseArray<String>(1);

    static {
      brIdNames.put(0, "_all");
    }
  }

  public static class BridgeLayoutIds {
    /**
     * The keys must equal the tag strings checked in getDataBinder character for character, or
     * getLayoutId and getDataBinder would disagree about a layout.
     */
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(4);

    static {
      tagToLayoutId.put("layout/recharge_countdown_comp_0", LayoutIds.recharge_countdown_comp);
      tagToLayoutId.put("layout/recharge_vip_agreement_comp_0", LayoutIds.recharge_vip_agreement_comp);
      tagToLayoutId.put("layout/recharge_vip_agreement_comp_b_0", LayoutIds.recharge_vip_agreement_comp_b);
      tagToLayoutId.put("layout/recharge_vip_agreement_light_comp_0", LayoutIds.recharge_vip_agreement_light_comp);
    }
  }
}
