/*
 * Copies layout ids from the reader module's R class into fields of the same names, so code in
 * app.reader.event can reach them without importing that R. Each field holds the same int as its R
 * counterpart, so either can be passed to an inflater. A layout removed or renamed in the module
 * makes this class fail to compile. The fields are sorted by name, so each prefix family sits
 * together.
 */
package app.reader.event;

import com.dz.business.reader.R;

/**
 * Layout ids of the reader module, taken from the R class that aapt makes.
 */
public final class LayoutIds {
  /**
   * Private, so the class is only a holder of static ids and never instantiated.
   */
  private LayoutIds() {
  }

  /**
   * reader_activity and reader_audio_activity are two separate screen layouts. The audio one has
   * its own catalog and menu layouts further down under the tts names.
   */
  public static final int reader_activity = R.layout.reader_activity;
  public static final int reader_audio_activity = R.layout.reader_audio_activity;
  /**
   * The plain and _tts variants are distinct layouts. The _tts suffix recurs below for catalog
   * items and the timbre, time and timer menus.
   */
  public static final int reader_auto_pay_check_comp = R.layout.reader_auto_pay_check_comp;
  public static final int reader_auto_pay_check_tts_comp = R.layout.reader_auto_pay_check_tts_comp;
  /**
   * The batch_order and batch_unlock groups share the same shape of dialog, gear item and recharge
   * part, but they are separate resources. Only batch_order has an invalid gear item layout.
   */
  public static final int reader_batch_order_dialog_comp = R.layout.reader_batch_order_dialog_comp;
  public static final int reader_batch_order_gear_item_comp = R.layout.reader_batch_order_gear_item_comp;
  public static final int reader_batch_order_invalid_gear_item_comp = R.layout.reader_batch_order_invalid_gear_item_comp;
  public static final int reader_batch_order_recharge_comp = R.layout.reader_batch_order_recharge_comp;
  public static final int reader_batch_unlock_dialog_comp = R.layout.reader_batch_unlock_dialog_comp;
  public static final int reader_batch_unlock_gear_item_comp = R.layout.reader_batch_unlock_gear_item_comp;
  public static final int reader_batch_unlock_recharge_comp = R.layout.reader_batch_unlock_recharge_comp;
  public static final int reader_blockview_story_introduce = R.layout.reader_blockview_story_introduce;
  /**
   * Five book_end layouts follow: the main comp plus its continue-read, grid item, recommend and
   * status parts.
   */
  public static final int reader_book_end_comp = R.layout.reader_book_end_comp;
  public static final int reader_book_end_continue_read_comp = R.layout.reader_book_end_continue_read_comp;
  public static final int reader_book_end_grid_item = R.layout.reader_book_end_grid_item;
  public static final int reader_book_end_recommend_comp = R.layout.reader_book_end_recommend_comp;
  public static final int reader_book_end_status_comp = R.layout.reader_book_end_status_comp;
  /**
   * The only ad layout for the bottom bar; the chapter insert page ad comes later under the
   * chapter_* names.
   */
  public static final int reader_bottom_ad_comp = R.layout.reader_bottom_ad_comp;
  /**
   * Catalog layouts for the text reader. The audio side uses reader_tts_catalog_activity, and the
   * story side uses reader_story_catalog_dialog and its item.
   */
  public static final int reader_catalog_activity = R.layout.reader_catalog_activity;
  public static final int reader_catalog_item_comp = R.layout.reader_catalog_item_comp;
  public static final int reader_catalog_item_tts_comp = R.layout.reader_catalog_item_tts_comp;
  public static final int reader_catalog_top_comp = R.layout.reader_catalog_top_comp;
  /**
   * The reader_chapter_* ids run from the end-book comp through preview_order. Sorting by name
   * puts them before reader_comp_*.
   */
  public static final int reader_chapter_end_book_comp = R.layout.reader_chapter_end_book_comp;
  public static final int reader_chapter_end_book_tag_comp = R.layout.reader_chapter_end_book_tag_comp;
  public static final int reader_chapter_end_comp = R.layout.reader_chapter_end_comp;
  public static final int reader_chapter_end_score_comp = R.layout.reader_chapter_end_score_comp;
  public static final int reader_chapter_end_text_link_comp = R.layout.reader_chapter_end_text_link_comp;
  public static final int reader_chapter_insert_page_ad_comp = R.layout.reader_chapter_insert_page_ad_comp;
  public static final int reader_chapter_preview_order_comp = R.layout.reader_chapter_preview_order_comp;
  /**
   * reader_comp_* ids cover audio, book cover, bottom status, chapter-end recommend and chapter
   * preview layouts. chapter_end_recommend and its _book item are two resources.
   */
  public static final int reader_comp_audio_guide = R.layout.reader_comp_audio_guide;
  public static final int reader_comp_audio_window = R.layout.reader_comp_audio_window;
  public static final int reader_comp_book_cover = R.layout.reader_comp_book_cover;
  public static final int reader_comp_book_cover_info = R.layout.reader_comp_book_cover_info;
  public static final int reader_comp_bottom_status = R.layout.reader_comp_bottom_status;
  public static final int reader_comp_chapter_end_recommend = R.layout.reader_comp_chapter_end_recommend;
  public static final int reader_comp_chapter_end_recommend_book = R.layout.reader_comp_chapter_end_recommend_book;
  public static final int reader_comp_chapter_preview_overlay = R.layout.reader_comp_chapter_preview_overlay;
  /**
   * The confirm-pay dialog layout is separate from the single_order and vip_order dialogs below.
   */
  public static final int reader_confirm_pay_dialog_comp = R.layout.reader_confirm_pay_dialog_comp;
  public static final int reader_dialog_book_cover_des = R.layout.reader_dialog_book_cover_des;
  public static final int reader_iaa_task_bubble_card_comp = R.layout.reader_iaa_task_bubble_card_comp;
  public static final int reader_iaa_task_panel_dialog_comp = R.layout.reader_iaa_task_panel_dialog_comp;
  /**
   * The reader_menu_* run, from here to turn_page_item, is the largest family in this class. Item
   * layouts such as bg_item and turn_page_item sit next to the comp that lists them.
   */
  public static final int reader_main_menu_comp = R.layout.reader_main_menu_comp;
  public static final int reader_menu_bg_comp = R.layout.reader_menu_bg_comp;
  public static final int reader_menu_bg_item_comp = R.layout.reader_menu_bg_item_comp;
  public static final int reader_menu_bottom_tab_comp = R.layout.reader_menu_bottom_tab_comp;
  public static final int reader_menu_font_size_comp = R.layout.reader_menu_font_size_comp;
  public static final int reader_menu_seekbar_comp = R.layout.reader_menu_seekbar_comp;
  public static final int reader_menu_speed_rate_dialog_comp = R.layout.reader_menu_speed_rate_dialog_comp;
  public static final int reader_menu_switch_chapter_comp = R.layout.reader_menu_switch_chapter_comp;
  public static final int reader_menu_timbre_comp = R.layout.reader_menu_timbre_comp;
  public static final int reader_menu_title_comp = R.layout.reader_menu_title_comp;
  /**
   * Three menu_tts_* dialog or item layouts live under the menu_ prefix, apart from the
   * reader_tts_* ids near the end of the class.
   */
  public static final int reader_menu_tts_more_dialog_comp = R.layout.reader_menu_tts_more_dialog_comp;
  public static final int reader_menu_tts_timbre_dialog_comp = R.layout.reader_menu_tts_timbre_dialog_comp;
  public static final int reader_menu_tts_timbre_item_comp = R.layout.reader_menu_tts_timbre_item_comp;
  public static final int reader_menu_tts_time_item_comp = R.layout.reader_menu_tts_time_item_comp;
  public static final int reader_menu_turn_page_comp = R.layout.reader_menu_turn_page_comp;
  public static final int reader_menu_turn_page_item_comp = R.layout.reader_menu_turn_page_item_comp;
  /**
   * The pay_way comp and its item layout are listed together with the recharge comp.
   */
  public static final int reader_pay_way_comp = R.layout.reader_pay_way_comp;
  public static final int reader_pay_way_item_comp = R.layout.reader_pay_way_item_comp;
  public static final int reader_recharge_comp = R.layout.reader_recharge_comp;
  /**
   * The reader_short_* layouts are separate resources from their reader_menu_* and main_menu
   * namesakes, so each family has to be edited on its own.
   */
  public static final int reader_short_main_menu_comp = R.layout.reader_short_main_menu_comp;
  public static final int reader_short_menu_bg_comp = R.layout.reader_short_menu_bg_comp;
  public static final int reader_short_menu_bg_item_comp = R.layout.reader_short_menu_bg_item_comp;
  public static final int reader_short_menu_bottom_control_comp = R.layout.reader_short_menu_bottom_control_comp;
  public static final int reader_short_menu_font_size_comp = R.layout.reader_short_menu_font_size_comp;
  public static final int reader_short_menu_switch_progress_comp = R.layout.reader_short_menu_switch_progress_comp;
  public static final int reader_short_menu_title_comp = R.layout.reader_short_menu_title_comp;
  public static final int reader_single_order_dialog_comp = R.layout.reader_single_order_dialog_comp;
  public static final int reader_status_comp = R.layout.reader_status_comp;
  /**
   * Four story layouts follow: the catalog dialog, its item, and the refresh header and footer.
   */
  public static final int reader_story_catalog_dialog = R.layout.reader_story_catalog_dialog;
  public static final int reader_story_catalog_item = R.layout.reader_story_catalog_item;
  public static final int reader_story_refresh_footer = R.layout.reader_story_refresh_footer;
  public static final int reader_story_refresh_header = R.layout.reader_story_refresh_header;
  public static final int reader_top_status_comp = R.layout.reader_top_status_comp;
  /**
   * The reader_tts_* ids include a back-to-current layout, a catalog activity, the main menu, the
   * timer dialog and the title.
   */
  public static final int reader_tts_back_to_current = R.layout.reader_tts_back_to_current;
  public static final int reader_tts_catalog_activity = R.layout.reader_tts_catalog_activity;
  public static final int reader_tts_main_menu_comp = R.layout.reader_tts_main_menu_comp;
  public static final int reader_tts_menu_timer_dialog_comp = R.layout.reader_tts_menu_timer_dialog_comp;
  public static final int reader_tts_title_comp = R.layout.reader_tts_title_comp;
  /**
   * The only field with a trailing _b; the name is kept exactly as it stands in R.
   */
  public static final int reader_vip_order_dialog_comp_b = R.layout.reader_vip_order_dialog_comp_b;
}
