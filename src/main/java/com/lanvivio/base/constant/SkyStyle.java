/*
 * Lists creative styles, maps numeric style codes to them and picks the result type a loader
 * should expect for each style. getValue converts a code to a style, and getResultType sorts
 * styles into template and material results. There is no reverse mapping from style to code.
 */
package com.lanvivio.base.constant;

import com.lanvivio.base.loadparam.LoaderParam;

/**
 * @desc: 创意样式、创意类型，用于接口样式，返回值类型的判断
 */
public enum  SkyStyle {
    /**
     * 图文信息流
     * 1大图1标题
     */
    HORIZONTAL_IMAGE_TXT,
    /**
     * 图文信息流
     * 1小图1标题
     */
    HORIZONTAL_TXT_IMAGE,
    /**
     * 图文信息流
     * 3小图1标题
     */
    THREE_IMAGES_TXT,
    /**
     * 图文信息流
     * 3小图含logo 1标题
     */
    THREE_IMAGE_LOGO,
    /**
     * 图文信息流
     * 竖图1标题
     */
    VERTICAL_BIG_IMAGE_TXT,
    /**
     * 图文信息流
     * 1标题竖图
     */
    VERTICAL_TXT_BIG_IMAGE,
    /**
     * 图文信息流
     * 大图含logo 1标题
     */
    BIG_IMAGE_LOGO,
    /**
     * 信息流的视频类型
     */
    VIDEO,
    /**
     * 横幅
     */
    BANNER,
    /**
     * 开屏全面广告
     */
    SPLASH_FULL,
    /**
     * 开屏半屏广告
     */
    SPLASH_HALF,

    /**
     * 图文 1 图
     */
    HALF_IMAGE_TXT,
    /**
     * 图文 附带标题
     */
    FULL_IMAGE_TXT,
    /**
     * 激励视频 竖屏
     */
    REWARD_VERTICAL,
    /**
     * 激励视频 横屏
     */
    REWARD_HORIZONTAL,
    /**
     * 自渲染广告——垂直时间轴
     */
    DZ_VERTICAL_TOP_IMAGE_BOTTOM_TXT,
    /**
     * 自渲染广告——水平时间轴
     */
    DZ_HORIZONTAL_TOP_TXT_BOTTOM_IMAGE,
    /**
     * 自渲染广告——八股文
     */
    DZ_BANNER_LEFT_IMAGE_RIGHT_TXT,
    /**
     * 自渲染广告——水平时间轴,底部是视频
     */
    DZ_HORIZONTAL_TOP_TXT_BOTTOM_VIDEO,
    /**
     * 自渲染广告——垂直时间轴,顶部是视频
     */
    DZ_VERTICAL_TOP_VIDEO_BOTTOM_TXT,
    /**
     * Fallback for any code that getValue does not know.
     */
    UNKNOWN;


    /**
     * Exact match on fixed codes. Any other value, including 0 or a negative number, gives UNKNOWN
     * rather than null, so the result never needs a null check. For example, 30002 gives
     * SPLASH_HALF and 10009 gives UNKNOWN.
     */
    public static SkyStyle getValue(int value){
        switch (value){
            case 10001:
                return HORIZONTAL_IMAGE_TXT;
            case 10002:
                return HORIZONTAL_TXT_IMAGE;
            case 10003:
                return THREE_IMAGES_TXT;
            case 10004:
                return THREE_IMAGE_LOGO;
            case 10005:
                return VERTICAL_BIG_IMAGE_TXT;
            case 10006:
                return VERTICAL_TXT_BIG_IMAGE;
            case 10007:
                return BIG_IMAGE_LOGO;
            case 10008:
                return VIDEO;
            case 20001:
                return BANNER;
            case 30001:
                return SPLASH_FULL;
            case 30002:
                return SPLASH_HALF;
            case 40001:
                return HALF_IMAGE_TXT;
            case 40002:
                return FULL_IMAGE_TXT;
            case 50001:
                return REWARD_VERTICAL;
            case 50002:
                return REWARD_HORIZONTAL;
            // The DZ_ codes are 10201 to 10203 and 10210 to 10211; codes 10204 to 10209 fall
            // through to UNKNOWN.
            case 10201:
                return DZ_VERTICAL_TOP_IMAGE_BOTTOM_TXT;
            case 10202:
                return DZ_HORIZONTAL_TOP_TXT_BOTTOM_IMAGE;
            case 10203:
                return DZ_BANNER_LEFT_IMAGE_RIGHT_TXT;
            case 10210:
                return DZ_HORIZONTAL_TOP_TXT_BOTTOM_VIDEO;
            case 10211:
                return DZ_VERTICAL_TOP_VIDEO_BOTTOM_TXT;
            default:
                return UNKNOWN;
        }
    }

    /**
     * Only the five DZ_ styles give TEMPLATE; every other style, UNKNOWN included, gives MATERIAL.
     * For example, getValue(10210).getResultType() is TEMPLATE, while getValue(10008) is VIDEO and
     * gives MATERIAL.
     */
    public LoaderParam.ResultType getResultType(){
        switch (this){
            case DZ_VERTICAL_TOP_IMAGE_BOTTOM_TXT:
            case DZ_HORIZONTAL_TOP_TXT_BOTTOM_IMAGE:
            case DZ_BANNER_LEFT_IMAGE_RIGHT_TXT:
            case DZ_HORIZONTAL_TOP_TXT_BOTTOM_VIDEO:
            case DZ_VERTICAL_TOP_VIDEO_BOTTOM_TXT:
                return LoaderParam.ResultType.TEMPLATE;
            default:
                return LoaderParam.ResultType.MATERIAL;
        }
    }
}
