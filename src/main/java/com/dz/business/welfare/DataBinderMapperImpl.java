/*
 * Resolves data binding requests for the module's 19 welfare layouts. Each layout resource id maps
 * to a local index from 1 to 19, and that index selects a case. Each case checks the root view's
 * tag against one exact layout tag and then builds the matching binding class. Some binding
 * classes take a single View and others take a View array. The array-based ones are reachable from
 * both getDataBinder overloads, while the single-View ones are reachable only from the View
 * overload. WelfareLayoutIds maps the same tags back to layout ids, and WelfareBrKeys maps
 * variable ids to names. collectDependencies supplies the mappers of other modules so that their
 * layouts can also be resolved.
 */
package com.dz.business.welfare;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.welfare.databinding.WelfareAchievementTaskBindingImpl;
import com.dz.business.welfare.databinding.WelfareActivityBindingImpl;
import com.dz.business.welfare.databinding.WelfareCommonTaskItemBindingImpl;
import com.dz.business.welfare.databinding.WelfareDialogAddShelfBindingImpl;
import com.dz.business.welfare.databinding.WelfareDialogAddWidgetBindingImpl;
import com.dz.business.welfare.databinding.WelfareDialogGuideShareBindingImpl;
import com.dz.business.welfare.databinding.WelfareDialogOpenPushBindingImpl;
import com.dz.business.welfare.databinding.WelfareDialogReceiveSuccessBindingImpl;
import com.dz.business.welfare.databinding.WelfareDialogShareFailBindingImpl;
import com.dz.business.welfare.databinding.WelfareDialogShareSuccessBindingImpl;
import com.dz.business.welfare.databinding.WelfareEverydayTaskBindingImpl;
import com.dz.business.welfare.databinding.WelfareFragmentBindingImpl;
import com.dz.business.welfare.databinding.WelfareNewUserWelfareBindingImpl;
import com.dz.business.welfare.databinding.WelfarePendantBindingImpl;
import com.dz.business.welfare.databinding.WelfareReadDurationBindingImpl;
import com.dz.business.welfare.databinding.WelfareReadDurationItemBindingImpl;
import com.dz.business.welfare.databinding.WelfareSignInBindingImpl;
import com.dz.business.welfare.databinding.WelfareSignInItemBindingImpl;
import com.dz.business.welfare.databinding.WelfareTitleBarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.res4.LayoutIds;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices run from 1 to 19, one per layout. 0 stays unused because SparseIntArray.get
   * returns 0 for a missing key, and both lookups treat 0 as a layout this mapper does not handle.
   */
  private static final int LAYOUT_WELFAREACHIEVEMENTTASK = 1;

  private static final int LAYOUT_WELFAREACTIVITY = 2;

  private static final int LAYOUT_WELFARECOMMONTASKITEM = 3;

  private static final int LAYOUT_WELFAREDIALOGADDSHELF = 4;

  private static final int LAYOUT_WELFAREDIALOGADDWIDGET = 5;

  private static final int LAYOUT_WELFAREDIALOGGUIDESHARE = 6;

  private static final int LAYOUT_WELFAREDIALOGOPENPUSH = 7;

  private static final int LAYOUT_WELFAREDIALOGRECEIVESUCCESS = 8;

  private static final int LAYOUT_WELFAREDIALOGSHAREFAIL = 9;

  private static final int LAYOUT_WELFAREDIALOGSHARESUCCESS = 10;

  private static final int LAYOUT_WELFAREEVERYDAYTASK = 11;

  private static final int LAYOUT_WELFAREFRAGMENT = 12;

  private static final int LAYOUT_WELFARENEWUSERWELFARE = 13;

  private static final int LAYOUT_WELFAREPENDANT = 14;

  private static final int LAYOUT_WELFAREREADDURATION = 15;

  private static final int LAYOUT_WELFAREREADDURATIONITEM = 16;

  private static final int LAYOUT_WELFARESIGNIN = 17;

  private static final int LAYOUT_WELFARESIGNINITEM = 18;

  private static final int LAYOUT_WELFARETITLEBAR = 19;

  /**
   * Maps each welfare layout resource id to its local index so the switches can use small
   * constants. Capacity 19 matches the entries put below.
   */
  public static final SparseIntArray layoutIndices = new SparseIntArray(19);

  static {
    // A layout added here also needs a constant above, a case in getDataBinder and a tag in
    // WelfareLayoutIds. Without all of them the lookup throws or returns null instead of building
    // a binding.
    layoutIndices.put(LayoutIds.welfare_achievement_task, LAYOUT_WELFAREACHIEVEMENTTASK);
    layoutIndices.put(LayoutIds.welfare_activity, LAYOUT_WELFAREACTIVITY);
    layoutIndices.put(LayoutIds.welfare_common_task_item, LAYOUT_WELFARECOMMONTASKITEM);
    layoutIndices.put(LayoutIds.welfare_dialog_add_shelf, LAYOUT_WELFAREDIALOGADDSHELF);
    layoutIndices.put(LayoutIds.welfare_dialog_add_widget, LAYOUT_WELFAREDIALOGADDWIDGET);
    layoutIndices.put(LayoutIds.welfare_dialog_guide_share, LAYOUT_WELFAREDIALOGGUIDESHARE);
    layoutIndices.put(LayoutIds.welfare_dialog_open_push, LAYOUT_WELFAREDIALOGOPENPUSH);
    layoutIndices.put(LayoutIds.welfare_dialog_receive_success, LAYOUT_WELFAREDIALOGRECEIVESUCCESS);
    layoutIndices.put(LayoutIds.welfare_dialog_share_fail, LAYOUT_WELFAREDIALOGSHAREFAIL);
    layoutIndices.put(LayoutIds.welfare_dialog_share_success, LAYOUT_WELFAREDIALOGSHARESUCCESS);
    layoutIndices.put(LayoutIds.welfare_everyday_task, LAYOUT_WELFAREEVERYDAYTASK);
    layoutIndices.put(LayoutIds.welfare_fragment, LAYOUT_WELFAREFRAGMENT);
    layoutIndices.put(LayoutIds.welfare_new_user_welfare, LAYOUT_WELFARENEWUSERWELFARE);
    layoutIndices.put(LayoutIds.welfare_pendant, LAYOUT_WELFAREPENDANT);
    layoutIndices.put(LayoutIds.welfare_read_duration, LAYOUT_WELFAREREADDURATION);
    layoutIndices.put(LayoutIds.welfare_read_duration_item, LAYOUT_WELFAREREADDURATIONITEM);
    layoutIndices.put(LayoutIds.welfare_sign_in, LAYOUT_WELFARESIGNIN);
    layoutIndices.put(LayoutIds.welfare_sign_in_item, LAYOUT_WELFARESIGNINITEM);
    layoutIndices.put(LayoutIds.welfare_title_bar, LAYOUT_WELFARETITLEBAR);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 8 matches the eight mappers added below.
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

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: LayoutIds.welfare_fragment yields 12. An id from another module yields 0, and the
    // method returns null without reading the view's tag.
    int localizedLayoutId = layoutIndices.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the root view's tag is checked. A null tag throws RuntimeException before any case
      // runs.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // This binding's constructor takes a view array, so the single root is wrapped in a
        // one-element array. Every layout handled this way also has a case in the View[] overload
        // below.
        case  LAYOUT_WELFAREACHIEVEMENTTASK: {
          if ("layout/welfare_achievement_task_0".equals(tag)) {
            return new WelfareAchievementTaskBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for welfare_achievement_task is invalid. Received: " + tag);
        }
        // The activity binding takes a single View, so it is passed directly and has no case in
        // the View[] overload.
        case  LAYOUT_WELFAREACTIVITY: {
          if ("layout/welfare_activity_0".equals(tag)) {
            return new WelfareActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for welfare_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_WELFARECOMMONTASKITEM: {
          if ("layout/welfare_common_task_item_0".equals(tag)) {
            return new WelfareCommonTaskItemBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for welfare_common_task_item is invalid. Received: " + tag);
        }
        // Example: index 4 with the tag "layout/welfare_dialog_add_shelf_0" builds
        // WelfareDialogAddShelfBindingImpl. Any other tag throws IllegalArgumentException here;
        // the code never tries another case.
        case  LAYOUT_WELFAREDIALOGADDSHELF: {
          if ("layout/welfare_dialog_add_shelf_0".equals(tag)) {
            return new WelfareDialogAddShelfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for welfare_dialog_add_shelf is invalid. Received: " + tag);
        }
        case  LAYOUT_WELFAREDIALOGADDWIDGET: {
          if ("layout/welfare_dialog_add_widget_0".equals(tag)) {
            return new WelfareDialogAddWidgetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for welfare_dialog_add_widget is invalid. Received: " + tag);
        }
        // The guide-share dialog is wrapped in an array, unlike the two dialogs before it and the
        // two after it, which take a single View.
        case  LAYOUT_WELFAREDIALOGGUIDESHARE: {
          if ("layout/welfare_dialog_guide_share_0".equals(tag)) {
            return new WelfareDialogGuideShareBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for welfare_dialog_guide_share is invalid. Received: " + tag);
        }
        case  LAYOUT_WELFAREDIALOGOPENPUSH: {
          if ("layout/welfare_dialog_open_push_0".equals(tag)) {
            return new WelfareDialogOpenPushBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for welfare_dialog_open_push is invalid. Received: " + tag);
        }
        // Index 8 is a single-View binding, like the other dialogs that are not wrapped.
        case  LAYOUT_WELFAREDIALOGRECEIVESUCCESS: {
          if ("layout/welfare_dialog_receive_success_0".equals(tag)) {
            return new WelfareDialogReceiveSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for welfare_dialog_receive_success is invalid. Received: " + tag);
        }
        // The share-fail and share-success dialogs both take view arrays, so each is wrapped.
        case  LAYOUT_WELFAREDIALOGSHAREFAIL: {
          if ("layout/welfare_dialog_share_fail_0".equals(tag)) {
            return new WelfareDialogShareFailBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for welfare_dialog_share_fail is invalid. Received: " + tag);
        }
        case  LAYOUT_WELFAREDIALOGSHARESUCCESS: {
          if ("layout/welfare_dialog_share_success_0".equals(tag)) {
            return new WelfareDialogShareSuccessBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for welfare_dialog_share_success is invalid. Received: " + tag);
        }
        case  LAYOUT_WELFAREEVERYDAYTASK: {
          if ("layout/welfare_everyday_task_0".equals(tag)) {
            return new WelfareEverydayTaskBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for welfare_everyday_task is invalid. Received: " + tag);
        }
        // Index 12; the fragment binding takes a single View.
        case  LAYOUT_WELFAREFRAGMENT: {
          if ("layout/welfare_fragment_0".equals(tag)) {
            return new WelfareFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for welfare_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_WELFARENEWUSERWELFARE: {
          if ("layout/welfare_new_user_welfare_0".equals(tag)) {
            return new WelfareNewUserWelfareBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for welfare_new_user_welfare is invalid. Received: " + tag);
        }
        // Index 14 is the last single-View layout. The five cases after it all wrap the root.
        case  LAYOUT_WELFAREPENDANT: {
          if ("layout/welfare_pendant_0".equals(tag)) {
            return new WelfarePendantBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for welfare_pendant is invalid. Received: " + tag);
        }
        // From index 15 to 19 every binding is built from a one-element array.
        case  LAYOUT_WELFAREREADDURATION: {
          if ("layout/welfare_read_duration_0".equals(tag)) {
            return new WelfareReadDurationBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for welfare_read_duration is invalid. Received: " + tag);
        }
        case  LAYOUT_WELFAREREADDURATIONITEM: {
          if ("layout/welfare_read_duration_item_0".equals(tag)) {
            return new WelfareReadDurationItemBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for welfare_read_duration_item is invalid. Received: " + tag);
        }
        case  LAYOUT_WELFARESIGNIN: {
          if ("layout/welfare_sign_in_0".equals(tag)) {
            return new WelfareSignInBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for welfare_sign_in is invalid. Received: " + tag);
        }
        case  LAYOUT_WELFARESIGNINITEM: {
          if ("layout/welfare_sign_in_item_0".equals(tag)) {
            return new WelfareSignInItemBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for welfare_sign_in_item is invalid. Received: " + tag);
        }
        // Index 19 is the last one. Each case either returns a binding or throws, so a matched
        // index never reaches the final return null.
        case  LAYOUT_WELFARETITLEBAR: {
          if ("layout/welfare_title_bar_0".equals(tag)) {
            return new WelfareTitleBarBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for welfare_title_bar is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not one of this module's 19 layouts.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the layout id is looked up, so views[0] below
    // always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIndices.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is compared. The remaining views in the array are passed to the
      // binding without being checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Cases exist only for the 12 layouts whose bindings take a view array. The 7 single-View
      // layouts, such as the activity and the fragment, match no case and return null after the
      // tag check.
      switch(localizedLayoutId) {
        case  LAYOUT_WELFAREACHIEVEMENTTASK: {
          if ("layout/welfare_achievement_task_0".equals(tag)) {
            return new WelfareAchievementTaskBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for welfare_achievement_task is invalid. Received: " + tag);
        }
        case  LAYOUT_WELFARECOMMONTASKITEM: {
          if ("layout/welfare_common_task_item_0".equals(tag)) {
            return new WelfareCommonTaskItemBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for welfare_common_task_item is invalid. Received: " + tag);
        }
        case  LAYOUT_WELFAREDIALOGGUIDESHARE: {
          if ("layout/welfare_dialog_guide_share_0".equals(tag)) {
            return new WelfareDialogGuideShareBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for welfare_dialog_guide_share is invalid. Received: " + tag);
        }
        case  LAYOUT_WELFARENEWUSERWELFARE: {
          if ("layout/welfare_new_user_welfare_0".equals(tag)) {
            return new WelfareNewUserWelfareBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for welfare_new_user_welfare is invalid. Received: " + tag);
        }
        // Case order differs from the single-View overload. Each case matches exactly one index,
        // so the order has no effect on the result.
        case  LAYOUT_WELFAREDIALOGSHAREFAIL: {
          if ("layout/welfare_dialog_share_fail_0".equals(tag)) {
            return new WelfareDialogShareFailBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for welfare_dialog_share_fail is invalid. Received: " + tag);
        }
        case  LAYOUT_WELFAREDIALOGSHARESUCCESS: {
          if ("layout/welfare_dialog_share_success_0".equals(tag)) {
            return new WelfareDialogShareSuccessBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for welfare_dialog_share_success is invalid. Received: " + tag);
        }
        case  LAYOUT_WELFAREEVERYDAYTASK: {
          if ("layout/welfare_everyday_task_0".equals(tag)) {
            return new WelfareEverydayTaskBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for welfare_everyday_task is invalid. Received: " + tag);
        }
        case  LAYOUT_WELFAREREADDURATION: {
          if ("layout/welfare_read_duration_0".equals(tag)) {
            return new WelfareReadDurationBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for welfare_read_duration is invalid. Received: " + tag);
        }
        case  LAYOUT_WELFAREREADDURATIONITEM: {
          if ("layout/welfare_read_duration_item_0".equals(tag)) {
            return new WelfareReadDurationItemBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for welfare_read_duration_item is invalid. Received: " + tag);
        }
        case  LAYOUT_WELFARESIGNIN: {
          if ("layout/welfare_sign_in_0".equals(tag)) {
            return new WelfareSignInBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for welfare_sign_in is invalid. Received: " + tag);
        }
        case  LAYOUT_WELFARESIGNINITEM: {
          if ("layout/welfare_sign_in_item_0".equals(tag)) {
            return new WelfareSignInItemBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for welfare_sign_in_item is invalid. Received: " + tag);
        }
        // Example: index 19 with the tag "layout/welfare_title_bar_0" passes the whole array to
        // WelfareTitleBarBindingImpl.
        case  LAYOUT_WELFARETITLEBAR: {
          if ("layout/welfare_title_bar_0".equals(tag)) {
            return new WelfareTitleBarBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for welfare_title_bar is invalid. Received: " + tag);
        }
      }
    }
    // Reached for foreign layout ids and also for the seven single-View welfare layouts.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 and is never looked up in the map.
    if (tag == null) {
      return 0;
    }
    // Only an exact tag match returns a layout id. For example "layout/welfare_pendant_0" gives
    // LayoutIds.welfare_pendant, and any other string gives 0.
    Integer tmpVal = WelfareLayoutIds.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered; any other id gives null.
    String tmpVal = WelfareBrKeys.brIdNames.get(localId);
    return tmpVal;
  }

  /**
   * Variable-id names for this module. The only entry is "_all" at id 0.
   */
  public static class WelfareBrKeys {
    public static final SparseArray<String> brIdNames = new SparseArray<String>(1);

    static {
      brIdNames.put(0, "_all");
    }
  }

  public static class WelfareLayoutIds {
    /**
     * Reverses the tag checks in getDataBinder: each of the 19 tags maps to its layout resource
     * id. These strings must stay identical to the ones compared in both switches.
     */
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(19);

    static {
      tagToLayoutId.put("layout/welfare_achievement_task_0", LayoutIds.welfare_achievement_task);
      tagToLayoutId.put("layout/welfare_activity_0", LayoutIds.welfare_activity);
      tagToLayoutId.put("layout/welfare_common_task_item_0", LayoutIds.welfare_common_task_item);
      tagToLayoutId.put("layout/welfare_dialog_add_shelf_0", LayoutIds.welfare_dialog_add_shelf);
      tagToLayoutId.put("layout/welfare_dialog_add_widget_0", LayoutIds.welfare_dialog_add_widget);
      tagToLayoutId.put("layout/welfare_dialog_guide_share_0", LayoutIds.welfare_dialog_guide_share);
      tagToLayoutId.put("layout/welfare_dialog_open_push_0", LayoutIds.welfare_dialog_open_push);
      tagToLayoutId.put("layout/welfare_dialog_receive_success_0", LayoutIds.welfare_dialog_receive_success);
      tagToLayoutId.put("layout/welfare_dialog_share_fail_0", LayoutIds.welfare_dialog_share_fail);
      tagToLayoutId.put("layout/welfare_dialog_share_success_0", LayoutIds.welfare_dialog_share_success);
      tagToLayoutId.put("layout/welfare_everyday_task_0", LayoutIds.welfare_everyday_task);
      tagToLayoutId.put("layout/welfare_fragment_0", LayoutIds.welfare_fragment);
      tagToLayoutId.put("layout/welfare_new_user_welfare_0", LayoutIds.welfare_new_user_welfare);
      tagToLayoutId.put("layout/welfare_pendant_0", LayoutIds.welfare_pendant);
      tagToLayoutId.put("layout/welfare_read_duration_0", LayoutIds.welfare_read_duration);
      tagToLayoutId.put("layout/welfare_read_duration_item_0", LayoutIds.welfare_read_duration_item);
      tagToLayoutId.put("layout/welfare_sign_in_0", LayoutIds.welfare_sign_in);
      tagToLayoutId.put("layout/welfare_sign_in_item_0", LayoutIds.welfare_sign_in_item);
      tagToLayoutId.put("layout/welfare_title_bar_0", LayoutIds.welfare_title_bar);
    }
  }
}
