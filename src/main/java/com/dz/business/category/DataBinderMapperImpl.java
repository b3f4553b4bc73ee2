/*
 * Resolves this module's layout resource ids to the binding classes that wrap inflated views, and
 * maps tag strings and binding variable ids back to names. A layout id is first translated through
 * INTERNAL_LAYOUT_ID_LOOKUP into a local number from 1 to 12, which picks a switch case. That case
 * checks the root view's tag against the expected layout tag before it constructs the binding. Ids
 * missing from the table yield null, and collectDependencies names eight further mappers for the
 * modules this one builds on.
 */
package com.dz.business.category;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.category.databinding.CategoryActivityBindingImpl;
import com.dz.business.category.databinding.CategoryBookEmptyCompBindingImpl;
import com.dz.business.category.databinding.CategoryBookNetErrorCompBindingImpl;
import com.dz.business.category.databinding.CategoryBottomBrandBindingImpl;
import com.dz.business.category.databinding.CategoryChannelFragmentBindingImpl;
import com.dz.business.category.databinding.CategoryDetailActivityBindingImpl;
import com.dz.business.category.databinding.CategoryDetailBookItemBindingImpl;
import com.dz.business.category.databinding.CategoryFilterCompBindingImpl;
import com.dz.business.category.databinding.CategoryFragmentBindingImpl;
import com.dz.business.category.databinding.CategoryHotItemCompBindingImpl;
import com.dz.business.category.databinding.CategoryItemCompBindingImpl;
import com.dz.business.category.databinding.CategoryTitleCompBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.fragment2.LayoutIds;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 must
   * stay free to mean the layout does not belong to this module.
   */
  private static final int LAYOUT_CATEGORYACTIVITY = 1;

  private static final int LAYOUT_CATEGORYBOOKEMPTYCOMP = 2;

  private static final int LAYOUT_CATEGORYBOOKNETERRORCOMP = 3;

  private static final int LAYOUT_CATEGORYBOTTOMBRAND = 4;

  private static final int LAYOUT_CATEGORYCHANNELFRAGMENT = 5;

  private static final int LAYOUT_CATEGORYDETAILACTIVITY = 6;

  private static final int LAYOUT_CATEGORYDETAILBOOKITEM = 7;

  private static final int LAYOUT_CATEGORYFILTERCOMP = 8;

  private static final int LAYOUT_CATEGORYFRAGMENT = 9;

  private static final int LAYOUT_CATEGORYHOTITEMCOMP = 10;

  private static final int LAYOUT_CATEGORYITEMCOMP = 11;

  private static final int LAYOUT_CATEGORYTITLECOMP = 12;

  /**
   * Maps each of the 12 layout resource ids to its local number; the static block below fills it
   * once.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.category_activity, LAYOUT_CATEGORYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.category_book_empty_comp, LAYOUT_CATEGORYBOOKEMPTYCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.category_book_net_error_comp, LAYOUT_CATEGORYBOOKNETERRORCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.category_bottom_brand, LAYOUT_CATEGORYBOTTOMBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.category_channel_fragment, LAYOUT_CATEGORYCHANNELFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.category_detail_activity, LAYOUT_CATEGORYDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.category_detail_book_item, LAYOUT_CATEGORYDETAILBOOKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.category_filter_comp, LAYOUT_CATEGORYFILTERCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.category_fragment, LAYOUT_CATEGORYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.category_hot_item_comp, LAYOUT_CATEGORYHOTITEMCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.category_item_comp, LAYOUT_CATEGORYITEMCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.category_title_comp, LAYOUT_CATEGORYTITLECOMP);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, LayoutIds.category_filter_comp yields 8, which selects the
    // LAYOUT_CATEGORYFILTERCOMP case. A layout id from another module yields 0, skips the switch
    // and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A null tag throws instead of returning null, because the tag is the only check that the
      // view matches the layout id. Each binding shown here clears its root's tag in its
      // constructor, so a view already bound through this mapper would reach this branch.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact tag string for its layout. Any other tag throws
      // IllegalArgumentException naming the tag received, so a view from a different layout is
      // never wrapped in the wrong binding class.
      switch(localizedLayoutId) {
        case  LAYOUT_CATEGORYACTIVITY: {
          if ("layout/category_activity_0".equals(tag)) {
            return new CategoryActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for category_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CATEGORYBOOKEMPTYCOMP: {
          if ("layout/category_book_empty_comp_0".equals(tag)) {
            return new CategoryBookEmptyCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for category_book_empty_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_CATEGORYBOOKNETERRORCOMP: {
          if ("layout/category_book_net_error_comp_0".equals(tag)) {
            return new CategoryBookNetErrorCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for category_book_net_error_comp is invalid. Received: " + tag);
        }
        // This binding, like the hot item, item and title ones, takes an array of root views, so
        // the single view is wrapped in a one-element array.
        case  LAYOUT_CATEGORYBOTTOMBRAND: {
          if ("layout/category_bottom_brand_0".equals(tag)) {
            return new CategoryBottomBrandBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for category_bottom_brand is invalid. Received: " + tag);
        }
        case  LAYOUT_CATEGORYCHANNELFRAGMENT: {
          if ("layout/category_channel_fragment_0".equals(tag)) {
            return new CategoryChannelFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for category_channel_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CATEGORYDETAILACTIVITY: {
          if ("layout/category_detail_activity_0".equals(tag)) {
            return new CategoryDetailActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for category_detail_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CATEGORYDETAILBOOKITEM: {
          if ("layout/category_detail_book_item_0".equals(tag)) {
            return new CategoryDetailBookItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for category_detail_book_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CATEGORYFILTERCOMP: {
          if ("layout/category_filter_comp_0".equals(tag)) {
            return new CategoryFilterCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for category_filter_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_CATEGORYFRAGMENT: {
          if ("layout/category_fragment_0".equals(tag)) {
            return new CategoryFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for category_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CATEGORYHOTITEMCOMP: {
          if ("layout/category_hot_item_comp_0".equals(tag)) {
            return new CategoryHotItemCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for category_hot_item_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_CATEGORYITEMCOMP: {
          if ("layout/category_item_comp_0".equals(tag)) {
            return new CategoryItemCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for category_item_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_CATEGORYTITLECOMP: {
          if ("layout/category_title_comp_0".equals(tag)) {
            return new CategoryTitleCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for category_title_comp is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the id is not in the lookup table, since the table holds only the values 1
    // to 12 and each case either returns or throws.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and a tag missing from InnerLayoutIdLookup both give 0 rather than throwing.
    if (tag == null) {
      return 0;
    }
    // Reverse of the resource-id lookup, so "layout/category_filter_comp_0" gives
    // LayoutIds.category_filter_comp. The Integer is checked for null before unboxing, because
    // unboxing a missing entry would throw a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup, which keeps views[0] below in range.
    if(views == null || views.length == 0) {
      return null;
    }
    // Only the first view's tag is checked; the other views are passed to the binding without a
    // check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only the four layouts whose bindings take a view array have cases here. The other eight
      // ids pass the lookup but fall out of the switch to the null return.
      switch(localizedLayoutId) {
        case  LAYOUT_CATEGORYBOTTOMBRAND: {
          if ("layout/category_bottom_brand_0".equals(tag)) {
            return new CategoryBottomBrandBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for category_bottom_brand is invalid. Received: " + tag);
        }
        case  LAYOUT_CATEGORYHOTITEMCOMP: {
          if ("layout/category_hot_item_comp_0".equals(tag)) {
            return new CategoryHotItemCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for category_hot_item_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_CATEGORYITEMCOMP: {
          if ("layout/category_item_comp_0".equals(tag)) {
            return new CategoryItemCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for category_item_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_CATEGORYTITLECOMP: {
          if ("layout/category_title_comp_0".equals(tag)) {
            return new CategoryTitleCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for category_title_comp is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is known and gives "_all"; SparseArray.get returns null for any other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds a new list of new mapper instances, eight in all, which matches the initial
    // capacity.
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

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only binding variable id this module registers.
      sKeys.put(0, "_all");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Keyed by the exact tag strings the switch cases above compare against. Both tables must list
     * the same 12 layouts, or getLayoutId and getDataBinder will disagree.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      sKeys.put("layout/category_activity_0", LayoutIds.category_activity);
      sKeys.put("layout/category_book_empty_comp_0", LayoutIds.category_book_empty_comp);
      sKeys.put("layout/category_book_net_error_comp_0", LayoutIds.category_book_net_error_comp);
      sKeys.put("layout/category_bottom_brand_0", LayoutIds.category_bottom_brand);
      sKeys.put("layout/category_channel_fragment_0", LayoutIds.category_channel_fragment);
      sKeys.put("layout/category_detail_activity_0", LayoutIds.category_detail_activity);
      sKeys.put("layout/category_detail_book_item_0", LayoutIds.category_detail_book_item);
      sKeys.put("layout/category_filter_comp_0", LayoutIds.category_filter_comp);
      sKeys.put("layout/category_fragment_0", LayoutIds.category_fragment);
      sKeys.put("layout/category_hot_item_comp_0", LayoutIds.category_hot_item_comp);
      sKeys.put("layout/category_item_comp_0", LayoutIds.category_item_comp);
      sKeys.put("layout/category_title_comp_0", LayoutIds.category_title_comp);
    }
  }
}
