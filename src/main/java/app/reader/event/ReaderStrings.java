/*
 * Copies string ids of the reader module's R class into same-named fields for app.reader.event.
 * The ints are resource ids, not text, so the text must still be read through Context.getString or
 * Resources. A string removed from the module breaks compilation here.
 */
package app.reader.event;

import com.dz.business.reader.R;

/**
 * String ids of the reader module, taken from the R class that aapt makes.
 */
public final class ReaderStrings {
  /**
   * Private, so the class is never instantiated.
   */
  private ReaderStrings() {
  }

  /**
   * reader_add_shelf, reader_has_add_shelf and reader_has_add_shelf_alert are three separate
   * strings, so each state keeps its own text.
   */
  public static final int reader_add_shelf = R.string.reader_add_shelf;
  public static final int reader_amount_not_enough = R.string.reader_amount_not_enough;
  public static final int reader_auto_pay_next_all_free = R.string.reader_auto_pay_next_all_free;
  public static final int reader_auto_pay_next_chapter = R.string.reader_auto_pay_next_chapter;
  public static final int reader_has_add_shelf = R.string.reader_has_add_shelf;
  public static final int reader_has_add_shelf_alert = R.string.reader_has_add_shelf_alert;
  public static final int reader_lr = R.string.reader_lr;
  public static final int reader_magnification = R.string.reader_magnification;
  /**
   * reader_pause and reader_play are separate ids, as are the two refresh header and two story
   * refresh strings below.
   */
  public static final int reader_pause = R.string.reader_pause;
  public static final int reader_play = R.string.reader_play;
  public static final int reader_real = R.string.reader_real;
  public static final int reader_refresh_header_more = R.string.reader_refresh_header_more;
  public static final int reader_refresh_header_none = R.string.reader_refresh_header_none;
  public static final int reader_story_refresh_down_look = R.string.reader_story_refresh_down_look;
  public static final int reader_story_refresh_up_look = R.string.reader_story_refresh_up_look;
  public static final int reader_tb = R.string.reader_tb;
  /**
   * The three reader_tts_* strings are sorted last by name.
   */
  public static final int reader_tts_error = R.string.reader_tts_error;
  public static final int reader_tts_exit = R.string.reader_tts_exit;
  public static final int reader_tts_need_to_pay = R.string.reader_tts_need_to_pay;
}
