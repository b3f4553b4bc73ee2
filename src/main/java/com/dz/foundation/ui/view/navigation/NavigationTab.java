/*
 * Contract that BottomBarLayout calls on each tab view: selection changes that receive the tab's
 * TabItemBean, plus text, icon, color, bubble and new-message dot updates.
 */
package com.dz.foundation.ui.view.navigation;

public interface NavigationTab {

    void hideBubble();

    void hideNewMessage();

    void select(BottomBarLayout.TabItemBean tabItemBean);

    void setShowMessageAlways(boolean showMessageAlways);

    void setTabIconRes(int resIdUnselected, int resIdSelected);

    void setTabStateColorRes(int colorIdUnselected, int colorIdSelected);

    void setTabText(String tabText);

    void showBubble(String text);

    void showNewMessage();

    void showNewMessage(String text);

    void unSelect(BottomBarLayout.TabItemBean tabItemBean);
}
