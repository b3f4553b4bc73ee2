/*
 * Maps the reader module's layout resource ids to the binding classes that wrap their inflated
 * views, and maps view tags back to layout ids. A static table turns each layout id into a dense
 * local id from 1 to 80. The one-view getDataBinder splits that local id into two groups of 50 and
 * hands off to bindFirstGroup or bindSecondGroup, while the View-array overload switches on the
 * local id directly. Every branch first compares the root view's tag with the layout's expected
 * "layout/<name>_0" string and throws on a mismatch. LayoutIdLookup feeds getLayoutId, BrIdLookup
 * feeds convertBrIdToString, and collectDependencies lists the mappers of other modules.
 */
package com.dz.business.reader;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.reader.databinding.ReaderActivityBindingImpl;
import com.dz.business.reader.databinding.ReaderAudioActivityBindingImpl;
import com.dz.business.reader.databinding.ReaderAutoPayCheckCompBindingImpl;
import com.dz.business.reader.databinding.ReaderAutoPayCheckTtsCompBindingImpl;
import com.dz.business.reader.databinding.ReaderBatchOrderDialogCompBindingImpl;
import com.dz.business.reader.databinding.ReaderBatchOrderGearItemCompBindingImpl;
import com.dz.business.reader.databinding.ReaderBatchOrderInvalidGearItemCompBindingImpl;
import com.dz.business.reader.databinding.ReaderBatchOrderRechargeCompBindingImpl;
import com.dz.business.reader.databinding.ReaderBatchUnlockDialogCompBindingImpl;
import com.dz.business.reader.databinding.ReaderBatchUnlockGearItemCompBindingImpl;
import com.dz.business.reader.databinding.ReaderBatchUnlockRechargeCompBindingImpl;
import com.dz.business.reader.databinding.ReaderBlockviewStoryIntroduceBindingImpl;
import com.dz.business.reader.databinding.ReaderBookEndCompBindingImpl;
import com.dz.business.reader.databinding.ReaderBookEndContinueReadCompBindingImpl;
import com.dz.business.reader.databinding.ReaderBookEndGridItemBindingImpl;
import com.dz.business.reader.databinding.ReaderBookEndRecommendCompBindingImpl;
import com.dz.business.reader.databinding.ReaderBookEndStatusCompBindingImpl;
import com.dz.business.reader.databinding.ReaderBottomAdCompBindingImpl;
import com.dz.business.reader.databinding.ReaderCatalogActivityBindingImpl;
import com.dz.business.reader.databinding.ReaderCatalogItemCompBindingImpl;
import com.dz.business.reader.databinding.ReaderCatalogItemTtsCompBindingImpl;
import com.dz.business.reader.databinding.ReaderCatalogTopCompBindingImpl;
import com.dz.business.reader.databinding.ReaderChapterEndBookCompBindingImpl;
import com.dz.business.reader.databinding.ReaderChapterEndBookTagCompBindingImpl;
import com.dz.business.reader.databinding.ReaderChapterEndCompBindingImpl;
import com.dz.business.reader.databinding.ReaderChapterEndScoreCompBindingImpl;
import com.dz.business.reader.databinding.ReaderChapterEndTextLinkCompBindingImpl;
import com.dz.business.reader.databinding.ReaderChapterInsertPageAdCompBindingImpl;
import com.dz.business.reader.databinding.ReaderChapterPreviewOrderCompBindingImpl;
import com.dz.business.reader.databinding.ReaderCompAudioGuideBindingImpl;
import com.dz.business.reader.databinding.ReaderCompAudioWindowBindingImpl;
import com.dz.business.reader.databinding.ReaderCompBookCoverBindingImpl;
import com.dz.business.reader.databinding.ReaderCompBookCoverInfoBindingImpl;
import com.dz.business.reader.databinding.ReaderCompBottomStatusBindingImpl;
import com.dz.business.reader.databinding.ReaderCompChapterEndRecommendBindingImpl;
import com.dz.business.reader.databinding.ReaderCompChapterEndRecommendBookBindingImpl;
import com.dz.business.reader.databinding.ReaderCompChapterPreviewOverlayBindingImpl;
import com.dz.business.reader.databinding.ReaderConfirmPayDialogCompBindingImpl;
import com.dz.business.reader.databinding.ReaderDialogBookCoverDesBindingImpl;
import com.dz.business.reader.databinding.ReaderIaaTaskBubbleCardCompBindingImpl;
import com.dz.business.reader.databinding.ReaderIaaTaskPanelDialogCompBindingImpl;
import com.dz.business.reader.databinding.ReaderMainMenuCompBindingImpl;
import com.dz.business.reader.databinding.ReaderMenuBgCompBindingImpl;
import com.dz.business.reader.databinding.ReaderMenuBgItemCompBindingImpl;
import com.dz.business.reader.databinding.ReaderMenuBottomTabCompBindingImpl;
import com.dz.business.reader.databinding.ReaderMenuFontSizeCompBindingImpl;
import com.dz.business.reader.databinding.ReaderMenuSeekbarCompBindingImpl;
import com.dz.business.reader.databinding.ReaderMenuSpeedRateDialogCompBindingImpl;
import com.dz.business.reader.databinding.ReaderMenuSwitchChapterCompBindingImpl;
import com.dz.business.reader.databinding.ReaderMenuTimbreCompBindingImpl;
import com.dz.business.reader.databinding.ReaderMenuTitleCompBindingImpl;
import com.dz.business.reader.databinding.ReaderMenuTtsMoreDialogCompBindingImpl;
import com.dz.business.reader.databinding.ReaderMenuTtsTimbreDialogCompBindingImpl;
import com.dz.business.reader.databinding.ReaderMenuTtsTimbreItemCompBindingImpl;
import com.dz.business.reader.databinding.ReaderMenuTtsTimeItemCompBindingImpl;
import com.dz.business.reader.databinding.ReaderMenuTurnPageCompBindingImpl;
import com.dz.business.reader.databinding.ReaderMenuTurnPageItemCompBindingImpl;
import com.dz.business.reader.databinding.ReaderPayWayCompBindingImpl;
import com.dz.business.reader.databinding.ReaderPayWayItemCompBindingImpl;
import com.dz.business.reader.databinding.ReaderRechargeCompBindingImpl;
import com.dz.business.reader.databinding.ReaderShortMainMenuCompBindingImpl;
import com.dz.business.reader.databinding.ReaderShortMenuBgCompBindingImpl;
import com.dz.business.reader.databinding.ReaderShortMenuBgItemCompBindingImpl;
import com.dz.business.reader.databinding.ReaderShortMenuBottomControlCompBindingImpl;
import com.dz.business.reader.databinding.ReaderShortMenuFontSizeCompBindingImpl;
import com.dz.business.reader.databinding.ReaderShortMenuSwitchProgressCompBindingImpl;
import com.dz.business.reader.databinding.ReaderShortMenuTitleCompBindingImpl;
import com.dz.business.reader.databinding.ReaderSingleOrderDialogCompBindingImpl;
import com.dz.business.reader.databinding.ReaderStatusCompBindingImpl;
import com.dz.business.reader.databinding.ReaderStoryCatalogDialogBindingImpl;
import com.dz.business.reader.databinding.ReaderStoryCatalogItemBindingImpl;
import com.dz.business.reader.databinding.ReaderStoryRefreshFooterBindingImpl;
import com.dz.business.reader.databinding.ReaderStoryRefreshHeaderBindingImpl;
import com.dz.business.reader.databinding.ReaderTopStatusCompBindingImpl;
import com.dz.business.reader.databinding.ReaderTtsBackToCurrentBindingImpl;
import com.dz.business.reader.databinding.ReaderTtsCatalogActivityBindingImpl;
import com.dz.business.reader.databinding.ReaderTtsMainMenuCompBindingImpl;
import com.dz.business.reader.databinding.ReaderTtsMenuTimerDialogCompBindingImpl;
import com.dz.business.reader.databinding.ReaderTtsTitleCompBindingImpl;
import com.dz.business.reader.databinding.ReaderVipOrderDialogCompBBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.reader.event.LayoutIds;

/**
 * Holds no instance state: every table is static and filled once when the class is loaded, so all
 * instances share the same lookups and creating one is cheap. The class answers only for this
 * module's 80 layouts. For any other layout id, both getDataBinder overloads return null and
 * getLayoutId returns 0 instead of failing, which lets the mappers returned by collectDependencies
 * be tried for those layouts.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Key is a layout resource id, value is the local id used by every switch in this class,
   * numbered 1 to 80 with no gaps. SparseIntArray.get returns 0 for a missing key, and no entry
   * maps to 0, so a result of 0 means the layout does not belong to this module. Each local id
   * must match the case labels in bindFirstGroup or bindSecondGroup and, where present, in the
   * View-array getDataBinder. Renumbering one place alone would build the wrong binding class or
   * throw on a correct tag.
   */
  public static final SparseIntArray layoutIdToLocalId;

  static {
    // The initial capacity of 80 equals the number of put calls below, so the backing arrays hold
    // the whole table without growing while it is filled.
    layoutIdToLocalId = new SparseIntArray(80);
    // Local id 1 is the lowest in use. In getDataBinder, (1 - 1) / 50 = 0 selects group 0, so this
    // layout is bound by bindFirstGroup.
    layoutIdToLocalId.put(LayoutIds.reader_activity, 1);
    layoutIdToLocalId.put(LayoutIds.reader_audio_activity, 2);
    layoutIdToLocalId.put(LayoutIds.reader_auto_pay_check_comp, 3);
    layoutIdToLocalId.put(LayoutIds.reader_auto_pay_check_tts_comp, 4);
    // Local id 5 is the first entry whose binding the View-array getDataBinder can also build. Ids
    // 1 and 2 are reachable only through the one-view overload, because their bindings are
    // constructed from a single View.
    layoutIdToLocalId.put(LayoutIds.reader_batch_order_dialog_comp, 5);
    layoutIdToLocalId.put(LayoutIds.reader_batch_order_gear_item_comp, 6);
    layoutIdToLocalId.put(LayoutIds.reader_batch_order_invalid_gear_item_comp, 7);
    layoutIdToLocalId.put(LayoutIds.reader_batch_order_recharge_comp, 8);
    layoutIdToLocalId.put(LayoutIds.reader_batch_unlock_dialog_comp, 9);
    layoutIdToLocalId.put(LayoutIds.reader_batch_unlock_gear_item_comp, 10);
    layoutIdToLocalId.put(LayoutIds.reader_batch_unlock_recharge_comp, 11);
    layoutIdToLocalId.put(LayoutIds.reader_blockview_story_introduce, 12);
    layoutIdToLocalId.put(LayoutIds.reader_book_end_comp, 13);
    layoutIdToLocalId.put(LayoutIds.reader_book_end_continue_read_comp, 14);
    layoutIdToLocalId.put(LayoutIds.reader_book_end_grid_item, 15);
    layoutIdToLocalId.put(LayoutIds.reader_book_end_recommend_comp, 16);
    layoutIdToLocalId.put(LayoutIds.reader_book_end_status_comp, 17);
    layoutIdToLocalId.put(LayoutIds.reader_bottom_ad_comp, 18);
    layoutIdToLocalId.put(LayoutIds.reader_catalog_activity, 19);
    layoutIdToLocalId.put(LayoutIds.reader_catalog_item_comp, 20);
    layoutIdToLocalId.put(LayoutIds.reader_catalog_item_tts_comp, 21);
    layoutIdToLocalId.put(LayoutIds.reader_catalog_top_comp, 22);
    layoutIdToLocalId.put(LayoutIds.reader_chapter_end_book_comp, 23);
    layoutIdToLocalId.put(LayoutIds.reader_chapter_end_book_tag_comp, 24);
    layoutIdToLocalId.put(LayoutIds.reader_chapter_end_comp, 25);
    layoutIdToLocalId.put(LayoutIds.reader_chapter_end_score_comp, 26);
    layoutIdToLocalId.put(LayoutIds.reader_chapter_end_text_link_comp, 27);
    layoutIdToLocalId.put(LayoutIds.reader_chapter_insert_page_ad_comp, 28);
    layoutIdToLocalId.put(LayoutIds.reader_chapter_preview_order_comp, 29);
    layoutIdToLocalId.put(LayoutIds.reader_comp_audio_guide, 30);
    layoutIdToLocalId.put(LayoutIds.reader_comp_audio_window, 31);
    layoutIdToLocalId.put(LayoutIds.reader_comp_book_cover, 32);
    layoutIdToLocalId.put(LayoutIds.reader_comp_book_cover_info, 33);
    layoutIdToLocalId.put(LayoutIds.reader_comp_bottom_status, 34);
    layoutIdToLocalId.put(LayoutIds.reader_comp_chapter_end_recommend, 35);
    layoutIdToLocalId.put(LayoutIds.reader_comp_chapter_end_recommend_book, 36);
    layoutIdToLocalId.put(LayoutIds.reader_comp_chapter_preview_overlay, 37);
    layoutIdToLocalId.put(LayoutIds.reader_confirm_pay_dialog_comp, 38);
    layoutIdToLocalId.put(LayoutIds.reader_dialog_book_cover_des, 39);
    layoutIdToLocalId.put(LayoutIds.reader_iaa_task_bubble_card_comp, 40);
    layoutIdToLocalId.put(LayoutIds.reader_iaa_task_panel_dialog_comp, 41);
    layoutIdToLocalId.put(LayoutIds.reader_main_menu_comp, 42);
    layoutIdToLocalId.put(LayoutIds.reader_menu_bg_comp, 43);
    layoutIdToLocalId.put(LayoutIds.reader_menu_bg_item_comp, 44);
    layoutIdToLocalId.put(LayoutIds.reader_menu_bottom_tab_comp, 45);
    layoutIdToLocalId.put(LayoutIds.reader_menu_font_size_comp, 46);
    layoutIdToLocalId.put(LayoutIds.reader_menu_seekbar_comp, 47);
    layoutIdToLocalId.put(LayoutIds.reader_menu_speed_rate_dialog_comp, 48);
    layoutIdToLocalId.put(LayoutIds.reader_menu_switch_chapter_comp, 49);
    // Local id 50 is the last id of group 0. The arithmetic in getDataBinder gives (50 - 1) / 50 =
    // 49 / 50 = 0 under integer division, so it still goes to bindFirstGroup.
    layoutIdToLocalId.put(LayoutIds.reader_menu_timbre_comp, 50);
    // Local id 51 starts group 1. The arithmetic gives (51 - 1) / 50 = 1, so this and every later
    // id up to 100 would go to bindSecondGroup. That is why the second method's cases begin at 51.
    layoutIdToLocalId.put(LayoutIds.reader_menu_title_comp, 51);
    layoutIdToLocalId.put(LayoutIds.reader_menu_tts_more_dialog_comp, 52);
    layoutIdToLocalId.put(LayoutIds.reader_menu_tts_timbre_dialog_comp, 53);
    layoutIdToLocalId.put(LayoutIds.reader_menu_tts_timbre_item_comp, 54);
    layoutIdToLocalId.put(LayoutIds.reader_menu_tts_time_item_comp, 55);
    layoutIdToLocalId.put(LayoutIds.reader_menu_turn_page_comp, 56);
    layoutIdToLocalId.put(LayoutIds.reader_menu_turn_page_item_comp, 57);
    layoutIdToLocalId.put(LayoutIds.reader_pay_way_comp, 58);
    layoutIdToLocalId.put(LayoutIds.reader_pay_way_item_comp, 59);
    layoutIdToLocalId.put(LayoutIds.reader_recharge_comp, 60);
    layoutIdToLocalId.put(LayoutIds.reader_short_main_menu_comp, 61);
    layoutIdToLocalId.put(LayoutIds.reader_short_menu_bg_comp, 62);
    layoutIdToLocalId.put(LayoutIds.reader_short_menu_bg_item_comp, 63);
    layoutIdToLocalId.put(LayoutIds.reader_short_menu_bottom_control_comp, 64);
    layoutIdToLocalId.put(LayoutIds.reader_short_menu_font_size_comp, 65);
    layoutIdToLocalId.put(LayoutIds.reader_short_menu_switch_progress_comp, 66);
    layoutIdToLocalId.put(LayoutIds.reader_short_menu_title_comp, 67);
    layoutIdToLocalId.put(LayoutIds.reader_single_order_dialog_comp, 68);
    layoutIdToLocalId.put(LayoutIds.reader_status_comp, 69);
    layoutIdToLocalId.put(LayoutIds.reader_story_catalog_dialog, 70);
    layoutIdToLocalId.put(LayoutIds.reader_story_catalog_item, 71);
    layoutIdToLocalId.put(LayoutIds.reader_story_refresh_footer, 72);
    layoutIdToLocalId.put(LayoutIds.reader_story_refresh_header, 73);
    layoutIdToLocalId.put(LayoutIds.reader_top_status_comp, 74);
    layoutIdToLocalId.put(LayoutIds.reader_tts_back_to_current, 75);
    layoutIdToLocalId.put(LayoutIds.reader_tts_catalog_activity, 76);
    layoutIdToLocalId.put(LayoutIds.reader_tts_main_menu_comp, 77);
    layoutIdToLocalId.put(LayoutIds.reader_tts_menu_timer_dialog_comp, 78);
    layoutIdToLocalId.put(LayoutIds.reader_tts_title_comp, 79);
    // Local id 80 is the highest in the table: (80 - 1) / 50 = 1 lands in bindSecondGroup. An id
    // of 101 or more would give group 2, for which the switch in getDataBinder has no case, so
    // such a layout would produce null from the one-view path.
    layoutIdToLocalId.put(LayoutIds.reader_vip_order_dialog_comp_b, 80);
  }

  /**
   * Builds the binding for local ids 1 to 50 from a single root view. The caller has already
   * rejected a null tag. Each case calls equals on the fixed tag literal, so a tag of any type is
   * accepted as input and simply fails the comparison unless it is the identical string. A local
   * id with no case falls out of the switch and yields null.
   */
  private final ViewDataBinding bindFirstGroup(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Each case either returns a new binding or throws, so control never passes from one case into
    // the next even though no case ends in break.
    switch(localizedLayoutId) {
      case  1: {
        // The expected tag has the form layout/<layout name>_0, the same string stored for this
        // layout in LayoutIdLookup. A root view carrying any other tag was not inflated from this
        // layout, so the binding would look for child views that are not there. The branch refuses
        // it instead.
        if ("layout/reader_activity_0".equals(tag)) {
          // This binding class is constructed from the single root View. Layouts bound this way
          // have no case in the View-array getDataBinder, so only the one-view overload can
          // produce them.
          return new ReaderActivityBindingImpl(component, view);
        }
        // The message includes the received tag, and string concatenation renders it with
        // toString. A mismatch therefore shows both the layout that was requested and the tag that
        // was actually found.
        throw new IllegalArgumentException("The tag for reader_activity is invalid. Received: " + tag);
      }
      case  2: {
        if ("layout/reader_audio_activity_0".equals(tag)) {
          return new ReaderAudioActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reader_audio_activity is invalid. Received: " + tag);
      }
      case  3: {
        if ("layout/reader_auto_pay_check_comp_0".equals(tag)) {
          // This binding's constructor takes a View array, so the lone root is wrapped in a
          // one-element array. The same class can also receive several roots at once through the
          // View-array getDataBinder, which passes its whole array to this constructor.
          return new ReaderAutoPayCheckCompBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for reader_auto_pay_check_comp is invalid. Received: " + tag);
      }
      case  4: {
        if ("layout/reader_auto_pay_check_tts_comp_0".equals(tag)) {
          return new ReaderAutoPayCheckTtsCompBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for reader_auto_pay_check_tts_comp is invalid. Received: " + tag);
      }
      case  5: {
        if ("layout/reader_batch_order_dialog_comp_0".equals(tag)) {
          return new ReaderBatchOrderDialogCompBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for reader_batch_order_dialog_comp is invalid. Received: " + tag);
      }
      // Local ids 6 and 7 use the single-View constructor. They are therefore skipped by the
      // View-array overload, whose switch goes straight from case 5 to case 8.
      case  6: {
        if ("layout/reader_batch_order_gear_item_comp_0".equals(tag)) {
          return new ReaderBatchOrderGearItemCompBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reader_batch_order_gear_item_comp is invalid. Received: " + tag);
      }
      case  7: {
        if ("layout/reader_batch_order_invalid_gear_item_comp_0".equals(tag)) {
          return new ReaderBatchOrderInvalidGearItemCompBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reader_batch_order_invalid_gear_item_comp is invalid. Received: " + tag);
      }
      case  8: {
        if ("layout/reader_batch_order_recharge_comp_0".equals(tag)) {
          return new ReaderBatchOrderRechargeCompBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for reader_batch_order_recharge_comp is invalid. Received: " + tag);
      }
      case  9: {
        if ("layout/reader_batch_unlock_dialog_comp_0".equals(tag)) {
          return new ReaderBatchUnlockDialogCompBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for reader_batch_unlock_dialog_comp is invalid. Received: " + tag);
      }
      // Local id 10 is another single-View layout, so the View-array overload has cases 9 and 11
      // but none for 10. An array of views for this layout returns null there rather than
      // throwing.
      case  10: {
        if ("layout/reader_batch_unlock_gear_item_comp_0".equals(tag)) {
          return new ReaderBatchUnlockGearItemCompBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reader_batch_unlock_gear_item_comp is invalid. Received: " + tag);
      }
      case  11: {
        if ("layout/reader_batch_unlock_recharge_comp_0".equals(tag)) {
          return new ReaderBatchUnlockRechargeCompBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for reader_batch_unlock_recharge_comp is invalid. Received: " + tag);
      }
      // Local id 12 also takes one View. In this method, whether the constructor gets the View or
      // a one-element array follows each binding class's constructor, not the position of the
      // case.
      case  12: {
        if ("layout/reader_blockview_story_introduce_0".equals(tag)) {
          return new ReaderBlockviewStoryIntroduceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reader_blockview_story_introduce is invalid. Received: " + tag);
      }
      case  13: {
        if ("layout/reader_book_end_comp_0".equals(tag)) {
          return new ReaderBookEndCompBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for reader_book_end_comp is invalid. Received: " + tag);
      }
      case  14: {
        if ("layout/reader_book_end_continue_read_comp_0".equals(tag)) {
          return new ReaderBookEndContinueReadCompBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for reader_book_end_continue_read_comp is invalid. Received: " + tag);
      }
      case  15: {
        if ("layout/reader_book_end_grid_item_0".equals(tag)) {
          return new ReaderBookEndGridItemBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for reader_book_end_grid_item is invalid. Received: " + tag);
      }
      case  16: {
        if ("layout/reader_book_end_recommend_comp_0".equals(tag)) {
          return new ReaderBookEndRecommendCompBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reader_book_end_recommend_comp is invalid. Received: " + tag);
      }
      case  17: {
        if ("layout/reader_book_end_status_comp_0".equals(tag)) {
          return new ReaderBookEndStatusCompBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for reader_book_end_status_comp is invalid. Received: " + tag);
      }
      case  18: {
        if ("layout/reader_bottom_ad_comp_0".equals(tag)) {
          return new ReaderBottomAdCompBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for reader_bottom_ad_comp is invalid. Received: " + tag);
      }
      // Local id 19 is bound from one View, like ids 1 and 2. All three appear only in this method
      // and never in the View-array switch.
      case  19: {
        if ("layout/reader_catalog_activity_0".equals(tag)) {
          return new ReaderCatalogActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reader_catalog_activity is invalid. Received: " + tag);
      }
      case  20: {
        if ("layout/reader_catalog_item_comp_0".equals(tag)) {
          return new ReaderCatalogItemCompBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for reader_catalog_item_comp is invalid. Received: " + tag);
      }
      case  21: {
        if ("layout/reader_catalog_item_tts_comp_0".equals(tag)) {
          return new ReaderCatalogItemTtsCompBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for reader_catalog_item_tts_comp is invalid. Received: " + tag);
      }
      case  22: {
        if ("layout/reader_catalog_top_comp_0".equals(tag)) {
          return new ReaderCatalogTopCompBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for reader_catalog_top_comp is invalid. Received: " + tag);
      }
      case  23: {
        if ("layout/reader_chapter_end_book_comp_0".equals(tag)) {
          return new ReaderChapterEndBookCompBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reader_chapter_end_book_comp is invalid. Received: " + tag);
      }
      case  24: {
        if ("layout/reader_chapter_end_book_tag_comp_0".equals(tag)) {
          return new ReaderChapterEndBookTagCompBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for reader_chapter_end_book_tag_comp is invalid. Received: " + tag);
      }
      case  25: {
        if ("layout/reader_chapter_end_comp_0".equals(tag)) {
          return new ReaderChapterEndCompBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for reader_chapter_end_comp is invalid. Received: " + tag);
      }
      case  26: {
        if ("layout/reader_chapter_end_score_comp_0".equals(tag)) {
          return new ReaderChapterEndScoreCompBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for reader_chapter_end_score_comp is invalid. Received: " + tag);
      }
      case  27: {
        if ("layout/reader_chapter_end_text_link_comp_0".equals(tag)) {
          return new ReaderChapterEndTextLinkCompBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for reader_chapter_end_text_link_comp is invalid. Received: " + tag);
      }
      case  28: {
        if ("layout/reader_chapter_insert_page_ad_comp_0".equals(tag)) {
          return new ReaderChapterInsertPageAdCompBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for reader_chapter_insert_page_ad_comp is invalid. Received: " + tag);
      }
      case  29: {
        if ("layout/reader_chapter_preview_order_comp_0".equals(tag)) {
          return new ReaderChapterPreviewOrderCompBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for reader_chapter_preview_order_comp is invalid. Received: " + tag);
      }
      case  30: {
        if ("layout/reader_comp_audio_guide_0".equals(tag)) {
          return new ReaderCompAudioGuideBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for reader_comp_audio_guide is invalid. Received: " + tag);
      }
      case  31: {
        if ("layout/reader_comp_audio_window_0".equals(tag)) {
          return new ReaderCompAudioWindowBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for reader_comp_audio_window is invalid. Received: " + tag);
      }
      // Local id 32 takes one View, while its neighbours 31 and 33 take arrays. That is why the
      // View-array switch jumps from 31 to 33.
      case  32: {
        if ("layout/reader_comp_book_cover_0".equals(tag)) {
          return new ReaderCompBookCoverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reader_comp_book_cover is invalid. Received: " + tag);
      }
      case  33: {
        if ("layout/reader_comp_book_cover_info_0".equals(tag)) {
          return new ReaderCompBookCoverInfoBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for reader_comp_book_cover_info is invalid. Received: " + tag);
      }
      case  34: {
        if ("layout/reader_comp_bottom_status_0".equals(tag)) {
          return new ReaderCompBottomStatusBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for reader_comp_bottom_status is invalid. Received: " + tag);
      }
      // Local id 35 is a single-View layout between array layouts 34 and 36, so the View-array
      // switch has no case 35.
      case  35: {
        if ("layout/reader_comp_chapter_end_recommend_0".equals(tag)) {
          return new ReaderCompChapterEndRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reader_comp_chapter_end_recommend is invalid. Received: " + tag);
      }
      case  36: {
        if ("layout/reader_comp_chapter_end_recommend_book_0".equals(tag)) {
          return new ReaderCompChapterEndRecommendBookBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for reader_comp_chapter_end_recommend_book is invalid. Received: " + tag);
      }
      case  37: {
        if ("layout/reader_comp_chapter_preview_overlay_0".equals(tag)) {
          return new ReaderCompChapterPreviewOverlayBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for reader_comp_chapter_preview_overlay is invalid. Received: " + tag);
      }
      case  38: {
        if ("layout/reader_confirm_pay_dialog_comp_0".equals(tag)) {
          return new ReaderConfirmPayDialogCompBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for reader_confirm_pay_dialog_comp is invalid. Received: " + tag);
      }
      case  39: {
        if ("layout/reader_dialog_book_cover_des_0".equals(tag)) {
          return new ReaderDialogBookCoverDesBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for reader_dialog_book_cover_des is invalid. Received: " + tag);
      }
      case  40: {
        if ("layout/reader_iaa_task_bubble_card_comp_0".equals(tag)) {
          return new ReaderIaaTaskBubbleCardCompBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for reader_iaa_task_bubble_card_comp is invalid. Received: " + tag);
      }
      case  41: {
        if ("layout/reader_iaa_task_panel_dialog_comp_0".equals(tag)) {
          return new ReaderIaaTaskPanelDialogCompBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for reader_iaa_task_panel_dialog_comp is invalid. Received: " + tag);
      }
      // Local id 42 is bound from one View. The View-array overload skips from 41 to 43 for that
      // reason.
      case  42: {
        if ("layout/reader_main_menu_comp_0".equals(tag)) {
          return new ReaderMainMenuCompBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reader_main_menu_comp is invalid. Received: " + tag);
      }
      case  43: {
        if ("layout/reader_menu_bg_comp_0".equals(tag)) {
          return new ReaderMenuBgCompBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for reader_menu_bg_comp is invalid. Received: " + tag);
      }
      case  44: {
        if ("layout/reader_menu_bg_item_comp_0".equals(tag)) {
          return new ReaderMenuBgItemCompBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for reader_menu_bg_item_comp is invalid. Received: " + tag);
      }
      case  45: {
        if ("layout/reader_menu_bottom_tab_comp_0".equals(tag)) {
          return new ReaderMenuBottomTabCompBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for reader_menu_bottom_tab_comp is invalid. Received: " + tag);
      }
      case  46: {
        if ("layout/reader_menu_font_size_comp_0".equals(tag)) {
          return new ReaderMenuFontSizeCompBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for reader_menu_font_size_comp is invalid. Received: " + tag);
      }
      case  47: {
        if ("layout/reader_menu_seekbar_comp_0".equals(tag)) {
          return new ReaderMenuSeekbarCompBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for reader_menu_seekbar_comp is invalid. Received: " + tag);
      }
      case  48: {
        if ("layout/reader_menu_speed_rate_dialog_comp_0".equals(tag)) {
          return new ReaderMenuSpeedRateDialogCompBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for reader_menu_speed_rate_dialog_comp is invalid. Received: " + tag);
      }
      case  49: {
        if ("layout/reader_menu_switch_chapter_comp_0".equals(tag)) {
          return new ReaderMenuSwitchChapterCompBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for reader_menu_switch_chapter_comp is invalid. Received: " + tag);
      }
      // Local id 50 is the last case this method handles. Its binding takes a View array, so it
      // also appears in the View-array switch, where no group split applies.
      case  50: {
        if ("layout/reader_menu_timbre_comp_0".equals(tag)) {
          return new ReaderMenuTimbreCompBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for reader_menu_timbre_comp is invalid. Received: " + tag);
      }
    }
    // Reached only for a local id outside 1 to 50. Through getDataBinder this cannot happen, since
    // group 0 contains exactly the ids 1 to 50 and all of them have a case above.
    return null;
  }

  /**
   * Builds the binding for local ids 51 to 80 from a single root view, with the same tag check and
   * the same throw-on-mismatch rule as bindFirstGroup. Any id without a case, including ids below
   * 51, falls through to null.
   */
  private final ViewDataBinding bindSecondGroup(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Local id 51 is the first id of group 1. It is computed as (51 - 1) / 50 = 1 in
      // getDataBinder.
      case  51: {
        if ("layout/reader_menu_title_comp_0".equals(tag)) {
          return new ReaderMenuTitleCompBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for reader_menu_title_comp is invalid. Received: " + tag);
      }
      case  52: {
        if ("layout/reader_menu_tts_more_dialog_comp_0".equals(tag)) {
          return new ReaderMenuTtsMoreDialogCompBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for reader_menu_tts_more_dialog_comp is invalid. Received: " + tag);
      }
      case  53: {
        if ("layout/reader_menu_tts_timbre_dialog_comp_0".equals(tag)) {
          return new ReaderMenuTtsTimbreDialogCompBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for reader_menu_tts_timbre_dialog_comp is invalid. Received: " + tag);
      }
      // Local ids 54 and 55 are built from one View. The View-array switch goes from case 53 to
      // case 56, so an array of views for either layout yields null there.
      case  54: {
        if ("layout/reader_menu_tts_timbre_item_comp_0".equals(tag)) {
          return new ReaderMenuTtsTimbreItemCompBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reader_menu_tts_timbre_item_comp is invalid. Received: " + tag);
      }
      case  55: {
        if ("layout/reader_menu_tts_time_item_comp_0".equals(tag)) {
          return new ReaderMenuTtsTimeItemCompBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reader_menu_tts_time_item_comp is invalid. Received: " + tag);
      }
      case  56: {
        if ("layout/reader_menu_turn_page_comp_0".equals(tag)) {
          return new ReaderMenuTurnPageCompBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for reader_menu_turn_page_comp is invalid. Received: " + tag);
      }
      case  57: {
        if ("layout/reader_menu_turn_page_item_comp_0".equals(tag)) {
          return new ReaderMenuTurnPageItemCompBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for reader_menu_turn_page_item_comp is invalid. Received: " + tag);
      }
      case  58: {
        if ("layout/reader_pay_way_comp_0".equals(tag)) {
          return new ReaderPayWayCompBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for reader_pay_way_comp is invalid. Received: " + tag);
      }
      // Local id 59 takes a single View, so the View-array switch moves from 58 to 60 without a
      // case for it.
      case  59: {
        if ("layout/reader_pay_way_item_comp_0".equals(tag)) {
          return new ReaderPayWayItemCompBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reader_pay_way_item_comp is invalid. Received: " + tag);
      }
      case  60: {
        if ("layout/reader_recharge_comp_0".equals(tag)) {
          return new ReaderRechargeCompBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for reader_recharge_comp is invalid. Received: " + tag);
      }
      // Local id 61 is a single-View layout; the View-array switch has cases 60 and 62 but none
      // for 61.
      case  61: {
        if ("layout/reader_short_main_menu_comp_0".equals(tag)) {
          return new ReaderShortMainMenuCompBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reader_short_main_menu_comp is invalid. Received: " + tag);
      }
      case  62: {
        if ("layout/reader_short_menu_bg_comp_0".equals(tag)) {
          return new ReaderShortMenuBgCompBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for reader_short_menu_bg_comp is invalid. Received: " + tag);
      }
      case  63: {
        if ("layout/reader_short_menu_bg_item_comp_0".equals(tag)) {
          return new ReaderShortMenuBgItemCompBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for reader_short_menu_bg_item_comp is invalid. Received: " + tag);
      }
      case  64: {
        if ("layout/reader_short_menu_bottom_control_comp_0".equals(tag)) {
          return new ReaderShortMenuBottomControlCompBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for reader_short_menu_bottom_control_comp is invalid. Received: " + tag);
      }
      case  65: {
        if ("layout/reader_short_menu_font_size_comp_0".equals(tag)) {
          return new ReaderShortMenuFontSizeCompBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for reader_short_menu_font_size_comp is invalid. Received: " + tag);
      }
      case  66: {
        if ("layout/reader_short_menu_switch_progress_comp_0".equals(tag)) {
          return new ReaderShortMenuSwitchProgressCompBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for reader_short_menu_switch_progress_comp is invalid. Received: " + tag);
      }
      case  67: {
        if ("layout/reader_short_menu_title_comp_0".equals(tag)) {
          return new ReaderShortMenuTitleCompBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for reader_short_menu_title_comp is invalid. Received: " + tag);
      }
      case  68: {
        if ("layout/reader_single_order_dialog_comp_0".equals(tag)) {
          return new ReaderSingleOrderDialogCompBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for reader_single_order_dialog_comp is invalid. Received: " + tag);
      }
      // Local id 69 is bound from one View. The View-array switch goes from 68 to 70.
      case  69: {
        if ("layout/reader_status_comp_0".equals(tag)) {
          return new ReaderStatusCompBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reader_status_comp is invalid. Received: " + tag);
      }
      case  70: {
        if ("layout/reader_story_catalog_dialog_0".equals(tag)) {
          return new ReaderStoryCatalogDialogBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for reader_story_catalog_dialog is invalid. Received: " + tag);
      }
      case  71: {
        if ("layout/reader_story_catalog_item_0".equals(tag)) {
          return new ReaderStoryCatalogItemBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for reader_story_catalog_item is invalid. Received: " + tag);
      }
      // Local ids 72 and 73 both take a single View, so the View-array switch jumps from 71 to 74.
      case  72: {
        if ("layout/reader_story_refresh_footer_0".equals(tag)) {
          return new ReaderStoryRefreshFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reader_story_refresh_footer is invalid. Received: " + tag);
      }
      case  73: {
        if ("layout/reader_story_refresh_header_0".equals(tag)) {
          return new ReaderStoryRefreshHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reader_story_refresh_header is invalid. Received: " + tag);
      }
      case  74: {
        if ("layout/reader_top_status_comp_0".equals(tag)) {
          return new ReaderTopStatusCompBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for reader_top_status_comp is invalid. Received: " + tag);
      }
      case  75: {
        if ("layout/reader_tts_back_to_current_0".equals(tag)) {
          return new ReaderTtsBackToCurrentBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for reader_tts_back_to_current is invalid. Received: " + tag);
      }
      // Local id 76 is the last single-View layout in the table. The View-array switch goes from
      // 75 to 77.
      case  76: {
        if ("layout/reader_tts_catalog_activity_0".equals(tag)) {
          return new ReaderTtsCatalogActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reader_tts_catalog_activity is invalid. Received: " + tag);
      }
      case  77: {
        if ("layout/reader_tts_main_menu_comp_0".equals(tag)) {
          return new ReaderTtsMainMenuCompBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for reader_tts_main_menu_comp is invalid. Received: " + tag);
      }
      case  78: {
        if ("layout/reader_tts_menu_timer_dialog_comp_0".equals(tag)) {
          return new ReaderTtsMenuTimerDialogCompBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for reader_tts_menu_timer_dialog_comp is invalid. Received: " + tag);
      }
      case  79: {
        if ("layout/reader_tts_title_comp_0".equals(tag)) {
          return new ReaderTtsTitleCompBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for reader_tts_title_comp is invalid. Received: " + tag);
      }
      // Local id 80 is the highest case in the class. Its tag literal ends in _comp_b_0 because
      // the layout name itself ends in _b, followed by the _0 suffix every tag here carries.
      case  80: {
        if ("layout/reader_vip_order_dialog_comp_b_0".equals(tag)) {
          return new ReaderVipOrderDialogCompBBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for reader_vip_order_dialog_comp_b is invalid. Received: " + tag);
      }
    }
    // Reached only for a local id outside 51 to 80. getDataBinder sends this method only ids 51 to
    // 80, each of which has a case above, so from there the fall-through does not happen.
    return null;
  }

  /**
   * Returns a new list on every call, holding new instances of eight mappers: the androidx base
   * adapters mapper and the mappers of seven other packages. The data binding library consults
   * these alongside this one, so a layout id or tag answered here with null or 0 can still be
   * resolved by one of them. The capacity of 8 matches the number of add calls, so the list never
   * grows.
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
   * Looks up the name of a binding variable id in BrIdLookup. Only id 0, named _all, is
   * registered, and SparseArray.get returns null for a missing key, so every other id yields null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpBrId = null;
    tmpBrId = BrIdLookup.brNames.get(localId);
    return tmpBrId;
  }

  /**
   * The view must not be null, since its tag is read once the layout is found to be local. The
   * result is a new binding on every call; nothing is cached here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from another module is absent from the table and reads back as 0. The method
    // then returns null without touching the view, leaving the lookup to the other mappers.
    int localizedLayoutId = layoutIdToLocalId.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be local. It is the string every case
      // compares with the layout's expected literal.
      final Object tag = view.getTag();
      // A root view without a tag cannot be matched to any layout, so this is treated as an error
      // rather than as a layout this mapper does not handle.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Local ids are split into groups of 50, one binding method per group
      switch((localizedLayoutId-1)/50) {
        // Worked example: local id 42 gives (42 - 1) / 50 = 0, so bindFirstGroup is called, and
        // its case 42 builds the binding from the lone View.
        case 0: {
          return bindFirstGroup(component, view, localizedLayoutId, tag);
        }
        // Worked example: local id 77 gives (77 - 1) / 50 = 76 / 50 = 1, so bindSecondGroup is
        // called, and its case 77 wraps the view in a one-element array.
        case 1: {
          return bindSecondGroup(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Null means this mapper does not handle the layout. It is reached for layouts of other
    // modules and for any local id whose group has no case.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag yields 0, the same value returned for an unknown tag. Callers cannot tell the two
    // cases apart, and HashMap.get is never called with a null key.
    if (tag == null) {
      return 0;
    }
    // A tag missing from the map, including any string that differs from the stored literals in
    // case or suffix, gives null, which is converted to 0. A found Integer is unboxed to the
    // layout id.
    Integer tmpVal = LayoutIdLookup.layoutTagToId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Used when a layout is bound over several root views. A null or empty array returns null before
   * any lookup is made.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This early exit guarantees that views[0] below is in bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table as the one-view overload: a layout id from another module reads back as
    // 0 and leads straight to the final null.
    int localizedLayoutId = layoutIdToLocalId.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked against the expected literal. The remaining views
      // reach the binding's constructor without any tag check.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Switches on the local id directly, with no split into groups, so ids 1 to 80 share one
      // switch. Only the 60 layouts whose bindings are constructed from a View array have a case.
      // The other 20, such as local ids 1, 2, 6 and 7, fall through to null here even though the
      // one-view overload binds them.
      switch(localizedLayoutId) {
        case  3: {
          if ("layout/reader_auto_pay_check_comp_0".equals(tag)) {
            // The whole array reaches the constructor, so every root view is bound. The same class
            // receives a one-element array when it is built through the one-view overload.
            return new ReaderAutoPayCheckCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_auto_pay_check_comp is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/reader_auto_pay_check_tts_comp_0".equals(tag)) {
            return new ReaderAutoPayCheckTtsCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_auto_pay_check_tts_comp is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/reader_batch_order_dialog_comp_0".equals(tag)) {
            return new ReaderBatchOrderDialogCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_batch_order_dialog_comp is invalid. Received: " + tag);
        }
        // Cases 6 and 7 are absent from this switch because their bindings take a single View. An
        // array for those layouts produces null here rather than an exception.
        case  8: {
          if ("layout/reader_batch_order_recharge_comp_0".equals(tag)) {
            return new ReaderBatchOrderRechargeCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_batch_order_recharge_comp is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/reader_batch_unlock_dialog_comp_0".equals(tag)) {
            return new ReaderBatchUnlockDialogCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_batch_unlock_dialog_comp is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/reader_batch_unlock_recharge_comp_0".equals(tag)) {
            return new ReaderBatchUnlockRechargeCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_batch_unlock_recharge_comp is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/reader_book_end_comp_0".equals(tag)) {
            return new ReaderBookEndCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_book_end_comp is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/reader_book_end_continue_read_comp_0".equals(tag)) {
            return new ReaderBookEndContinueReadCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_book_end_continue_read_comp is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/reader_book_end_grid_item_0".equals(tag)) {
            return new ReaderBookEndGridItemBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_book_end_grid_item is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/reader_book_end_status_comp_0".equals(tag)) {
            return new ReaderBookEndStatusCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_book_end_status_comp is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/reader_bottom_ad_comp_0".equals(tag)) {
            return new ReaderBottomAdCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_bottom_ad_comp is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/reader_catalog_item_comp_0".equals(tag)) {
            return new ReaderCatalogItemCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_catalog_item_comp is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/reader_catalog_item_tts_comp_0".equals(tag)) {
            return new ReaderCatalogItemTtsCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_catalog_item_tts_comp is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/reader_catalog_top_comp_0".equals(tag)) {
            return new ReaderCatalogTopCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_catalog_top_comp is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/reader_chapter_end_book_tag_comp_0".equals(tag)) {
            return new ReaderChapterEndBookTagCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_chapter_end_book_tag_comp is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/reader_chapter_end_comp_0".equals(tag)) {
            return new ReaderChapterEndCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_chapter_end_comp is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/reader_chapter_end_score_comp_0".equals(tag)) {
            return new ReaderChapterEndScoreCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_chapter_end_score_comp is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/reader_chapter_end_text_link_comp_0".equals(tag)) {
            return new ReaderChapterEndTextLinkCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_chapter_end_text_link_comp is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/reader_chapter_insert_page_ad_comp_0".equals(tag)) {
            return new ReaderChapterInsertPageAdCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_chapter_insert_page_ad_comp is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/reader_chapter_preview_order_comp_0".equals(tag)) {
            return new ReaderChapterPreviewOrderCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_chapter_preview_order_comp is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/reader_comp_audio_guide_0".equals(tag)) {
            return new ReaderCompAudioGuideBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_comp_audio_guide is invalid. Received: " + tag);
        }
        case  31: {
          if ("layout/reader_comp_audio_window_0".equals(tag)) {
            return new ReaderCompAudioWindowBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_comp_audio_window is invalid. Received: " + tag);
        }
        case  33: {
          if ("layout/reader_comp_book_cover_info_0".equals(tag)) {
            return new ReaderCompBookCoverInfoBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_comp_book_cover_info is invalid. Received: " + tag);
        }
        case  34: {
          if ("layout/reader_comp_bottom_status_0".equals(tag)) {
            return new ReaderCompBottomStatusBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_comp_bottom_status is invalid. Received: " + tag);
        }
        case  36: {
          if ("layout/reader_comp_chapter_end_recommend_book_0".equals(tag)) {
            return new ReaderCompChapterEndRecommendBookBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_comp_chapter_end_recommend_book is invalid. Received: " + tag);
        }
        case  37: {
          if ("layout/reader_comp_chapter_preview_overlay_0".equals(tag)) {
            return new ReaderCompChapterPreviewOverlayBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_comp_chapter_preview_overlay is invalid. Received: " + tag);
        }
        case  38: {
          if ("layout/reader_confirm_pay_dialog_comp_0".equals(tag)) {
            return new ReaderConfirmPayDialogCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_confirm_pay_dialog_comp is invalid. Received: " + tag);
        }
        case  39: {
          if ("layout/reader_dialog_book_cover_des_0".equals(tag)) {
            return new ReaderDialogBookCoverDesBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_dialog_book_cover_des is invalid. Received: " + tag);
        }
        case  40: {
          if ("layout/reader_iaa_task_bubble_card_comp_0".equals(tag)) {
            return new ReaderIaaTaskBubbleCardCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_iaa_task_bubble_card_comp is invalid. Received: " + tag);
        }
        case  41: {
          if ("layout/reader_iaa_task_panel_dialog_comp_0".equals(tag)) {
            return new ReaderIaaTaskPanelDialogCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_iaa_task_panel_dialog_comp is invalid. Received: " + tag);
        }
        case  43: {
          if ("layout/reader_menu_bg_comp_0".equals(tag)) {
            return new ReaderMenuBgCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_menu_bg_comp is invalid. Received: " + tag);
        }
        case  44: {
          if ("layout/reader_menu_bg_item_comp_0".equals(tag)) {
            return new ReaderMenuBgItemCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_menu_bg_item_comp is invalid. Received: " + tag);
        }
        case  45: {
          if ("layout/reader_menu_bottom_tab_comp_0".equals(tag)) {
            return new ReaderMenuBottomTabCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_menu_bottom_tab_comp is invalid. Received: " + tag);
        }
        case  46: {
          if ("layout/reader_menu_font_size_comp_0".equals(tag)) {
            return new ReaderMenuFontSizeCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_menu_font_size_comp is invalid. Received: " + tag);
        }
        case  47: {
          if ("layout/reader_menu_seekbar_comp_0".equals(tag)) {
            return new ReaderMenuSeekbarCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_menu_seekbar_comp is invalid. Received: " + tag);
        }
        case  48: {
          if ("layout/reader_menu_speed_rate_dialog_comp_0".equals(tag)) {
            return new ReaderMenuSpeedRateDialogCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_menu_speed_rate_dialog_comp is invalid. Received: " + tag);
        }
        case  49: {
          if ("layout/reader_menu_switch_chapter_comp_0".equals(tag)) {
            return new ReaderMenuSwitchChapterCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_menu_switch_chapter_comp is invalid. Received: " + tag);
        }
        case  50: {
          if ("layout/reader_menu_timbre_comp_0".equals(tag)) {
            return new ReaderMenuTimbreCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_menu_timbre_comp is invalid. Received: " + tag);
        }
        // Local id 51 sits in the same switch as 50. The group boundary used by the one-view
        // overload plays no part in this method.
        case  51: {
          if ("layout/reader_menu_title_comp_0".equals(tag)) {
            return new ReaderMenuTitleCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_menu_title_comp is invalid. Received: " + tag);
        }
        case  52: {
          if ("layout/reader_menu_tts_more_dialog_comp_0".equals(tag)) {
            return new ReaderMenuTtsMoreDialogCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_menu_tts_more_dialog_comp is invalid. Received: " + tag);
        }
        case  53: {
          if ("layout/reader_menu_tts_timbre_dialog_comp_0".equals(tag)) {
            return new ReaderMenuTtsTimbreDialogCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_menu_tts_timbre_dialog_comp is invalid. Received: " + tag);
        }
        // Cases 54 and 55 are absent: their bindings take a single View, so an array for those
        // layouts yields null.
        case  56: {
          if ("layout/reader_menu_turn_page_comp_0".equals(tag)) {
            return new ReaderMenuTurnPageCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_menu_turn_page_comp is invalid. Received: " + tag);
        }
        case  57: {
          if ("layout/reader_menu_turn_page_item_comp_0".equals(tag)) {
            return new ReaderMenuTurnPageItemCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_menu_turn_page_item_comp is invalid. Received: " + tag);
        }
        case  58: {
          if ("layout/reader_pay_way_comp_0".equals(tag)) {
            return new ReaderPayWayCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_pay_way_comp is invalid. Received: " + tag);
        }
        case  60: {
          if ("layout/reader_recharge_comp_0".equals(tag)) {
            return new ReaderRechargeCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_recharge_comp is invalid. Received: " + tag);
        }
        case  62: {
          if ("layout/reader_short_menu_bg_comp_0".equals(tag)) {
            return new ReaderShortMenuBgCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_short_menu_bg_comp is invalid. Received: " + tag);
        }
        case  63: {
          if ("layout/reader_short_menu_bg_item_comp_0".equals(tag)) {
            return new ReaderShortMenuBgItemCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_short_menu_bg_item_comp is invalid. Received: " + tag);
        }
        case  64: {
          if ("layout/reader_short_menu_bottom_control_comp_0".equals(tag)) {
            return new ReaderShortMenuBottomControlCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_short_menu_bottom_control_comp is invalid. Received: " + tag);
        }
        case  65: {
          if ("layout/reader_short_menu_font_size_comp_0".equals(tag)) {
            return new ReaderShortMenuFontSizeCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_short_menu_font_size_comp is invalid. Received: " + tag);
        }
        case  66: {
          if ("layout/reader_short_menu_switch_progress_comp_0".equals(tag)) {
            return new ReaderShortMenuSwitchProgressCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_short_menu_switch_progress_comp is invalid. Received: " + tag);
        }
        case  67: {
          if ("layout/reader_short_menu_title_comp_0".equals(tag)) {
            return new ReaderShortMenuTitleCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_short_menu_title_comp is invalid. Received: " + tag);
        }
        case  68: {
          if ("layout/reader_single_order_dialog_comp_0".equals(tag)) {
            return new ReaderSingleOrderDialogCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_single_order_dialog_comp is invalid. Received: " + tag);
        }
        case  70: {
          if ("layout/reader_story_catalog_dialog_0".equals(tag)) {
            return new ReaderStoryCatalogDialogBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_story_catalog_dialog is invalid. Received: " + tag);
        }
        case  71: {
          if ("layout/reader_story_catalog_item_0".equals(tag)) {
            return new ReaderStoryCatalogItemBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_story_catalog_item is invalid. Received: " + tag);
        }
        case  74: {
          if ("layout/reader_top_status_comp_0".equals(tag)) {
            return new ReaderTopStatusCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_top_status_comp is invalid. Received: " + tag);
        }
        case  75: {
          if ("layout/reader_tts_back_to_current_0".equals(tag)) {
            return new ReaderTtsBackToCurrentBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_tts_back_to_current is invalid. Received: " + tag);
        }
        case  77: {
          if ("layout/reader_tts_main_menu_comp_0".equals(tag)) {
            return new ReaderTtsMainMenuCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_tts_main_menu_comp is invalid. Received: " + tag);
        }
        case  78: {
          if ("layout/reader_tts_menu_timer_dialog_comp_0".equals(tag)) {
            return new ReaderTtsMenuTimerDialogCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_tts_menu_timer_dialog_comp is invalid. Received: " + tag);
        }
        case  79: {
          if ("layout/reader_tts_title_comp_0".equals(tag)) {
            return new ReaderTtsTitleCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_tts_title_comp is invalid. Received: " + tag);
        }
        // Local id 80 is the last case. Any other local id without a case, such as 76, ends at the
        // final return.
        case  80: {
          if ("layout/reader_vip_order_dialog_comp_b_0".equals(tag)) {
            return new ReaderVipOrderDialogCompBBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_vip_order_dialog_comp_b is invalid. Received: " + tag);
        }
      }
    }
    // Reached for layouts of other modules, where the local id is 0, and for this module's 20
    // single-View layouts. Either way, null tells the caller that this mapper built nothing.
    return null;
  }

  /**
   * Backs convertBrIdToString. It is kept in a nested static class, so its table is filled the
   * first time that lookup runs.
   */
  public static class BrIdLookup {
    /**
     * A capacity of 1 fits the single entry put below. Any id other than 0 is missing and reads
     * back as null.
     */
    public static final SparseArray<String> brNames = new SparseArray<String>(1);

    static {
      brNames.put(0, "_all");
    }
  }

  /**
   * Reverse of the tag checks in the binding methods: each tag string maps to the layout id whose
   * branch accepts that same string. So getLayoutId(tag) followed by getDataBinder with the
   * returned id reaches a case that compares against the same tag. Changing a literal here but not
   * in the matching case would make getLayoutId succeed and getDataBinder then throw.
   */
  public static class LayoutIdLookup {
    /**
     * HashMap rounds the requested capacity of 80 up to 128 buckets. With the default load factor
     * of 0.75 the resize threshold is 96, so the 80 entries below are stored without a rehash.
     */
    public static final HashMap<String, Integer> layoutTagToId = new HashMap<String, Integer>(80);

    static {
      // Every key follows layout/<layout name>_0 and is the exact literal that the matching case
      // of bindFirstGroup, bindSecondGroup or the View-array getDataBinder compares with the root
      // view's tag.
      layoutTagToId.put("layout/reader_activity_0", LayoutIds.reader_activity);
      layoutTagToId.put("layout/reader_audio_activity_0", LayoutIds.reader_audio_activity);
      layoutTagToId.put("layout/reader_auto_pay_check_comp_0", LayoutIds.reader_auto_pay_check_comp);
      layoutTagToId.put("layout/reader_auto_pay_check_tts_comp_0", LayoutIds.reader_auto_pay_check_tts_comp);
      layoutTagToId.put("layout/reader_batch_order_dialog_comp_0", LayoutIds.reader_batch_order_dialog_comp);
      layoutTagToId.put("layout/reader_batch_order_gear_item_comp_0", LayoutIds.reader_batch_order_gear_item_comp);
      layoutTagToId.put("layout/reader_batch_order_invalid_gear_item_comp_0", LayoutIds.reader_batch_order_invalid_gear_item_comp);
      layoutTagToId.put("layout/reader_batch_order_recharge_comp_0", LayoutIds.reader_batch_order_recharge_comp);
      layoutTagToId.put("layout/reader_batch_unlock_dialog_comp_0", LayoutIds.reader_batch_unlock_dialog_comp);
      layoutTagToId.put("layout/reader_batch_unlock_gear_item_comp_0", LayoutIds.reader_batch_unlock_gear_item_comp);
      layoutTagToId.put("layout/reader_batch_unlock_recharge_comp_0", LayoutIds.reader_batch_unlock_recharge_comp);
      layoutTagToId.put("layout/reader_blockview_story_introduce_0", LayoutIds.reader_blockview_story_introduce);
      layoutTagToId.put("layout/reader_book_end_comp_0", LayoutIds.reader_book_end_comp);
      layoutTagToId.put("layout/reader_book_end_continue_read_comp_0", LayoutIds.reader_book_end_continue_read_comp);
      layoutTagToId.put("layout/reader_book_end_grid_item_0", LayoutIds.reader_book_end_grid_item);
      layoutTagToId.put("layout/reader_book_end_recommend_comp_0", LayoutIds.reader_book_end_recommend_comp);
      layoutTagToId.put("layout/reader_book_end_status_comp_0", LayoutIds.reader_book_end_status_comp);
      layoutTagToId.put("layout/reader_bottom_ad_comp_0", LayoutIds.reader_bottom_ad_comp);
      layoutTagToId.put("layout/reader_catalog_activity_0", LayoutIds.reader_catalog_activity);
      layoutTagToId.put("layout/reader_catalog_item_comp_0", LayoutIds.reader_catalog_item_comp);
      layoutTagToId.put("layout/reader_catalog_item_tts_comp_0", LayoutIds.reader_catalog_item_tts_comp);
      layoutTagToId.put("layout/reader_catalog_top_comp_0", LayoutIds.reader_catalog_top_comp);
      layoutTagToId.put("layout/reader_chapter_end_book_comp_0", LayoutIds.reader_chapter_end_book_comp);
      layoutTagToId.put("layout/reader_chapter_end_book_tag_comp_0", LayoutIds.reader_chapter_end_book_tag_comp);
      layoutTagToId.put("layout/reader_chapter_end_comp_0", LayoutIds.reader_chapter_end_comp);
      layoutTagToId.put("layout/reader_chapter_end_score_comp_0", LayoutIds.reader_chapter_end_score_comp);
      layoutTagToId.put("layout/reader_chapter_end_text_link_comp_0", LayoutIds.reader_chapter_end_text_link_comp);
      layoutTagToId.put("layout/reader_chapter_insert_page_ad_comp_0", LayoutIds.reader_chapter_insert_page_ad_comp);
      layoutTagToId.put("layout/reader_chapter_preview_order_comp_0", LayoutIds.reader_chapter_preview_order_comp);
      layoutTagToId.put("layout/reader_comp_audio_guide_0", LayoutIds.reader_comp_audio_guide);
      layoutTagToId.put("layout/reader_comp_audio_window_0", LayoutIds.reader_comp_audio_window);
      layoutTagToId.put("layout/reader_comp_book_cover_0", LayoutIds.reader_comp_book_cover);
      layoutTagToId.put("layout/reader_comp_book_cover_info_0", LayoutIds.reader_comp_book_cover_info);
      layoutTagToId.put("layout/reader_comp_bottom_status_0", LayoutIds.reader_comp_bottom_status);
      layoutTagToId.put("layout/reader_comp_chapter_end_recommend_0", LayoutIds.reader_comp_chapter_end_recommend);
      layoutTagToId.put("layout/reader_comp_chapter_end_recommend_book_0", LayoutIds.reader_comp_chapter_end_recommend_book);
      layoutTagToId.put("layout/reader_comp_chapter_preview_overlay_0", LayoutIds.reader_comp_chapter_preview_overlay);
      layoutTagToId.put("layout/reader_confirm_pay_dialog_comp_0", LayoutIds.reader_confirm_pay_dialog_comp);
      layoutTagToId.put("layout/reader_dialog_book_cover_des_0", LayoutIds.reader_dialog_book_cover_des);
      layoutTagToId.put("layout/reader_iaa_task_bubble_card_comp_0", LayoutIds.reader_iaa_task_bubble_card_comp);
      layoutTagToId.put("layout/reader_iaa_task_panel_dialog_comp_0", LayoutIds.reader_iaa_task_panel_dialog_comp);
      layoutTagToId.put("layout/reader_main_menu_comp_0", LayoutIds.reader_main_menu_comp);
      layoutTagToId.put("layout/reader_menu_bg_comp_0", LayoutIds.reader_menu_bg_comp);
      layoutTagToId.put("layout/reader_menu_bg_item_comp_0", LayoutIds.reader_menu_bg_item_comp);
      layoutTagToId.put("layout/reader_menu_bottom_tab_comp_0", LayoutIds.reader_menu_bottom_tab_comp);
      layoutTagToId.put("layout/reader_menu_font_size_comp_0", LayoutIds.reader_menu_font_size_comp);
      layoutTagToId.put("layout/reader_menu_seekbar_comp_0", LayoutIds.reader_menu_seekbar_comp);
      layoutTagToId.put("layout/reader_menu_speed_rate_dialog_comp_0", LayoutIds.reader_menu_speed_rate_dialog_comp);
      layoutTagToId.put("layout/reader_menu_switch_chapter_comp_0", LayoutIds.reader_menu_switch_chapter_comp);
      layoutTagToId.put("layout/reader_menu_timbre_comp_0", LayoutIds.reader_menu_timbre_comp);
      layoutTagToId.put("layout/reader_menu_title_comp_0", LayoutIds.reader_menu_title_comp);
      layoutTagToId.put("layout/reader_menu_tts_more_dialog_comp_0", LayoutIds.reader_menu_tts_more_dialog_comp);
      layoutTagToId.put("layout/reader_menu_tts_timbre_dialog_comp_0", LayoutIds.reader_menu_tts_timbre_dialog_comp);
      layoutTagToId.put("layout/reader_menu_tts_timbre_item_comp_0", LayoutIds.reader_menu_tts_timbre_item_comp);
      layoutTagToId.put("layout/reader_menu_tts_time_item_comp_0", LayoutIds.reader_menu_tts_time_item_comp);
      layoutTagToId.put("layout/reader_menu_turn_page_comp_0", LayoutIds.reader_menu_turn_page_comp);
      layoutTagToId.put("layout/reader_menu_turn_page_item_comp_0", LayoutIds.reader_menu_turn_page_item_comp);
      layoutTagToId.put("layout/reader_pay_way_comp_0", LayoutIds.reader_pay_way_comp);
      layoutTagToId.put("layout/reader_pay_way_item_comp_0", LayoutIds.reader_pay_way_item_comp);
      layoutTagToId.put("layout/reader_recharge_comp_0", LayoutIds.reader_recharge_comp);
      layoutTagToId.put("layout/reader_short_main_menu_comp_0", LayoutIds.reader_short_main_menu_comp);
      layoutTagToId.put("layout/reader_short_menu_bg_comp_0", LayoutIds.reader_short_menu_bg_comp);
      layoutTagToId.put("layout/reader_short_menu_bg_item_comp_0", LayoutIds.reader_short_menu_bg_item_comp);
      layoutTagToId.put("layout/reader_short_menu_bottom_control_comp_0", LayoutIds.reader_short_menu_bottom_control_comp);
      layoutTagToId.put("layout/reader_short_menu_font_size_comp_0", LayoutIds.reader_short_menu_font_size_comp);
      layoutTagToId.put("layout/reader_short_menu_switch_progress_comp_0", LayoutIds.reader_short_menu_switch_progress_comp);
      layoutTagToId.put("layout/reader_short_menu_title_comp_0", LayoutIds.reader_short_menu_title_comp);
      layoutTagToId.put("layout/reader_single_order_dialog_comp_0", LayoutIds.reader_single_order_dialog_comp);
      layoutTagToId.put("layout/reader_status_comp_0", LayoutIds.reader_status_comp);
      layoutTagToId.put("layout/reader_story_catalog_dialog_0", LayoutIds.reader_story_catalog_dialog);
      layoutTagToId.put("layout/reader_story_catalog_item_0", LayoutIds.reader_story_catalog_item);
      layoutTagToId.put("layout/reader_story_refresh_footer_0", LayoutIds.reader_story_refresh_footer);
      layoutTagToId.put("layout/reader_story_refresh_header_0", LayoutIds.reader_story_refresh_header);
      layoutTagToId.put("layout/reader_top_status_comp_0", LayoutIds.reader_top_status_comp);
      layoutTagToId.put("layout/reader_tts_back_to_current_0", LayoutIds.reader_tts_back_to_current);
      layoutTagToId.put("layout/reader_tts_catalog_activity_0", LayoutIds.reader_tts_catalog_activity);
      layoutTagToId.put("layout/reader_tts_main_menu_comp_0", LayoutIds.reader_tts_main_menu_comp);
      layoutTagToId.put("layout/reader_tts_menu_timer_dialog_comp_0", LayoutIds.reader_tts_menu_timer_dialog_comp);
      layoutTagToId.put("layout/reader_tts_title_comp_0", LayoutIds.reader_tts_title_comp);
      // Last of the 80 entries, one for each key in layoutIdToLocalId. A layout added to one table
      // but not the other would either be bound with no tag lookup or be looked up with no
      // binding.
      layoutTagToId.put("layout/reader_vip_order_dialog_comp_b_0", LayoutIds.reader_vip_order_dialog_comp_b);
    }
  }
}
