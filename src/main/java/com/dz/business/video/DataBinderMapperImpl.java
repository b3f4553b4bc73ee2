/*
 * Turns a layout resource id and the inflated root views into the matching binding for the three
 * layouts of this module, and lists the mappers of the modules it depends on for everything else.
 * layoutIds translates a resource id into a small local constant that picks the binding class, and
 * each choice is checked against the first root's layout tag. LayoutTagMap runs the same mapping
 * backwards, from tag to resource id.
 */
package com.dz.business.video;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.video.databinding.VideoPlayerCompBindingImpl;
import com.dz.business.video.databinding.VideoProgressBarCompBindingImpl;
import com.dz.business.video.databinding.VideoSinglePlayerCompBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.res3.LayoutIds;

/**
 * Maps the video module's layouts (the player, its progress bar and the single player) to their
 * bindings. All three layouts have a merge root, so their bindings take the root views as an array.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants must stay above zero, because SparseIntArray.get returns 0 for an unknown key
   * and the lookups treat 0 as not found.
   */
  private static final int LAYOUT_VIDEOPLAYERCOMP = 1;

  private static final int LAYOUT_VIDEOPROGRESSBARCOMP = 2;

  private static final int LAYOUT_VIDEOSINGLEPLAYERCOMP = 3;

  public static final SparseIntArray layoutIds = new SparseIntArray(3);

  static {
    layoutIds.put(LayoutIds.video_player_comp, LAYOUT_VIDEOPLAYERCOMP);
    layoutIds.put(LayoutIds.video_progress_bar_comp, LAYOUT_VIDEOPROGRESSBARCOMP);
    layoutIds.put(LayoutIds.video_single_player_comp, LAYOUT_VIDEOSINGLEPLAYERCOMP);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A single root is wrapped in an array so both entry points share the tag checks. Unknown
    // layouts return null here without touching the view.
    if (layoutIds.get(layoutId) > 0) {
      return getDataBinder(bindingComponent, new View[]{view}, layoutId);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // No roots means nothing to bind, so null is returned before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag decides. An untagged root cannot be matched to a layout and
      // throws.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_VIDEOPLAYERCOMP: {
          // A tag naming a different layout throws instead of binding the wrong views, for example
          // the progress-bar tag under the player's id.
          if ("layout/video_player_comp_0".equals(tag)) {
            return new VideoPlayerCompBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for video_player_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOPROGRESSBARCOMP: {
          if ("layout/video_progress_bar_comp_0".equals(tag)) {
            return new VideoProgressBarCompBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for video_progress_bar_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOSINGLEPLAYERCOMP: {
          if ("layout/video_single_player_comp_0".equals(tag)) {
            return new VideoSinglePlayerCompBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for video_single_player_comp is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value returned for an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagMap.layoutIdByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0, named _all, is known, so other ids give null.
    return BrIdNames.brIdToName.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Bindings for layouts of these four modules come from their own mappers. Each call builds a
    // new list with new mapper instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dz.business.base.DataBinderMapperImpl());
    result.add(new com.dz.foundation.ui.DataBinderMapperImpl());
    result.add(new com.dz.platform.common.DataBinderMapperImpl());
    return result;
  }

  private static class BrIdNames {
    static final SparseArray<String> brIdToName = new SparseArray<String>(1);

    static {
      brIdToName.put(0, "_all");
    }
  }

  /**
   * Tag-to-id lookup used by getLayoutId. It holds the same three layouts as layoutIds, keyed by
   * the tag strings checked above.
   */
  private static class LayoutTagMap {
    static final HashMap<String, Integer> layoutIdByTag = new HashMap<String, Integer>(3);

    static {
      layoutIdByTag.put("layout/video_player_comp_0", LayoutIds.video_player_comp);
      layoutIdByTag.put("layout/video_progress_bar_comp_0", LayoutIds.video_progress_bar_comp);
      layoutIdByTag.put("layout/video_single_player_comp_0", LayoutIds.video_single_player_comp);
    }
  }
}
