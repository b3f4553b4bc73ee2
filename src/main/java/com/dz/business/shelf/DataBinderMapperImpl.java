/*
 * Maps Android layout resource ids and view tags to the binding classes for eighteen shelf
 * layouts. A caller passes a root view, or an array of root views, together with a layout id. The
 * id is turned into a local constant from 1 to 18 through INTERNAL_LAYOUT_ID_LOOKUP, the view's
 * tag is checked against the expected "layout/<name>_0" string, and the matching binding is
 * constructed. getLayoutId works the other way, turning such a tag back into a resource id through
 * InnerLayoutIdLookup. Both tables read their ids from ShelfResourceIds when their class
 * initializes, so they must list the same eighteen layouts with identical tag strings.
 */
package com.dz.business.shelf;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.shelf.databinding.ShelfActivityRecordBindingImpl;
import com.dz.business.shelf.databinding.ShelfAddBookItemCompBindingImpl;
import com.dz.business.shelf.databinding.ShelfBookItemCompBindingImpl;
import com.dz.business.shelf.databinding.ShelfCollectItemCompBindingImpl;
import com.dz.business.shelf.databinding.ShelfCompRecordVideoBindingImpl;
import com.dz.business.shelf.databinding.ShelfDeleteDialogCompBindingImpl;
import com.dz.business.shelf.databinding.ShelfEditPanelCompBindingImpl;
import com.dz.business.shelf.databinding.ShelfEmptyCompBindingImpl;
import com.dz.business.shelf.databinding.ShelfFragmentBindingImpl;
import com.dz.business.shelf.databinding.ShelfFragmentRecordReadBindingImpl;
import com.dz.business.shelf.databinding.ShelfMainFragmentBindingImpl;
import com.dz.business.shelf.databinding.ShelfPendantCompBindingImpl;
import com.dz.business.shelf.databinding.ShelfReadRecordDeleteCompBindingImpl;
import com.dz.business.shelf.databinding.ShelfReadRecordDeleteDialogCompBindingImpl;
import com.dz.business.shelf.databinding.ShelfReadRecordItemCompBindingImpl;
import com.dz.business.shelf.databinding.ShelfTopBarActionsBindingImpl;
import com.dz.business.shelf.databinding.ShelfVideoCollectFragmentBindingImpl;
import com.dz.business.shelf.databinding.ShelfVideoEditPanelCompBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants start at 1 rather than 0 because SparseIntArray.get returns 0 for a
   * missing key, and getDataBinder treats any result of 0 or less as "not one of ours". Each
   * constant must be unique and must have a case in the switch of the single-view getDataBinder.
   */
  private static final int LAYOUT_SHELFACTIVITYRECORD = 1;

  private static final int LAYOUT_SHELFADDBOOKITEMCOMP = 2;

  private static final int LAYOUT_SHELFBOOKITEMCOMP = 3;

  private static final int LAYOUT_SHELFCOLLECTITEMCOMP = 4;

  private static final int LAYOUT_SHELFCOMPRECORDVIDEO = 5;

  private static final int LAYOUT_SHELFDELETEDIALOGCOMP = 6;

  private static final int LAYOUT_SHELFEDITPANELCOMP = 7;

  private static final int LAYOUT_SHELFEMPTYCOMP = 8;

  private static final int LAYOUT_SHELFFRAGMENT = 9;

  private static final int LAYOUT_SHELFFRAGMENTRECORDREAD = 10;

  private static final int LAYOUT_SHELFMAINFRAGMENT = 11;

  private static final int LAYOUT_SHELFPENDANTCOMP = 12;

  private static final int LAYOUT_SHELFREADRECORDDELETECOMP = 13;

  private static final int LAYOUT_SHELFREADRECORDDELETEDIALOGCOMP = 14;

  private static final int LAYOUT_SHELFREADRECORDITEMCOMP = 15;

  private static final int LAYOUT_SHELFTOPBARACTIONS = 16;

  private static final int LAYOUT_SHELFVIDEOCOLLECTFRAGMENT = 17;

  private static final int LAYOUT_SHELFVIDEOEDITPANELCOMP = 18;

  /**
   * Keyed by layout resource id, with the local constant as the value. The capacity of 18 matches
   * the number of puts below. The field is public, static and mutable, so an entry added or
   * removed elsewhere changes what getDataBinder accepts.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(18);

  static {
    // Runs once, when this class initializes, and captures the ShelfResourceIds values current at
    // that moment. For example, this line stores 2131427795 → 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(ShelfResourceIds.shelf_activity_record, LAYOUT_SHELFACTIVITYRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ShelfResourceIds.shelf_add_book_item_comp, LAYOUT_SHELFADDBOOKITEMCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ShelfResourceIds.shelf_book_item_comp, LAYOUT_SHELFBOOKITEMCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ShelfResourceIds.shelf_collect_item_comp, LAYOUT_SHELFCOLLECTITEMCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ShelfResourceIds.shelf_comp_record_video, LAYOUT_SHELFCOMPRECORDVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ShelfResourceIds.shelf_delete_dialog_comp, LAYOUT_SHELFDELETEDIALOGCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ShelfResourceIds.shelf_edit_panel_comp, LAYOUT_SHELFEDITPANELCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ShelfResourceIds.shelf_empty_comp, LAYOUT_SHELFEMPTYCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ShelfResourceIds.shelf_fragment, LAYOUT_SHELFFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ShelfResourceIds.shelf_fragment_record_read, LAYOUT_SHELFFRAGMENTRECORDREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ShelfResourceIds.shelf_main_fragment, LAYOUT_SHELFMAINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ShelfResourceIds.shelf_pendant_comp, LAYOUT_SHELFPENDANTCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ShelfResourceIds.shelf_read_record_delete_comp, LAYOUT_SHELFREADRECORDDELETECOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ShelfResourceIds.shelf_read_record_delete_dialog_comp, LAYOUT_SHELFREADRECORDDELETEDIALOGCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ShelfResourceIds.shelf_read_record_item_comp, LAYOUT_SHELFREADRECORDITEMCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ShelfResourceIds.shelf_top_bar_actions, LAYOUT_SHELFTOPBARACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ShelfResourceIds.shelf_video_collect_fragment, LAYOUT_SHELFVIDEOCOLLECTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ShelfResourceIds.shelf_video_edit_panel_comp, LAYOUT_SHELFVIDEOEDITPANELCOMP);
  }

  /**
   * Builds the binding for a single root view. Three outcomes are possible. For an unregistered id
   * it returns null. For a registered id it throws unless the tag matches. Otherwise it returns a
   * new binding instance on every call, with no caching.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unregistered id such as abc_tooltip (2131427355) yields 0 here, so the method skips to
    // the final return null without ever looking at the view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked for null before the switch, so an untagged view with a registered id
      // fails with RuntimeException rather than the per-layout IllegalArgumentException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every constant from 1 to 18 has a case below, and each case either returns or throws. The
      // only way to reach the final return is therefore a lookup result of 0. The comparison is
      // done as literal.equals(tag), so a tag that is not a String, or a tag for a different
      // layout, is reported as invalid instead of causing a cast failure.
      switch(localizedLayoutId) {
        case  LAYOUT_SHELFACTIVITYRECORD: {
          if ("layout/shelf_activity_record_0".equals(tag)) {
            return new ShelfActivityRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shelf_activity_record is invalid. Received: " + tag);
        }
        case  LAYOUT_SHELFADDBOOKITEMCOMP: {
          if ("layout/shelf_add_book_item_comp_0".equals(tag)) {
            return new ShelfAddBookItemCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shelf_add_book_item_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_SHELFBOOKITEMCOMP: {
          if ("layout/shelf_book_item_comp_0".equals(tag)) {
            return new ShelfBookItemCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shelf_book_item_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_SHELFCOLLECTITEMCOMP: {
          if ("layout/shelf_collect_item_comp_0".equals(tag)) {
            return new ShelfCollectItemCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shelf_collect_item_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_SHELFCOMPRECORDVIDEO: {
          if ("layout/shelf_comp_record_video_0".equals(tag)) {
            return new ShelfCompRecordVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shelf_comp_record_video is invalid. Received: " + tag);
        }
        case  LAYOUT_SHELFDELETEDIALOGCOMP: {
          if ("layout/shelf_delete_dialog_comp_0".equals(tag)) {
            // This case and four others wrap the lone view in a one-element array: edit panel,
            // read-record delete dialog, top bar actions and video edit panel. Their binding
            // classes are built from a View array, and these are exactly the five layouts the
            // array overload accepts.
            return new ShelfDeleteDialogCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for shelf_delete_dialog_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_SHELFEDITPANELCOMP: {
          if ("layout/shelf_edit_panel_comp_0".equals(tag)) {
            return new ShelfEditPanelCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for shelf_edit_panel_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_SHELFEMPTYCOMP: {
          if ("layout/shelf_empty_comp_0".equals(tag)) {
            return new ShelfEmptyCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shelf_empty_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_SHELFFRAGMENT: {
          if ("layout/shelf_fragment_0".equals(tag)) {
            return new ShelfFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shelf_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SHELFFRAGMENTRECORDREAD: {
          if ("layout/shelf_fragment_record_read_0".equals(tag)) {
            return new ShelfFragmentRecordReadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shelf_fragment_record_read is invalid. Received: " + tag);
        }
        case  LAYOUT_SHELFMAINFRAGMENT: {
          if ("layout/shelf_main_fragment_0".equals(tag)) {
            return new ShelfMainFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shelf_main_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SHELFPENDANTCOMP: {
          if ("layout/shelf_pendant_comp_0".equals(tag)) {
            return new ShelfPendantCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shelf_pendant_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_SHELFREADRECORDDELETECOMP: {
          if ("layout/shelf_read_record_delete_comp_0".equals(tag)) {
            return new ShelfReadRecordDeleteCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shelf_read_record_delete_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_SHELFREADRECORDDELETEDIALOGCOMP: {
          if ("layout/shelf_read_record_delete_dialog_comp_0".equals(tag)) {
            return new ShelfReadRecordDeleteDialogCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for shelf_read_record_delete_dialog_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_SHELFREADRECORDITEMCOMP: {
          if ("layout/shelf_read_record_item_comp_0".equals(tag)) {
            return new ShelfReadRecordItemCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shelf_read_record_item_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_SHELFTOPBARACTIONS: {
          if ("layout/shelf_top_bar_actions_0".equals(tag)) {
            return new ShelfTopBarActionsBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for shelf_top_bar_actions is invalid. Received: " + tag);
        }
        case  LAYOUT_SHELFVIDEOCOLLECTFRAGMENT: {
          if ("layout/shelf_video_collect_fragment_0".equals(tag)) {
            return new ShelfVideoCollectFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shelf_video_collect_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SHELFVIDEOEDITPANELCOMP: {
          if ("layout/shelf_video_edit_panel_comp_0".equals(tag)) {
            return new ShelfVideoEditPanelCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for shelf_video_edit_panel_comp is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Builds a binding from several root views. It is only meaningful for the five layouts whose
   * bindings take a View array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so no tag check runs.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected. The remaining views are passed to the binding
      // without being checked here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only five of the eighteen constants have cases here. A registered single-view layout such
      // as shelf_fragment, with any non-null tag, falls out of the switch and returns null. With a
      // null tag it still throws the RuntimeException above.
      switch(localizedLayoutId) {
        case  LAYOUT_SHELFDELETEDIALOGCOMP: {
          if ("layout/shelf_delete_dialog_comp_0".equals(tag)) {
            return new ShelfDeleteDialogCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for shelf_delete_dialog_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_SHELFEDITPANELCOMP: {
          if ("layout/shelf_edit_panel_comp_0".equals(tag)) {
            return new ShelfEditPanelCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for shelf_edit_panel_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_SHELFREADRECORDDELETEDIALOGCOMP: {
          if ("layout/shelf_read_record_delete_dialog_comp_0".equals(tag)) {
            return new ShelfReadRecordDeleteDialogCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for shelf_read_record_delete_dialog_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_SHELFTOPBARACTIONS: {
          if ("layout/shelf_top_bar_actions_0".equals(tag)) {
            return new ShelfTopBarActionsBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for shelf_top_bar_actions is invalid. Received: " + tag);
        }
        case  LAYOUT_SHELFVIDEOEDITPANELCOMP: {
          if ("layout/shelf_video_edit_panel_comp_0".equals(tag)) {
            return new ShelfVideoEditPanelCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for shelf_video_edit_panel_comp is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a view tag to a layout resource id. For example, "layout/shelf_fragment_0"
   * gives 2131427805. A null tag or an unknown tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Touching InnerLayoutIdLookup here is what initializes that nested class. Its snapshot of
    // ShelfResourceIds can therefore be taken later than the one in INTERNAL_LAYOUT_ID_LOOKUP, and
    // if a field is reassigned in between, the two tables disagree.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Only id 0 is known and maps to "_all". Any other id gets SparseArray's missing-key result,
   * which is null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list with eight newly constructed mapper instances on every call. The initial
   * capacity of 8 matches the number of adds. The order of the adds is the order of the returned
   * list.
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
   * Holds the single id-to-name entry used by convertBrIdToString. As a separate nested class, it
   * is initialized only when first used.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * The keys must be the same strings that getDataBinder compares tags against. If a layout is
   * added to one table and not the other, getLayoutId and getDataBinder stop round-tripping. The
   * capacity of 18 is the entry count.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(18);

    static {
      sKeys.put("layout/shelf_activity_record_0", ShelfResourceIds.shelf_activity_record);
      sKeys.put("layout/shelf_add_book_item_comp_0", ShelfResourceIds.shelf_add_book_item_comp);
      sKeys.put("layout/shelf_book_item_comp_0", ShelfResourceIds.shelf_book_item_comp);
      sKeys.put("layout/shelf_collect_item_comp_0", ShelfResourceIds.shelf_collect_item_comp);
      sKeys.put("layout/shelf_comp_record_video_0", ShelfResourceIds.shelf_comp_record_video);
      sKeys.put("layout/shelf_delete_dialog_comp_0", ShelfResourceIds.shelf_delete_dialog_comp);
      sKeys.put("layout/shelf_edit_panel_comp_0", ShelfResourceIds.shelf_edit_panel_comp);
      sKeys.put("layout/shelf_empty_comp_0", ShelfResourceIds.shelf_empty_comp);
      sKeys.put("layout/shelf_fragment_0", ShelfResourceIds.shelf_fragment);
      sKeys.put("layout/shelf_fragment_record_read_0", ShelfResourceIds.shelf_fragment_record_read);
      sKeys.put("layout/shelf_main_fragment_0", ShelfResourceIds.shelf_main_fragment);
      sKeys.put("layout/shelf_pendant_comp_0", ShelfResourceIds.shelf_pendant_comp);
      sKeys.put("layout/shelf_read_record_delete_comp_0", ShelfResourceIds.shelf_read_record_delete_comp);
      sKeys.put("layout/shelf_read_record_delete_dialog_comp_0", ShelfResourceIds.shelf_read_record_delete_dialog_comp);
      sKeys.put("layout/shelf_read_record_item_comp_0", ShelfResourceIds.shelf_read_record_item_comp);
      sKeys.put("layout/shelf_top_bar_actions_0", ShelfResourceIds.shelf_top_bar_actions);
      sKeys.put("layout/shelf_video_collect_fragment_0", ShelfResourceIds.shelf_video_collect_fragment);
      sKeys.put("layout/shelf_video_edit_panel_comp_0", ShelfResourceIds.shelf_video_edit_panel_comp);
    }
  }
}
