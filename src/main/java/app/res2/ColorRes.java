/*
 * Exposes colour resource ids from the personal module's R class as static ints with the same
 * names. Each field holds a resource id, not a colour value, so it has to be resolved through
 * resources before drawing.
 */
package app.res2;

import com.dz.business.personal.R;

/**
 * Colour ids used by the personal module, taken from the R class that aapt makes.
 */
public final class ColorRes {
  /**
   * Private, so the class serves only as a holder of constants.
   */
  private ColorRes() {
  }

  /**
   * Names are copied from the R fields verbatim; the hex digits in them are only part of the
   * resource name, and the colour actually drawn comes from the resource definition, not from the
   * name.
   */
  public static final int common_0FE55749_0FB45244 = R.color.common_0FE55749_0FB45244;
  public static final int common_1A000000_FF666666 = R.color.common_1A000000_FF666666;
  public static final int common_99000000 = R.color.common_99000000;
  public static final int common_F8F8F8_2E2E2E = R.color.common_F8F8F8_2E2E2E;
  public static final int common_FF222222 = R.color.common_FF222222;
  public static final int common_FF222222_FF222222 = R.color.common_FF222222_FF222222;
  public static final int common_FF333333 = R.color.common_FF333333;
  public static final int common_FF555555_FF8A8A8A = R.color.common_FF555555_FF8A8A8A;
  public static final int common_FF609CE8_FF4C8FE4 = R.color.common_FF609CE8_FF4C8FE4;
  public static final int common_FF7A7B7F = R.color.common_FF7A7B7F;
  public static final int common_FF9C9C9C = R.color.common_FF9C9C9C;
  public static final int common_FF9C9C9C_FF8A8A8A = R.color.common_FF9C9C9C_FF8A8A8A;
  public static final int common_FFAAAAAA = R.color.common_FFAAAAAA;
  public static final int common_FFB2B2B2_FFAEAEAE = R.color.common_FFB2B2B2_FFAEAEAE;
  public static final int common_FFD0D0D0_FF555555 = R.color.common_FFD0D0D0_FF555555;
  public static final int common_FFDF6144 = R.color.common_FFDF6144;
  public static final int common_FFDF6144_FFB45244 = R.color.common_FFDF6144_FFB45244;
  public static final int common_FFE55749 = R.color.common_FFE55749;
  public static final int common_FFE55749_FF8A8A8A = R.color.common_FFE55749_FF8A8A8A;
  public static final int common_FFE55749_FFB45244 = R.color.common_FFE55749_FFB45244;
  public static final int common_FFF2F2F2_FF2E2E2E = R.color.common_FFF2F2F2_FF2E2E2E;
  public static final int common_FFF8F8F8 = R.color.common_FFF8F8F8;
  public static final int common_FFF8F8F8_FF2E2E2E = R.color.common_FFF8F8F8_FF2E2E2E;
  public static final int common_FFF8F8F8_FF404040 = R.color.common_FFF8F8F8_FF404040;
  public static final int common_FFFA3123 = R.color.common_FFFA3123;
  public static final int common_FFFD3F0D = R.color.common_FFFD3F0D;
  public static final int common_FFFF6600 = R.color.common_FFFF6600;
  public static final int common_FFFF762B = R.color.common_FFFF762B;
  public static final int common_FFFFA322 = R.color.common_FFFFA322;
  public static final int common_FFFFF3EA = R.color.common_FFFFF3EA;
  public static final int common_FFFFFFFF = R.color.common_FFFFFFFF;
  public static final int common_FFFFFFFF_FF404040 = R.color.common_FFFFFFFF_FF404040;
  public static final int common_FFFFFFFF_FFD0D0D0 = R.color.common_FFFFFFFF_FFD0D0D0;
  /**
   * The common_bg_, common_card_ and common_only_ prefixes are part of the R names too; each
   * constant here must match an entry in R or this file won't compile.
   */
  public static final int common_bg_FFE5E2E5 = R.color.common_bg_FFE5E2E5;
  public static final int common_card_FFFFFFFF = R.color.common_card_FFFFFFFF;
  public static final int common_only_FF9C9C9C = R.color.common_only_FF9C9C9C;
  public static final int common_only_FFE55749 = R.color.common_only_FFE55749;
}
