/*
 * Exposes the store module's book-detail layout ids as fields of the same names for code in
 * app.marker. Each field holds the same int as its R counterpart, so either can be passed to an
 * inflater. A layout removed from the module makes this class fail to compile.
 */
package app.marker;

import com.dz.business.store.R;

/**
 * Layout resource ids of the app.marker part, taken from the R class that aapt makes.
 */
public final class BookdetailLayoutIds {

    /**
     * Private, so the holder is never instantiated and carries only static ids.
     */
    private BookdetailLayoutIds() {}

    /**
     * Fields follow the alphabetical order of the names. That puts the bookdetail_collection_* run
     * between chapter_content and dialog_grade.
     */
    public static final int bookdetail_activity = R.layout.bookdetail_activity;
    public static final int bookdetail_book_remove = R.layout.bookdetail_book_remove;
    public static final int bookdetail_brief_introduction = R.layout.bookdetail_brief_introduction;
    public static final int bookdetail_catalogue = R.layout.bookdetail_catalogue;
    public static final int bookdetail_chapter_content = R.layout.bookdetail_chapter_content;
    /**
     * The collection_* ids are separate layout resources from their plain bookdetail_* namesakes,
     * such as activity, brief_introduction, catalogue, info and titlebar.
     */
    public static final int bookdetail_collection_activity = R.layout.bookdetail_collection_activity;
    public static final int bookdetail_collection_brief_introduction = R.layout.bookdetail_collection_brief_introduction;
    public static final int bookdetail_collection_catalogue = R.layout.bookdetail_collection_catalogue;
    public static final int bookdetail_collection_catalogue_item = R.layout.bookdetail_collection_catalogue_item;
    public static final int bookdetail_collection_info = R.layout.bookdetail_collection_info;
    public static final int bookdetail_collection_titlebar = R.layout.bookdetail_collection_titlebar;
    public static final int bookdetail_dialog_grade = R.layout.bookdetail_dialog_grade;
    public static final int bookdetail_grade = R.layout.bookdetail_grade;
    public static final int bookdetail_grade_people_item = R.layout.bookdetail_grade_people_item;
    public static final int bookdetail_info = R.layout.bookdetail_info;
    public static final int bookdetail_read_layout = R.layout.bookdetail_read_layout;
    public static final int bookdetail_tag_item = R.layout.bookdetail_tag_item;
    public static final int bookdetail_titlebar = R.layout.bookdetail_titlebar;
}
