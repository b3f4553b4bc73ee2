/*
 * Maps this module's layout resources to their generated data binding classes for the androidx
 * DataBinding library. A layout resource id is first turned into a small local number from 1 to 31
 * through layoutIdMap. The view's tag is then compared with the one string expected for that
 * layout before the matching BindingImpl is built; ids absent from the map give null instead. The
 * reverse lookup, from tag string to layout id, reads LayoutTagMap, and binding-variable ids are
 * named through BrIdNames. collectDependencies lists other modules' mappers alongside this one,
 * and all three tables are filled once in static initializers and only read by the methods here.
 */
package com.dz.business.video.feed;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.video.feed.databinding.VideoAutoPayCheckCompBindingImpl;
import com.dz.business.video.feed.databinding.VideoBottomAdCompBindingImpl;
import com.dz.business.video.feed.databinding.VideoCompDramaDefinitionDialogBindingImpl;
import com.dz.business.video.feed.databinding.VideoCompDramaDefinitionItemBindingImpl;
import com.dz.business.video.feed.databinding.VideoCompDramaSpeedDialogBindingImpl;
import com.dz.business.video.feed.databinding.VideoCompDramaSpeedItemBindingImpl;
import com.dz.business.video.feed.databinding.VideoCompDrawAdItemBindingImpl;
import com.dz.business.video.feed.databinding.VideoCompEnterAlertBindingImpl;
import com.dz.business.video.feed.databinding.VideoCompFinalRecommendBindingImpl;
import com.dz.business.video.feed.databinding.VideoFeedAdUnlockContinueDialogCompBindingImpl;
import com.dz.business.video.feed.databinding.VideoFeedBisLayerCompBindingImpl;
import com.dz.business.video.feed.databinding.VideoFeedCompActorCardBindingImpl;
import com.dz.business.video.feed.databinding.VideoFeedCompActorCardItemBindingImpl;
import com.dz.business.video.feed.databinding.VideoFeedCompBottomHintBindingImpl;
import com.dz.business.video.feed.databinding.VideoFeedCompOperaHintBindingImpl;
import com.dz.business.video.feed.databinding.VideoFeedCompPreviewPlayHintBindingImpl;
import com.dz.business.video.feed.databinding.VideoFeedCompTryOut1080HintBindingImpl;
import com.dz.business.video.feed.databinding.VideoFeedIaaUnlockCompBindingImpl;
import com.dz.business.video.feed.databinding.VideoFeedOrderTipCompBindingImpl;
import com.dz.business.video.feed.databinding.VideoFeedPlayDetailActivityBindingImpl;
import com.dz.business.video.feed.databinding.VideoFeedRecommendFragmentBindingImpl;
import com.dz.business.video.feed.databinding.VideoFeedSpeedGuideCompBindingImpl;
import com.dz.business.video.feed.databinding.VideoFeedTitleBarCompBindingImpl;
import com.dz.business.video.feed.databinding.VideoFeedUnlockCompBindingImpl;
import com.dz.business.video.feed.databinding.VideoFeedVideoChapterSelectorComp2BindingImpl;
import com.dz.business.video.feed.databinding.VideoFeedVideoChapterSelectorCompBindingImpl;
import com.dz.business.video.feed.databinding.VideoFeedVideoFunctionCompBindingImpl;
import com.dz.business.video.feed.databinding.VideoFeedVideoInfoCompBindingImpl;
import com.dz.business.video.feed.databinding.VideoFeedVipOrderTabBindingImpl;
import com.dz.business.video.feed.databinding.VideoFeedVipTabItemBindingImpl;
import com.dz.business.video.feed.databinding.VideoRechargeCompBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.drawables.LayoutRes;

/**
 * Instances hold no fields of their own, so every instance answers identically from the shared
 * static tables. Those tables are public and static, so any change to one of them is seen by all
 * instances.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are LayoutRes ids and values are the case labels used by both getDataBinder switches, so
   * renumbering an entry means changing the matching case in both switches. The initial capacity
   * of 31 equals the number of entries. SparseIntArray.get returns 0 for an absent key, and the
   * methods treat that 0 as "not a layout of this module". For that reason no entry may ever be
   * given the value 0.
   */
  public static final SparseIntArray layoutIdMap = new SparseIntArray(31);

  static {
    // Local numbers follow the alphabetical order of the layout names, from 1 for
    // video_auto_pay_check_comp to 31 for video_recharge_comp. A new layout placed in that order
    // would shift every later number and every case label after it.
    layoutIdMap.put(LayoutRes.video_auto_pay_check_comp, 1);
    layoutIdMap.put(LayoutRes.video_bottom_ad_comp, 2);
    layoutIdMap.put(LayoutRes.video_comp_drama_definition_dialog, 3);
    layoutIdMap.put(LayoutRes.video_comp_drama_definition_item, 4);
    layoutIdMap.put(LayoutRes.video_comp_drama_speed_dialog, 5);
    layoutIdMap.put(LayoutRes.video_comp_drama_speed_item, 6);
    layoutIdMap.put(LayoutRes.video_comp_draw_ad_item, 7);
    layoutIdMap.put(LayoutRes.video_comp_enter_alert, 8);
    layoutIdMap.put(LayoutRes.video_comp_final_recommend, 9);
    layoutIdMap.put(LayoutRes.video_feed_ad_unlock_continue_dialog_comp, 10);
    layoutIdMap.put(LayoutRes.video_feed_bis_layer_comp, 11);
    layoutIdMap.put(LayoutRes.video_feed_comp_actor_card, 12);
    layoutIdMap.put(LayoutRes.video_feed_comp_actor_card_item, 13);
    layoutIdMap.put(LayoutRes.video_feed_comp_bottom_hint, 14);
    layoutIdMap.put(LayoutRes.video_feed_comp_opera_hint, 15);
    layoutIdMap.put(LayoutRes.video_feed_comp_preview_play_hint, 16);
    layoutIdMap.put(LayoutRes.video_feed_comp_try_out_1080_hint, 17);
    layoutIdMap.put(LayoutRes.video_feed_iaa_unlock_comp, 18);
    layoutIdMap.put(LayoutRes.video_feed_order_tip_comp, 19);
    layoutIdMap.put(LayoutRes.video_feed_play_detail_activity, 20);
    layoutIdMap.put(LayoutRes.video_feed_recommend_fragment, 21);
    layoutIdMap.put(LayoutRes.video_feed_speed_guide_comp, 22);
    layoutIdMap.put(LayoutRes.video_feed_title_bar_comp, 23);
    layoutIdMap.put(LayoutRes.video_feed_unlock_comp, 24);
    layoutIdMap.put(LayoutRes.video_feed_video_chapter_selector_comp, 25);
    layoutIdMap.put(LayoutRes.video_feed_video_chapter_selector_comp2, 26);
    layoutIdMap.put(LayoutRes.video_feed_video_function_comp, 27);
    layoutIdMap.put(LayoutRes.video_feed_video_info_comp, 28);
    layoutIdMap.put(LayoutRes.video_feed_vip_order_tab, 29);
    layoutIdMap.put(LayoutRes.video_feed_vip_tab_item, 30);
    layoutIdMap.put(LayoutRes.video_recharge_comp, 31);
  }

  /**
   * Builds a new list on every call, so callers may keep or change it without touching this
   * mapper. It holds nine mappers, one per listed package, starting with the androidx base
   * adapters mapper. Each one is a fresh instance.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 9 equals the number of add calls below, so the list never grows while it is
    // filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dz.business.base.DataBinderMapperImpl());
    result.add(new com.dz.business.bridge.DataBinderMapperImpl());
    result.add(new com.dz.business.repository.DataBinderMapperImpl());
    result.add(new com.dz.business.track.DataBinderMapperImpl());
    result.add(new com.dz.business.video.DataBinderMapperImpl());
    result.add(new com.dz.foundation.ui.DataBinderMapperImpl());
    result.add(new com.dz.platform.common.DataBinderMapperImpl());
    result.add(new com.dz.platform.pay.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Turns a binding-variable id into its name through BrIdNames.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The table holds only id 0, named "_all". Any other localId is absent, and SparseArray.get
    // then returns null, so for example localId 5 yields null rather than an exception.
    return BrIdNames.brIdToName.get(localId);
  }

  /**
   * This is the single-root path. The layout id picks a local number, the view's tag must equal
   * "layout/<layout name>_0", and only then is the binding built. A foreign layout id gives null,
   * a missing tag gives RuntimeException, and a wrong tag gives IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Worked case: layoutId = LayoutRes.video_feed_unlock_comp gives 24, so the tag must be
    // "layout/video_feed_unlock_comp_0" and a VideoFeedUnlockCompBindingImpl is returned. A layout
    // id not in the map gives 0 and skips straight to the null at the end.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    // The tag is read only after the id is recognised. An untagged view whose layout belongs to
    // another module therefore returns null here without throwing.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A recognised layout with a null tag is an error, not a null result; the exception is
      // unchecked, so callers see it at runtime only.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every value from 1 to 31 has a case in this switch, so a recognised id always either
      // returns a binding or throws. Each case compares the tag with equals on a literal string. A
      // tag that is not a String, or that differs in any character, therefore lands on that case's
      // IllegalArgumentException, whose message includes the tag's text.
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/video_auto_pay_check_comp_0".equals(tag)) {
            // Cases 1 to 12, 16 to 18 and 22 to 31 wrap the single view in a one-element array and
            // call the array form of the constructor. Cases 13 to 15 and 19 to 21 pass the view
            // itself. If a layout's BindingImpl changes which constructor it offers, the call in
            // its case must change with it.
            return new VideoAutoPayCheckCompBindingImpl(bindingComponent, new View[]{view});
          }
          // The message names the expected layout and echoes the received tag. This makes a view
          // inflated from one layout but bound as another easy to spot.
          throw new IllegalArgumentException("The tag for video_auto_pay_check_comp is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/video_bottom_ad_comp_0".equals(tag)) {
            return new VideoBottomAdCompBindingImpl(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for video_bottom_ad_comp is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/video_comp_drama_definition_dialog_0".equals(tag)) {
            return new VideoCompDramaDefinitionDialogBindingImpl(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for video_comp_drama_definition_dialog is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/video_comp_drama_definition_item_0".equals(tag)) {
            return new VideoCompDramaDefinitionItemBindingImpl(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for video_comp_drama_definition_item is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/video_comp_drama_speed_dialog_0".equals(tag)) {
            return new VideoCompDramaSpeedDialogBindingImpl(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for video_comp_drama_speed_dialog is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/video_comp_drama_speed_item_0".equals(tag)) {
            return new VideoCompDramaSpeedItemBindingImpl(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for video_comp_drama_speed_item is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/video_comp_draw_ad_item_0".equals(tag)) {
            return new VideoCompDrawAdItemBindingImpl(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for video_comp_draw_ad_item is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/video_comp_enter_alert_0".equals(tag)) {
            return new VideoCompEnterAlertBindingImpl(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for video_comp_enter_alert is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/video_comp_final_recommend_0".equals(tag)) {
            return new VideoCompFinalRecommendBindingImpl(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for video_comp_final_recommend is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/video_feed_ad_unlock_continue_dialog_comp_0".equals(tag)) {
            return new VideoFeedAdUnlockContinueDialogCompBindingImpl(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for video_feed_ad_unlock_continue_dialog_comp is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/video_feed_bis_layer_comp_0".equals(tag)) {
            return new VideoFeedBisLayerCompBindingImpl(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for video_feed_bis_layer_comp is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/video_feed_comp_actor_card_0".equals(tag)) {
            return new VideoFeedCompActorCardBindingImpl(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for video_feed_comp_actor_card is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/video_feed_comp_actor_card_item_0".equals(tag)) {
            // From here, cases 13, 14, 15, 19, 20 and 21 pass the bare view to the constructor
            // instead of a View array.
            return new VideoFeedCompActorCardItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for video_feed_comp_actor_card_item is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/video_feed_comp_bottom_hint_0".equals(tag)) {
            return new VideoFeedCompBottomHintBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for video_feed_comp_bottom_hint is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/video_feed_comp_opera_hint_0".equals(tag)) {
            return new VideoFeedCompOperaHintBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for video_feed_comp_opera_hint is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/video_feed_comp_preview_play_hint_0".equals(tag)) {
            return new VideoFeedCompPreviewPlayHintBindingImpl(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for video_feed_comp_preview_play_hint is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/video_feed_comp_try_out_1080_hint_0".equals(tag)) {
            return new VideoFeedCompTryOut1080HintBindingImpl(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for video_feed_comp_try_out_1080_hint is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/video_feed_iaa_unlock_comp_0".equals(tag)) {
            return new VideoFeedIaaUnlockCompBindingImpl(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for video_feed_iaa_unlock_comp is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/video_feed_order_tip_comp_0".equals(tag)) {
            return new VideoFeedOrderTipCompBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for video_feed_order_tip_comp is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/video_feed_play_detail_activity_0".equals(tag)) {
            // Worked case: layoutId = LayoutRes.video_feed_play_detail_activity maps to 20. With
            // tag "layout/video_feed_play_detail_activity_0" this builds
            // VideoFeedPlayDetailActivityBindingImpl from the view alone.
            return new VideoFeedPlayDetailActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for video_feed_play_detail_activity is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/video_feed_recommend_fragment_0".equals(tag)) {
            return new VideoFeedRecommendFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for video_feed_recommend_fragment is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/video_feed_speed_guide_comp_0".equals(tag)) {
            return new VideoFeedSpeedGuideCompBindingImpl(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for video_feed_speed_guide_comp is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/video_feed_title_bar_comp_0".equals(tag)) {
            return new VideoFeedTitleBarCompBindingImpl(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for video_feed_title_bar_comp is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/video_feed_unlock_comp_0".equals(tag)) {
            return new VideoFeedUnlockCompBindingImpl(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for video_feed_unlock_comp is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/video_feed_video_chapter_selector_comp_0".equals(tag)) {
            return new VideoFeedVideoChapterSelectorCompBindingImpl(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for video_feed_video_chapter_selector_comp is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/video_feed_video_chapter_selector_comp2_0".equals(tag)) {
            return new VideoFeedVideoChapterSelectorComp2BindingImpl(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for video_feed_video_chapter_selector_comp2 is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/video_feed_video_function_comp_0".equals(tag)) {
            return new VideoFeedVideoFunctionCompBindingImpl(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for video_feed_video_function_comp is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/video_feed_video_info_comp_0".equals(tag)) {
            return new VideoFeedVideoInfoCompBindingImpl(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for video_feed_video_info_comp is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/video_feed_vip_order_tab_0".equals(tag)) {
            return new VideoFeedVipOrderTabBindingImpl(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for video_feed_vip_order_tab is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/video_feed_vip_tab_item_0".equals(tag)) {
            return new VideoFeedVipTabItemBindingImpl(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for video_feed_vip_tab_item is invalid. Received: " + tag);
        }
        // The last local number, 31, matches the final entry of layoutIdMap. A layout added after
        // it needs number 32 in the map, a case here and a case in the array version below.
        case  31: {
          if ("layout/video_recharge_comp_0".equals(tag)) {
            return new VideoRechargeCompBindingImpl(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for video_recharge_comp is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutIdMap returned 0, because every local number has a case above that
    // returns or throws.
    return null;
  }

  /**
   * Reverse lookup from a tag string to a LayoutRes id, with 0 meaning "unknown to this module".
   * No layout id of this module is 0, so callers can test the result against 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the HashMap is touched.
    if (tag == null) {
      return 0;
    }
    // The match is exact and case-sensitive. "layout/video_recharge_comp_0" gives
    // LayoutRes.video_recharge_comp, while "layout/video_recharge_comp_1" or
    // "Layout/video_recharge_comp_0" is absent.
    Integer tmpVal = LayoutTagMap.layoutIdByTag.get(tag);
    // An absent tag gives a null Integer. It is turned into 0 here rather than unboxed, which
    // would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * This is the multi-root path, used when a layout yields several root views. The caller's array
   * goes unchanged into the constructor, and only the tag of views[0] decides which binding is
   * built.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below can never be out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // As in the single-view path, an id outside layoutIdMap gives 0 and ends at the null return
    // without reading any tag.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. The tags of views[1] onward play no part in choosing or
      // checking the layout.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A recognised layout still needs a tagged first view; this check runs before the switch,
        // for every local number from 1 to 31.
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no case for local numbers 13, 14, 15, 19, 20 and 21. For those layouts it
      // matches nothing and the method returns null after the tag check. Worked case: layoutId =
      // LayoutRes.video_feed_recommend_fragment gives 21. A tagged first view passes the check, no
      // case matches, and the result is null.
      switch(localizedLayoutId) {
        // Each case hands the whole views array to the BindingImpl constructor, so the binding
        // receives every root view, not just the tagged first one.
        case  1: {
          if ("layout/video_auto_pay_check_comp_0".equals(tag)) {
            return new VideoAutoPayCheckCompBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for video_auto_pay_check_comp is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/video_bottom_ad_comp_0".equals(tag)) {
            return new VideoBottomAdCompBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for video_bottom_ad_comp is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/video_comp_drama_definition_dialog_0".equals(tag)) {
            return new VideoCompDramaDefinitionDialogBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for video_comp_drama_definition_dialog is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/video_comp_drama_definition_item_0".equals(tag)) {
            return new VideoCompDramaDefinitionItemBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for video_comp_drama_definition_item is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/video_comp_drama_speed_dialog_0".equals(tag)) {
            return new VideoCompDramaSpeedDialogBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for video_comp_drama_speed_dialog is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/video_comp_drama_speed_item_0".equals(tag)) {
            return new VideoCompDramaSpeedItemBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for video_comp_drama_speed_item is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/video_comp_draw_ad_item_0".equals(tag)) {
            return new VideoCompDrawAdItemBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for video_comp_draw_ad_item is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/video_comp_enter_alert_0".equals(tag)) {
            return new VideoCompEnterAlertBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for video_comp_enter_alert is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/video_comp_final_recommend_0".equals(tag)) {
            return new VideoCompFinalRecommendBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for video_comp_final_recommend is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/video_feed_ad_unlock_continue_dialog_comp_0".equals(tag)) {
            return new VideoFeedAdUnlockContinueDialogCompBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for video_feed_ad_unlock_continue_dialog_comp is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/video_feed_bis_layer_comp_0".equals(tag)) {
            return new VideoFeedBisLayerCompBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for video_feed_bis_layer_comp is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/video_feed_comp_actor_card_0".equals(tag)) {
            return new VideoFeedCompActorCardBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for video_feed_comp_actor_card is invalid. Received: " + tag);
        }
        // The numbering jumps from 12 to 16 here, because 13 to 15 have no array case.
        case  16: {
          if ("layout/video_feed_comp_preview_play_hint_0".equals(tag)) {
            return new VideoFeedCompPreviewPlayHintBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for video_feed_comp_preview_play_hint is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/video_feed_comp_try_out_1080_hint_0".equals(tag)) {
            return new VideoFeedCompTryOut1080HintBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for video_feed_comp_try_out_1080_hint is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/video_feed_iaa_unlock_comp_0".equals(tag)) {
            return new VideoFeedIaaUnlockCompBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for video_feed_iaa_unlock_comp is invalid. Received: " + tag);
        }
        // The numbering jumps from 18 to 22 here, because 19 to 21 have no array case.
        case  22: {
          if ("layout/video_feed_speed_guide_comp_0".equals(tag)) {
            return new VideoFeedSpeedGuideCompBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for video_feed_speed_guide_comp is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/video_feed_title_bar_comp_0".equals(tag)) {
            return new VideoFeedTitleBarCompBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for video_feed_title_bar_comp is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/video_feed_unlock_comp_0".equals(tag)) {
            return new VideoFeedUnlockCompBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for video_feed_unlock_comp is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/video_feed_video_chapter_selector_comp_0".equals(tag)) {
            return new VideoFeedVideoChapterSelectorCompBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for video_feed_video_chapter_selector_comp is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/video_feed_video_chapter_selector_comp2_0".equals(tag)) {
            return new VideoFeedVideoChapterSelectorComp2BindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for video_feed_video_chapter_selector_comp2 is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/video_feed_video_function_comp_0".equals(tag)) {
            return new VideoFeedVideoFunctionCompBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for video_feed_video_function_comp is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/video_feed_video_info_comp_0".equals(tag)) {
            return new VideoFeedVideoInfoCompBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for video_feed_video_info_comp is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/video_feed_vip_order_tab_0".equals(tag)) {
            return new VideoFeedVipOrderTabBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for video_feed_vip_order_tab is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/video_feed_vip_tab_item_0".equals(tag)) {
            return new VideoFeedVipTabItemBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for video_feed_vip_tab_item is invalid. Received: " + tag);
        }
        // As in the single-view switch, 31 is the highest local number. Tag checking works the
        // same way: an exact equals on "layout/video_recharge_comp_0", otherwise
        // IllegalArgumentException.
        case  31: {
          if ("layout/video_recharge_comp_0".equals(tag)) {
            return new VideoRechargeCompBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for video_recharge_comp is invalid. Received: " + tag);
        }
      }
    }
    // Null here covers two situations: layout ids absent from layoutIdMap, and local numbers 13 to
    // 15 and 19 to 21, which the switch above does not handle.
    return null;
  }

  /**
   * Holds the names that convertBrIdToString returns, indexed by binding-variable id.
   */
  public static class BrIdNames {
    /**
     * Starts with capacity 1 and holds a single entry. Lookups of any other id return null.
     */
    public static final SparseArray<String> brIdToName = new SparseArray<String>(1);

    static {
      // Id 0 is named "_all"; no other binding-variable id has a name in this table.
      brIdToName.put(0, "_all");
    }
  }

  /**
   * Holds the tag-to-layout table read by getLayoutId. It lists the same 31 layouts as
   * layoutIdMap. Each key is the exact tag literal compared in both getDataBinder switches, so a
   * key, its literals and its layoutIdMap entry must be kept in step when a layout is renamed.
   */
  public static class LayoutTagMap {
    /**
     * Built with an initial capacity of 31, one for each entry put below. Keys have the form
     * "layout/<layout name>_0", and values are the LayoutRes ids that getLayoutId returns.
     */
    public static final HashMap<String, Integer> layoutIdByTag = new HashMap<String, Integer>(31);

    static {
      // Entries follow the same alphabetical order as layoutIdMap, so the n-th key here belongs to
      // local number n. For example, this first key belongs to 1 and the last key to 31.
      layoutIdByTag.put("layout/video_auto_pay_check_comp_0", LayoutRes.video_auto_pay_check_comp);
      layoutIdByTag.put("layout/video_bottom_ad_comp_0", LayoutRes.video_bottom_ad_comp);
      layoutIdByTag.put("layout/video_comp_drama_definition_dialog_0", LayoutRes.video_comp_drama_definition_dialog);
      layoutIdByTag.put("layout/video_comp_drama_definition_item_0", LayoutRes.video_comp_drama_definition_item);
      layoutIdByTag.put("layout/video_comp_drama_speed_dialog_0", LayoutRes.video_comp_drama_speed_dialog);
      layoutIdByTag.put("layout/video_comp_drama_speed_item_0", LayoutRes.video_comp_drama_speed_item);
      layoutIdByTag.put("layout/video_comp_draw_ad_item_0", LayoutRes.video_comp_draw_ad_item);
      layoutIdByTag.put("layout/video_comp_enter_alert_0", LayoutRes.video_comp_enter_alert);
      layoutIdByTag.put("layout/video_comp_final_recommend_0", LayoutRes.video_comp_final_recommend);
      layoutIdByTag.put("layout/video_feed_ad_unlock_continue_dialog_comp_0", LayoutRes.video_feed_ad_unlock_continue_dialog_comp);
      layoutIdByTag.put("layout/video_feed_bis_layer_comp_0", LayoutRes.video_feed_bis_layer_comp);
      layoutIdByTag.put("layout/video_feed_comp_actor_card_0", LayoutRes.video_feed_comp_actor_card);
      layoutIdByTag.put("layout/video_feed_comp_actor_card_item_0", LayoutRes.video_feed_comp_actor_card_item);
      layoutIdByTag.put("layout/video_feed_comp_bottom_hint_0", LayoutRes.video_feed_comp_bottom_hint);
      layoutIdByTag.put("layout/video_feed_comp_opera_hint_0", LayoutRes.video_feed_comp_opera_hint);
      layoutIdByTag.put("layout/video_feed_comp_preview_play_hint_0", LayoutRes.video_feed_comp_preview_play_hint);
      layoutIdByTag.put("layout/video_feed_comp_try_out_1080_hint_0", LayoutRes.video_feed_comp_try_out_1080_hint);
      layoutIdByTag.put("layout/video_feed_iaa_unlock_comp_0", LayoutRes.video_feed_iaa_unlock_comp);
      layoutIdByTag.put("layout/video_feed_order_tip_comp_0", LayoutRes.video_feed_order_tip_comp);
      layoutIdByTag.put("layout/video_feed_play_detail_activity_0", LayoutRes.video_feed_play_detail_activity);
      layoutIdByTag.put("layout/video_feed_recommend_fragment_0", LayoutRes.video_feed_recommend_fragment);
      layoutIdByTag.put("layout/video_feed_speed_guide_comp_0", LayoutRes.video_feed_speed_guide_comp);
      layoutIdByTag.put("layout/video_feed_title_bar_comp_0", LayoutRes.video_feed_title_bar_comp);
      layoutIdByTag.put("layout/video_feed_unlock_comp_0", LayoutRes.video_feed_unlock_comp);
      layoutIdByTag.put("layout/video_feed_video_chapter_selector_comp_0", LayoutRes.video_feed_video_chapter_selector_comp);
      layoutIdByTag.put("layout/video_feed_video_chapter_selector_comp2_0", LayoutRes.video_feed_video_chapter_selector_comp2);
      layoutIdByTag.put("layout/video_feed_video_function_comp_0", LayoutRes.video_feed_video_function_comp);
      layoutIdByTag.put("layout/video_feed_video_info_comp_0", LayoutRes.video_feed_video_info_comp);
      layoutIdByTag.put("layout/video_feed_vip_order_tab_0", LayoutRes.video_feed_vip_order_tab);
      layoutIdByTag.put("layout/video_feed_vip_tab_item_0", LayoutRes.video_feed_vip_tab_item);
      // The last entry pairs "layout/video_recharge_comp_0" with LayoutRes.video_recharge_comp,
      // matching local number 31 and the final case of both switches.
      layoutIdByTag.put("layout/video_recharge_comp_0", LayoutRes.video_recharge_comp);
    }
  }
}
