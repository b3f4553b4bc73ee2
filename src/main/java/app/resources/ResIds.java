/*
 * Holds view ids from the app module's R.id for the base dialogs, loading and status components,
 * book cover, tag, rank, countdown and agreement components. A field is useful only with
 * findViewById on a view tree inflated from a layout that declares it; otherwise the lookup
 * returns null.
 */
package app.resources;

import com.dz.business.app.R;

/**
 * id ids, taken from the R class that aapt makes.
 */
public final class ResIds {
    /**
     * The private constructor keeps the class a static holder only.
     */
    private ResIds() {
    }

    /**
     * btnCancel and btnSure are camelCase ids. They do not match the snake_case tv_cancel or
     * tv_sure ids held elsewhere.
     */
    public static final int btnCancel = R.id.btnCancel;
    public static final int btnSure = R.id.btnSure;
    public static final int btn_action = R.id.btn_action;
    /**
     * btn_action_small is distinct from btn_action. A layout may declare either or both, and each
     * must be looked up by its own id.
     */
    public static final int btn_action_small = R.id.btn_action_small;
    /**
     * dzui_rv_item_width_wrap is an id like the others and is read from R.id, not from R.layout.
     */
    public static final int dzui_rv_item_width_wrap = R.id.dzui_rv_item_width_wrap;
    public static final int flContent = R.id.flContent;
    public static final int ivBookCover = R.id.ivBookCover;
    public static final int iv_brand = R.id.iv_brand;
    public static final int iv_status_icon = R.id.iv_status_icon;
    public static final int llLoading = R.id.llLoading;
    public static final int llNoMore = R.id.llNoMore;
    public static final int loadingBar = R.id.loadingBar;
    /**
     * lottieBg, lottieView, lvCommon, lvReader and lvReaderToast are five separate ids, each
     * resolved on its own.
     */
    public static final int lottieBg = R.id.lottieBg;
    public static final int lottieView = R.id.lottieView;
    public static final int lvCommon = R.id.lvCommon;
    public static final int lvReader = R.id.lvReader;
    public static final int lvReaderToast = R.id.lvReaderToast;
    public static final int statusCom = R.id.statusCom;
    public static final int tvContent = R.id.tvContent;
    public static final int tvCorner = R.id.tvCorner;
    public static final int tvLoading = R.id.tvLoading;
    public static final int tvMark = R.id.tvMark;
    /**
     * tvMark2 is its own id, not an index into tvMark. Updating tvMark leaves tvMark2 unchanged.
     */
    public static final int tvMark2 = R.id.tvMark2;
    public static final int tvRank = R.id.tvRank;
    public static final int tvSwitch = R.id.tvSwitch;
    public static final int tvTitle = R.id.tvTitle;
    public static final int tv_agreement_icon = R.id.tv_agreement_icon;
    public static final int tv_countdown_desc = R.id.tv_countdown_desc;
    /**
     * tv_countdown_time and tv_countdown_desc are separate ids, so text for the time and for the
     * description is set on two different views.
     */
    public static final int tv_countdown_time = R.id.tv_countdown_time;
    public static final int tv_des = R.id.tv_des;
    public static final int tv_des1 = R.id.tv_des1;
    public static final int tv_msg = R.id.tv_msg;
    public static final int tv_tip = R.id.tv_tip;
    public static final int vOutline = R.id.vOutline;
    public static final int view_click = R.id.view_click;
    public static final int view_top = R.id.view_top;
}
