/*
 * Resolves layout ids and view tags of the book detail module's eighteen layouts into their
 * binding classes. layoutIndexes turns a layout id into a local index from 1 to 18. Both
 * getDataBinder methods switch on that index, check the root view's tag against the expected
 * "layout/<name>_0" string and build the matching BindingImpl. LayoutTagMap runs the other way,
 * from such a tag string back to the layout id, and BrIdNameMap turns binding variable ids into
 * names. The index numbers, switch cases and tag strings must stay in step, because each table is
 * read against the others.
 */
package com.dz.business.bookdetail;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.bookdetail.databinding.BookdetailActivityBindingImpl;
import com.dz.business.bookdetail.databinding.BookdetailBookRemoveBindingImpl;
import com.dz.business.bookdetail.databinding.BookdetailBriefIntroductionBindingImpl;
import com.dz.business.bookdetail.databinding.BookdetailCatalogueBindingImpl;
import com.dz.business.bookdetail.databinding.BookdetailChapterContentBindingImpl;
import com.dz.business.bookdetail.databinding.BookdetailCollectionActivityBindingImpl;
import com.dz.business.bookdetail.databinding.BookdetailCollectionBriefIntroductionBindingImpl;
import com.dz.business.bookdetail.databinding.BookdetailCollectionCatalogueBindingImpl;
import com.dz.business.bookdetail.databinding.BookdetailCollectionCatalogueItemBindingImpl;
import com.dz.business.bookdetail.databinding.BookdetailCollectionInfoBindingImpl;
import com.dz.business.bookdetail.databinding.BookdetailCollectionTitlebarBindingImpl;
import com.dz.business.bookdetail.databinding.BookdetailDialogGradeBindingImpl;
import com.dz.business.bookdetail.databinding.BookdetailGradeBindingImpl;
import com.dz.business.bookdetail.databinding.BookdetailGradePeopleItemBindingImpl;
import com.dz.business.bookdetail.databinding.BookdetailInfoBindingImpl;
import com.dz.business.bookdetail.databinding.BookdetailReadLayoutBindingImpl;
import com.dz.business.bookdetail.databinding.BookdetailTagItemBindingImpl;
import com.dz.business.bookdetail.databinding.BookdetailTitlebarBindingImpl;

import app.marker.BookdetailLayoutIds;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 数据绑定映射类
 *
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // 布局索引
    public static final SparseIntArray layoutIndexes = new SparseIntArray(18);

    static {
        // 初始化布局索引
        layoutIndexes.put(BookdetailLayoutIds.bookdetail_activity, 1);
        // Local indexes must be positive and unique, because SparseIntArray.get returns 0 for a
        // missing key and the getDataBinder methods treat 0 as a layout that does not belong to
        // this module.
        layoutIndexes.put(BookdetailLayoutIds.bookdetail_book_remove, 2);
        layoutIndexes.put(BookdetailLayoutIds.bookdetail_brief_introduction, 3);
        layoutIndexes.put(BookdetailLayoutIds.bookdetail_catalogue, 4);
        layoutIndexes.put(BookdetailLayoutIds.bookdetail_chapter_content, 5);
        layoutIndexes.put(BookdetailLayoutIds.bookdetail_collection_activity, 6);
        layoutIndexes.put(BookdetailLayoutIds.bookdetail_collection_brief_introduction, 7);
        layoutIndexes.put(BookdetailLayoutIds.bookdetail_collection_catalogue, 8);
        layoutIndexes.put(BookdetailLayoutIds.bookdetail_collection_catalogue_item, 9);
        layoutIndexes.put(BookdetailLayoutIds.bookdetail_collection_info, 10);
        layoutIndexes.put(BookdetailLayoutIds.bookdetail_collection_titlebar, 11);
        layoutIndexes.put(BookdetailLayoutIds.bookdetail_dialog_grade, 12);
        layoutIndexes.put(BookdetailLayoutIds.bookdetail_grade, 13);
        layoutIndexes.put(BookdetailLayoutIds.bookdetail_grade_people_item, 14);
        layoutIndexes.put(BookdetailLayoutIds.bookdetail_info, 15);
        layoutIndexes.put(BookdetailLayoutIds.bookdetail_read_layout, 16);
        layoutIndexes.put(BookdetailLayoutIds.bookdetail_tag_item, 17);
        // Eighteen entries fill the capacity given above. Adding a layout means a new index here,
        // a case in each getDataBinder overload where it applies, and a tag in LayoutTagMap.
        layoutIndexes.put(BookdetailLayoutIds.bookdetail_titlebar, 18);
    }

    /**
     * Builds a fresh list on every call, holding one new mapper instance for each listed module,
     * eight in all, which matches the list's initial capacity.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // 收集依赖
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
        // The list keeps the order of the add calls, and nothing removes duplicates, so adding the
        // same module twice would give two instances.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.dz.business.base.DataBinderMapperImpl());
        result.add(new com.dz.business.bridge.DataBinderMapperImpl());
        result.add(new com.dz.business.repository.DataBinderMapperImpl());
        result.add(new com.dz.business.track.DataBinderMapperImpl());
        result.add(new com.dz.foundation.ui.DataBinderMapperImpl());
        result.add(new com.dz.platform.common.DataBinderMapperImpl());
        result.add(new com.dz.platform.pay.base.DataBinderMapperImpl());
        return result;
    }

    /**
     * Looks the id up in BrIdNameMap. Only id 0 is present, so the result is "_all" for 0 and null
     * for any other id, since SparseArray.get returns null for absent keys.
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = BrIdNameMap.brIdNames.get(localId);
        return tmpVal;
    }

    /**
     * Builds the binding for a single root view. An id that is not one of this module's layouts
     * narrows to 0, and the method returns null. For a known layout the view's tag must be set, or
     * a RuntimeException is thrown. It must also equal that layout's "layout/<name>_0" string, or
     * an IllegalArgumentException quoting the received tag is thrown.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Example: a layoutId equal to BookdetailLayoutIds.bookdetail_grade gives 13, which
        // selects the case that checks for "layout/bookdetail_grade_0".
        int localizedLayoutId = layoutIndexes.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read once before the switch, so the single null check below covers every
            // case.
            Object tag = view.getTag();
            if(tag == null) {
                // Thrown only for layouts this module knows; the tag of a view from an unknown
                // layout is never read.
                throw new RuntimeException("view must have a tag");
            }
            // Cases 1, 6, 12 and 14 pass the view itself to their constructor. Every other case
            // wraps it in a one-element array, the same form the View[] overload hands on.
            switch(localizedLayoutId) {
                case  1: {
                    // equals is called on the literal, so a non-String tag such as an Integer
                    // fails the match and does not raise a ClassCastException.
                    if ("layout/bookdetail_activity_0".equals(tag)) {
                        return new BookdetailActivityBindingImpl(bindingComponent, view);
                    }
                    // A tag that is present but different, for example "layout/bookdetail_info_0"
                    // arriving at case 1, ends here and no binding is built for the wrong layout.
                    throw new IllegalArgumentException("The tag for bookdetail_activity is invalid. Received: " + tag);
                }
                case  2: {
                    if ("layout/bookdetail_book_remove_0".equals(tag)) {
                        return new BookdetailBookRemoveBindingImpl(bindingComponent, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for bookdetail_book_remove is invalid. Received: " + tag);
                }
                case  3: {
                    if ("layout/bookdetail_brief_introduction_0".equals(tag)) {
                        return new BookdetailBriefIntroductionBindingImpl(bindingComponent, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for bookdetail_brief_introduction is invalid. Received: " + tag);
                }
                case  4: {
                    if ("layout/bookdetail_catalogue_0".equals(tag)) {
                        return new BookdetailCatalogueBindingImpl(bindingComponent, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for bookdetail_catalogue is invalid. Received: " + tag);
                }
                case  5: {
                    if ("layout/bookdetail_chapter_content_0".equals(tag)) {
                        return new BookdetailChapterContentBindingImpl(bindingComponent, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for bookdetail_chapter_content is invalid. Received: " + tag);
                }
                case  6: {
                    if ("layout/bookdetail_collection_activity_0".equals(tag)) {
                        return new BookdetailCollectionActivityBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for bookdetail_collection_activity is invalid. Received: " + tag);
                }
                case  7: {
                    if ("layout/bookdetail_collection_brief_introduction_0".equals(tag)) {
                        return new BookdetailCollectionBriefIntroductionBindingImpl(bindingComponent, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for bookdetail_collection_brief_introduction is invalid. Received: " + tag);
                }
                case  8: {
                    if ("layout/bookdetail_collection_catalogue_0".equals(tag)) {
                        return new BookdetailCollectionCatalogueBindingImpl(bindingComponent, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for bookdetail_collection_catalogue is invalid. Received: " + tag);
                }
                case  9: {
                    if ("layout/bookdetail_collection_catalogue_item_0".equals(tag)) {
                        return new BookdetailCollectionCatalogueItemBindingImpl(bindingComponent, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for bookdetail_collection_catalogue_item is invalid. Received: " + tag);
                }
                case  10: {
                    if ("layout/bookdetail_collection_info_0".equals(tag)) {
                        return new BookdetailCollectionInfoBindingImpl(bindingComponent, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for bookdetail_collection_info is invalid. Received: " + tag);
                }
                case  11: {
                    if ("layout/bookdetail_collection_titlebar_0".equals(tag)) {
                        return new BookdetailCollectionTitlebarBindingImpl(bindingComponent, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for bookdetail_collection_titlebar is invalid. Received: " + tag);
                }
                case  12: {
                    if ("layout/bookdetail_dialog_grade_0".equals(tag)) {
                        return new BookdetailDialogGradeBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for bookdetail_dialog_grade is invalid. Received: " + tag);
                }
                case  13: {
                    if ("layout/bookdetail_grade_0".equals(tag)) {
                        // Trace for index 13: the tag "layout/bookdetail_grade_0" matches, and
                        // BookdetailGradeBindingImpl receives a one-element array holding the
                        // view.
                        return new BookdetailGradeBindingImpl(bindingComponent, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for bookdetail_grade is invalid. Received: " + tag);
                }
                case  14: {
                    if ("layout/bookdetail_grade_people_item_0".equals(tag)) {
                        return new BookdetailGradePeopleItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for bookdetail_grade_people_item is invalid. Received: " + tag);
                }
                case  15: {
                    if ("layout/bookdetail_info_0".equals(tag)) {
                        return new BookdetailInfoBindingImpl(bindingComponent, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for bookdetail_info is invalid. Received: " + tag);
                }
                case  16: {
                    if ("layout/bookdetail_read_layout_0".equals(tag)) {
                        return new BookdetailReadLayoutBindingImpl(bindingComponent, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for bookdetail_read_layout is invalid. Received: " + tag);
                }
                case  17: {
                    if ("layout/bookdetail_tag_item_0".equals(tag)) {
                        return new BookdetailTagItemBindingImpl(bindingComponent, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for bookdetail_tag_item is invalid. Received: " + tag);
                }
                case  18: {
                    if ("layout/bookdetail_titlebar_0".equals(tag)) {
                        return new BookdetailTitlebarBindingImpl(bindingComponent, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for bookdetail_titlebar is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the layout id has no local index, because each index from 1 to 18 has
        // a case that either returns or throws.
        return null;
    }

    /**
     * Maps a root view's tag string back to the layout id it was written for. A null tag, or a tag
     * not in LayoutTagMap, gives 0.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 directly, the same value an unknown tag gets below.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutTagMap.tagToLayoutId.get(tag);
        // Checking for null before unboxing avoids a NullPointerException on an unknown tag. For
        // example, "layout/bookdetail_info_0" returns BookdetailLayoutIds.bookdetail_info and any
        // unlisted string returns 0.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Variant for a binding spread over several root views. A null or empty array returns null
     * before any lookup. Otherwise only views[0]'s tag is checked, and the whole array goes to the
     * binding's constructor. Indexes 1, 6, 12 and 14 have no case here, so for those layouts, as
     * for unknown ones, the switch falls through and the method returns null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIndexes.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked; the tags of views[1] onward are not read here.
            Object tag = views[0].getTag();
            if(tag == null) {
                // As in the single-view overload, a known layout whose first view has no tag
                // throws instead of returning null.
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  2: {
                    if ("layout/bookdetail_book_remove_0".equals(tag)) {
                        return new BookdetailBookRemoveBindingImpl(bindingComponent, views);
                    }
                    throw new IllegalArgumentException("The tag for bookdetail_book_remove is invalid. Received: " + tag);
                }
                case  3: {
                    if ("layout/bookdetail_brief_introduction_0".equals(tag)) {
                        return new BookdetailBriefIntroductionBindingImpl(bindingComponent, views);
                    }
                    throw new IllegalArgumentException("The tag for bookdetail_brief_introduction is invalid. Received: " + tag);
                }
                case  4: {
                    if ("layout/bookdetail_catalogue_0".equals(tag)) {
                        return new BookdetailCatalogueBindingImpl(bindingComponent, views);
                    }
                    throw new IllegalArgumentException("The tag for bookdetail_catalogue is invalid. Received: " + tag);
                }
                case  5: {
                    if ("layout/bookdetail_chapter_content_0".equals(tag)) {
                        return new BookdetailChapterContentBindingImpl(bindingComponent, views);
                    }
                    throw new IllegalArgumentException("The tag for bookdetail_chapter_content is invalid. Received: " + tag);
                }
                case  7: {
                    if ("layout/bookdetail_collection_brief_introduction_0".equals(tag)) {
                        return new BookdetailCollectionBriefIntroductionBindingImpl(bindingComponent, views);
                    }
                    throw new IllegalArgumentException("The tag for bookdetail_collection_brief_introduction is invalid. Received: " + tag);
                }
                case  8: {
                    if ("layout/bookdetail_collection_catalogue_0".equals(tag)) {
                        return new BookdetailCollectionCatalogueBindingImpl(bindingComponent, views);
                    }
                    throw new IllegalArgumentException("The tag for bookdetail_collection_catalogue is invalid. Received: " + tag);
                }
                case  9: {
                    if ("layout/bookdetail_collection_catalogue_item_0".equals(tag)) {
                        return new BookdetailCollectionCatalogueItemBindingImpl(bindingComponent, views);
                    }
                    throw new IllegalArgumentException("The tag for bookdetail_collection_catalogue_item is invalid. Received: " + tag);
                }
                case  10: {
                    if ("layout/bookdetail_collection_info_0".equals(tag)) {
                        return new BookdetailCollectionInfoBindingImpl(bindingComponent, views);
                    }
                    throw new IllegalArgumentException("The tag for bookdetail_collection_info is invalid. Received: " + tag);
                }
                case  11: {
                    if ("layout/bookdetail_collection_titlebar_0".equals(tag)) {
                        return new BookdetailCollectionTitlebarBindingImpl(bindingComponent, views);
                    }
                    throw new IllegalArgumentException("The tag for bookdetail_collection_titlebar is invalid. Received: " + tag);
                }
                case  13: {
                    if ("layout/bookdetail_grade_0".equals(tag)) {
                        // Same index 13 as in the single-view overload, but the caller's own array
                        // is passed on in place of a new one-element array.
                        return new BookdetailGradeBindingImpl(bindingComponent, views);
                    }
                    throw new IllegalArgumentException("The tag for bookdetail_grade is invalid. Received: " + tag);
                }
                case  15: {
                    if ("layout/bookdetail_info_0".equals(tag)) {
                        return new BookdetailInfoBindingImpl(bindingComponent, views);
                    }
                    throw new IllegalArgumentException("The tag for bookdetail_info is invalid. Received: " + tag);
                }
                case  16: {
                    if ("layout/bookdetail_read_layout_0".equals(tag)) {
                        return new BookdetailReadLayoutBindingImpl(bindingComponent, views);
                    }
                    throw new IllegalArgumentException("The tag for bookdetail_read_layout is invalid. Received: " + tag);
                }
                case  17: {
                    if ("layout/bookdetail_tag_item_0".equals(tag)) {
                        return new BookdetailTagItemBindingImpl(bindingComponent, views);
                    }
                    throw new IllegalArgumentException("The tag for bookdetail_tag_item is invalid. Received: " + tag);
                }
                case  18: {
                    if ("layout/bookdetail_titlebar_0".equals(tag)) {
                        return new BookdetailTitlebarBindingImpl(bindingComponent, views);
                    }
                    throw new IllegalArgumentException("The tag for bookdetail_titlebar is invalid. Received: " + tag);
                }
            }
        }
        // Reached for unknown layout ids and for the four indexes that have no case in this
        // switch.
        return null;
    }

    /**
     * Reverse lookup behind getLayoutId. Its keys must be exactly the strings the getDataBinder
     * cases compare tags against, or a tag would resolve here but be rejected there.
     */
    public static class LayoutTagMap {

        /**
         * Capacity 18 equals the number of entries put below.
         */
        public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(18);

        static {
            // Each key is "layout/", then the layout name, then "_0", matching the literal in the
            // corresponding switch case; the value is the layout id that layoutIndexes maps to a
            // local index.
            tagToLayoutId.put("layout/bookdetail_activity_0", BookdetailLayoutIds.bookdetail_activity);
            tagToLayoutId.put("layout/bookdetail_book_remove_0", BookdetailLayoutIds.bookdetail_book_remove);
            tagToLayoutId.put("layout/bookdetail_brief_introduction_0", BookdetailLayoutIds.bookdetail_brief_introduction);
            tagToLayoutId.put("layout/bookdetail_catalogue_0", BookdetailLayoutIds.bookdetail_catalogue);
            tagToLayoutId.put("layout/bookdetail_chapter_content_0", BookdetailLayoutIds.bookdetail_chapter_content);
            tagToLayoutId.put("layout/bookdetail_collection_activity_0", BookdetailLayoutIds.bookdetail_collection_activity);
            tagToLayoutId.put("layout/bookdetail_collection_brief_introduction_0", BookdetailLayoutIds.bookdetail_collection_brief_introduction);
            tagToLayoutId.put("layout/bookdetail_collection_catalogue_0", BookdetailLayoutIds.bookdetail_collection_catalogue);
            tagToLayoutId.put("layout/bookdetail_collection_catalogue_item_0", BookdetailLayoutIds.bookdetail_collection_catalogue_item);
            tagToLayoutId.put("layout/bookdetail_collection_info_0", BookdetailLayoutIds.bookdetail_collection_info);
            tagToLayoutId.put("layout/bookdetail_collection_titlebar_0", BookdetailLayoutIds.bookdetail_collection_titlebar);
            tagToLayoutId.put("layout/bookdetail_dialog_grade_0", BookdetailLayoutIds.bookdetail_dialog_grade);
            tagToLayoutId.put("layout/bookdetail_grade_0", BookdetailLayoutIds.bookdetail_grade);
            tagToLayoutId.put("layout/bookdetail_grade_people_item_0", BookdetailLayoutIds.bookdetail_grade_people_item);
            tagToLayoutId.put("layout/bookdetail_info_0", BookdetailLayoutIds.bookdetail_info);
            tagToLayoutId.put("layout/bookdetail_read_layout_0", BookdetailLayoutIds.bookdetail_read_layout);
            tagToLayoutId.put("layout/bookdetail_tag_item_0", BookdetailLayoutIds.bookdetail_tag_item);
            tagToLayoutId.put("layout/bookdetail_titlebar_0", BookdetailLayoutIds.bookdetail_titlebar);
        }
    }

    /**
     * Table behind convertBrIdToString; it holds a single entry, matching its capacity of 1.
     */
    public static class BrIdNameMap {

        public static final SparseArray<String> brIdNames = new SparseArray<String>(1);

        static {
            // Id 0 is the only variable id named here, so every other id has no name.
            brIdNames.put(0, "_all");
        }
    }
}
