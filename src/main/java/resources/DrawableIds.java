package resources;

import com.dz.business.app.R;

/** Drawable resource ids of the style1 shelf cells, from the R class aapt makes. */
public final class DrawableIds {

    private DrawableIds() {}

    public static final int dz_default_book_shelf = R.drawable.dz_default_book_shelf;
    public static final int style1_ic_item_select = R.drawable.style1_ic_item_select;
    public static final int style1_ic_item_normal = R.drawable.style1_ic_item_normal;
}
