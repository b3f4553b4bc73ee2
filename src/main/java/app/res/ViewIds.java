/*
 * Mirrors R's view ids as static ints named exactly like their R fields, so code can reach these
 * ids through ViewIds. Each value is read once, when ViewIds is initialized.
 */
package app.res;

import app.res.R;

/**
 * The view ids of the main module's layouts, taken from the R class.
 */
public final class ViewIds {
    /**
     * Private, so no code outside this class can create an instance.
     */
    private ViewIds() {}

    public static final int bottom_bar = R.id.bottom_bar;
    public static final int btn_agree = R.id.btn_agree;
    public static final int btn_refuse = R.id.btn_refuse;
    public static final int comp_keep_read = R.id.comp_keep_read;
    public static final int fl_pendant = R.id.fl_pendant;
    public static final int ivClose = R.id.ivClose;
    public static final int ivCover = R.id.ivCover;
    public static final int ivPlay = R.id.ivPlay;
    public static final int iv_book = R.id.iv_book;
    public static final int iv_close = R.id.iv_close;
    public static final int iv_head = R.id.iv_head;
    public static final int layout_content = R.id.layout_content;
    public static final int ll_speed_tip = R.id.ll_speed_tip;
    public static final int rl_container = R.id.rl_container;
    /**
     * Names mix camelCase and snake_case because each copies its R field name exactly, and
     * renaming a constant here does not rename the resource.
     */
    public static final int touch_interceptor_content_view = R.id.touch_interceptor_content_view;
    public static final int tvDesc = R.id.tvDesc;
    public static final int tvTitle = R.id.tvTitle;
    public static final int tv_cancel = R.id.tv_cancel;
    public static final int tv_content = R.id.tv_content;
    /**
     * tv_content1 to tv_content3 are separate ids from tv_content, and each must exist in R under
     * that exact name or this class won't compile.
     */
    public static final int tv_content1 = R.id.tv_content1;
    public static final int tv_content2 = R.id.tv_content2;
    public static final int tv_content3 = R.id.tv_content3;
    public static final int tv_continue = R.id.tv_continue;
    public static final int tv_determine = R.id.tv_determine;
    public static final int tv_name = R.id.tv_name;
    public static final int tv_person_num = R.id.tv_person_num;
    public static final int tv_role = R.id.tv_role;
    public static final int tv_title = R.id.tv_title;
    public static final int view_mask = R.id.view_mask;
    public static final int view_pager = R.id.view_pager;
}
