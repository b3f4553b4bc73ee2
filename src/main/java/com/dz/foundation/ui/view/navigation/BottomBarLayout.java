/*
 * Builds a horizontal row of equally wide NavigationTabView tabs from a list of TabItemBean and
 * keeps the index of the selected one. addTabItems fills tabContainer and tabViews, both keyed by
 * position, and tags each tab with its index. A click then flows from onClick to the clicked
 * listeners and on to setSelect, which fires either reselected, or unselected followed by
 * selected. The per-tab text, color, bubble and message setters look a tab up in tabViews by
 * position and forward to the NavigationTab interface, so they only act after addTabItems has run.
 */
package com.dz.foundation.ui.view.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.dz.foundation.ui.widget.DzFrameLayout;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;

import listeners.OnTabSelectedListener;

@NBSInstrumented
public class BottomBarLayout extends DzFrameLayout implements View.OnClickListener {
    public LinearLayout tabContainer;
    /**
     * Holds -1 until addTabItems sets it from the requested start position.
     */
    public int currentTabPosition = -1;
    public ArrayList<TabItemBean> tabItems;
    /**
     * Listeners are notified in registration order; addOnTabSelectedListener refuses a listener
     * that is already in the list, as judged by equals.
     */
    public final ArrayList<OnTabSelectedListener> tabSelectedListeners;
    public SparseArray<View> tabViews = new SparseArray<>();

    public BottomBarLayout(Context context) {
        this(context, null);
    }

    public BottomBarLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomBarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        tabSelectedListeners = new ArrayList();
        initView(context, attrs);
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        if (tabSelectedListeners.contains(listener)) {
            return;
        }
        tabSelectedListeners.add(listener);
    }

    public void addTabItems(ArrayList<BottomBarLayout.TabItemBean> tabItems) {
        addTabItems(tabItems, 0);
    }

    /**
     * Requires the layout to already sit in a ViewGroup parent, because the first step casts
     * getParent() and turns off its child clipping so tab content may draw past the bar's bounds.
     */
    public void addTabItems(ArrayList<BottomBarLayout.TabItemBean> tabItems, int position) {
        ((ViewGroup) getParent()).setClipChildren(false);
        this.tabItems = tabItems;
        int size = tabItems.size();
        // An out-of-range start falls back to the first tab: with 5 items, position 7 or -1
        // becomes 0; an empty list also yields 0 but builds no tabs.
        if (position < 0 || position >= size) {
            position = 0;
        }
        this.currentTabPosition = position;
        // Clearing both the map and the container first lets a repeated call rebuild the bar from
        // scratch instead of appending to the old tabs.
        tabViews.clear();
        tabContainer.removeAllViews();
        for (int i = 0; i < size; i++) {
            TabItemBean tabItemBean = tabItems.get(i);
            NavigationTabView navigationTabView = new NavigationTabView(getContext());
            navigationTabView.setTabIconRes(tabItemBean.icon_res_unselected, tabItemBean.icon_res_selected);
            navigationTabView.setTabText(tabItemBean.tabText);
            if (i == currentTabPosition) {
                navigationTabView.select(tabItemBean);
            } else {
                navigationTabView.unSelect(tabItemBean);
            }
            navigationTabView.hideNewMessage();
            // The tag is the only link from a clicked view back to its index; onClick reads it to
            // pick the tab.
            navigationTabView.setTag(i);
            tabViews.put(i, navigationTabView);
            navigationTabView.setOnClickListener(this);
            // Zero width with weight 1 splits the row evenly, so four tabs each get a quarter of
            // the container width.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT);
            layoutParams.weight = 1;
            tabContainer.addView(navigationTabView, layoutParams);
        }
        // Listeners already registered hear onTabSelected for the start tab; no onTabUnselected is
        // sent for the tab selected before this call.
        if (size > 0) {
            onTabSelected(currentTabPosition);
        }
    }

    public int getCurrentTabPosition() {
        return currentTabPosition;
    }

    /**
     * A position without a view yields null from tabViews, which fails the instanceof test, so
     * this and the other per-tab methods below do nothing for it.
     */
    public void hideBubble(int tabPosition) {
        View tabView = tabViews.get(tabPosition);
        if (tabView instanceof NavigationTab) {
            ((NavigationTab) tabView).hideBubble();
        }
    }

    public void hideNewMessage(int tabPosition) {
        View tabView = tabViews.get(tabPosition);
        if (tabView instanceof NavigationTab) {
            ((NavigationTab) tabView).hideNewMessage();
        }
    }

    @Override // android.view.View.OnClickListener
    @SensorsDataInstrumented
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        int i = (Integer) v.getTag();
        // Listeners get onTabClicked before setSelect runs, so getCurrentTabPosition still returns
        // the previous tab inside that callback.
        onTabClicked(i);
        setSelect(i);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        NBSActionInstrumentation.onClickEventExit();
    }

    public void onTabClicked(int tabPosition) {
        // The list iterator is live, so a listener must not add or remove listeners from within
        // this or the three dispatchers below, or the loop throws ConcurrentModificationException.
        Iterator<OnTabSelectedListener> it = tabSelectedListeners.iterator();
        while (it.hasNext()) {
            it.next().onTabClicked(tabPosition);
        }
    }

    public void onTabReselected(int tabPosition) {
        Iterator<OnTabSelectedListener> it = tabSelectedListeners.iterator();
        while (it.hasNext()) {
            it.next().onTabReselected(tabPosition);
        }
    }

    public void onTabSelected(int tabPosition) {
        Iterator<OnTabSelectedListener> it = tabSelectedListeners.iterator();
        while (it.hasNext()) {
            it.next().onTabSelected(tabPosition);
        }
    }

    public void onTabUnselected(int tabPosition) {
        Iterator<OnTabSelectedListener> it = tabSelectedListeners.iterator();
        while (it.hasNext()) {
            it.next().onTabUnselected(tabPosition);
        }
    }

    public void removeOnTabSelectedListener(OnTabSelectedListener listener) {
        tabSelectedListeners.remove(listener);
    }

    public void setAllTabShow(boolean show) {
        if (show) {
            tabContainer.setVisibility(VISIBLE);
        } else {
            // INVISIBLE hides the tabs but keeps their space in the layout, unlike GONE.
            tabContainer.setVisibility(INVISIBLE);
        }
    }

    /**
     * Example: with tab 0 selected, setSelect(2) unselects tab 0, fires onTabUnselected(0),
     * selects tab 2, stores 2 and then fires onTabSelected(2), so the stored position is already
     * updated when selected listeners run.
     */
    public void setSelect(int position) {
        if (position == currentTabPosition) {
            onTabReselected(position);
            return;
        }
        View nextView = tabViews.get(position);
        if ((nextView instanceof NavigationTab) && position != currentTabPosition) {
            // While currentTabPosition is still -1 there is no old view, so only the new tab is
            // selected and no unselected event fires.
            View selectView = tabViews.get(currentTabPosition);
            if (selectView instanceof NavigationTab) {
                ((NavigationTab) selectView).unSelect(tabItems.get(currentTabPosition));
                onTabUnselected(currentTabPosition);
            }
            ((NavigationTab) nextView).select(tabItems.get(position));
            currentTabPosition = position;
            onTabSelected(position);
            return;
        }
        // A position with no tab view only moves the stored index; no view changes and no listener
        // fires.
        currentTabPosition = position;
    }

    public void setShowMessageAlways(int position, boolean showMessageAlways) {
        View view = tabViews.get(position);
        if (view instanceof NavigationTab) {
            ((NavigationTab) view).setShowMessageAlways(showMessageAlways);
        }
    }

    public void setTabIconRes(int tabPosition, int resIdUnselected, int resIdSelected) {
        View view = tabViews.get(tabPosition);
        if (view instanceof NavigationTab) {
            ((NavigationTab) view).setTabIconRes(resIdUnselected, resIdSelected);
        }
    }

    public void setTabText(int tabPosition, String tabText) {
        View view = tabViews.get(tabPosition);
        if (view instanceof NavigationTab) {
            ((NavigationTab) view).setTabText(tabText);
        }
    }

    public void showBubble(int tabPosition, String text) {
        View view = tabViews.get(tabPosition);
        if (view instanceof NavigationTab) {
            ((NavigationTab) view).showBubble(text);
        }
    }

    public void showNewMessage(int tabPosition) {
        View view = tabViews.get(tabPosition);
        if (view instanceof NavigationTab) {
            ((NavigationTab) view).showNewMessage();
        }
    }

    public void updateTabTextColors(int stateColorUnselected, int stateColorSelected) {
        for (int i = 0; i < tabViews.size(); i++) {
            View view = tabViews.valueAt(i);
            if (view instanceof NavigationTab) {
                ((NavigationTab) view).setTabStateColorRes(stateColorUnselected, stateColorSelected);
            }
        }
    }

    public void showNewMessage(int tabPosition, String message) {
        View view = tabViews.get(tabPosition);
        if (view instanceof NavigationTab) {
            ((NavigationTab) view).showNewMessage(message);
        }
    }

    /**
     * Creates the single child, a horizontal LinearLayout filling this frame; clipping is disabled
     * here and on the container so tab content may draw outside them.
     */
    public final void initView(Context context, AttributeSet attrs) {
        setClipChildren(false);
        setClipToPadding(false);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        tabContainer = new LinearLayout(getContext());
        tabContainer.setLayoutParams(layoutParams);
        tabContainer.setOrientation(LinearLayout.HORIZONTAL);
        tabContainer.setClipChildren(false);
        addView(tabContainer);
    }

    /**
     * Serializable description of one tab; addTabItems reads its two icon resource ids and
     * tabText, and the whole bean is handed to each tab's select and unSelect.
     */
    public static class TabItemBean implements Serializable {
        public int icon_res_selected;
        public int icon_res_unselected;
        public boolean isSelected;
        public String tabText;
        public Fragment tab_fragment;
        public String tabName;
        public int text_color_selected;
        public int text_color_unselected;
    }
}
