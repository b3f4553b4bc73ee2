/*
 * Maps the twelve style1 layouts to their binding classes and resolves their tags back to layout
 * resource ids. A layout resource id first becomes a local index from 1 to 12, and a switch on
 * that index checks the view's tag against the one expected string before building the binding. A
 * matching tag builds the binding, a wrong or missing tag throws, and an unmapped layout returns
 * null so other mappers can handle it. Two layouts have bindings built from a View array, and only
 * these two are served by the array overload. collectDependencies lists the other modules'
 * mappers, one of them loaded by class name at runtime.
 */
package com.dz.business.styles.style1;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.styles.style1.databinding.Style1PersonalFragmentActivityBindingImpl;
import com.dz.business.styles.style1.databinding.Style1PersonalFragmentBindingImpl;
import com.dz.business.styles.style1.databinding.Style1PersonalFragmentHeaderBindingImpl;
import com.dz.business.styles.style1.databinding.Style1PersonalFragmentKandianBindingImpl;
import com.dz.business.styles.style1.databinding.Style1PersonalFragmentVipExpiredBindingImpl;
import com.dz.business.styles.style1.databinding.Style1PersonalFragmentVipNormalBindingImpl;
import com.dz.business.styles.style1.databinding.Style1PersonalFragmentVipNotBindingImpl;
import com.dz.business.styles.style1.databinding.Style1ShelfAddBookItemListCompBindingImpl;
import com.dz.business.styles.style1.databinding.Style1ShelfBookHeaderCompBindingImpl;
import com.dz.business.styles.style1.databinding.Style1ShelfBookItemListCompBindingImpl;
import com.dz.business.styles.style1.databinding.Style1ShelfFragmentBindingImpl;
import com.dz.business.styles.style1.databinding.Style1ShelfTopBarActionsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.resources5.LayoutIds;

public class DataBinderMapperImpl extends DataBinderMapper 
{
    /**
     * SparseIntArray.get returns 0 for a missing key, so indices start at 1 and 0 means the layout
     * is not handled here. For example, LayoutIds.style1_shelf_fragment gives 11, which selects
     * case 11 below.
     */
    public static final SparseIntArray layoutIndices = new SparseIntArray(12);
    static
    {
          // Each index here must match its case label in both getDataBinder methods and its tag in
          // LayoutIdLookup. A new layout needs an entry in all three.
          layoutIndices.put(LayoutIds.style1_personal_fragment, 1);
          layoutIndices.put(LayoutIds.style1_personal_fragment_activity, 2);
          layoutIndices.put(LayoutIds.style1_personal_fragment_header, 3);
          layoutIndices.put(LayoutIds.style1_personal_fragment_kandian, 4);
          layoutIndices.put(LayoutIds.style1_personal_fragment_vip_expired, 5);
          layoutIndices.put(LayoutIds.style1_personal_fragment_vip_normal, 6);
          layoutIndices.put(LayoutIds.style1_personal_fragment_vip_not, 7);
          layoutIndices.put(LayoutIds.style1_shelf_add_book_item_list_comp, 8);
          layoutIndices.put(LayoutIds.style1_shelf_book_header_comp, 9);
          layoutIndices.put(LayoutIds.style1_shelf_book_item_list_comp, 10);
          layoutIndices.put(LayoutIds.style1_shelf_fragment, 11);
          layoutIndices.put(LayoutIds.style1_shelf_top_bar_actions, 12);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 17 counts every mapper below, including the one loaded reflectively. If
        // that load fails, the list ends with 16.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(17);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.dz.business.base.DataBinderMapperImpl());
        result.add(new com.dz.business.bookdetail.DataBinderMapperImpl());
        result.add(new com.dz.business.bridge.DataBinderMapperImpl());
        result.add(new com.dz.business.category.DataBinderMapperImpl());
        result.add(new com.dz.business.main.DataBinderMapperImpl());
        result.add(new com.dz.business.personal.DataBinderMapperImpl());
        // the reader's mapper by name: while it is out of the build, the style1 bindings still map
        try { result.add((DataBinderMapper) Class.forName("com.dz.business.reader.DataBinderMapperImpl").getDeclaredConstructor().newInstance()); } catch (ReflectiveOperationException e) { }
        // These adds run whether or not the reflective load above succeeded, because its exception
        // is caught and ignored.
        result.add(new com.dz.business.repository.DataBinderMapperImpl());
        result.add(new com.dz.business.shelf.DataBinderMapperImpl());
        result.add(new com.dz.business.store.DataBinderMapperImpl());
        result.add(new com.dz.business.styles.common.DataBinderMapperImpl());
        result.add(new com.dz.business.teenager.DataBinderMapperImpl());
        result.add(new com.dz.business.track.DataBinderMapperImpl());
        result.add(new com.dz.foundation.ui.DataBinderMapperImpl());
        result.add(new com.dz.platform.common.DataBinderMapperImpl());
        result.add(new com.dz.platform.pay.base.DataBinderMapperImpl());
        return result;
      }

    /**
     * Resolves a binding for a single root view. A zero index falls straight through to null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId)  {
          // map layoutId to a local index; 0 means not handled here
          int localizedLayoutId = layoutIndices.get(layoutId);
          // Only layouts owned by this mapper reach the tag check. Any other layout id returns
          // null without reading the tag.
          if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // The layout belongs here, so a missing tag is an error rather than a null result,
            // which would let another mapper try.
            if(tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            // Each case accepts one exact tag string. For example, index 11 with the tag
            // "layout/style1_shelf_fragment_0" builds Style1ShelfFragmentBindingImpl, while any
            // other tag throws IllegalArgumentException naming the received tag.
            switch(localizedLayoutId) {
              	case  1:
              	  if ("layout/style1_personal_fragment_0".equals(tag)) {
                	return new Style1PersonalFragmentBindingImpl(component, view);
                    }
              	  throw new IllegalArgumentException("The tag for style1_personal_fragment is invalid. Received: " + tag);
              	case  2:
              	  if ("layout/style1_personal_fragment_activity_0".equals(tag)) {
                	return new Style1PersonalFragmentActivityBindingImpl(component, view);
                    }
              	  throw new IllegalArgumentException("The tag for style1_personal_fragment_activity is invalid. Received: " + tag);
              	case  3:
              	  if ("layout/style1_personal_fragment_header_0".equals(tag)) {
                	return new Style1PersonalFragmentHeaderBindingImpl(component, view);
                    }
              	  throw new IllegalArgumentException("The tag for style1_personal_fragment_header is invalid. Received: " + tag);
              	case  4:
              	  if ("layout/style1_personal_fragment_kandian_0".equals(tag)) {
                	return new Style1PersonalFragmentKandianBindingImpl(component, view);
                    }
              	  throw new IllegalArgumentException("The tag for style1_personal_fragment_kandian is invalid. Received: " + tag);
              	case  5:
              	  if ("layout/style1_personal_fragment_vip_expired_0".equals(tag)) {
                	return new Style1PersonalFragmentVipExpiredBindingImpl(component, view);
                    }
              	  throw new IllegalArgumentException("The tag for style1_personal_fragment_vip_expired is invalid. Received: " + tag);
              	case  6:
              	  if ("layout/style1_personal_fragment_vip_normal_0".equals(tag)) {
                	return new Style1PersonalFragmentVipNormalBindingImpl(component, view);
                    }
              	  throw new IllegalArgumentException("The tag for style1_personal_fragment_vip_normal is invalid. Received: " + tag);
              	case  7:
              	  if ("layout/style1_personal_fragment_vip_not_0".equals(tag)) {
                	return new Style1PersonalFragmentVipNotBindingImpl(component, view);
                    }
              	  throw new IllegalArgumentException("The tag for style1_personal_fragment_vip_not is invalid. Received: " + tag);
              	case  8:
              	  if ("layout/style1_shelf_add_book_item_list_comp_0".equals(tag)) {
                	return new Style1ShelfAddBookItemListCompBindingImpl(component, view);
                    }
              	  throw new IllegalArgumentException("The tag for style1_shelf_add_book_item_list_comp is invalid. Received: " + tag);
              	// This binding's constructor takes a View array, so the single root is wrapped in
              	// a one-element array.
              	case  9:
              	  if ("layout/style1_shelf_book_header_comp_0".equals(tag)) {
                	return new Style1ShelfBookHeaderCompBindingImpl(component, new View[]{view});
                    }
              	  throw new IllegalArgumentException("The tag for style1_shelf_book_header_comp is invalid. Received: " + tag);
              	case  10:
              	  if ("layout/style1_shelf_book_item_list_comp_0".equals(tag)) {
                	return new Style1ShelfBookItemListCompBindingImpl(component, view);
                    }
              	  throw new IllegalArgumentException("The tag for style1_shelf_book_item_list_comp is invalid. Received: " + tag);
              	case  11:
              	  if ("layout/style1_shelf_fragment_0".equals(tag)) {
                	return new Style1ShelfFragmentBindingImpl(component, view);
                    }
              	  throw new IllegalArgumentException("The tag for style1_shelf_fragment is invalid. Received: " + tag);
              	// As with index 9, the single view is wrapped in an array to fit this binding's
              	// constructor.
              	case  12:
              	  if ("layout/style1_shelf_top_bar_actions_0".equals(tag)) {
                	return new Style1ShelfTopBarActionsBindingImpl(component, new View[]{view});
                    }
              	  throw new IllegalArgumentException("The tag for style1_shelf_top_bar_actions is invalid. Received: " + tag);
            }
          }
        // Reached only for layouts not in layoutIndices, because every mapped case either returns
        // or throws.
        return null;
        }


    @Override
    public int getLayoutId(String tag) {
          // A null tag maps to 0, the value meaning no known layout.
          if(tag == null) {
            return 0;
          }
      	  // Reverse of the tag checks above. "layout/style1_shelf_fragment_0" gives
      	  // LayoutIds.style1_shelf_fragment, and an unknown tag gives 0.
      	  Integer tmpVal = LayoutIdLookup.layoutIdsByTag.get(tag);
      	  return tmpVal == null ? 0 : tmpVal;
        }

    @Override
    public String convertBrIdToString(int localId) {
        // Only id 0 is present, so any other id yields null.
        String tmpVal = BrIdNameLookup.brIdNames.get(localId);
        return tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId)
    {
        // Returning early keeps views[0] below from indexing a null or empty array.
        if(views == null || views.length == 0)
        {
          return null;
        }
        // Only the first view's tag is read. The other views in the array are passed to the
        // binding unchecked.
        int   localizedLayoutId = layoutIndices.get(layoutId);
        if(localizedLayoutId > 0) {
          final Object tag = views[0].getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          // Only indices 9 and 12 are handled here. The other mapped indices leave the switch and
          // return null without throwing.
          switch(localizedLayoutId) {
        	  // The whole view array goes to the constructor, unlike the single-view overload,
        	  // which wraps one view.
        	  case  9: {
        	  	if("layout/style1_shelf_book_header_comp_0".equals(tag)) {
        	  		return new Style1ShelfBookHeaderCompBindingImpl(bindingComponent, views);
        	  	}
        	  	throw new IllegalArgumentException("The tag for style1_shelf_book_header_comp is invalid. Received: " + tag);
        	  }
        	  // Same tag check as case 9, for the shelf top-bar actions layout.
        	  case  12: {
        	  	if("layout/style1_shelf_top_bar_actions_0".equals(tag)) {
        	  		return new Style1ShelfTopBarActionsBindingImpl(bindingComponent, views);
        	  	}
        	  	throw new IllegalArgumentException("The tag for style1_shelf_top_bar_actions is invalid. Received: " + tag);
        	  }
          }
        }
          return null;
    }
    public static class LayoutIdLookup
    {
          public static final HashMap<String, Integer> layoutIdsByTag;
        static
        {
          // The capacity of 12 matches the entries below. Each key must equal the tag string
          // accepted by the matching switch case, or getLayoutId and getDataBinder will disagree
          // about that layout.
          layoutIdsByTag = new HashMap<String, Integer>(12);
            layoutIdsByTag.put("layout/style1_personal_fragment_0", LayoutIds.style1_personal_fragment);
            layoutIdsByTag.put("layout/style1_personal_fragment_activity_0", LayoutIds.style1_personal_fragment_activity);
            layoutIdsByTag.put("layout/style1_personal_fragment_header_0", LayoutIds.style1_personal_fragment_header);
            layoutIdsByTag.put("layout/style1_personal_fragment_kandian_0", LayoutIds.style1_personal_fragment_kandian);
            layoutIdsByTag.put("layout/style1_personal_fragment_vip_expired_0", LayoutIds.style1_personal_fragment_vip_expired);
            layoutIdsByTag.put("layout/style1_personal_fragment_vip_normal_0", LayoutIds.style1_personal_fragment_vip_normal);
            layoutIdsByTag.put("layout/style1_personal_fragment_vip_not_0", LayoutIds.style1_personal_fragment_vip_not);
            layoutIdsByTag.put("layout/style1_shelf_add_book_item_list_comp_0", LayoutIds.style1_shelf_add_book_item_list_comp);
            layoutIdsByTag.put("layout/style1_shelf_book_header_comp_0", LayoutIds.style1_shelf_book_header_comp);
            layoutIdsByTag.put("layout/style1_shelf_book_item_list_comp_0", LayoutIds.style1_shelf_book_item_list_comp);
            layoutIdsByTag.put("layout/style1_shelf_fragment_0", LayoutIds.style1_shelf_fragment);
            layoutIdsByTag.put("layout/style1_shelf_top_bar_actions_0", LayoutIds.style1_shelf_top_bar_actions);
        }
    }
    public static class BrIdNameLookup
    {
          public static final SparseArray<String> brIdNames;
          static
        {
      		   brIdNames = new SparseArray<String>(1);
            // Id 0 is the "_all" entry, the only variable name this mapper declares.
            brIdNames.put(0, "_all");
        }
    }
}
