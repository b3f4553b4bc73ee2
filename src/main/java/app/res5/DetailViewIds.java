/*
 * Copies view ids from com.dz.business.app.R into static ints with the same names, so code can
 * look up detail views through this class; values are read once when DetailViewIds is initialized.
 */
package app.res5;

/**
 * id ids, taken from the R class that aapt makes.
 */
public final class DetailViewIds {
    /**
     * Private, so the class only serves its constants.
     */
    private DetailViewIds() {
    }

    public static final int clHeader = com.dz.business.app.R.id.clHeader;
    public static final int clRoot = com.dz.business.app.R.id.clRoot;
    public static final int compCover = com.dz.business.app.R.id.compCover;
    public static final int compHint = com.dz.business.app.R.id.compHint;
    public static final int compStatus = com.dz.business.app.R.id.compStatus;
    /**
     * Short names such as drv, rv and vp are copied from R unchanged, and the right side of each
     * line must name a real R.id field or the file won't compile.
     */
    public static final int drv = com.dz.business.app.R.id.drv;
    public static final int flBar = com.dz.business.app.R.id.flBar;
    /**
     * This ivCover comes from com.dz.business.app.R, while app.res.ViewIds takes its ivCover from
     * app.res.R; the two are separate constants and their values need not match.
     */
    public static final int ivCover = com.dz.business.app.R.id.ivCover;
    public static final int ivDialogUp = com.dz.business.app.R.id.ivDialogUp;
    public static final int ivIconNext = com.dz.business.app.R.id.ivIconNext;
    public static final int ivOPeraIcon = com.dz.business.app.R.id.ivOPeraIcon;
    /**
     * Names mix camelCase and snake_case, as iv_status shows, because each follows its R field
     * exactly.
     */
    public static final int iv_status = com.dz.business.app.R.id.iv_status;
    public static final int lvPlaying = com.dz.business.app.R.id.lvPlaying;
    public static final int rv = com.dz.business.app.R.id.rv;
    public static final int rvTopTab = com.dz.business.app.R.id.rvTopTab;
    public static final int tabBar = com.dz.business.app.R.id.tabBar;
    public static final int tvBookName = com.dz.business.app.R.id.tvBookName;
    public static final int tvChapterNum = com.dz.business.app.R.id.tvChapterNum;
    public static final int tvCollect = com.dz.business.app.R.id.tvCollect;
    public static final int tvCoverName = com.dz.business.app.R.id.tvCoverName;
    public static final int tvFreeDesc = com.dz.business.app.R.id.tvFreeDesc;
    public static final int tvHint = com.dz.business.app.R.id.tvHint;
    public static final int tvHintRight = com.dz.business.app.R.id.tvHintRight;
    public static final int tvOperaGuide = com.dz.business.app.R.id.tvOperaGuide;
    public static final int tvTabName = com.dz.business.app.R.id.tvTabName;
    public static final int tvVideoPlay = com.dz.business.app.R.id.tvVideoPlay;
    public static final int vBarHeight = com.dz.business.app.R.id.vBarHeight;
    public static final int vDialogDrag = com.dz.business.app.R.id.vDialogDrag;
    public static final int vSpar = com.dz.business.app.R.id.vSpar;
    public static final int vVideoPlay = com.dz.business.app.R.id.vVideoPlay;
    public static final int vp = com.dz.business.app.R.id.vp;
}
