/*
 * Maps each layout of this search module to the data binding class that binds it, so the data
 * binding framework can build a binding object for an inflated view. A static SparseIntArray turns
 * a layout resource ID into a local constant from 1 to 21. getDataBinder switches on that
 * constant, checks the root view's tag against the expected "layout/<name>_0" string, and
 * constructs the matching binding. getLayoutId runs the reverse path, from tag string to resource
 * ID, through LayoutTags. collectDependencies names the mappers of other modules, and
 * convertBrIdToString resolves variable IDs through BrIdNames.
 */
package com.dz.business.search;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.search.databinding.SearchActivityBindingImpl;
import com.dz.business.search.databinding.SearchAssociateCompBindingImpl;
import com.dz.business.search.databinding.SearchAuthorItemBindingImpl;
import com.dz.business.search.databinding.SearchAuthorPageActivityBindingImpl;
import com.dz.business.search.databinding.SearchAuthorPageItemBindingImpl;
import com.dz.business.search.databinding.SearchEmptyItemBindingImpl;
import com.dz.business.search.databinding.SearchFlayoutHotBindingImpl;
import com.dz.business.search.databinding.SearchHomeCompBindingImpl;
import com.dz.business.search.databinding.SearchHomeHistoryCompBindingImpl;
import com.dz.business.search.databinding.SearchHomeHotCompBindingImpl;
import com.dz.business.search.databinding.SearchHomeRankBookItemBindingImpl;
import com.dz.business.search.databinding.SearchHomeRankChannelCompBindingImpl;
import com.dz.business.search.databinding.SearchHomeRankRowCompBindingImpl;
import com.dz.business.search.databinding.SearchHomeRecBookCompBindingImpl;
import com.dz.business.search.databinding.SearchHomeRecBookItemBindingImpl;
import com.dz.business.search.databinding.SearchResultBindingImpl;
import com.dz.business.search.databinding.SearchResultListItemBindingImpl;
import com.dz.business.search.databinding.SearchResultListItemNewFuncBindingImpl;
import com.dz.business.search.databinding.SearchResultListKocItemBindingImpl;
import com.dz.business.search.databinding.SearchResultListNewItemBindingImpl;
import com.dz.business.search.databinding.SearchResultListVideoItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.noop.LayoutRes;

/**
 * Holds no instance state; every table is static and filled once in a static initializer, so any
 * two instances answer every call the same way.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local layout constants start at 1, not 0, because SparseIntArray.get returns 0 for a missing
     * key; getDataBinder reads 0 as "not a layout of this module", so no constant may ever be 0,
     * and each must be unique and match exactly one switch case.
     */
    private static final int LAYOUT_SEARCHACTIVITY = 1;

    private static final int LAYOUT_SEARCHASSOCIATECOMP = 2;

    private static final int LAYOUT_SEARCHAUTHORITEM = 3;

    private static final int LAYOUT_SEARCHAUTHORPAGEACTIVITY = 4;

    private static final int LAYOUT_SEARCHAUTHORPAGEITEM = 5;

    private static final int LAYOUT_SEARCHEMPTYITEM = 6;

    private static final int LAYOUT_SEARCHFLAYOUTHOT = 7;

    private static final int LAYOUT_SEARCHHOMECOMP = 8;

    private static final int LAYOUT_SEARCHHOMEHISTORYCOMP = 9;

    private static final int LAYOUT_SEARCHHOMEHOTCOMP = 10;

    private static final int LAYOUT_SEARCHHOMERANKBOOKITEM = 11;

    private static final int LAYOUT_SEARCHHOMERANKCHANNELCOMP = 12;

    private static final int LAYOUT_SEARCHHOMERANKROWCOMP = 13;

    private static final int LAYOUT_SEARCHHOMERECBOOKCOMP = 14;

    private static final int LAYOUT_SEARCHHOMERECBOOKITEM = 15;

    private static final int LAYOUT_SEARCHRESULT = 16;

    private static final int LAYOUT_SEARCHRESULTLISTITEM = 17;

    private static final int LAYOUT_SEARCHRESULTLISTITEMNEWFUNC = 18;

    private static final int LAYOUT_SEARCHRESULTLISTKOCITEM = 19;

    private static final int LAYOUT_SEARCHRESULTLISTNEWITEM = 20;

    private static final int LAYOUT_SEARCHRESULTLISTVIDEOITEM = 21;

    /**
     * Keys are LayoutRes resource IDs and values are the local constants above; the initial
     * capacity of 21 equals the number of entries put below, and the array is public and mutable,
     * so anything that writes to it changes what getDataBinder can resolve.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(21);

    static {
        // Adding a layout takes four matching edits: a new constant, an entry here, a case in
        // getDataBinder and a tag entry in LayoutTags; if this entry is missing getDataBinder
        // returns null, and if the case is missing it also returns null even though the ID is
        // known.
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.search_activity, LAYOUT_SEARCHACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.search_associate_comp, LAYOUT_SEARCHASSOCIATECOMP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.search_author_item, LAYOUT_SEARCHAUTHORITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.search_author_page_activity, LAYOUT_SEARCHAUTHORPAGEACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.search_author_page_item, LAYOUT_SEARCHAUTHORPAGEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.search_empty_item, LAYOUT_SEARCHEMPTYITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.search_flayout_hot, LAYOUT_SEARCHFLAYOUTHOT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.search_home_comp, LAYOUT_SEARCHHOMECOMP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.search_home_history_comp, LAYOUT_SEARCHHOMEHISTORYCOMP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.search_home_hot_comp, LAYOUT_SEARCHHOMEHOTCOMP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.search_home_rank_book_item, LAYOUT_SEARCHHOMERANKBOOKITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.search_home_rank_channel_comp, LAYOUT_SEARCHHOMERANKCHANNELCOMP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.search_home_rank_row_comp, LAYOUT_SEARCHHOMERANKROWCOMP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.search_home_rec_book_comp, LAYOUT_SEARCHHOMERECBOOKCOMP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.search_home_rec_book_item, LAYOUT_SEARCHHOMERECBOOKITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.search_result, LAYOUT_SEARCHRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.search_result_list_item, LAYOUT_SEARCHRESULTLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.search_result_list_item_new_func, LAYOUT_SEARCHRESULTLISTITEMNEWFUNC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.search_result_list_koc_item, LAYOUT_SEARCHRESULTLISTKOCITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.search_result_list_new_item, LAYOUT_SEARCHRESULTLISTNEWITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.search_result_list_video_item, LAYOUT_SEARCHRESULTLISTVIDEOITEM);
    }

    /**
     * Returns the mappers of the eight modules whose layouts and variable IDs this class does not
     * cover, so the framework can consult them too; a layout ID unknown here makes getDataBinder
     * return null and must be resolved by one of these.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // A new list with new mapper instances is built on each call; the capacity of 8 equals the
        // number of adds that follow.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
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
     * Resolves a binding variable ID to its name; SparseArray.get returns null for an ID with no
     * entry, and BrIdNames holds only ID 0.
     */
    @Override
    public String convertBrIdToString(int brId) {
        return BrIdNames.brIdNames.get(brId);
    }

    /**
     * Resolution runs in three steps: resource ID to local constant, a null check on the view tag,
     * then an exact tag match inside the case. For example LayoutRes.search_result maps to 16; a
     * tag of "layout/search_result_0" yields a SearchResultBindingImpl, while any other tag string
     * throws IllegalArgumentException naming the received tag. A resource ID not in the lookup
     * returns null without the tag ever being read.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
            int layoutId) {
        // Yields 0 when layoutId is not one of this module's 21 layouts, which the next check
        // turns into a null result.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read only after the layout is known to belong here, so views of other
            // modules never reach the tag checks below.
            final Object tag = view.getTag();
            if(tag == null) {
                // A known layout whose root view has no tag fails hard with RuntimeException
                // instead of returning null.
                throw new RuntimeException("view must have a tag");
            }
            // Every constant from 1 to 21 has its own case, so for any mapped ID one case runs and
            // either returns a binding or throws; none falls through to the null return below.
            switch(localizedLayoutId) {
                case  LAYOUT_SEARCHACTIVITY: {
                    if ("layout/search_activity_0".equals(tag)) {
                        return new SearchActivityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for search_activity is invalid. Received: " + tag);
                }
                case  LAYOUT_SEARCHASSOCIATECOMP: {
                    if ("layout/search_associate_comp_0".equals(tag)) {
                        return new SearchAssociateCompBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for search_associate_comp is invalid. Received: " + tag);
                }
                case  LAYOUT_SEARCHAUTHORITEM: {
                    if ("layout/search_author_item_0".equals(tag)) {
                        return new SearchAuthorItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for search_author_item is invalid. Received: " + tag);
                }
                case  LAYOUT_SEARCHAUTHORPAGEACTIVITY: {
                    if ("layout/search_author_page_activity_0".equals(tag)) {
                        return new SearchAuthorPageActivityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for search_author_page_activity is invalid. Received: " + tag);
                }
                case  LAYOUT_SEARCHAUTHORPAGEITEM: {
                    if ("layout/search_author_page_item_0".equals(tag)) {
                        return new SearchAuthorPageItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for search_author_page_item is invalid. Received: " + tag);
                }
                case  LAYOUT_SEARCHEMPTYITEM: {
                    if ("layout/search_empty_item_0".equals(tag)) {
                        return new SearchEmptyItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for search_empty_item is invalid. Received: " + tag);
                }
                case  LAYOUT_SEARCHFLAYOUTHOT: {
                    if ("layout/search_flayout_hot_0".equals(tag)) {
                        return new SearchFlayoutHotBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for search_flayout_hot is invalid. Received: " + tag);
                }
                case  LAYOUT_SEARCHHOMECOMP: {
                    if ("layout/search_home_comp_0".equals(tag)) {
                        return new SearchHomeCompBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for search_home_comp is invalid. Received: " + tag);
                }
                case  LAYOUT_SEARCHHOMEHISTORYCOMP: {
                    if ("layout/search_home_history_comp_0".equals(tag)) {
                        return new SearchHomeHistoryCompBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for search_home_history_comp is invalid. Received: " + tag);
                }
                case  LAYOUT_SEARCHHOMEHOTCOMP: {
                    if ("layout/search_home_hot_comp_0".equals(tag)) {
                        return new SearchHomeHotCompBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for search_home_hot_comp is invalid. Received: " + tag);
                }
                case  LAYOUT_SEARCHHOMERANKBOOKITEM: {
                    if ("layout/search_home_rank_book_item_0".equals(tag)) {
                        return new SearchHomeRankBookItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for search_home_rank_book_item is invalid. Received: " + tag);
                }
                case  LAYOUT_SEARCHHOMERANKCHANNELCOMP: {
                    if ("layout/search_home_rank_channel_comp_0".equals(tag)) {
                        return new SearchHomeRankChannelCompBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for search_home_rank_channel_comp is invalid. Received: " + tag);
                }
                case  LAYOUT_SEARCHHOMERANKROWCOMP: {
                    if ("layout/search_home_rank_row_comp_0".equals(tag)) {
                        return new SearchHomeRankRowCompBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for search_home_rank_row_comp is invalid. Received: " + tag);
                }
                case  LAYOUT_SEARCHHOMERECBOOKCOMP: {
                    if ("layout/search_home_rec_book_comp_0".equals(tag)) {
                        return new SearchHomeRecBookCompBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for search_home_rec_book_comp is invalid. Received: " + tag);
                }
                case  LAYOUT_SEARCHHOMERECBOOKITEM: {
                    if ("layout/search_home_rec_book_item_0".equals(tag)) {
                        return new SearchHomeRecBookItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for search_home_rec_book_item is invalid. Received: " + tag);
                }
                case  LAYOUT_SEARCHRESULT: {
                    if ("layout/search_result_0".equals(tag)) {
                        return new SearchResultBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for search_result is invalid. Received: " + tag);
                }
                case  LAYOUT_SEARCHRESULTLISTITEM: {
                    if ("layout/search_result_list_item_0".equals(tag)) {
                        return new SearchResultListItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for search_result_list_item is invalid. Received: " + tag);
                }
                case  LAYOUT_SEARCHRESULTLISTITEMNEWFUNC: {
                    if ("layout/search_result_list_item_new_func_0".equals(tag)) {
                        // This binding's constructor takes a View array, so the single view is
                        // wrapped in a one-element array; the array overload of getDataBinder
                        // builds the same class from the full array.
                        return new SearchResultListItemNewFuncBindingImpl(component, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for search_result_list_item_new_func is invalid. Received: " + tag);
                }
                case  LAYOUT_SEARCHRESULTLISTKOCITEM: {
                    if ("layout/search_result_list_koc_item_0".equals(tag)) {
                        return new SearchResultListKocItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for search_result_list_koc_item is invalid. Received: " + tag);
                }
                case  LAYOUT_SEARCHRESULTLISTNEWITEM: {
                    if ("layout/search_result_list_new_item_0".equals(tag)) {
                        return new SearchResultListNewItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for search_result_list_new_item is invalid. Received: " + tag);
                }
                case  LAYOUT_SEARCHRESULTLISTVIDEOITEM: {
                    if ("layout/search_result_list_video_item_0".equals(tag)) {
                        return new SearchResultListVideoItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for search_result_list_video_item is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when layoutId has no entry in INTERNAL_LAYOUT_ID_LOOKUP, since every mapped
        // constant returns or throws inside the switch.
        return null;
    }

    /**
     * Reverse of the lookup: a null tag or a tag with no entry in LayoutTags gives 0, and a known
     * tag gives its resource ID, e.g. "layout/search_result_0" gives LayoutRes.search_result.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutTags.layoutIdsByTag.get(tag);
        // The null check avoids unboxing a null Integer, which would throw NullPointerException
        // for an unknown tag.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Builds a binding from several root views; only the tag of the first view is checked, and a
     * null or empty array returns null before any lookup.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
            int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        // As in the single-view overload, 0 here means the layout does not belong to this module,
        // and the method returns null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only views[0] must carry the tag; the other views in the array are passed to the
            // binding unchecked.
            final Object tag = views[0].getTag();
            if(tag == null) {
                // A first view without a tag throws, just as a single untagged view does in the
                // other overload.
                throw new RuntimeException("view must have a tag");
            }
            // Only search_result_list_item_new_func is handled here; any other layout of this
            // module, such as search_result with constant 16, matches no case and returns null
            // from this overload even though the single-view overload would bind it.
            switch(localizedLayoutId) {
                case  LAYOUT_SEARCHRESULTLISTITEMNEWFUNC: {
                    if ("layout/search_result_list_item_new_func_0".equals(tag)) {
                        return new SearchResultListItemNewFuncBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for search_result_list_item_new_func is invalid. Received: " + tag);
                }
            }
        }
        // Reached for an unmapped layout ID and for every mapped layout other than
        // search_result_list_item_new_func.
        return null;
    }

    /**
     * Variable-ID-to-name table read by convertBrIdToString; it is sized for and holds a single
     * entry.
     */
    public static class BrIdNames {
        /**
         * Public and mutable, so entries added elsewhere would become visible through
         * convertBrIdToString.
         */
        public static final SparseArray<String> brIdNames = new SparseArray<String>(1);

        static {
            // ID 0 is the only entry, so convertBrIdToString returns "_all" for 0 and null for any
            // other ID.
            brIdNames.put(0, "_all");
        }
    }

    /**
     * Tag-to-resource-ID table read by getLayoutId, the inverse of INTERNAL_LAYOUT_ID_LOOKUP keyed
     * by the tag strings getDataBinder checks; each key must equal those strings exactly, or
     * getLayoutId returns 0 for a tag that getDataBinder would accept.
     */
    public static class LayoutTags {
        /**
         * The initial capacity of 21 matches the 21 tags put below, one per layout constant.
         */
        public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(21);

        static {
          // Every tag ends in "_0", the same suffix each case of getDataBinder requires, so each
          // layout has exactly one accepted tag.
          layoutIdsByTag.put("layout/search_activity_0", LayoutRes.search_activity);
          layoutIdsByTag.put("layout/search_associate_comp_0", LayoutRes.search_associate_comp);
          layoutIdsByTag.put("layout/search_author_item_0", LayoutRes.search_author_item);
          layoutIdsByTag.put("layout/search_author_page_activity_0", LayoutRes.search_author_page_activity);
          layoutIdsByTag.put("layout/search_author_page_item_0", LayoutRes.search_author_page_item);
          layoutIdsByTag.put("layout/search_empty_item_0", LayoutRes.search_empty_item);
          layoutIdsByTag.put("layout/search_flayout_hot_0", LayoutRes.search_flayout_hot);
          layoutIdsByTag.put("layout/search_home_comp_0", LayoutRes.search_home_comp);
          layoutIdsByTag.put("layout/search_home_history_comp_0", LayoutRes.search_home_history_comp);
          layoutIdsByTag.put("layout/search_home_hot_comp_0", LayoutRes.search_home_hot_comp);
          layoutIdsByTag.put("layout/search_home_rank_book_item_0", LayoutRes.search_home_rank_book_item);
          layoutIdsByTag.put("layout/search_home_rank_channel_comp_0", LayoutRes.search_home_rank_channel_comp);
          layoutIdsByTag.put("layout/search_home_rank_row_comp_0", LayoutRes.search_home_rank_row_comp);
          layoutIdsByTag.put("layout/search_home_rec_book_comp_0", LayoutRes.search_home_rec_book_comp);
          layoutIdsByTag.put("layout/search_home_rec_book_item_0", LayoutRes.search_home_rec_book_item);
          layoutIdsByTag.put("layout/search_result_0", LayoutRes.search_result);
          layoutIdsByTag.put("layout/search_result_list_item_0", LayoutRes.search_result_list_item);
          layoutIdsByTag.put("layout/search_result_list_item_new_func_0", LayoutRes.search_result_list_item_new_func);
          layoutIdsByTag.put("layout/search_result_list_koc_item_0", LayoutRes.search_result_list_koc_item);
          layoutIdsByTag.put("layout/search_result_list_new_item_0", LayoutRes.search_result_list_new_item);
          layoutIdsByTag.put("layout/search_result_list_video_item_0", LayoutRes.search_result_list_video_item);
        }
    }
}
