/*
 * Copies animation ids from the reader module's R class into same-named fields. The four common_*
 * ids are also read from the reader module's R, beside the reader and cover-description ones.
 */
package app.reader.event;

import com.dz.business.reader.R;

/**
 * Animation ids of the reader module, taken from the R class that aapt makes.
 */
public final class ResAnim {
  /**
   * Private, so the class only holds static ids.
   */
  private ResAnim() {
  }

  public static final int common_ac_fade_in_short = R.anim.common_ac_fade_in_short;
  public static final int common_ac_none = R.anim.common_ac_none;
  public static final int common_bottom_in = R.anim.common_bottom_in;
  public static final int common_bottom_out = R.anim.common_bottom_out;
  /**
   * The heart-beat pair and the cover-desc enter and exit pair are each two separate animation
   * resources.
   */
  public static final int reader_vip_btn_heart_beat = R.anim.reader_vip_btn_heart_beat;
  public static final int reader_vip_hand_heart_beat = R.anim.reader_vip_hand_heart_beat;
  public static final int translate_cover_desc_enter = R.anim.translate_cover_desc_enter;
  public static final int translate_cover_desc_exit = R.anim.translate_cover_desc_exit;
}
