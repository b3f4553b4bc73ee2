package app.resources5;

import com.dz.business.app.R;

/** Drawable resource ids of the style1 skin, from the R class aapt makes. */
public final class DrawableRes {
    public static final class mipmap {
        public static final int style1_personal_ic_default_avatar = R.mipmap.style1_personal_ic_default_avatar;
        public static final int style1_personal_ic_vip_badge_glod_small = R.mipmap.style1_personal_ic_vip_badge_glod_small;
        public static final int style1_personal_ic_vip_badge_grey_small = R.mipmap.style1_personal_ic_vip_badge_grey_small;
    }
}
