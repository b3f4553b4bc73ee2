/*
 * Resolves data binding lookups for a module that declares no binding layouts of its own, and
 * delegates through collectDependencies to eight other mappers. No entries are added to layoutIds
 * here, so the lookup in both getDataBinder overloads yields 0 and they return null unless other
 * code fills that table. getLayoutId and convertBrIdToString answer from the two nested static
 * tables, and unknown keys give 0 and null respectively.
 */
package com.dz.business.convert;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  
  /**
   * Maps a resource layout id to a local index; SparseIntArray.get returns 0 for an absent key,
   * which both overloads read as a layout not handled here.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(0);
  
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read, so no index error is thrown.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = ConvertLayoutIdMap.nameToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int id) {
    return  ConvertBrIdNames.brIdToName.get(id);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list keeps the order of the adds below, and capacity 8 matches the eight entries.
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

  public static class ConvertLayoutIdMap {
    public static final HashMap<String, Integer> nameToLayoutId = new HashMap<>(0);
  }

  public static class ConvertBrIdNames {
    public static final SparseArray<String> brIdToName = new SparseArray<>(1);

    static {
      // Id 0 is the only entry, so convertBrIdToString(0) gives "_all" and any other id gives
      // null.
      brIdToName.put(0, "_all");
    }
  }
}
