package navigator;

import java.util.List;

/**
 * The indicator drawn under the titles of a tab strip. It follows the pager and gets the bounds
 * of every title from the navigator after layout.
 */
public interface TabIndicator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    void onPositionDataProvide(List<PositionData> dataList);
}
