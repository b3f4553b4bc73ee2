package navigator;

/**
 * A title of a tab strip (CommonNavigator). The navigator tells it when it becomes selected or
 * deselected and, while the pager scrolls, how far it is being left or entered (0..1).
 */
public interface TabItem {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
