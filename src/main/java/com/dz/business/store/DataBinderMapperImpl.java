/*
 * Turns the root view of an inflated store layout into its typed binding object, and lists the
 * mappers of eight other modules for the data binding library. A lookup starts from a layout
 * resource id, which layoutIdToIndex turns into a local index from 1 to 92. getDataBinder then
 * checks the root view's tag string and calls the constructor that index names, sending indices
 * 1–50 and 51–92 to two separate factory methods. The View[] overload handles only layouts whose
 * binding accepts an array of root views. LayoutIdMap and BrIdMap serve the reverse lookups, from
 * tag to layout id and from variable id to name.
 */
package com.dz.business.store;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.store.databinding.StoreActivityBookFilterBindingImpl;
import com.dz.business.store.databinding.StoreActivityBookListBindingImpl;
import com.dz.business.store.databinding.StoreActivityBookListDetailBindingImpl;
import com.dz.business.store.databinding.StoreActivityBookListGroupBindingImpl;
import com.dz.business.store.databinding.StoreActivityCommonChannelBindingImpl;
import com.dz.business.store.databinding.StoreActivityCommonListBindingImpl;
import com.dz.business.store.databinding.StoreActivityLimitFreeBindingImpl;
import com.dz.business.store.databinding.StoreActivityLimitFreeSfBindingImpl;
import com.dz.business.store.databinding.StoreActivityRankBindingImpl;
import com.dz.business.store.databinding.StoreActivityTagRankBindingImpl;
import com.dz.business.store.databinding.StoreAdapterRankBannerBindingImpl;
import com.dz.business.store.databinding.StoreBannerCompBindingImpl;
import com.dz.business.store.databinding.StoreBookDivider1CompBindingImpl;
import com.dz.business.store.databinding.StoreBookEmptyCompBindingImpl;
import com.dz.business.store.databinding.StoreBookFilterCompBindingImpl;
import com.dz.business.store.databinding.StoreBookListItemCompBindingImpl;
import com.dz.business.store.databinding.StoreBookNetErrorCompBindingImpl;
import com.dz.business.store.databinding.StoreBookStyle1CompBindingImpl;
import com.dz.business.store.databinding.StoreBookStyle2CompBindingImpl;
import com.dz.business.store.databinding.StoreBookStyleGrid1x2CompBindingImpl;
import com.dz.business.store.databinding.StoreBookStyleGrid1x4CompBindingImpl;
import com.dz.business.store.databinding.StoreBookStyleGridRankCompBindingImpl;
import com.dz.business.store.databinding.StoreBookStyleHorizontal1CompBindingImpl;
import com.dz.business.store.databinding.StoreBookStyleHorizontalGridCompBindingImpl;
import com.dz.business.store.databinding.StoreBookStyleSingle1CompBindingImpl;
import com.dz.business.store.databinding.StoreBookStyleSingle2CompBindingImpl;
import com.dz.business.store.databinding.StoreBookStyleSingle3CompBindingImpl;
import com.dz.business.store.databinding.StoreBookStyleSingle4CompBindingImpl;
import com.dz.business.store.databinding.StoreBookStyleSingle5CompBindingImpl;
import com.dz.business.store.databinding.StoreBookStyleSingle6CompBindingImpl;
import com.dz.business.store.databinding.StoreBookStyleSingle7CompBindingImpl;
import com.dz.business.store.databinding.StoreBookStyleTagRankCompBindingImpl;
import com.dz.business.store.databinding.StoreChannelFragmentBindingImpl;
import com.dz.business.store.databinding.StoreChannelTagCompBindingImpl;
import com.dz.business.store.databinding.StoreChannelTagFilterDialogBindingImpl;
import com.dz.business.store.databinding.StoreChannelTagFilterItemBindingImpl;
import com.dz.business.store.databinding.StoreChannelTagIconItemBindingImpl;
import com.dz.business.store.databinding.StoreColumnGuessLikeGroupCompBindingImpl;
import com.dz.business.store.databinding.StoreColumnHorizontalGridCompBindingImpl;
import com.dz.business.store.databinding.StoreColumnHorizontalStyle1CompBindingImpl;
import com.dz.business.store.databinding.StoreColumnReadingCompBindingImpl;
import com.dz.business.store.databinding.StoreColumnRecommendBookCompBindingImpl;
import com.dz.business.store.databinding.StoreColumnRecommendHorizontalGridCompBindingImpl;
import com.dz.business.store.databinding.StoreColumnRecommendPushBookCompBindingImpl;
import com.dz.business.store.databinding.StoreColumnTitleCompBindingImpl;
import com.dz.business.store.databinding.StoreCompBookListDetailBindingImpl;
import com.dz.business.store.databinding.StoreCompBookListDetailHeaderBindingImpl;
import com.dz.business.store.databinding.StoreCompBookListGroupBindingImpl;
import com.dz.business.store.databinding.StoreCompBookListGroupBookBindingImpl;
import com.dz.business.store.databinding.StoreCompColumnConvertStyleBindingImpl;
import com.dz.business.store.databinding.StoreCompColumnFreeBindingImpl;
import com.dz.business.store.databinding.StoreCompColumnFreeBookBindingImpl;
import com.dz.business.store.databinding.StoreCompColumnHorizontalStyle2BindingImpl;
import com.dz.business.store.databinding.StoreCompColumnHorizontalStyle2BookBindingImpl;
import com.dz.business.store.databinding.StoreCompColumnOverlapStyleBindingImpl;
import com.dz.business.store.databinding.StoreCompColumnOverlapStyleBookBindingImpl;
import com.dz.business.store.databinding.StoreCompCompilationBindingImpl;
import com.dz.business.store.databinding.StoreCompHeaderClasssifyBindingImpl;
import com.dz.business.store.databinding.StoreCompImageHorizontalBindingImpl;
import com.dz.business.store.databinding.StoreCompImageStyle2HorizontalBindingImpl;
import com.dz.business.store.databinding.StoreCompImageStyleBindingImpl;
import com.dz.business.store.databinding.StoreCompImageVerticalBindingImpl;
import com.dz.business.store.databinding.StoreCompNormalBindingImpl;
import com.dz.business.store.databinding.StoreCompRankBannerItemBindingImpl;
import com.dz.business.store.databinding.StoreCompStoreRankBindingImpl;
import com.dz.business.store.databinding.StoreCompTimeCountdownBindingImpl;
import com.dz.business.store.databinding.StoreDividerBook24CompBindingImpl;
import com.dz.business.store.databinding.StoreDividerBookCompBindingImpl;
import com.dz.business.store.databinding.StoreDividerColumnCompBindingImpl;
import com.dz.business.store.databinding.StoreFragmentBindingImpl;
import com.dz.business.store.databinding.StoreFragmentRankBindingImpl;
import com.dz.business.store.databinding.StoreGroupBottomCompBindingImpl;
import com.dz.business.store.databinding.StoreGroupRankCompBindingImpl;
import com.dz.business.store.databinding.StoreGroupTopCompBindingImpl;
import com.dz.business.store.databinding.StoreIconTextCompBindingImpl;
import com.dz.business.store.databinding.StoreIconTextHorizontalCompBindingImpl;
import com.dz.business.store.databinding.StoreIconTextRecommendHorizontalCompBindingImpl;
import com.dz.business.store.databinding.StoreLabelCompBindingImpl;
import com.dz.business.store.databinding.StorePendantBindingImpl;
import com.dz.business.store.databinding.StoreRankBookTopCompBindingImpl;
import com.dz.business.store.databinding.StoreRankColumnCompBindingImpl;
import com.dz.business.store.databinding.StoreRankLeftTabCompBindingImpl;
import com.dz.business.store.databinding.StoreRoundTopCompBindingImpl;
import com.dz.business.store.databinding.StoreSearchTsItemBindingImpl;
import com.dz.business.store.databinding.StoreTransfoCompBindingImpl;
import com.dz.business.store.databinding.StoreVideo3nCompBindingImpl;
import com.dz.business.store.databinding.StoreVideo3nItemCompBindingImpl;
import com.dz.business.store.databinding.StoreVideoBigCardCompBindingImpl;
import com.dz.business.store.databinding.StoreVideoBigCardItemCompBindingImpl;
import com.dz.business.store.databinding.StoreVideoColumnTitleCompBindingImpl;
import com.dz.business.store.databinding.StoreVideoTagLayoutCompBindingImpl;
import com.dz.business.store.databinding.StoreVideoWaterfallCompBindingImpl;

import ui.fragments.LayoutIds;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state; every lookup reads the static tables below, which are filled once by
 * static initializers when the classes load. A layout is handled correctly only when four places
 * agree: its index in layoutIdToIndex, its case in one of the two factory methods, its case in the
 * View[] overload if its binding takes an array, and its tag string in LayoutIdMap. If one of them
 * is changed alone, that layout is sent to the wrong constructor or gets null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout resource ids to the local indices (1..92) used by the binding switches below.
  public static final SparseIntArray layoutIdToIndex = new SparseIntArray(92);

  static {
    // Numbering starts at 1 because SparseIntArray.get returns 0 for a key it does not hold, and
    // getDataBinder treats 0 as "not a store layout". Giving any layout the index 0 would make it
    // look unknown and return null. Each resource id must appear once; a second put with the same
    // key replaces the earlier index without any error.
    layoutIdToIndex.put(LayoutIds.store_activity_book_filter, 1);

    layoutIdToIndex.put(LayoutIds.store_activity_book_list, 2);

    layoutIdToIndex.put(LayoutIds.store_activity_book_list_detail, 3);

    layoutIdToIndex.put(LayoutIds.store_activity_book_list_group, 4);

    layoutIdToIndex.put(LayoutIds.store_activity_common_channel, 5);

    layoutIdToIndex.put(LayoutIds.store_activity_common_list, 6);

    layoutIdToIndex.put(LayoutIds.store_activity_limit_free, 7);

    layoutIdToIndex.put(LayoutIds.store_activity_limit_free_sf, 8);

    layoutIdToIndex.put(LayoutIds.store_activity_rank, 9);

    layoutIdToIndex.put(LayoutIds.store_activity_tag_rank, 10);

    layoutIdToIndex.put(LayoutIds.store_adapter_rank_banner, 11);

    // Index 12 is the lowest index whose binding constructor takes a View array rather than a
    // single View. Indices like this one appear a second time, in the switch of the View[]
    // overload of getDataBinder. If this layout were renumbered, that case label would have to
    // move as well.
    layoutIdToIndex.put(LayoutIds.store_banner_comp, 12);

    layoutIdToIndex.put(LayoutIds.store_book_divider1_comp, 13);

    layoutIdToIndex.put(LayoutIds.store_book_empty_comp, 14);

    // Index 15 is a layout whose binding takes a single View, so it has a case only in the first
    // factory method. A View[] lookup for it finds no case and returns null.
    layoutIdToIndex.put(LayoutIds.store_book_filter_comp, 15);

    layoutIdToIndex.put(LayoutIds.store_book_list_item_comp, 16);

    layoutIdToIndex.put(LayoutIds.store_book_net_error_comp, 17);

    layoutIdToIndex.put(LayoutIds.store_book_style1_comp, 18);

    layoutIdToIndex.put(LayoutIds.store_book_style2_comp, 19);

    // Indices 20 and 21 both use single-View constructors. Both are below 51, so (index - 1) / 50
    // is 0 for each; for 21 that is 20 / 50 = 0, which routes them to createFirstGroupBinding.
    layoutIdToIndex.put(LayoutIds.store_book_style_grid_1x2_comp, 20);

    layoutIdToIndex.put(LayoutIds.store_book_style_grid_1x4_comp, 21);

    layoutIdToIndex.put(LayoutIds.store_book_style_grid_rank_comp, 22);

    layoutIdToIndex.put(LayoutIds.store_book_style_horizontal1_comp, 23);

    layoutIdToIndex.put(LayoutIds.store_book_style_horizontal_grid_comp, 24);

    layoutIdToIndex.put(LayoutIds.store_book_style_single1_comp, 25);

    layoutIdToIndex.put(LayoutIds.store_book_style_single2_comp, 26);

    layoutIdToIndex.put(LayoutIds.store_book_style_single3_comp, 27);

    layoutIdToIndex.put(LayoutIds.store_book_style_single4_comp, 28);

    layoutIdToIndex.put(LayoutIds.store_book_style_single5_comp, 29);

    layoutIdToIndex.put(LayoutIds.store_book_style_single6_comp, 30);

    layoutIdToIndex.put(LayoutIds.store_book_style_single7_comp, 31);

    layoutIdToIndex.put(LayoutIds.store_book_style_tag_rank_comp, 32);

    // The fragment-level layouts (33 here, and 70 and 71 further down) take one root view and are
    // never looked up through the array overload.
    layoutIdToIndex.put(LayoutIds.store_channel_fragment, 33);

    layoutIdToIndex.put(LayoutIds.store_channel_tag_comp, 34);

    layoutIdToIndex.put(LayoutIds.store_channel_tag_filter_dialog, 35);

    layoutIdToIndex.put(LayoutIds.store_channel_tag_filter_item, 36);

    layoutIdToIndex.put(LayoutIds.store_channel_tag_icon_item, 37);

    layoutIdToIndex.put(LayoutIds.store_column_guess_like_group_comp, 38);

    layoutIdToIndex.put(LayoutIds.store_column_horizontal_grid_comp, 39);

    layoutIdToIndex.put(LayoutIds.store_column_horizontal_style1_comp, 40);

    layoutIdToIndex.put(LayoutIds.store_column_reading_comp, 41);

    layoutIdToIndex.put(LayoutIds.store_column_recommend_book_comp, 42);

    layoutIdToIndex.put(LayoutIds.store_column_recommend_horizontal_grid_comp, 43);

    layoutIdToIndex.put(LayoutIds.store_column_recommend_push_book_comp, 44);

    layoutIdToIndex.put(LayoutIds.store_column_title_comp, 45);

    layoutIdToIndex.put(LayoutIds.store_comp_book_list_detail, 46);

    layoutIdToIndex.put(LayoutIds.store_comp_book_list_detail_header, 47);

    layoutIdToIndex.put(LayoutIds.store_comp_book_list_group, 48);

    layoutIdToIndex.put(LayoutIds.store_comp_book_list_group_book, 49);

    // Index 50 is the highest one handled by createFirstGroupBinding, since (50 - 1) / 50 = 0.
    // Inserting a layout before this point shifts every later index by one and moves what was 50
    // across the group boundary into the second factory method.
    layoutIdToIndex.put(LayoutIds.store_comp_column_convert_style, 50);

    // Index 51 is the first one sent to createSecondGroupBinding, since (51 - 1) / 50 = 1. Its
    // case label must sit in that method's switch, not the first one, or getDataBinder returns
    // null for it.
    layoutIdToIndex.put(LayoutIds.store_comp_column_free, 51);

    layoutIdToIndex.put(LayoutIds.store_comp_column_free_book, 52);

    layoutIdToIndex.put(LayoutIds.store_comp_column_horizontal_style2, 53);

    layoutIdToIndex.put(LayoutIds.store_comp_column_horizontal_style2_book, 54);

    layoutIdToIndex.put(LayoutIds.store_comp_column_overlap_style, 55);

    layoutIdToIndex.put(LayoutIds.store_comp_column_overlap_style_book, 56);

    layoutIdToIndex.put(LayoutIds.store_comp_compilation, 57);

    layoutIdToIndex.put(LayoutIds.store_comp_header_classsify, 58);

    layoutIdToIndex.put(LayoutIds.store_comp_image_horizontal, 59);

    layoutIdToIndex.put(LayoutIds.store_comp_image_style, 60);

    layoutIdToIndex.put(LayoutIds.store_comp_image_style2_horizontal, 61);

    layoutIdToIndex.put(LayoutIds.store_comp_image_vertical, 62);

    // Index 63, a single-View layout, lies in the second group: (63 - 1) / 50 = 62 / 50 = 1 in
    // integer division.
    layoutIdToIndex.put(LayoutIds.store_comp_normal, 63);

    layoutIdToIndex.put(LayoutIds.store_comp_rank_banner_item, 64);

    layoutIdToIndex.put(LayoutIds.store_comp_store_rank, 65);

    layoutIdToIndex.put(LayoutIds.store_comp_time_countdown, 66);

    layoutIdToIndex.put(LayoutIds.store_divider_book_24_comp, 67);

    layoutIdToIndex.put(LayoutIds.store_divider_book_comp, 68);

    layoutIdToIndex.put(LayoutIds.store_divider_column_comp, 69);

    layoutIdToIndex.put(LayoutIds.store_fragment, 70);

    layoutIdToIndex.put(LayoutIds.store_fragment_rank, 71);

    layoutIdToIndex.put(LayoutIds.store_group_bottom_comp, 72);

    layoutIdToIndex.put(LayoutIds.store_group_rank_comp, 73);

    layoutIdToIndex.put(LayoutIds.store_group_top_comp, 74);

    layoutIdToIndex.put(LayoutIds.store_icon_text_comp, 75);

    layoutIdToIndex.put(LayoutIds.store_icon_text_horizontal_comp, 76);

    layoutIdToIndex.put(LayoutIds.store_icon_text_recommend_horizontal_comp, 77);

    layoutIdToIndex.put(LayoutIds.store_label_comp, 78);

    layoutIdToIndex.put(LayoutIds.store_pendant, 79);

    layoutIdToIndex.put(LayoutIds.store_rank_book_top_comp, 80);

    layoutIdToIndex.put(LayoutIds.store_rank_column_comp, 81);

    layoutIdToIndex.put(LayoutIds.store_rank_left_tab_comp, 82);

    layoutIdToIndex.put(LayoutIds.store_round_top_comp, 83);

    layoutIdToIndex.put(LayoutIds.store_search_ts_item, 84);

    layoutIdToIndex.put(LayoutIds.store_transfo_comp, 85);

    // Indices 86 and 87 are neighbors but differ in constructor shape. 86 takes one View, while 87
    // takes a View array and therefore also has a case in the View[] overload.
    layoutIdToIndex.put(LayoutIds.store_video_3n_comp, 86);

    layoutIdToIndex.put(LayoutIds.store_video_3n_item_comp, 87);

    layoutIdToIndex.put(LayoutIds.store_video_big_card_comp, 88);

    layoutIdToIndex.put(LayoutIds.store_video_big_card_item_comp, 89);

    layoutIdToIndex.put(LayoutIds.store_video_column_title_comp, 90);

    layoutIdToIndex.put(LayoutIds.store_video_tag_layout_comp, 91);

    // Index 92 is the highest and the last one put here; it must equal the number of entries, with
    // no gaps, for the two factory methods to cover every index. The initial capacity of 92 only
    // sizes the storage up front, and the array grows if more keys are added. A layout at index
    // 101 or above would give (101 - 1) / 50 = 2, which getDataBinder has no case for.
    layoutIdToIndex.put(LayoutIds.store_video_waterfall_comp, 92);
  }

  /**
   * Builds the binding for local indices 1 to 50. Each case compares the view's tag with one exact
   * string and then either returns a new binding or throws, so no case can fall through into the
   * next one. The tag is an Object. Calling equals on the string literal means a tag that is not a
   * String, such as an Integer, just fails the match and leads to the exception instead of a
   * ClassCastException or NullPointerException.
   */
  private final ViewDataBinding createFirstGroupBinding(DataBindingComponent component, View view,
      int mLayoutId, Object tag) {
    // The switch uses the local index from layoutIdToIndex, not the resource id. A raw resource id
    // passed here would match no case and end in the null return.
    switch(mLayoutId) {
      case  1: {
        // Worked case: a root view tagged "layout/store_activity_book_filter_0" yields a new
        // StoreActivityBookFilterBindingImpl. The same view tagged
        // "layout/store_activity_book_list_0" reaches the throw below, even though that tag is
        // valid for index 2. The tag has to match the index that was looked up, not just any store
        // layout.
        if ("layout/store_activity_book_filter_0".equals(tag)) {
          return new StoreActivityBookFilterBindingImpl(component, view);
        }
        // The message includes the tag actually received, so a failed lookup shows which layout's
        // tag ended up on the view. This exception differs from the RuntimeException that
        // getDataBinder throws when the tag is null, which is checked before this method is
        // called.
        throw new IllegalArgumentException("The tag for store_activity_book_filter is invalid. Received: " + tag);
      }
      case  2: {
        if ("layout/store_activity_book_list_0".equals(tag)) {
          return new StoreActivityBookListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for store_activity_book_list is invalid. Received: " + tag);
      }
      case  3: {
        if ("layout/store_activity_book_list_detail_0".equals(tag)) {
          return new StoreActivityBookListDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for store_activity_book_list_detail is invalid. Received: " + tag);
      }
      case  4: {
        if ("layout/store_activity_book_list_group_0".equals(tag)) {
          return new StoreActivityBookListGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for store_activity_book_list_group is invalid. Received: " + tag);
      }
      case  5: {
        if ("layout/store_activity_common_channel_0".equals(tag)) {
          return new StoreActivityCommonChannelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for store_activity_common_channel is invalid. Received: " + tag);
      }
      case  6: {
        if ("layout/store_activity_common_list_0".equals(tag)) {
          return new StoreActivityCommonListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for store_activity_common_list is invalid. Received: " + tag);
      }
      case  7: {
        if ("layout/store_activity_limit_free_0".equals(tag)) {
          return new StoreActivityLimitFreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for store_activity_limit_free is invalid. Received: " + tag);
      }
      case  8: {
        if ("layout/store_activity_limit_free_sf_0".equals(tag)) {
          return new StoreActivityLimitFreeSfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for store_activity_limit_free_sf is invalid. Received: " + tag);
      }
      case  9: {
        if ("layout/store_activity_rank_0".equals(tag)) {
          return new StoreActivityRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for store_activity_rank is invalid. Received: " + tag);
      }
      case  10: {
        if ("layout/store_activity_tag_rank_0".equals(tag)) {
          return new StoreActivityTagRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for store_activity_tag_rank is invalid. Received: " + tag);
      }
      case  11: {
        if ("layout/store_adapter_rank_banner_0".equals(tag)) {
          return new StoreAdapterRankBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for store_adapter_rank_banner is invalid. Received: " + tag);
      }
      case  12: {
        if ("layout/store_banner_comp_0".equals(tag)) {
          // This binding's constructor takes a View array, so the single root view is wrapped in a
          // one-element array and becomes views[0]. Passing the bare View would not match that
          // constructor.
          return new StoreBannerCompBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for store_banner_comp is invalid. Received: " + tag);
      }
      case  13: {
        if ("layout/store_book_divider1_comp_0".equals(tag)) {
          return new StoreBookDivider1CompBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for store_book_divider1_comp is invalid. Received: " + tag);
      }
      case  14: {
        if ("layout/store_book_empty_comp_0".equals(tag)) {
          // Index 14 uses the single-View constructor, so the view is passed as is and no array is
          // built. Compare index 13 just above, which wraps the view.
          return new StoreBookEmptyCompBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for store_book_empty_comp is invalid. Received: " + tag);
      }
      case  15: {
        if ("layout/store_book_filter_comp_0".equals(tag)) {
          return new StoreBookFilterCompBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for store_book_filter_comp is invalid. Received: " + tag);
      }
      case  16: {
        if ("layout/store_book_list_item_comp_0".equals(tag)) {
          // Index 16 wraps the view in a one-element array for the same reason as 12 and 13, and
          // it also has its own case in the View[] overload.
          return new StoreBookListItemCompBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for store_book_list_item_comp is invalid. Received: " + tag);
      }
      case  17: {
        if ("layout/store_book_net_error_comp_0".equals(tag)) {
          return new StoreBookNetErrorCompBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for store_book_net_error_comp is invalid. Received: " + tag);
      }
      case  18: {
        if ("layout/store_book_style1_comp_0".equals(tag)) {
          return new StoreBookStyle1CompBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for store_book_style1_comp is invalid. Received: " + tag);
      }
      case  19: {
        if ("layout/store_book_style2_comp_0".equals(tag)) {
          return new StoreBookStyle2CompBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for store_book_style2_comp is invalid. Received: " + tag);
      }
      case  20: {
        if ("layout/store_book_style_grid_1x2_comp_0".equals(tag)) {
          // Index 20 passes the bare view. A call through the array overload with this layout id
          // finds no case there and returns null, even with a correct tag.
          return new StoreBookStyleGrid1x2CompBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for store_book_style_grid_1x2_comp is invalid. Received: " + tag);
      }
      case  21: {
        if ("layout/store_book_style_grid_1x4_comp_0".equals(tag)) {
          return new StoreBookStyleGrid1x4CompBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for store_book_style_grid_1x4_comp is invalid. Received: " + tag);
      }
      case  22: {
        if ("layout/store_book_style_grid_rank_comp_0".equals(tag)) {
          // Index 22 needs an array, while its neighbors 20, 21 and 24 do not. The constructor
          // shape is decided one layout at a time, not by its position in the list.
          return new StoreBookStyleGridRankCompBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for store_book_style_grid_rank_comp is invalid. Received: " + tag);
      }
      case  23: {
        if ("layout/store_book_style_horizontal1_comp_0".equals(tag)) {
          return new StoreBookStyleHorizontal1CompBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for store_book_style_horizontal1_comp is invalid. Received: " + tag);
      }
      case  24: {
        if ("layout/store_book_style_horizontal_grid_comp_0".equals(tag)) {
          // Index 24 is another single-View case, and like 20 and 21 it has no entry in the View[]
          // overload.
          return new StoreBookStyleHorizontalGridCompBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for store_book_style_horizontal_grid_comp is invalid. Received: " + tag);
      }
      case  25: {
        if ("layout/store_book_style_single1_comp_0".equals(tag)) {
          // Indices 25 through 32 form an unbroken run of array-constructor cases. The View[]
          // overload lists the same eight indices in the same order.
          return new StoreBookStyleSingle1CompBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for store_book_style_single1_comp is invalid. Received: " + tag);
      }
      case  26: {
        if ("layout/store_book_style_single2_comp_0".equals(tag)) {
          return new StoreBookStyleSingle2CompBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for store_book_style_single2_comp is invalid. Received: " + tag);
      }
      case  27: {
        if ("layout/store_book_style_single3_comp_0".equals(tag)) {
          return new StoreBookStyleSingle3CompBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for store_book_style_single3_comp is invalid. Received: " + tag);
      }
      case  28: {
        if ("layout/store_book_style_single4_comp_0".equals(tag)) {
          return new StoreBookStyleSingle4CompBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for store_book_style_single4_comp is invalid. Received: " + tag);
      }
      case  29: {
        if ("layout/store_book_style_single5_comp_0".equals(tag)) {
          return new StoreBookStyleSingle5CompBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for store_book_style_single5_comp is invalid. Received: " + tag);
      }
      case  30: {
        if ("layout/store_book_style_single6_comp_0".equals(tag)) {
          return new StoreBookStyleSingle6CompBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for store_book_style_single6_comp is invalid. Received: " + tag);
      }
      case  31: {
        if ("layout/store_book_style_single7_comp_0".equals(tag)) {
          return new StoreBookStyleSingle7CompBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for store_book_style_single7_comp is invalid. Received: " + tag);
      }
      case  32: {
        if ("layout/store_book_style_tag_rank_comp_0".equals(tag)) {
          return new StoreBookStyleTagRankCompBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for store_book_style_tag_rank_comp is invalid. Received: " + tag);
      }
      case  33: {
        if ("layout/store_channel_fragment_0".equals(tag)) {
          // The channel fragment at index 33 is built from a single root view. Unlike 34–38 around
          // it, it has no array case.
          return new StoreChannelFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for store_channel_fragment is invalid. Received: " + tag);
      }
      case  34: {
        if ("layout/store_channel_tag_comp_0".equals(tag)) {
          return new StoreChannelTagCompBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for store_channel_tag_comp is invalid. Received: " + tag);
      }
      case  35: {
        if ("layout/store_channel_tag_filter_dialog_0".equals(tag)) {
          // Index 35 wraps the view in an array like its neighbors 34, 36 and 37. All four also
          // appear in the View[] overload.
          return new StoreChannelTagFilterDialogBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for store_channel_tag_filter_dialog is invalid. Received: " + tag);
      }
      case  36: {
        if ("layout/store_channel_tag_filter_item_0".equals(tag)) {
          return new StoreChannelTagFilterItemBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for store_channel_tag_filter_item is invalid. Received: " + tag);
      }
      case  37: {
        if ("layout/store_channel_tag_icon_item_0".equals(tag)) {
          return new StoreChannelTagIconItemBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for store_channel_tag_icon_item is invalid. Received: " + tag);
      }
      case  38: {
        if ("layout/store_column_guess_like_group_comp_0".equals(tag)) {
          return new StoreColumnGuessLikeGroupCompBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for store_column_guess_like_group_comp is invalid. Received: " + tag);
      }
      case  39: {
        if ("layout/store_column_horizontal_grid_comp_0".equals(tag)) {
          // Index 39 breaks the array run between 38 and 40; it takes a single View.
          return new StoreColumnHorizontalGridCompBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for store_column_horizontal_grid_comp is invalid. Received: " + tag);
      }
      case  40: {
        if ("layout/store_column_horizontal_style1_comp_0".equals(tag)) {
          return new StoreColumnHorizontalStyle1CompBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for store_column_horizontal_style1_comp is invalid. Received: " + tag);
      }
      case  41: {
        if ("layout/store_column_reading_comp_0".equals(tag)) {
          return new StoreColumnReadingCompBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for store_column_reading_comp is invalid. Received: " + tag);
      }
      case  42: {
        if ("layout/store_column_recommend_book_comp_0".equals(tag)) {
          return new StoreColumnRecommendBookCompBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for store_column_recommend_book_comp is invalid. Received: " + tag);
      }
      case  43: {
        if ("layout/store_column_recommend_horizontal_grid_comp_0".equals(tag)) {
          // Indices 43 and 44 both pass the bare view. For either, the array overload returns null
          // rather than throwing.
          return new StoreColumnRecommendHorizontalGridCompBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for store_column_recommend_horizontal_grid_comp is invalid. Received: " + tag);
      }
      case  44: {
        if ("layout/store_column_recommend_push_book_comp_0".equals(tag)) {
          return new StoreColumnRecommendPushBookCompBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for store_column_recommend_push_book_comp is invalid. Received: " + tag);
      }
      case  45: {
        if ("layout/store_column_title_comp_0".equals(tag)) {
          // Index 45 is the last array-constructor layout before 47. Index 46 between them takes a
          // single View.
          return new StoreColumnTitleCompBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for store_column_title_comp is invalid. Received: " + tag);
      }
      case  46: {
        if ("layout/store_comp_book_list_detail_0".equals(tag)) {
          return new StoreCompBookListDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for store_comp_book_list_detail is invalid. Received: " + tag);
      }
      case  47: {
        if ("layout/store_comp_book_list_detail_header_0".equals(tag)) {
          // Index 47 is the highest array-constructor case in this first group; the next array
          // case is 56, handled in the second factory method.
          return new StoreCompBookListDetailHeaderBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for store_comp_book_list_detail_header is invalid. Received: " + tag);
      }
      case  48: {
        if ("layout/store_comp_book_list_group_0".equals(tag)) {
          return new StoreCompBookListGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for store_comp_book_list_group is invalid. Received: " + tag);
      }
      case  49: {
        if ("layout/store_comp_book_list_group_book_0".equals(tag)) {
          return new StoreCompBookListGroupBookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for store_comp_book_list_group_book is invalid. Received: " + tag);
      }
      case  50: {
        if ("layout/store_comp_column_convert_style_0".equals(tag)) {
          // Index 50 is the last case here. Any index from 51 up finds no case and reaches the
          // null return below.
          return new StoreCompColumnConvertStyleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for store_comp_column_convert_style is invalid. Received: " + tag);
      }
    }
    // Reached when the index matches no case in this switch, for example any value from 51 to 92.
    // The caller then returns this null as is.
    return null;
  }

  /**
   * Builds the binding for local indices 51 to 92, using the same check-then-construct pattern as
   * the first group: an exact tag match returns a new binding, and anything else throws. Split
   * apart from the first method, the two switches each cover half the layouts; together they cover
   * every index from 1 to 92 once.
   */
  private final ViewDataBinding createSecondGroupBinding(DataBindingComponent component, View view,
      int mLayoutId, Object tag) {
    switch(mLayoutId) {
      // Index 51 is the smallest value routed here: getDataBinder computes (51 - 1) / 50 = 1 and
      // calls this method with the unchanged local index 51, not with 1.
      case  51: {
        if ("layout/store_comp_column_free_0".equals(tag)) {
          return new StoreCompColumnFreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for store_comp_column_free is invalid. Received: " + tag);
      }
      case  52: {
        if ("layout/store_comp_column_free_book_0".equals(tag)) {
          return new StoreCompColumnFreeBookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for store_comp_column_free_book is invalid. Received: " + tag);
      }
      case  53: {
        if ("layout/store_comp_column_horizontal_style2_0".equals(tag)) {
          return new StoreCompColumnHorizontalStyle2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for store_comp_column_horizontal_style2 is invalid. Received: " + tag);
      }
      case  54: {
        if ("layout/store_comp_column_horizontal_style2_book_0".equals(tag)) {
          return new StoreCompColumnHorizontalStyle2BookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for store_comp_column_horizontal_style2_book is invalid. Received: " + tag);
      }
      case  55: {
        if ("layout/store_comp_column_overlap_style_0".equals(tag)) {
          return new StoreCompColumnOverlapStyleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for store_comp_column_overlap_style is invalid. Received: " + tag);
      }
      case  56: {
        if ("layout/store_comp_column_overlap_style_book_0".equals(tag)) {
          // Index 56 is the first array-constructor case in this group, so the view is wrapped in
          // a one-element array. The View[] overload handles 56 in its own single switch without
          // any group split.
          return new StoreCompColumnOverlapStyleBookBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for store_comp_column_overlap_style_book is invalid. Received: " + tag);
      }
      case  57: {
        if ("layout/store_comp_compilation_0".equals(tag)) {
          return new StoreCompCompilationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for store_comp_compilation is invalid. Received: " + tag);
      }
      case  58: {
        if ("layout/store_comp_header_classsify_0".equals(tag)) {
          // The tag literal and the constructor name keep the spelling of the layout name exactly;
          // the string must equal the tag on the view character for character.
          return new StoreCompHeaderClasssifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for store_comp_header_classsify is invalid. Received: " + tag);
      }
      case  59: {
        if ("layout/store_comp_image_horizontal_0".equals(tag)) {
          return new StoreCompImageHorizontalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for store_comp_image_horizontal is invalid. Received: " + tag);
      }
      case  60: {
        if ("layout/store_comp_image_style_0".equals(tag)) {
          return new StoreCompImageStyleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for store_comp_image_style is invalid. Received: " + tag);
      }
      case  61: {
        if ("layout/store_comp_image_style2_horizontal_0".equals(tag)) {
          return new StoreCompImageStyle2HorizontalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for store_comp_image_style2_horizontal is invalid. Received: " + tag);
      }
      case  62: {
        if ("layout/store_comp_image_vertical_0".equals(tag)) {
          return new StoreCompImageVerticalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for store_comp_image_vertical is invalid. Received: " + tag);
      }
      case  63: {
        if ("layout/store_comp_normal_0".equals(tag)) {
          // Index 63 passes the bare view; indices 57 through 63 all use single-View constructors.
          return new StoreCompNormalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for store_comp_normal is invalid. Received: " + tag);
      }
      case  64: {
        if ("layout/store_comp_rank_banner_item_0".equals(tag)) {
          // Index 64 returns to the array form, and 66 through 69 do the same, while 65 between
          // them takes a single View.
          return new StoreCompRankBannerItemBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for store_comp_rank_banner_item is invalid. Received: " + tag);
      }
      case  65: {
        if ("layout/store_comp_store_rank_0".equals(tag)) {
          return new StoreCompStoreRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for store_comp_store_rank is invalid. Received: " + tag);
      }
      case  66: {
        if ("layout/store_comp_time_countdown_0".equals(tag)) {
          return new StoreCompTimeCountdownBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for store_comp_time_countdown is invalid. Received: " + tag);
      }
      case  67: {
        if ("layout/store_divider_book_24_comp_0".equals(tag)) {
          return new StoreDividerBook24CompBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for store_divider_book_24_comp is invalid. Received: " + tag);
      }
      case  68: {
        if ("layout/store_divider_book_comp_0".equals(tag)) {
          return new StoreDividerBookCompBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for store_divider_book_comp is invalid. Received: " + tag);
      }
      case  69: {
        if ("layout/store_divider_column_comp_0".equals(tag)) {
          return new StoreDividerColumnCompBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for store_divider_column_comp is invalid. Received: " + tag);
      }
      case  70: {
        if ("layout/store_fragment_0".equals(tag)) {
          // The store fragment at 70 and the rank fragment at 71 are both single-View cases with
          // no array counterpart.
          return new StoreFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for store_fragment is invalid. Received: " + tag);
      }
      case  71: {
        if ("layout/store_fragment_rank_0".equals(tag)) {
          return new StoreFragmentRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for store_fragment_rank is invalid. Received: " + tag);
      }
      case  72: {
        if ("layout/store_group_bottom_comp_0".equals(tag)) {
          // Indices 72 through 76 are a run of array-constructor cases, all mirrored in the View[]
          // overload.
          return new StoreGroupBottomCompBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for store_group_bottom_comp is invalid. Received: " + tag);
      }
      case  73: {
        if ("layout/store_group_rank_comp_0".equals(tag)) {
          return new StoreGroupRankCompBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for store_group_rank_comp is invalid. Received: " + tag);
      }
      case  74: {
        if ("layout/store_group_top_comp_0".equals(tag)) {
          return new StoreGroupTopCompBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for store_group_top_comp is invalid. Received: " + tag);
      }
      case  75: {
        if ("layout/store_icon_text_comp_0".equals(tag)) {
          return new StoreIconTextCompBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for store_icon_text_comp is invalid. Received: " + tag);
      }
      case  76: {
        if ("layout/store_icon_text_horizontal_comp_0".equals(tag)) {
          return new StoreIconTextHorizontalCompBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for store_icon_text_horizontal_comp is invalid. Received: " + tag);
      }
      case  77: {
        if ("layout/store_icon_text_recommend_horizontal_comp_0".equals(tag)) {
          // Index 77 takes a single View, breaking the run from 72 to 76 and the later one from 78
          // to 83.
          return new StoreIconTextRecommendHorizontalCompBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for store_icon_text_recommend_horizontal_comp is invalid. Received: " + tag);
      }
      case  78: {
        if ("layout/store_label_comp_0".equals(tag)) {
          return new StoreLabelCompBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for store_label_comp is invalid. Received: " + tag);
      }
      case  79: {
        if ("layout/store_pendant_0".equals(tag)) {
          return new StorePendantBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for store_pendant is invalid. Received: " + tag);
      }
      case  80: {
        if ("layout/store_rank_book_top_comp_0".equals(tag)) {
          // Indices 78 through 83 all wrap the view. Each of them also has a case in the array
          // overload.
          return new StoreRankBookTopCompBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for store_rank_book_top_comp is invalid. Received: " + tag);
      }
      case  81: {
        if ("layout/store_rank_column_comp_0".equals(tag)) {
          return new StoreRankColumnCompBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for store_rank_column_comp is invalid. Received: " + tag);
      }
      case  82: {
        if ("layout/store_rank_left_tab_comp_0".equals(tag)) {
          return new StoreRankLeftTabCompBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for store_rank_left_tab_comp is invalid. Received: " + tag);
      }
      case  83: {
        if ("layout/store_round_top_comp_0".equals(tag)) {
          return new StoreRoundTopCompBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for store_round_top_comp is invalid. Received: " + tag);
      }
      case  84: {
        if ("layout/store_search_ts_item_0".equals(tag)) {
          // Index 84 is a single-View case, so through the array overload this layout id yields
          // null.
          return new StoreSearchTsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for store_search_ts_item is invalid. Received: " + tag);
      }
      case  85: {
        if ("layout/store_transfo_comp_0".equals(tag)) {
          // Index 85 wraps the view; 84 before it and 86 after it do not.
          return new StoreTransfoCompBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for store_transfo_comp is invalid. Received: " + tag);
      }
      case  86: {
        if ("layout/store_video_3n_comp_0".equals(tag)) {
          return new StoreVideo3nCompBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for store_video_3n_comp is invalid. Received: " + tag);
      }
      case  87: {
        if ("layout/store_video_3n_item_comp_0".equals(tag)) {
          return new StoreVideo3nItemCompBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for store_video_3n_item_comp is invalid. Received: " + tag);
      }
      case  88: {
        if ("layout/store_video_big_card_comp_0".equals(tag)) {
          // Indices 87 through 90 form the last array-constructor run. The array overload's
          // highest case is 90.
          return new StoreVideoBigCardCompBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for store_video_big_card_comp is invalid. Received: " + tag);
      }
      case  89: {
        if ("layout/store_video_big_card_item_comp_0".equals(tag)) {
          return new StoreVideoBigCardItemCompBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for store_video_big_card_item_comp is invalid. Received: " + tag);
      }
      case  90: {
        if ("layout/store_video_column_title_comp_0".equals(tag)) {
          return new StoreVideoColumnTitleCompBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for store_video_column_title_comp is invalid. Received: " + tag);
      }
      case  91: {
        if ("layout/store_video_tag_layout_comp_0".equals(tag)) {
          // Indices 91 and 92 take a single View, so they exist only in this switch and not in the
          // array overload.
          return new StoreVideoTagLayoutCompBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for store_video_tag_layout_comp is invalid. Received: " + tag);
      }
      case  92: {
        if ("layout/store_video_waterfall_comp_0".equals(tag)) {
          // Index 92 is the largest local index; (92 - 1) / 50 = 91 / 50 = 1 is what sends it to
          // this method.
          return new StoreVideoWaterfallCompBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for store_video_waterfall_comp is invalid. Received: " + tag);
      }
    }
    // Reached for any index with no case here, such as 1 to 50; getDataBinder returns the null
    // unchanged.
    return null;
  }

  /**
   * Returns the mappers of other modules, so the data binding library can also look up layouts
   * those modules own. Each call builds a new list holding eight new mapper instances, in a fixed
   * order. Adding or removing a module dependency means adding or removing one line here.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 8 equals the number of adds below, so the list does not grow while it is
    // filled; a ninth add would still work, with the list simply growing.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    // The first entry is the base-adapters mapper from the androidx data binding library; the
    // other seven are modules of this program.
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
   * Translates a binding variable id into its name through BrIdMap. Only id 0 is registered, which
   * maps to "_all"; for any other id SparseArray.get returns null, and that null is returned
   * unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = BrIdMap.brIdNames.get(localId);
    return tmpVal;
  }

  /**
   * Single-root path. It looks up the local index, insists on a non-null tag, picks one of the two
   * factory methods by index range, and returns whatever that method returns. A layout id the
   * store module does not know, or a negative or zero id, gives null without the view being
   * touched.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an id not in the table. That 0 fails the test below, so an
    // unknown layout skips the tag read and the method returns null.
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the root view's tag is read. Its String value is what the factory methods compare
      // with their literals.
      Object tag = view.getTag();
      // A null tag fails here with a RuntimeException, before any factory method runs. A non-null
      // but wrong tag fails later, with an IllegalArgumentException that names the tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Bindings are split into groups of 50 local indices per factory method.
      int index = (localizedLayoutId - 1) / 50;
      // Worked examples: local 1 gives 0 / 50 = 0 and local 50 gives 49 / 50 = 0, so both go to
      // the first method; local 51 gives 50 / 50 = 1 and local 92 gives 91 / 50 = 1, so both go to
      // the second. The local index itself is passed on unchanged, and each method switches on it
      // directly.
      switch(index) {
        case 0: {
          return createFirstGroupBinding(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return createSecondGroupBinding(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Null here means the layout id is not one of the store module's layouts, or the computed
    // group has no case.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag to the layout resource id. The result is the resource id
   * itself, not the local index, so it can be passed straight back into getDataBinder. Returns 0
   * for a null tag or a tag not in LayoutIdMap.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once, without touching the map.
    if (tag == null) {
      return 0;
    }
    // The map holds Integer objects. An unknown tag gives null, and returning that into an int
    // without the test below would throw a NullPointerException while unboxing.
    Integer tmpVal = LayoutIdMap.layoutTagToId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Multi-root path. It handles only layouts whose binding constructor takes a View array. Unlike
   * the single-View path, it uses one switch on the local index with no split into groups, and
   * only the first view's tag decides whether the tag is valid. A known store layout with a
   * single-View constructor, such as index 1, matches no case and returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Checked first so that views[0] below is never read from a null or empty array, which would
    // otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same 0-for-unknown rule as the single-View path applies: an id not in the table skips
    // everything and ends in null.
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is read; any other views in the array are handed to the
      // constructor unchecked.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The case labels are exactly the indices whose single-View factory case wraps the view in a
      // one-element array. Adding an array-constructor layout means adding it in both places, or
      // this path returns null for it.
      switch(localizedLayoutId) {
        // Here the caller's whole array goes to the constructor, instead of the one-element array
        // that the single-View path builds for the same layout.
        case  12: {
          if ("layout/store_banner_comp_0".equals(tag)) {
            return new StoreBannerCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for store_banner_comp is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/store_book_divider1_comp_0".equals(tag)) {
            return new StoreBookDivider1CompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for store_book_divider1_comp is invalid. Received: " + tag);
        }
        // Index 16 is handled here and at its single-View case. Both compare against the same tag
        // literal, so a view that passes one check passes the other.
        case  16: {
          if ("layout/store_book_list_item_comp_0".equals(tag)) {
            return new StoreBookListItemCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for store_book_list_item_comp is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/store_book_style1_comp_0".equals(tag)) {
            return new StoreBookStyle1CompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for store_book_style1_comp is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/store_book_style2_comp_0".equals(tag)) {
            return new StoreBookStyle2CompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for store_book_style2_comp is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/store_book_style_grid_rank_comp_0".equals(tag)) {
            return new StoreBookStyleGridRankCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for store_book_style_grid_rank_comp is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/store_book_style_horizontal1_comp_0".equals(tag)) {
            return new StoreBookStyleHorizontal1CompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for store_book_style_horizontal1_comp is invalid. Received: " + tag);
        }
        // Cases 25 through 32 follow in order, matching the run of array constructors in the first
        // factory method.
        case  25: {
          if ("layout/store_book_style_single1_comp_0".equals(tag)) {
            return new StoreBookStyleSingle1CompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for store_book_style_single1_comp is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/store_book_style_single2_comp_0".equals(tag)) {
            return new StoreBookStyleSingle2CompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for store_book_style_single2_comp is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/store_book_style_single3_comp_0".equals(tag)) {
            return new StoreBookStyleSingle3CompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for store_book_style_single3_comp is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/store_book_style_single4_comp_0".equals(tag)) {
            return new StoreBookStyleSingle4CompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for store_book_style_single4_comp is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/store_book_style_single5_comp_0".equals(tag)) {
            return new StoreBookStyleSingle5CompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for store_book_style_single5_comp is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/store_book_style_single6_comp_0".equals(tag)) {
            return new StoreBookStyleSingle6CompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for store_book_style_single6_comp is invalid. Received: " + tag);
        }
        case  31: {
          if ("layout/store_book_style_single7_comp_0".equals(tag)) {
            return new StoreBookStyleSingle7CompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for store_book_style_single7_comp is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout/store_book_style_tag_rank_comp_0".equals(tag)) {
            return new StoreBookStyleTagRankCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for store_book_style_tag_rank_comp is invalid. Received: " + tag);
        }
        // Index 33 is skipped between 32 and 34 because the channel fragment takes a single View.
        case  34: {
          if ("layout/store_channel_tag_comp_0".equals(tag)) {
            return new StoreChannelTagCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for store_channel_tag_comp is invalid. Received: " + tag);
        }
        case  35: {
          if ("layout/store_channel_tag_filter_dialog_0".equals(tag)) {
            return new StoreChannelTagFilterDialogBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for store_channel_tag_filter_dialog is invalid. Received: " + tag);
        }
        case  36: {
          if ("layout/store_channel_tag_filter_item_0".equals(tag)) {
            return new StoreChannelTagFilterItemBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for store_channel_tag_filter_item is invalid. Received: " + tag);
        }
        case  37: {
          if ("layout/store_channel_tag_icon_item_0".equals(tag)) {
            return new StoreChannelTagIconItemBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for store_channel_tag_icon_item is invalid. Received: " + tag);
        }
        case  38: {
          if ("layout/store_column_guess_like_group_comp_0".equals(tag)) {
            return new StoreColumnGuessLikeGroupCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for store_column_guess_like_group_comp is invalid. Received: " + tag);
        }
        case  40: {
          if ("layout/store_column_horizontal_style1_comp_0".equals(tag)) {
            return new StoreColumnHorizontalStyle1CompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for store_column_horizontal_style1_comp is invalid. Received: " + tag);
        }
        case  41: {
          if ("layout/store_column_reading_comp_0".equals(tag)) {
            return new StoreColumnReadingCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for store_column_reading_comp is invalid. Received: " + tag);
        }
        case  42: {
          if ("layout/store_column_recommend_book_comp_0".equals(tag)) {
            return new StoreColumnRecommendBookCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for store_column_recommend_book_comp is invalid. Received: " + tag);
        }
        // Indices 43, 44 and 46 are absent around this case because those layouts use single-View
        // constructors.
        case  45: {
          if ("layout/store_column_title_comp_0".equals(tag)) {
            return new StoreColumnTitleCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for store_column_title_comp is invalid. Received: " + tag);
        }
        case  47: {
          if ("layout/store_comp_book_list_detail_header_0".equals(tag)) {
            return new StoreCompBookListDetailHeaderBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for store_comp_book_list_detail_header is invalid. Received: " + tag);
        }
        // Index 56 lies in the second factory group on the single-View path, but here it sits in
        // the same switch as the indices below 51.
        case  56: {
          if ("layout/store_comp_column_overlap_style_book_0".equals(tag)) {
            return new StoreCompColumnOverlapStyleBookBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for store_comp_column_overlap_style_book is invalid. Received: " + tag);
        }
        // Index 65 is absent between 64 and 66; its binding takes a single View.
        case  64: {
          if ("layout/store_comp_rank_banner_item_0".equals(tag)) {
            return new StoreCompRankBannerItemBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for store_comp_rank_banner_item is invalid. Received: " + tag);
        }
        case  66: {
          if ("layout/store_comp_time_countdown_0".equals(tag)) {
            return new StoreCompTimeCountdownBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for store_comp_time_countdown is invalid. Received: " + tag);
        }
        case  67: {
          if ("layout/store_divider_book_24_comp_0".equals(tag)) {
            return new StoreDividerBook24CompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for store_divider_book_24_comp is invalid. Received: " + tag);
        }
        case  68: {
          if ("layout/store_divider_book_comp_0".equals(tag)) {
            return new StoreDividerBookCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for store_divider_book_comp is invalid. Received: " + tag);
        }
        case  69: {
          if ("layout/store_divider_column_comp_0".equals(tag)) {
            return new StoreDividerColumnCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for store_divider_column_comp is invalid. Received: " + tag);
        }
        case  72: {
          if ("layout/store_group_bottom_comp_0".equals(tag)) {
            return new StoreGroupBottomCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for store_group_bottom_comp is invalid. Received: " + tag);
        }
        case  73: {
          if ("layout/store_group_rank_comp_0".equals(tag)) {
            return new StoreGroupRankCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for store_group_rank_comp is invalid. Received: " + tag);
        }
        case  74: {
          if ("layout/store_group_top_comp_0".equals(tag)) {
            return new StoreGroupTopCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for store_group_top_comp is invalid. Received: " + tag);
        }
        case  75: {
          if ("layout/store_icon_text_comp_0".equals(tag)) {
            return new StoreIconTextCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for store_icon_text_comp is invalid. Received: " + tag);
        }
        case  76: {
          if ("layout/store_icon_text_horizontal_comp_0".equals(tag)) {
            return new StoreIconTextHorizontalCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for store_icon_text_horizontal_comp is invalid. Received: " + tag);
        }
        // Index 77 is skipped between 76 and 78 for the same reason.
        case  78: {
          if ("layout/store_label_comp_0".equals(tag)) {
            return new StoreLabelCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for store_label_comp is invalid. Received: " + tag);
        }
        case  79: {
          if ("layout/store_pendant_0".equals(tag)) {
            return new StorePendantBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for store_pendant is invalid. Received: " + tag);
        }
        case  80: {
          if ("layout/store_rank_book_top_comp_0".equals(tag)) {
            return new StoreRankBookTopCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for store_rank_book_top_comp is invalid. Received: " + tag);
        }
        case  81: {
          if ("layout/store_rank_column_comp_0".equals(tag)) {
            return new StoreRankColumnCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for store_rank_column_comp is invalid. Received: " + tag);
        }
        case  82: {
          if ("layout/store_rank_left_tab_comp_0".equals(tag)) {
            return new StoreRankLeftTabCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for store_rank_left_tab_comp is invalid. Received: " + tag);
        }
        case  83: {
          if ("layout/store_round_top_comp_0".equals(tag)) {
            return new StoreRoundTopCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for store_round_top_comp is invalid. Received: " + tag);
        }
        // Index 84 is absent before 85, and 86 is absent after it; both take one View.
        case  85: {
          if ("layout/store_transfo_comp_0".equals(tag)) {
            return new StoreTransfoCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for store_transfo_comp is invalid. Received: " + tag);
        }
        case  87: {
          if ("layout/store_video_3n_item_comp_0".equals(tag)) {
            return new StoreVideo3nItemCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for store_video_3n_item_comp is invalid. Received: " + tag);
        }
        case  88: {
          if ("layout/store_video_big_card_comp_0".equals(tag)) {
            return new StoreVideoBigCardCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for store_video_big_card_comp is invalid. Received: " + tag);
        }
        case  89: {
          if ("layout/store_video_big_card_item_comp_0".equals(tag)) {
            return new StoreVideoBigCardItemCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for store_video_big_card_item_comp is invalid. Received: " + tag);
        }
        // Index 90 is the highest case here. Indices 91 and 92 fall through the switch, and the
        // method returns null for them.
        case  90: {
          if ("layout/store_video_column_title_comp_0".equals(tag)) {
            return new StoreVideoColumnTitleCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for store_video_column_title_comp is invalid. Received: " + tag);
        }
      }
    }
    // Null here covers an unknown layout id and a known layout that has no array-constructor case.
    return null;
  }

  /**
   * Maps binding variable ids to their names for convertBrIdToString. The initial capacity of 1
   * matches the single entry put below.
   */
  public static class BrIdMap {
    public static final SparseArray<String> brIdNames = new SparseArray<String>(1);

    static {
      // Id 0 is the only entry, so convertBrIdToString returns a name only for 0.
      brIdNames.put(0, "_all");
    }
  }

  /**
   * Maps each root-view tag string to its layout resource id for getLayoutId. It holds 92 entries,
   * one for each key in layoutIdToIndex. Each key is the same literal that the matching factory
   * case compares the tag with.
   */
  public static class LayoutIdMap {
    public static final HashMap<String, Integer> layoutTagToId = new HashMap<String, Integer>(92);

    static {
      // Each key follows the form "layout/" + layout name + "_0". The key must equal the factory
      // literal exactly; a key spelled differently would give getLayoutId a result for a tag that
      // getDataBinder then rejects.
      layoutTagToId.put("layout/store_activity_book_filter_0", LayoutIds.store_activity_book_filter);

      layoutTagToId.put("layout/store_activity_book_list_0", LayoutIds.store_activity_book_list);

      layoutTagToId.put("layout/store_activity_book_list_detail_0", LayoutIds.store_activity_book_list_detail);

      layoutTagToId.put("layout/store_activity_book_list_group_0", LayoutIds.store_activity_book_list_group);

      layoutTagToId.put("layout/store_activity_common_channel_0", LayoutIds.store_activity_common_channel);

      layoutTagToId.put("layout/store_activity_common_list_0", LayoutIds.store_activity_common_list);

      layoutTagToId.put("layout/store_activity_limit_free_0", LayoutIds.store_activity_limit_free);

      layoutTagToId.put("layout/store_activity_limit_free_sf_0", LayoutIds.store_activity_limit_free_sf);

      layoutTagToId.put("layout/store_activity_rank_0", LayoutIds.store_activity_rank);

      layoutTagToId.put("layout/store_activity_tag_rank_0", LayoutIds.store_activity_tag_rank);

      layoutTagToId.put("layout/store_adapter_rank_banner_0", LayoutIds.store_adapter_rank_banner);

      layoutTagToId.put("layout/store_banner_comp_0", LayoutIds.store_banner_comp);

      layoutTagToId.put("layout/store_book_divider1_comp_0", LayoutIds.store_book_divider1_comp);

      layoutTagToId.put("layout/store_book_empty_comp_0", LayoutIds.store_book_empty_comp);

      layoutTagToId.put("layout/store_book_filter_comp_0", LayoutIds.store_book_filter_comp);

      layoutTagToId.put("layout/store_book_list_item_comp_0", LayoutIds.store_book_list_item_comp);

      layoutTagToId.put("layout/store_book_net_error_comp_0", LayoutIds.store_book_net_error_comp);

      layoutTagToId.put("layout/store_book_style1_comp_0", LayoutIds.store_book_style1_comp);

      layoutTagToId.put("layout/store_book_style2_comp_0", LayoutIds.store_book_style2_comp);

      layoutTagToId.put("layout/store_book_style_grid_1x2_comp_0", LayoutIds.store_book_style_grid_1x2_comp);

      layoutTagToId.put("layout/store_book_style_grid_1x4_comp_0", LayoutIds.store_book_style_grid_1x4_comp);

      layoutTagToId.put("layout/store_book_style_grid_rank_comp_0", LayoutIds.store_book_style_grid_rank_comp);

      layoutTagToId.put("layout/store_book_style_horizontal1_comp_0", LayoutIds.store_book_style_horizontal1_comp);

      layoutTagToId.put("layout/store_book_style_horizontal_grid_comp_0", LayoutIds.store_book_style_horizontal_grid_comp);

      layoutTagToId.put("layout/store_book_style_single1_comp_0", LayoutIds.store_book_style_single1_comp);

      layoutTagToId.put("layout/store_book_style_single2_comp_0", LayoutIds.store_book_style_single2_comp);

      layoutTagToId.put("layout/store_book_style_single3_comp_0", LayoutIds.store_book_style_single3_comp);

      layoutTagToId.put("layout/store_book_style_single4_comp_0", LayoutIds.store_book_style_single4_comp);

      layoutTagToId.put("layout/store_book_style_single5_comp_0", LayoutIds.store_book_style_single5_comp);

      layoutTagToId.put("layout/store_book_style_single6_comp_0", LayoutIds.store_book_style_single6_comp);

      layoutTagToId.put("layout/store_book_style_single7_comp_0", LayoutIds.store_book_style_single7_comp);

      layoutTagToId.put("layout/store_book_style_tag_rank_comp_0", LayoutIds.store_book_style_tag_rank_comp);

      layoutTagToId.put("layout/store_channel_fragment_0", LayoutIds.store_channel_fragment);

      layoutTagToId.put("layout/store_channel_tag_comp_0", LayoutIds.store_channel_tag_comp);

      layoutTagToId.put("layout/store_channel_tag_filter_dialog_0", LayoutIds.store_channel_tag_filter_dialog);

      layoutTagToId.put("layout/store_channel_tag_filter_item_0", LayoutIds.store_channel_tag_filter_item);

      layoutTagToId.put("layout/store_channel_tag_icon_item_0", LayoutIds.store_channel_tag_icon_item);

      layoutTagToId.put("layout/store_column_guess_like_group_comp_0", LayoutIds.store_column_guess_like_group_comp);

      layoutTagToId.put("layout/store_column_horizontal_grid_comp_0", LayoutIds.store_column_horizontal_grid_comp);

      layoutTagToId.put("layout/store_column_horizontal_style1_comp_0", LayoutIds.store_column_horizontal_style1_comp);

      layoutTagToId.put("layout/store_column_reading_comp_0", LayoutIds.store_column_reading_comp);

      layoutTagToId.put("layout/store_column_recommend_book_comp_0", LayoutIds.store_column_recommend_book_comp);

      layoutTagToId.put("layout/store_column_recommend_horizontal_grid_comp_0", LayoutIds.store_column_recommend_horizontal_grid_comp);

      layoutTagToId.put("layout/store_column_recommend_push_book_comp_0", LayoutIds.store_column_recommend_push_book_comp);

      layoutTagToId.put("layout/store_column_title_comp_0", LayoutIds.store_column_title_comp);

      layoutTagToId.put("layout/store_comp_book_list_detail_0", LayoutIds.store_comp_book_list_detail);

      layoutTagToId.put("layout/store_comp_book_list_detail_header_0", LayoutIds.store_comp_book_list_detail_header);

      layoutTagToId.put("layout/store_comp_book_list_group_0", LayoutIds.store_comp_book_list_group);

      layoutTagToId.put("layout/store_comp_book_list_group_book_0", LayoutIds.store_comp_book_list_group_book);

      // This entry and the next one straddle the boundary between the two factory groups, indices
      // 50 and 51. This map is not grouped, so the boundary does not affect it.
      layoutTagToId.put("layout/store_comp_column_convert_style_0", LayoutIds.store_comp_column_convert_style);

      layoutTagToId.put("layout/store_comp_column_free_0", LayoutIds.store_comp_column_free);

      layoutTagToId.put("layout/store_comp_column_free_book_0", LayoutIds.store_comp_column_free_book);

      layoutTagToId.put("layout/store_comp_column_horizontal_style2_0", LayoutIds.store_comp_column_horizontal_style2);

      layoutTagToId.put("layout/store_comp_column_horizontal_style2_book_0", LayoutIds.store_comp_column_horizontal_style2_book);

      layoutTagToId.put("layout/store_comp_column_overlap_style_0", LayoutIds.store_comp_column_overlap_style);

      layoutTagToId.put("layout/store_comp_column_overlap_style_book_0", LayoutIds.store_comp_column_overlap_style_book);

      layoutTagToId.put("layout/store_comp_compilation_0", LayoutIds.store_comp_compilation);

      // The key keeps the layout name's spelling exactly as it appears in the resource id and the
      // factory literal.
      layoutTagToId.put("layout/store_comp_header_classsify_0", LayoutIds.store_comp_header_classsify);

      layoutTagToId.put("layout/store_comp_image_horizontal_0", LayoutIds.store_comp_image_horizontal);

      layoutTagToId.put("layout/store_comp_image_style_0", LayoutIds.store_comp_image_style);

      layoutTagToId.put("layout/store_comp_image_style2_horizontal_0", LayoutIds.store_comp_image_style2_horizontal);

      layoutTagToId.put("layout/store_comp_image_vertical_0", LayoutIds.store_comp_image_vertical);

      layoutTagToId.put("layout/store_comp_normal_0", LayoutIds.store_comp_normal);

      layoutTagToId.put("layout/store_comp_rank_banner_item_0", LayoutIds.store_comp_rank_banner_item);

      layoutTagToId.put("layout/store_comp_store_rank_0", LayoutIds.store_comp_store_rank);

      layoutTagToId.put("layout/store_comp_time_countdown_0", LayoutIds.store_comp_time_countdown);

      layoutTagToId.put("layout/store_divider_book_24_comp_0", LayoutIds.store_divider_book_24_comp);

      layoutTagToId.put("layout/store_divider_book_comp_0", LayoutIds.store_divider_book_comp);

      layoutTagToId.put("layout/store_divider_column_comp_0", LayoutIds.store_divider_column_comp);

      layoutTagToId.put("layout/store_fragment_0", LayoutIds.store_fragment);

      layoutTagToId.put("layout/store_fragment_rank_0", LayoutIds.store_fragment_rank);

      layoutTagToId.put("layout/store_group_bottom_comp_0", LayoutIds.store_group_bottom_comp);

      layoutTagToId.put("layout/store_group_rank_comp_0", LayoutIds.store_group_rank_comp);

      layoutTagToId.put("layout/store_group_top_comp_0", LayoutIds.store_group_top_comp);

      layoutTagToId.put("layout/store_icon_text_comp_0", LayoutIds.store_icon_text_comp);

      layoutTagToId.put("layout/store_icon_text_horizontal_comp_0", LayoutIds.store_icon_text_horizontal_comp);

      layoutTagToId.put("layout/store_icon_text_recommend_horizontal_comp_0", LayoutIds.store_icon_text_recommend_horizontal_comp);

      layoutTagToId.put("layout/store_label_comp_0", LayoutIds.store_label_comp);

      layoutTagToId.put("layout/store_pendant_0", LayoutIds.store_pendant);

      layoutTagToId.put("layout/store_rank_book_top_comp_0", LayoutIds.store_rank_book_top_comp);

      layoutTagToId.put("layout/store_rank_column_comp_0", LayoutIds.store_rank_column_comp);

      layoutTagToId.put("layout/store_rank_left_tab_comp_0", LayoutIds.store_rank_left_tab_comp);

      layoutTagToId.put("layout/store_round_top_comp_0", LayoutIds.store_round_top_comp);

      layoutTagToId.put("layout/store_search_ts_item_0", LayoutIds.store_search_ts_item);

      layoutTagToId.put("layout/store_transfo_comp_0", LayoutIds.store_transfo_comp);

      layoutTagToId.put("layout/store_video_3n_comp_0", LayoutIds.store_video_3n_comp);

      layoutTagToId.put("layout/store_video_3n_item_comp_0", LayoutIds.store_video_3n_item_comp);

      layoutTagToId.put("layout/store_video_big_card_comp_0", LayoutIds.store_video_big_card_comp);

      layoutTagToId.put("layout/store_video_big_card_item_comp_0", LayoutIds.store_video_big_card_item_comp);

      layoutTagToId.put("layout/store_video_column_title_comp_0", LayoutIds.store_video_column_title_comp);

      layoutTagToId.put("layout/store_video_tag_layout_comp_0", LayoutIds.store_video_tag_layout_comp);

      // This is the last of the 92 entries. A new layout needs a line here as well as entries in
      // layoutIdToIndex and the factory switches; otherwise getLayoutId returns 0 for its tag.
      layoutTagToId.put("layout/store_video_waterfall_comp_0", LayoutIds.store_video_waterfall_comp);
    }
  }
}
