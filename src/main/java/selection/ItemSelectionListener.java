package selection;

import navigator.TabItem;

/**
 * A tab title that only reacts to being selected or deselected; the pager's scroll progress
 * (leave/enter) is ignored. It reports the bounds of its content so the indicator can follow it.
 */
public interface ItemSelectionListener extends TabItem {
    int getContentLeft();

    int getContentTop();

    int getContentRight();

    int getContentBottom();

    @Override
    default void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
    }

    @Override
    default void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
    }
}
