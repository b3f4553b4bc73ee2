/*
 * Copies R.id view ids into constants of this class; they cover reader page views, refresh header
 * parts, task and welfare entries, and title views. Each constant takes the R field of the same
 * name, so a renamed id in a layout has to be changed here too.
 */
package res;

/** id ids from the R class that aapt makes. */
public final class ViewIds {
    /**
     * The private constructor means this class only holds constants and is never instantiated.
     */
    private ViewIds() {
    }

    /**
     * Ids used with findViewById or view tags; a lookup returns null when the inflated layout does
     * not contain the id.
     */
    public static final int achievement_task = R.id.achievement_task;
    /**
     * The dzui_rv_item_ ids are ids like any other here; what they tag is up to the code that sets
     * them.
     */
    public static final int dzui_rv_item_container_recyclerview = R.id.dzui_rv_item_container_recyclerview;
    public static final int dzui_rv_item_position = R.id.dzui_rv_item_position;
    public static final int dzui_rv_item_width_wrap = R.id.dzui_rv_item_width_wrap;
    public static final int everyday_task = R.id.everyday_task;
    public static final int iv_alert = R.id.iv_alert;
    public static final int iv_bg = R.id.iv_bg;
    public static final int last_refresh_time = R.id.last_refresh_time;
    public static final int listview_header_arrow = R.id.listview_header_arrow;
    public static final int load_progress_bar = R.id.load_progress_bar;
    public static final int new_user_welfare = R.id.new_user_welfare;
    public static final int pendant = R.id.pendant;
    /**
     * The reader-prefixed ids name parts of the reader page layout; each must be unique in that
     * layout for lookups to return the intended view.
     */
    public static final int readerBottomStatusView = R.id.readerBottomStatusView;
    public static final int readerMainContentView = R.id.readerMainContentView;
    public static final int readerPageView01 = R.id.readerPageView01;
    public static final int readerSecondContentView = R.id.readerSecondContentView;
    public static final int readerTopStatusView = R.id.readerTopStatusView;
    public static final int readerScrollView = R.id.readerScrollView;
    public static final int readerPanelVertical = R.id.readerPanelVertical;
    /**
     * refresh_layout is also copied in resources.IdRes, from the store module's R.
     */
    public static final int refresh_layout = R.id.refresh_layout;
    public static final int refresh_status_textview = R.id.refresh_status_textview;
    public static final int sign_in = R.id.sign_in;
    public static final int textView = R.id.textView;
    public static final int textView_dot = R.id.textView_dot;
    public static final int title_bar = R.id.title_bar;
    public static final int tvBubble = R.id.tvBubble;
    public static final int tv_tips = R.id.tv_tips;
}
