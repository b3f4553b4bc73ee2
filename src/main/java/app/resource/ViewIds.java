/*
 * Holds view ids from app.resource.R.id for the teenager-mode layouts, covering the header,
 * agreement text, password input, reset row, shelf list and dialog buttons. A caller passes a
 * field to findViewById on a view inflated from one of those layouts. The lookup returns null when
 * that layout does not declare the id.
 */
package app.resource;

/** id resource ids, from the R class aapt makes. */
public final class ViewIds {
    /**
     * The private constructor means the class is only read statically.
     */
    private ViewIds() {
    }

    public static final int iv_back = app.resource.R.id.iv_back;
    public static final int iv_head = app.resource.R.id.iv_head;
    public static final int tv_teenager_mode = app.resource.R.id.tv_teenager_mode;
    public static final int tv_content1 = app.resource.R.id.tv_content1;
    public static final int tv_content2 = app.resource.R.id.tv_content2;
    public static final int tv_content3 = app.resource.R.id.tv_content3;
    public static final int tv_content4 = app.resource.R.id.tv_content4;
    public static final int tv_determine = app.resource.R.id.tv_determine;
    public static final int tv_agreement = app.resource.R.id.tv_agreement;
    /**
     * tv_title and tv_cancel also appear in other holder classes, but those copies are read from
     * other modules' R classes. This field refers to app.resource.R.
     */
    public static final int tv_title = app.resource.R.id.tv_title;
    public static final int tv_dec = app.resource.R.id.tv_dec;
    public static final int tv_enter_teenager_mode = app.resource.R.id.tv_enter_teenager_mode;
    /**
     * inv_password is the id of the password input view, looked up in the same way as the text
     * views.
     */
    public static final int inv_password = app.resource.R.id.inv_password;
    public static final int ll_reset = app.resource.R.id.ll_reset;
    public static final int tv_reset = app.resource.R.id.tv_reset;
    public static final int cl_root = app.resource.R.id.cl_root;
    /**
     * refresh_layout has an underscore. It is distinct from any refreshLayout id elsewhere in the
     * code.
     */
    public static final int refresh_layout = app.resource.R.id.refresh_layout;
    public static final int drv_books = app.resource.R.id.drv_books;
    public static final int viewPager = app.resource.R.id.viewPager;
    public static final int bottomBar = app.resource.R.id.bottomBar;
    public static final int teenager_mode = app.resource.R.id.teenager_mode;
    public static final int tv_cancel = app.resource.R.id.tv_cancel;
    public static final int tv_sure = app.resource.R.id.tv_sure;
    public static final int iv_book = app.resource.R.id.iv_book;
    public static final int tv_name = app.resource.R.id.tv_name;
}
