/*
 * Re-exports view id constants from the R class it imports from another package, so code here can
 * name them without that import.
 */
package app.fragment2;

import com.dz.business.store.R;

/**
 * Id resource ids of the app.fragment2 part, taken from the R class that aapt makes.
 */
public final class IdRes {

    private IdRes() {}

    public static final int alphaTopView = R.id.alphaTopView;
    public static final int btn_action = R.id.btn_action;
    public static final int ivBack = R.id.ivBack;
    public static final int ivGoSearch = R.id.ivGoSearch;
    public static final int ivTop = R.id.ivTop;
    public static final int iv_icon = R.id.iv_icon;
    public static final int llTop = R.id.llTop;
    public static final int rootLayout = R.id.rootLayout;
    public static final int tabBar = R.id.tabBar;
    /**
     * tv_tip and tv_tips are separate names and separate ids; a lookup with the wrong one finds a
     * different view or nothing.
     */
    public static final int tv_agreement_icon = R.id.tv_agreement_icon;
    public static final int tv_tip = R.id.tv_tip;
    public static final int tv_tips = R.id.tv_tips;
    public static final int view_click = R.id.view_click;
    public static final int vp = R.id.vp;
}
