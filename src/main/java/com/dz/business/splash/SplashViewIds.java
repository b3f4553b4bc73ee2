/*
 * Holds the splash layouts' view ids as public static int constants, each equal to its R.id entry.
 * The private constructor leaves the class as a plain holder of these values.
 */
package com.dz.business.splash;

import com.dz.business.splash.R;

/**
 * The view ids of the splash layouts, taken from the R class.
 */
public final class SplashViewIds {
    /**
     * No instance can be created outside the class; all the fields are static.
     */
    private SplashViewIds() {}

    /**
     * Each value is read from R when the class loads, so it matches the id the layouts assign, and
     * findViewById finds the same view with either.
     */
    public static final int btn_agree = R.id.btn_agree;
    public static final int btn_refuse = R.id.btn_refuse;
    public static final int cl_bottom = R.id.cl_bottom;
    public static final int cl_tips = R.id.cl_tips;
    public static final int comp_splash_ad = R.id.comp_splash_ad;
    public static final int guideline = R.id.guideline;
    public static final int iv_action_arrow = R.id.iv_action_arrow;
    public static final int iv_logo = R.id.iv_logo;
    public static final int layout_content = R.id.layout_content;
    public static final int tv_action = R.id.tv_action;
    public static final int tv_cancel = R.id.tv_cancel;
    public static final int tv_content = R.id.tv_content;
    public static final int tv_copyright = R.id.tv_copyright;
    public static final int tv_determine = R.id.tv_determine;
    public static final int tv_title = R.id.tv_title;
}
