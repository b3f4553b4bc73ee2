/*
 * Connects this module to Android data binding's mapper chain. It declares no layouts of its own:
 * tag and BR-id lookups resolve against two small static tables, binding requests return null, and
 * collectDependencies gives the binding library the mappers of four other modules to consult
 * instead.
 */
package com.dz.business.repository;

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
   * This array is empty, so get returns its default of 0 for every layout id and neither tag check
   * below ever throws.
   */
  public static final SparseIntArray tagRequired = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity matches the four mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dz.business.base.DataBinderMapperImpl());
    result.add(new com.dz.foundation.ui.DataBinderMapperImpl());
    result.add(new com.dz.platform.common.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // check tag:null and flag:required
    if(tagRequired.get(layoutId) > 0) {
      if(view.getTag() == null) {
          // tag:null, but required.
          throw new RuntimeException("view must have a tag");
        }
    }
    // No layout ids are mapped here, so every request falls through to null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, because layoutIds is empty.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIds.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for absent keys, so only id 0 yields a name ("_all") and any
    // other id gives null.
    String tmpVal = BrNames.names.get(localId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // check tag:null and flag:required
    if(views != null && views.length != 0 && tagRequired.get(layoutId) > 0) {
      if(views[0].getTag() == null) {
          // tag:null, but required.
          throw new RuntimeException("view must have a tag");
        }
    }
    return null;
  }

  public static class BrNames {
    public static final SparseArray<String> names = new SparseArray<String>(1);

    static {
      names.put(0, "_all");
    }
  }

  public static class LayoutIds {
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
  }
}
