/*
 * Data binding mapper for a module that has no bound layouts of its own. It contributes only its
 * list of dependency mappers and a variable-name table holding the "_all" entry. Its empty lookup
 * tables make both getDataBinder overloads return null and getLayoutId return 0 for every input.
 */
package com.dz.business.styles.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper 
{
    /**
     * Layout id mapped to a positive value when its view must carry a tag. It is empty, so get
     * returns the default 0 for every id.
     */
    public static final SparseIntArray tagRequiredIds;
    static
    {
        tagRequiredIds = new SparseIntArray(0);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 8 matches the eight mappers added below.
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

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId)  {
        // With the empty table the check never passes, so no exception is thrown and null is
        // returned for any layout id. Null means this mapper does not handle the layout.
        if (tagRequiredIds.get(layoutId) > 0 && view.getTag() == null) {
          throw new RuntimeException("view must have a tag");
        }
          return null;
        }


    @Override
    public int getLayoutId(String tag) {
          // A null tag maps to 0, the value meaning no known layout.
          if(tag == null) {
            return 0;
          }
      	  // The map is empty, so every non-null tag also ends at 0.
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
        if (tagRequiredIds.get(layoutId) > 0 && views[0].getTag() == null) {
          throw new RuntimeException("view must have a tag");
        }
          return null;
    }
    public static class LayoutIdLookup
    {
          public static final HashMap<String, Integer> layoutIdsByTag;
        static
        {
          // Capacity 0: this module registers no layout tags.
          layoutIdsByTag = new HashMap<String, Integer>(0);
        }
    }
    public static class BrIdNameLookup
    {
          public static final SparseArray<String> brIdNames;
          static
        {
      		   brIdNames = new SparseArray<String>(1);
            // Id 0 is the "_all" entry, the only variable name this module declares.
            brIdNames.put(0, "_all");
        }
    }
}
