/*
 * Turns an inflated view, or the root views of one layout, into the concrete binding class for one
 * of thirteen detail layouts. A static block fills layoutIds with each DetailLayoutIds resource id
 * and a local index from 1 to 13. getDataBinder looks the id up there, requires the root view to
 * carry a tag, and builds the binding only when the tag equals that layout's expected string; the
 * multi-view overload handles only eight of the thirteen indices. getLayoutId reverses the lookup
 * from tag string to resource id through DetailLayoutIdMap, and collectDependencies lists eight
 * other mappers this one depends on.
 */
package com.dz.business.detail;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.detail.databinding.DetailCompActorCardBindingImpl;
import com.dz.business.detail.databinding.DetailCompActorCardItemBindingImpl;
import com.dz.business.detail.databinding.DetailCompCatalogOperaBindingImpl;
import com.dz.business.detail.databinding.DetailCompDramaItemBindingImpl;
import com.dz.business.detail.databinding.DetailCompDramaListTabBindingImpl;
import com.dz.business.detail.databinding.DetailCompHintOrTagBindingImpl;
import com.dz.business.detail.databinding.DetailCompVideoDetailIntroBookBindingImpl;
import com.dz.business.detail.databinding.DetailCompVideoDetailIntroFlowTagLayoutBindingImpl;
import com.dz.business.detail.databinding.DetailCompVideoDetailIntroFlowTagLayoutItemBindingImpl;
import com.dz.business.detail.databinding.DetailCompVideoDetailIntroHeaderBindingImpl;
import com.dz.business.detail.databinding.DetailDialogVideoDetailBindingImpl;
import com.dz.business.detail.databinding.DetailFragmentVideoDetailCatalogBindingImpl;
import com.dz.business.detail.databinding.DetailFragmentVideoDetailIntroBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.res5.DetailLayoutIds;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, and both
   * getDataBinder overloads treat 0 as a layout this mapper does not own; each constant must stay
   * unique and match one case label.
   */
  private static final int LAYOUT_DETAILCOMPACTORCARD = 1;

  private static final int LAYOUT_DETAILCOMPACTORCARDITEM = 2;

  private static final int LAYOUT_DETAILCOMPCATALOGOPERA = 3;

  private static final int LAYOUT_DETAILCOMPDRAMAITEM = 4;

  private static final int LAYOUT_DETAILCOMPDRAMALISTTAB = 5;

  private static final int LAYOUT_DETAILCOMPHINTORTAG = 6;

  private static final int LAYOUT_DETAILCOMPVIDEODETAILINTROBOOK = 7;

  private static final int LAYOUT_DETAILCOMPVIDEODETAILINTROFLOWTAGLAYOUT = 8;

  private static final int LAYOUT_DETAILCOMPVIDEODETAILINTROFLOWTAGLAYOUTITEM = 9;

  private static final int LAYOUT_DETAILCOMPVIDEODETAILINTROHEADER = 10;

  private static final int LAYOUT_DETAILDIALOGVIDEODETAIL = 11;

  private static final int LAYOUT_DETAILFRAGMENTVIDEODETAILCATALOG = 12;

  private static final int LAYOUT_DETAILFRAGMENTVIDEODETAILINTRO = 13;

  /**
   * Keyed by resource layout id and valued by the local index above; capacity 13 matches the
   * thirteen puts in the static block.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(13);

  static {
    // Every layout added here needs a matching case in the single-view switch, or its lookup falls
    // through to the final return null.
    layoutIds.put(DetailLayoutIds.detail_comp_actor_card, LAYOUT_DETAILCOMPACTORCARD);
    layoutIds.put(DetailLayoutIds.detail_comp_actor_card_item, LAYOUT_DETAILCOMPACTORCARDITEM);
    layoutIds.put(DetailLayoutIds.detail_comp_catalog_opera, LAYOUT_DETAILCOMPCATALOGOPERA);
    layoutIds.put(DetailLayoutIds.detail_comp_drama_item, LAYOUT_DETAILCOMPDRAMAITEM);
    layoutIds.put(DetailLayoutIds.detail_comp_drama_list_tab, LAYOUT_DETAILCOMPDRAMALISTTAB);
    layoutIds.put(DetailLayoutIds.detail_comp_hint_or_tag, LAYOUT_DETAILCOMPHINTORTAG);
    layoutIds.put(DetailLayoutIds.detail_comp_video_detail_intro_book, LAYOUT_DETAILCOMPVIDEODETAILINTROBOOK);
    layoutIds.put(DetailLayoutIds.detail_comp_video_detail_intro_flow_tag_layout, LAYOUT_DETAILCOMPVIDEODETAILINTROFLOWTAGLAYOUT);
    layoutIds.put(DetailLayoutIds.detail_comp_video_detail_intro_flow_tag_layout_item, LAYOUT_DETAILCOMPVIDEODETAILINTROFLOWTAGLAYOUTITEM);
    layoutIds.put(DetailLayoutIds.detail_comp_video_detail_intro_header, LAYOUT_DETAILCOMPVIDEODETAILINTROHEADER);
    layoutIds.put(DetailLayoutIds.detail_dialog_video_detail, LAYOUT_DETAILDIALOGVIDEODETAIL);
    layoutIds.put(DetailLayoutIds.detail_fragment_video_detail_catalog, LAYOUT_DETAILFRAGMENTVIDEODETAILCATALOG);
    layoutIds.put(DetailLayoutIds.detail_fragment_video_detail_intro, LAYOUT_DETAILFRAGMENTVIDEODETAILINTRO);
  }

  /**
   * Maps the resource id to a local index, then dispatches on it. Example: layoutId
   * detail_comp_drama_item gives index 4; a view tagged "layout/detail_comp_drama_item_0" yields a
   * DetailCompDramaItemBindingImpl, the same view with any other non-null tag throws
   * IllegalArgumentException, and a view with no tag throws RuntimeException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    // A resource id not in layoutIds gives 0, which skips the tag check, so foreign layouts return
    // null without the view being read.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case calls equals on one string literal, so a tag of any other type or value reaches
      // that case's throw rather than the final null.
      switch(localizedLayoutId) {
        // Layouts 1, 3, 5, 6, 7, 8, 9 and 10 are built by wrapping the single view in a
        // one-element array, and these are exactly the layouts the array overload accepts; layouts
        // 2, 4, 11, 12 and 13 pass the view directly.
        case  LAYOUT_DETAILCOMPACTORCARD: {
          if ("layout/detail_comp_actor_card_0".equals(tag)) {
            return new DetailCompActorCardBindingImpl(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for detail_comp_actor_card is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILCOMPACTORCARDITEM: {
          if ("layout/detail_comp_actor_card_item_0".equals(tag)) {
            return new DetailCompActorCardItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for detail_comp_actor_card_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILCOMPCATALOGOPERA: {
          if ("layout/detail_comp_catalog_opera_0".equals(tag)) {
            return new DetailCompCatalogOperaBindingImpl(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for detail_comp_catalog_opera is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILCOMPDRAMAITEM: {
          if ("layout/detail_comp_drama_item_0".equals(tag)) {
            return new DetailCompDramaItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for detail_comp_drama_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILCOMPDRAMALISTTAB: {
          if ("layout/detail_comp_drama_list_tab_0".equals(tag)) {
            return new DetailCompDramaListTabBindingImpl(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for detail_comp_drama_list_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILCOMPHINTORTAG: {
          if ("layout/detail_comp_hint_or_tag_0".equals(tag)) {
            return new DetailCompHintOrTagBindingImpl(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for detail_comp_hint_or_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILCOMPVIDEODETAILINTROBOOK: {
          if ("layout/detail_comp_video_detail_intro_book_0".equals(tag)) {
            return new DetailCompVideoDetailIntroBookBindingImpl(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for detail_comp_video_detail_intro_book is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILCOMPVIDEODETAILINTROFLOWTAGLAYOUT: {
          if ("layout/detail_comp_video_detail_intro_flow_tag_layout_0".equals(tag)) {
            return new DetailCompVideoDetailIntroFlowTagLayoutBindingImpl(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for detail_comp_video_detail_intro_flow_tag_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILCOMPVIDEODETAILINTROFLOWTAGLAYOUTITEM: {
          if ("layout/detail_comp_video_detail_intro_flow_tag_layout_item_0".equals(tag)) {
            return new DetailCompVideoDetailIntroFlowTagLayoutItemBindingImpl(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for detail_comp_video_detail_intro_flow_tag_layout_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILCOMPVIDEODETAILINTROHEADER: {
          if ("layout/detail_comp_video_detail_intro_header_0".equals(tag)) {
            return new DetailCompVideoDetailIntroHeaderBindingImpl(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for detail_comp_video_detail_intro_header is invalid. Received: " + tag);
        }
        // Index 11, like 12 and 13, has no case in the array overload, so these bindings are
        // created only through this single-view path.
        case  LAYOUT_DETAILDIALOGVIDEODETAIL: {
          if ("layout/detail_dialog_video_detail_0".equals(tag)) {
            return new DetailDialogVideoDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for detail_dialog_video_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILFRAGMENTVIDEODETAILCATALOG: {
          if ("layout/detail_fragment_video_detail_catalog_0".equals(tag)) {
            return new DetailFragmentVideoDetailCatalogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for detail_fragment_video_detail_catalog is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILFRAGMENTVIDEODETAILINTRO: {
          if ("layout/detail_fragment_video_detail_intro_0".equals(tag)) {
            return new DetailFragmentVideoDetailIntroBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for detail_fragment_video_detail_intro is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the id is not in layoutIds or maps to an index with no case; each of the
    // thirteen cases above returns or throws.
    return null;
  }

  /**
   * Builds a binding from several root views of one layout, using the tag of the first view to
   * verify the layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Checked before views[0] is read, so an empty array returns null instead of throwing
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; tags on the remaining views are not examined here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only indices 1, 3, 5, 6, 7, 8, 9 and 10 have cases; for example detail_comp_drama_item
      // maps to 4, matches nothing, and the method returns null even when the tag is correct.
      switch(localizedLayoutId) {
        case  LAYOUT_DETAILCOMPACTORCARD: {
          if ("layout/detail_comp_actor_card_0".equals(tag)) {
            return new DetailCompActorCardBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for detail_comp_actor_card is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILCOMPCATALOGOPERA: {
          if ("layout/detail_comp_catalog_opera_0".equals(tag)) {
            return new DetailCompCatalogOperaBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for detail_comp_catalog_opera is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILCOMPDRAMALISTTAB: {
          if ("layout/detail_comp_drama_list_tab_0".equals(tag)) {
            return new DetailCompDramaListTabBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for detail_comp_drama_list_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILCOMPHINTORTAG: {
          if ("layout/detail_comp_hint_or_tag_0".equals(tag)) {
            return new DetailCompHintOrTagBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for detail_comp_hint_or_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILCOMPVIDEODETAILINTROBOOK: {
          if ("layout/detail_comp_video_detail_intro_book_0".equals(tag)) {
            return new DetailCompVideoDetailIntroBookBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for detail_comp_video_detail_intro_book is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILCOMPVIDEODETAILINTROFLOWTAGLAYOUT: {
          if ("layout/detail_comp_video_detail_intro_flow_tag_layout_0".equals(tag)) {
            return new DetailCompVideoDetailIntroFlowTagLayoutBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for detail_comp_video_detail_intro_flow_tag_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILCOMPVIDEODETAILINTROFLOWTAGLAYOUTITEM: {
          if ("layout/detail_comp_video_detail_intro_flow_tag_layout_item_0".equals(tag)) {
            return new DetailCompVideoDetailIntroFlowTagLayoutItemBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for detail_comp_video_detail_intro_flow_tag_layout_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILCOMPVIDEODETAILINTROHEADER: {
          if ("layout/detail_comp_video_detail_intro_header_0".equals(tag)) {
            return new DetailCompVideoDetailIntroHeaderBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for detail_comp_video_detail_intro_header is invalid. Received: " + tag);
        }
      }
    }
    // Returned for a null or empty array, an id not in layoutIds, or an owned index without a case
    // above.
    return null;
  }

  /**
   * Inverse of the tag check: a known tag string gives its DetailLayoutIds resource id, and null
   * or an unknown string gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a missing key, so the check below keeps the unboxing from
    // throwing.
    Integer tmpVal = DetailLayoutIdMap.nameToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Only id 0 is registered in DetailBrIdNames, so every other id returns null from
   * SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int id) {
    return  DetailBrIdNames.brIdToName.get(id);
  }

  /**
   * Returns a new list of eight fresh mapper instances on each call; capacity 8 matches the count,
   * and the list keeps the order of the adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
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
   * Holds the same thirteen tag strings that getDataBinder compares against; a string changed in
   * one place but not the other would make getLayoutId and getDataBinder disagree.
   */
  public static class DetailLayoutIdMap {
    public static final HashMap<String, Integer> nameToLayoutId = new HashMap<>(13);
    static {
      nameToLayoutId.put("layout/detail_comp_actor_card_0", DetailLayoutIds.detail_comp_actor_card);
      nameToLayoutId.put("layout/detail_comp_actor_card_item_0", DetailLayoutIds.detail_comp_actor_card_item);
      nameToLayoutId.put("layout/detail_comp_catalog_opera_0", DetailLayoutIds.detail_comp_catalog_opera);
      nameToLayoutId.put("layout/detail_comp_drama_item_0", DetailLayoutIds.detail_comp_drama_item);
      nameToLayoutId.put("layout/detail_comp_drama_list_tab_0", DetailLayoutIds.detail_comp_drama_list_tab);
      nameToLayoutId.put("layout/detail_comp_hint_or_tag_0", DetailLayoutIds.detail_comp_hint_or_tag);
      nameToLayoutId.put("layout/detail_comp_video_detail_intro_book_0", DetailLayoutIds.detail_comp_video_detail_intro_book);
      nameToLayoutId.put("layout/detail_comp_video_detail_intro_flow_tag_layout_0", DetailLayoutIds.detail_comp_video_detail_intro_flow_tag_layout);
      nameToLayoutId.put("layout/detail_comp_video_detail_intro_flow_tag_layout_item_0", DetailLayoutIds.detail_comp_video_detail_intro_flow_tag_layout_item);
      nameToLayoutId.put("layout/detail_comp_video_detail_intro_header_0", DetailLayoutIds.detail_comp_video_detail_intro_header);
      nameToLayoutId.put("layout/detail_dialog_video_detail_0", DetailLayoutIds.detail_dialog_video_detail);
      nameToLayoutId.put("layout/detail_fragment_video_detail_catalog_0", DetailLayoutIds.detail_fragment_video_detail_catalog);
      nameToLayoutId.put("layout/detail_fragment_video_detail_intro_0", DetailLayoutIds.detail_fragment_video_detail_intro);
    }
  }

  /**
   * Maps binding variable ids to names; only id 0, named "_all", is registered.
   */
  public static class DetailBrIdNames {
    public static final SparseArray<String> brIdToName = new SparseArray<>(1);

    static {
      brIdToName.put(0, "_all");
    }
  }
}
