package resources;

import com.dz.business.app.R;

/** Color resource ids of the style1 shelf cells, from the R class aapt makes. */
public final class ColorsId {

    private ColorsId() {}

    public static final int style1_book_status_limit_free = R.color.style1_book_status_limit_free;
    public static final int style1_book_status_update = R.color.style1_book_status_update;
    public static final int style1_book_status_quality = R.color.style1_book_status_quality;
    public static final int style1_book_status_deleted = R.color.style1_book_status_deleted;
    public static final int common_btn_FF7873FF = R.color.common_btn_FF7873FF;
}
