/*
 * Maps layout resource ids and their root-view tag strings to generated binding classes for this
 * module's fifteen data-bound layouts. A caller hands a view (or views) plus a global layout id to
 * getDataBinder, which converts the id through layoutIdLookup to a local number from 1 to 15,
 * checks the root view's tag against the expected "layout/<name>_0" string, and constructs the
 * matching binding. getLayoutId runs the reverse path, from tag string to layout id, through
 * InnerLayoutIdLookup. The two static tables and both switch statements must list the same layouts
 * with the same local numbers, or lookups will miss or build the wrong binding.
 */
package com.dz.business.base;

import app.resources.LayoutIds;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.databinding.BbaseActivityBaseBindingImpl;
import com.dz.business.base.databinding.BbaseBookCoverCompBindingImpl;
import com.dz.business.base.databinding.BbaseBookTagCompBindingImpl;
import com.dz.business.base.databinding.BbaseCommonDialogAlertBindingImpl;
import com.dz.business.base.databinding.BbaseCompExpandableTextBindingImpl;
import com.dz.business.base.databinding.BbaseCompRankHintBindingImpl;
import com.dz.business.base.databinding.BbaseCompSpaceBindingImpl;
import com.dz.business.base.databinding.BbaseCompWebviewBindingImpl;
import com.dz.business.base.databinding.BbaseCoverCompBindingImpl;
import com.dz.business.base.databinding.BbaseDialogAlertBindingImpl;
import com.dz.business.base.databinding.BbaseFragmentBaseBindingImpl;
import com.dz.business.base.databinding.BbaseLoadingCompBindingImpl;
import com.dz.business.base.databinding.BbaseRvEndFooterBindingImpl;
import com.dz.business.base.databinding.BbaseStatusCompBindingImpl;
import com.dz.business.base.databinding.BbaseTagFlowLayoutCompBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Only lookups for this module's layouts are answered here; layouts from other modules are left to
 * the mappers returned by collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are global layout resource ids and values are the local case numbers 1 to 15 used by both
   * switch statements; zero is reserved for "not ours" because SparseIntArray.get returns 0 for an
   * absent key.
   */
  public static final SparseIntArray layoutIdLookup;

  static {
    // Capacity 15 matches the number of entries put below; adding a layout means adding a put
    // here, a tag entry in InnerLayoutIdLookup and a case in each relevant switch.
    layoutIdLookup = new SparseIntArray(15);
    layoutIdLookup.put(LayoutIds.bbase_activity_base, 1);
    layoutIdLookup.put(LayoutIds.bbase_book_cover_comp, 2);
    layoutIdLookup.put(LayoutIds.bbase_book_tag_comp, 3);
    layoutIdLookup.put(LayoutIds.bbase_common_dialog_alert, 4);
    layoutIdLookup.put(LayoutIds.bbase_comp_expandable_text, 5);
    layoutIdLookup.put(LayoutIds.bbase_comp_rank_hint, 6);
    layoutIdLookup.put(LayoutIds.bbase_comp_space, 7);
    layoutIdLookup.put(LayoutIds.bbase_comp_webview, 8);
    layoutIdLookup.put(LayoutIds.bbase_cover_comp, 9);
    layoutIdLookup.put(LayoutIds.bbase_dialog_alert, 10);
    layoutIdLookup.put(LayoutIds.bbase_fragment_base, 11);
    layoutIdLookup.put(LayoutIds.bbase_loading_comp, 12);
    layoutIdLookup.put(LayoutIds.bbase_rv_end_footer, 13);
    layoutIdLookup.put(LayoutIds.bbase_status_comp, 14);
    layoutIdLookup.put(LayoutIds.bbase_tag_flow_layout_comp, 15);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added; each new instance is returned so the data
    // binding framework can also consult those modules' layouts.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dz.foundation.ui.DataBinderMapperImpl());
    result.add(new com.dz.platform.common.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, LayoutIds.bbase_comp_space gives 7, and an id from another module gives the
    // default 0.
    int localizedLayoutId = layoutIdLookup.get(layoutId);
    // A result of 0 skips the switch entirely and falls through to the null return, telling the
    // caller this mapper does not own the layout.
    if(localizedLayoutId > 0) {
      Object tag = view.getTag();
      // The tag is what identifies which layout variant was inflated, so a root without one cannot
      // be matched and is rejected outright rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Case numbers must match the values stored in layoutIdLookup; for 7, the tag must be
      // exactly "layout/bbase_comp_space_0" to build BbaseCompSpaceBindingImpl.
      switch(localizedLayoutId) {
        case  1: {
          // The comparison runs String.equals against the tag object, so a tag that is not a
          // String, or a String for another layout or variant suffix, fails and reaches the
          // IllegalArgumentException.
          if ("layout/bbase_activity_base_0".equals(tag)) {
            // Cases 1, 3, 11 and 15 pass the single view as is, while the remaining cases wrap it
            // in a one-element array, following the constructor each binding class offers.
            return new BbaseActivityBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bbase_activity_base is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/bbase_book_cover_comp_0".equals(tag)) {
            // Wrapping the lone root in an array reuses the same constructor that the multi-root
            // overload below calls with the caller's array.
            return new BbaseBookCoverCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for bbase_book_cover_comp is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/bbase_book_tag_comp_0".equals(tag)) {
            return new BbaseBookTagCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bbase_book_tag_comp is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/bbase_common_dialog_alert_0".equals(tag)) {
            return new BbaseCommonDialogAlertBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for bbase_common_dialog_alert is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/bbase_comp_expandable_text_0".equals(tag)) {
            return new BbaseCompExpandableTextBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for bbase_comp_expandable_text is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/bbase_comp_rank_hint_0".equals(tag)) {
            return new BbaseCompRankHintBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for bbase_comp_rank_hint is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/bbase_comp_space_0".equals(tag)) {
            return new BbaseCompSpaceBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for bbase_comp_space is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/bbase_comp_webview_0".equals(tag)) {
            return new BbaseCompWebviewBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for bbase_comp_webview is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/bbase_cover_comp_0".equals(tag)) {
            return new BbaseCoverCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for bbase_cover_comp is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/bbase_dialog_alert_0".equals(tag)) {
            return new BbaseDialogAlertBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for bbase_dialog_alert is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/bbase_fragment_base_0".equals(tag)) {
            return new BbaseFragmentBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bbase_fragment_base is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/bbase_loading_comp_0".equals(tag)) {
            return new BbaseLoadingCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for bbase_loading_comp is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/bbase_rv_end_footer_0".equals(tag)) {
            return new BbaseRvEndFooterBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for bbase_rv_end_footer is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/bbase_status_comp_0".equals(tag)) {
            return new BbaseStatusCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for bbase_status_comp is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/bbase_tag_flow_layout_comp_0".equals(tag)) {
            return new BbaseTagFlowLayoutCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bbase_tag_flow_layout_comp is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in layoutIdLookup; every matched case either returns
    // a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array yields null before any lookup, so no tag is read and no exception is
    // thrown for that input.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdLookup.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is inspected; the other views in the array are passed to the
      // binding constructor unchecked.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Local numbers 1, 3, 11 and 15 have no case here, so a multi-root request for those layouts
      // falls out of the switch and returns null even though the tag is never compared.
      switch(localizedLayoutId) {
        case  2: {
          if ("layout/bbase_book_cover_comp_0".equals(tag)) {
            return new BbaseBookCoverCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for bbase_book_cover_comp is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/bbase_common_dialog_alert_0".equals(tag)) {
            return new BbaseCommonDialogAlertBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for bbase_common_dialog_alert is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/bbase_comp_expandable_text_0".equals(tag)) {
            return new BbaseCompExpandableTextBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for bbase_comp_expandable_text is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/bbase_comp_rank_hint_0".equals(tag)) {
            return new BbaseCompRankHintBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for bbase_comp_rank_hint is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/bbase_comp_space_0".equals(tag)) {
            return new BbaseCompSpaceBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for bbase_comp_space is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/bbase_comp_webview_0".equals(tag)) {
            return new BbaseCompWebviewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for bbase_comp_webview is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/bbase_cover_comp_0".equals(tag)) {
            return new BbaseCoverCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for bbase_cover_comp is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/bbase_dialog_alert_0".equals(tag)) {
            return new BbaseDialogAlertBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for bbase_dialog_alert is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/bbase_loading_comp_0".equals(tag)) {
            return new BbaseLoadingCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for bbase_loading_comp is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/bbase_rv_end_footer_0".equals(tag)) {
            return new BbaseRvEndFooterBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for bbase_rv_end_footer is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/bbase_status_comp_0".equals(tag)) {
            return new BbaseStatusCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for bbase_status_comp is invalid. Received: " + tag);
        }
      }
    }
    // Returned both for layout ids this mapper does not own and for owned ids missing from the
    // switch above.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same answer as an unknown tag, so callers test for 0 instead of
    // catching an exception.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for tags not in the table, which the next line turns into 0; for
    // example "layout/bbase_dialog_alert_0" yields LayoutIds.bbase_dialog_alert.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id without an entry, so only 0 resolves to a name and
    // every other id yields null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holds the names of binding variable ids used by this module's layouts, looked up by
   * convertBrIdToString.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the single entry and stands for "_all", the only name this table can return.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Reverse of layoutIdLookup: keys are the root-view tag strings checked in getDataBinder and
   * values are the global layout ids, so each string here must match the one tested in the
   * corresponding switch case.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Capacity 15 matches the fifteen tags put below, one for each layout in layoutIdLookup.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      // The "_0" suffix is part of the exact tag string the layout's root view carries; a tag
      // differing only in that suffix gets 0 from getLayoutId and an exception from getDataBinder.
      sKeys.put("layout/bbase_activity_base_0", LayoutIds.bbase_activity_base);
      sKeys.put("layout/bbase_book_cover_comp_0", LayoutIds.bbase_book_cover_comp);
      sKeys.put("layout/bbase_book_tag_comp_0", LayoutIds.bbase_book_tag_comp);
      sKeys.put("layout/bbase_common_dialog_alert_0", LayoutIds.bbase_common_dialog_alert);
      sKeys.put("layout/bbase_comp_expandable_text_0", LayoutIds.bbase_comp_expandable_text);
      sKeys.put("layout/bbase_comp_rank_hint_0", LayoutIds.bbase_comp_rank_hint);
      sKeys.put("layout/bbase_comp_space_0", LayoutIds.bbase_comp_space);
      sKeys.put("layout/bbase_comp_webview_0", LayoutIds.bbase_comp_webview);
      sKeys.put("layout/bbase_cover_comp_0", LayoutIds.bbase_cover_comp);
      sKeys.put("layout/bbase_dialog_alert_0", LayoutIds.bbase_dialog_alert);
      sKeys.put("layout/bbase_fragment_base_0", LayoutIds.bbase_fragment_base);
      sKeys.put("layout/bbase_loading_comp_0", LayoutIds.bbase_loading_comp);
      sKeys.put("layout/bbase_rv_end_footer_0", LayoutIds.bbase_rv_end_footer);
      sKeys.put("layout/bbase_status_comp_0", LayoutIds.bbase_status_comp);
      sKeys.put("layout/bbase_tag_flow_layout_comp_0", LayoutIds.bbase_tag_flow_layout_comp);
    }
  }
}
