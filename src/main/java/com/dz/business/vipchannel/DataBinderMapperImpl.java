/*
 * Resolves layout resource ids and view tags for the vip channel module into the matching binding
 * classes, and lists the mappers of the modules it depends on. A caller turns a root view's tag
 * into a layout id with getLayoutId. It then passes that id and the view to a getDataBinder
 * overload, which maps the id through layoutIds to a local case number, checks the tag again and
 * builds the binding. The static tables layoutIds and InnerLayoutIdLookup must stay in step, since
 * each layout id in one pairs with a tag key in the other.
 */
package com.dz.business.vipchannel;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.vipchannel.databinding.VipchannelColumnVipCompBindingImpl;
import com.dz.business.vipchannel.databinding.VipchannelFragmentBindingImpl;

import app.resources2.LayoutIds;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local case numbers start at 1 because layoutIds.get returns 0 for an unknown layout id, and
   * both getDataBinder methods treat 0 as a layout this mapper does not handle.
   */
  private static final int LAYOUT_VIPCHANNELCOLUMNVIPCOMP = 1;

  private static final int LAYOUT_VIPCHANNELFRAGMENT = 2;

  public static final SparseIntArray layoutIds = new SparseIntArray(2);

  static {
    layoutIds.put(LayoutIds.vipchannel_column_vip_comp, LAYOUT_VIPCHANNELCOLUMNVIPCOMP);
    layoutIds.put(LayoutIds.vipchannel_fragment, LAYOUT_VIPCHANNELFRAGMENT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 15 equals the number of mappers added below; adding another one only makes
    // the list grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(15);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dz.business.base.DataBinderMapperImpl());
    result.add(new com.dz.business.bridge.DataBinderMapperImpl());
    result.add(new com.dz.business.recharge.DataBinderMapperImpl());
    result.add(new com.dz.business.repository.DataBinderMapperImpl());
    result.add(new com.dz.business.store.DataBinderMapperImpl());
    result.add(new com.dz.business.track.DataBinderMapperImpl());
    result.add(new com.dz.foundation.ui.DataBinderMapperImpl());
    result.add(new com.dz.platform.common.DataBinderMapperImpl());
    result.add(new com.dz.platform.pay.alipay.DataBinderMapperImpl());
    result.add(new com.dz.platform.pay.aliwap.DataBinderMapperImpl());
    result.add(new com.dz.platform.pay.base.DataBinderMapperImpl());
    result.add(new com.dz.platform.pay.paycore.DataBinderMapperImpl());
    result.add(new com.dz.platform.pay.wxpay.DataBinderMapperImpl());
    result.add(new com.dz.platform.pay.wxwap.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from another module misses the table and yields 0, so control falls through to
    // the null return.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag tells which layout variant was inflated, e.g. the vipchannel_fragment root must
      // carry "layout/vipchannel_fragment_0"; a view without a tag cannot be matched at all.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_VIPCHANNELCOLUMNVIPCOMP: {
          if ("layout/vipchannel_column_vip_comp_0".equals(tag)) {
            // This layout is built through the array constructor even for a single view, so the
            // view is wrapped in a one-element array.
            return new VipchannelColumnVipCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for vipchannel_column_vip_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_VIPCHANNELFRAGMENT: {
          if ("layout/vipchannel_fragment_0".equals(tag)) {
            return new VipchannelFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vipchannel_fragment is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty or null array has no first view whose tag could be read, so null is returned before
    // any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only the column comp layout has a case here; the fragment layout id reaches no case and
      // returns null.
      switch(localizedLayoutId) {
        case  LAYOUT_VIPCHANNELCOLUMNVIPCOMP: {
          if ("layout/vipchannel_column_vip_comp_0".equals(tag)) {
            return new VipchannelColumnVipCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for vipchannel_column_vip_comp is invalid. Received: " + tag);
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
    // Reverse of layoutIds, e.g. "layout/vipchannel_column_vip_comp_0" gives
    // LayoutIds.vipchannel_column_vip_comp, and an unknown tag gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0, which maps to "_all".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/vipchannel_column_vip_comp_0", LayoutIds.vipchannel_column_vip_comp);
      sKeys.put("layout/vipchannel_fragment_0", LayoutIds.vipchannel_fragment);
    }
  }
}
