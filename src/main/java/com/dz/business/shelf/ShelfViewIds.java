/*
 * Holds the shelf module's view ids as static int constants in a class that cannot be
 * instantiated. Each constant has the same value as the R.id field of the same name. The binding
 * classes in this document use these constants as keys when they map an inflated layout's views to
 * binding slots. For example, ShelfAddBookItemCompBindingImpl uses iv_add for its slot 1.
 */
package com.dz.business.shelf;

/**
 * id ids, taken from the R class that aapt makes.
 */
public final class ShelfViewIds {
    /**
     * The constructor is private so that no other class can create an instance. Callers only read
     * the static fields.
     */
    private ShelfViewIds() {
    }

    /**
     * Names are kept in ASCII order, where an uppercase letter sorts before an underscore. That is
     * why clTop comes before cl_root and tvBookHigh before tv_book_chapter, and a new id should go
     * where its name sorts.
     */
    public static final int bottom_layout = com.dz.business.shelf.R.id.bottom_layout;
    public static final int btn_cancel = com.dz.business.shelf.R.id.btn_cancel;
    public static final int btn_go_store = com.dz.business.shelf.R.id.btn_go_store;
    public static final int btn_sure = com.dz.business.shelf.R.id.btn_sure;
    public static final int check_box = com.dz.business.shelf.R.id.check_box;
    public static final int clTop = com.dz.business.shelf.R.id.clTop;
    /**
     * ShelfBookItemCompBindingImpl maps cl_root to slot 0. That slot is the root of the item
     * layout, and the binding's public clRoot field holds it.
     */
    public static final int cl_root = com.dz.business.shelf.R.id.cl_root;
    public static final int drv = com.dz.business.shelf.R.id.drv;
    public static final int editLayout = com.dz.business.shelf.R.id.editLayout;
    public static final int fl = com.dz.business.shelf.R.id.fl;
    /**
     * flPush and fl_push are two distinct ids. ShelfActivityRecordBindingImpl looks up fl_push for
     * its slot 1, even though the binding field it fills is named flPush.
     */
    public static final int flPush = com.dz.business.shelf.R.id.flPush;
    public static final int fl_push = com.dz.business.shelf.R.id.fl_push;
    public static final int guideline = com.dz.business.shelf.R.id.guideline;
    public static final int iv_add = com.dz.business.shelf.R.id.iv_add;
    /**
     * iv_book, iv_select and iv_shadow are slots 1, 2 and 3 of ShelfBookItemCompBindingImpl.
     */
    public static final int iv_book = com.dz.business.shelf.R.id.iv_book;
    public static final int iv_icon = com.dz.business.shelf.R.id.iv_icon;
    public static final int iv_read_record = com.dz.business.shelf.R.id.iv_read_record;
    public static final int iv_search = com.dz.business.shelf.R.id.iv_search;
    public static final int iv_select = com.dz.business.shelf.R.id.iv_select;
    public static final int iv_selector = com.dz.business.shelf.R.id.iv_selector;
    public static final int iv_shadow = com.dz.business.shelf.R.id.iv_shadow;
    public static final int iv_welfare = com.dz.business.shelf.R.id.iv_welfare;
    public static final int pendant = com.dz.business.shelf.R.id.pendant;
    public static final int read_record_delete = com.dz.business.shelf.R.id.read_record_delete;
    public static final int refreshLayout = com.dz.business.shelf.R.id.refreshLayout;
    public static final int rl_check = com.dz.business.shelf.R.id.rl_check;
    public static final int rv = com.dz.business.shelf.R.id.rv;
    public static final int shelfTopBarActionsComp = com.dz.business.shelf.R.id.shelfTopBarActionsComp;
    public static final int statusComp = com.dz.business.shelf.R.id.statusComp;
    /**
     * tabBar and tab_bar are also separate ids. ShelfActivityRecordBindingImpl uses tab_bar for
     * slot 3 and title_bar for slot 4.
     */
    public static final int tabBar = com.dz.business.shelf.R.id.tabBar;
    public static final int tab_bar = com.dz.business.shelf.R.id.tab_bar;
    public static final int title_bar = com.dz.business.shelf.R.id.title_bar;
    public static final int top_shadow = com.dz.business.shelf.R.id.top_shadow;
    public static final int tvBookHigh = com.dz.business.shelf.R.id.tvBookHigh;
    public static final int tv_book_chapter = com.dz.business.shelf.R.id.tv_book_chapter;
    public static final int tv_book_name = com.dz.business.shelf.R.id.tv_book_name;
    public static final int tv_cancel = com.dz.business.shelf.R.id.tv_cancel;
    public static final int tv_check = com.dz.business.shelf.R.id.tv_check;
    public static final int tv_content = com.dz.business.shelf.R.id.tv_content;
    public static final int tv_continue_read = com.dz.business.shelf.R.id.tv_continue_read;
    /**
     * tv_corner, tv_name and tv_read_record fill slots 4, 5 and 6 of ShelfBookItemCompBindingImpl.
     */
    public static final int tv_corner = com.dz.business.shelf.R.id.tv_corner;
    public static final int tv_delete = com.dz.business.shelf.R.id.tv_delete;
    /**
     * ShelfActivityRecordBindingImpl looks up tv_edit, read_record_delete, vp and fl as slots 5,
     * 2, 6 and 7. Renaming any of them breaks that mapping.
     */
    public static final int tv_edit = com.dz.business.shelf.R.id.tv_edit;
    public static final int tv_empty_tip = com.dz.business.shelf.R.id.tv_empty_tip;
    public static final int tv_name = com.dz.business.shelf.R.id.tv_name;
    public static final int tv_read_record = com.dz.business.shelf.R.id.tv_read_record;
    public static final int tv_sure = com.dz.business.shelf.R.id.tv_sure;
    public static final int tv_title = com.dz.business.shelf.R.id.tv_title;
    public static final int view_cover = com.dz.business.shelf.R.id.view_cover;
    public static final int vp = com.dz.business.shelf.R.id.vp;
}
