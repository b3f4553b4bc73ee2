/*
 * Builds a tab strip from a NavigatorAdapter: title views sit in one horizontal LinearLayout and
 * the indicator in another behind it, both inside a HorizontalScrollView unless adjust mode shares
 * the width by weight. The strip is built only while attached to a DzTabBar and is rebuilt
 * whenever the adapter reports a change. After each layout it records every title's bounds and
 * hands them to the indicator. Pager events then drive the title enter/leave fractions, the
 * indicator and the scroll position. currentIndex and scrollState are shared by these paths; state
 * 0 counts as at rest, when titles and indicator snap instead of following.
 */
package com.dz.foundation.ui.view.tabbar.commonnavigator;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import navigator.NavigatorAdapter;
import navigator.PositionData;
import navigator.TabIndicator;
import navigator.TabItem;

/**
 * A horizontal tab strip: the titles and the indicator come from a NavigatorAdapter. It follows
 * the pager (onPageScrolled/Selected/ScrollStateChanged), tells each title when it is selected,
 * left or entered, hands the titles' bounds to the indicator, and scrolls the selected title into
 * view. In adjust mode the titles share the width instead of scrolling.
 */
public class CommonNavigator extends FrameLayout {
    /**
     * This is null in adjust mode, and the scrolling code checks for that.
     */
    private HorizontalScrollView scrollView;
    private LinearLayout titleContainer;
    private LinearLayout indicatorContainer;
    private TabIndicator indicator;
    private NavigatorAdapter adapter;

    /**
     * adjustMode and tabLayoutParams are read only while the strip is built, so changing them
     * takes effect at the next rebuild.
     */
    private boolean adjustMode;
    private boolean enablePivotScroll;
    /**
     * This is the fraction of the strip width where pivot scrolling puts the selected title's
     * center; 0.5 centers it.
     */
    private float scrollPivotX = 0.5f;
    private boolean smoothScroll = true;
    private boolean followTouch = true;
    /**
     * Room kept beside a title when non-pivot scrolling brings it into view.
     */
    private int scrollSideOffset;
    private LinearLayout.LayoutParams tabLayoutParams;

    /**
     * Holds each title's bounds relative to the title container and is rebuilt on every layout.
     */
    private final List<PositionData> positionDataList = new ArrayList<>();
    private int currentIndex;
    private int lastIndex;
    /**
     * Stores position plus offset from the last followed scroll event, used to tell the swipe
     * direction.
     */
    private float lastPositionOffsetSum;
    /**
     * Last pager scroll state; 0 is treated as at rest.
     */
    private int scrollState;
    /**
     * The observer is registered only while this is true; setAdapter and attach/detach keep that
     * pairing.
     */
    private boolean attached;

    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            // Any data change rebuilds the whole strip.
            init();
        }

        @Override
        public void onInvalidated() {
        }
    };

    public CommonNavigator(Context context) {
        super(context);
    }

    public NavigatorAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(NavigatorAdapter adapter) {
        if (this.adapter == adapter) {
            return;
        }
        // The observer moves to the new adapter only while attached. Otherwise onAttachToTabBar
        // registers it and builds the strip.
        if (this.adapter != null && attached) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null && attached) {
            adapter.registerDataSetObserver(observer);
        }
        if (attached) {
            init();
        }
    }

    /**
     * This goes through the adapter so the registered observer triggers the rebuild.
     */
    public void notifyDataSetChanged() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public boolean isAdjustMode() {
        return adjustMode;
    }

    public void setAdjustMode(boolean adjustMode) {
        this.adjustMode = adjustMode;
    }

    public boolean isEnablePivotScroll() {
        return enablePivotScroll;
    }

    public void setEnablePivotScroll(boolean enablePivotScroll) {
        this.enablePivotScroll = enablePivotScroll;
    }

    public float getScrollPivotX() {
        return scrollPivotX;
    }

    public void setScrollPivotX(float scrollPivotX) {
        this.scrollPivotX = scrollPivotX;
    }

    public boolean isSmoothScroll() {
        return smoothScroll;
    }

    public void setSmoothScroll(boolean smoothScroll) {
        this.smoothScroll = smoothScroll;
    }

    public boolean isFollowTouch() {
        return followTouch;
    }

    public void setFollowTouch(boolean followTouch) {
        this.followTouch = followTouch;
    }

    public int getScrollSideOffset() {
        return scrollSideOffset;
    }

    public void setScrollSideOffset(int scrollSideOffset) {
        this.scrollSideOffset = scrollSideOffset;
    }

    public LinearLayout.LayoutParams getTabLayoutParams() {
        return tabLayoutParams;
    }

    /** Layout params given to every title view (copied per title). */
    public void setTabLayoutParams(LinearLayout.LayoutParams tabLayoutParams) {
        this.tabLayoutParams = tabLayoutParams;
    }

    public LinearLayout getTitleContainer() {
        return titleContainer;
    }

    public LinearLayout getIndicatorContainer() {
        return indicatorContainer;
    }

    public HorizontalScrollView getScrollView() {
        return scrollView;
    }

    public TabIndicator getPagerIndicator() {
        return indicator;
    }

    /** True when the titles are wider than the strip, so it scrolls. */
    public boolean isCanScroll() {
        if (scrollView == null || titleContainer == null) {
            return false;
        }
        // Returns false in adjust mode, which has no scroll view.
        return titleContainer.getWidth() > scrollView.getWidth();
    }

    public TabItem getPagerTitleView(int index) {
        // The index is a child index. It matches the adapter position only when every title the
        // adapter gave is a View, since other titles are skipped.
        if (titleContainer == null || index < 0 || index >= titleContainer.getChildCount()) {
            return null;
        }
        View child = titleContainer.getChildAt(index);
        return child instanceof TabItem ? (TabItem) child : null;
    }

    public void onAttachToTabBar() {
        // The guard keeps a repeated attach from registering twice, but the rebuild runs every
        // time.
        if (!attached && adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        attached = true;
        init();
    }

    public void onDetachFromTabBar() {
        if (attached && adapter != null) {
            adapter.unregisterDataSetObserver(observer);
        }
        attached = false;
    }

    private void init() {
        // The old tree is dropped. The indicator container is added before the title container, so
        // it draws beneath the titles.
        removeAllViews();
        FrameLayout root = new FrameLayout(getContext());
        titleContainer = new LinearLayout(getContext());
        titleContainer.setOrientation(LinearLayout.HORIZONTAL);
        indicatorContainer = new LinearLayout(getContext());
        if (adjustMode) {
            root.addView(indicatorContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            root.addView(titleContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            scrollView = null;
            addView(root, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        } else {
            scrollView = new HorizontalScrollView(getContext());
            scrollView.setHorizontalScrollBarEnabled(false);
            scrollView.setOverScrollMode(OVER_SCROLL_NEVER);
            // fillViewport stretches the content to the strip width when the titles are narrower.
            scrollView.setFillViewport(true);
            root.addView(indicatorContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            // With wrap-content width the container measures the total title width, which
            // isCanScroll compares with the strip.
            root.addView(titleContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            scrollView.addView(root, new HorizontalScrollView.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        initTitlesAndIndicator();
    }

    private void initTitlesAndIndicator() {
        // The indicator is cleared first so a null adapter leaves none.
        indicator = null;
        if (adapter == null) {
            return;
        }
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            TabItem title = adapter.getTitleView(getContext(), i);
            if (!(title instanceof View)) {
                continue;
            }
            View view = (View) title;
            LinearLayout.LayoutParams lp;
            if (tabLayoutParams != null) {
                lp = new LinearLayout.LayoutParams(tabLayoutParams);
            } else if (adjustMode) {
                lp = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT);
                lp.weight = adapter.getTitleWeight(getContext(), i);
            } else {
                lp = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            }
            // addView throws if the view has a parent, so a reused title view is detached.
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            titleContainer.addView(view, lp);
        }
        indicator = adapter.getIndicator(getContext());
        if (indicator instanceof View) {
            indicatorContainer.addView((View) indicator,
                    new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        // Clamps the index: with 3 titles an index of 5 becomes 2, and with none it becomes 0.
        if (currentIndex >= count) {
            currentIndex = Math.max(0, count - 1);
        }
        for (int i = 0; i < count; i++) {
            TabItem item = getPagerTitleView(i);
            if (item == null) {
                continue;
            }
            // Titles get fraction-1 states so the rebuilt strip shows a settled selection without
            // animation.
            if (i == currentIndex) {
                item.onSelected(i, count);
                item.onEnter(i, count, 1f, false);
            } else {
                item.onDeselected(i, count);
                item.onLeave(i, count, 1f, false);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // super lays out the children first, so the title bounds are final when they are read.
        super.onLayout(changed, left, top, right, bottom);
        if (adapter == null || titleContainer == null) {
            return;
        }
        preparePositionData();
        if (indicator != null) {
            indicator.onPositionDataProvide(positionDataList);
            // At rest the indicator snaps to the current page and the strip jumps to it; during a
            // pager scroll the events drive them instead.
            if (scrollState == 0) {
                indicator.onPageSelected(currentIndex);
                indicator.onPageScrolled(currentIndex, 0f, 0);
            }
        }
        if (scrollState == 0) {
            scrollToIndex(currentIndex, false);
        }
    }

    private void preparePositionData() {
        positionDataList.clear();
        for (int i = 0; i < titleContainer.getChildCount(); i++) {
            View v = titleContainer.getChildAt(i);
            PositionData data = new PositionData();
            data.mLeft = v.getLeft();
            data.mTop = v.getTop();
            data.mRight = v.getRight();
            data.mBottom = v.getBottom();
            // Content bounds are inset by padding: left 100, right 200 and padding 10 each give
            // content 110 to 190.
            data.mContentLeft = data.mLeft + v.getPaddingLeft();
            data.mContentTop = data.mTop + v.getPaddingTop();
            data.mContentRight = data.mRight - v.getPaddingRight();
            data.mContentBottom = data.mBottom - v.getPaddingBottom();
            positionDataList.add(data);
        }
    }

    private void scrollToIndex(int index, boolean smooth) {
        if (scrollView == null || positionDataList.isEmpty() || index < 0 || index >= positionDataList.size()) {
            return;
        }
        PositionData data = positionDataList.get(index);
        int target;
        // Pivot mode puts the title center at the pivot. Example: strip 400, pivot 0.5, title left
        // 500 and width 100 give 500 - 200 + 50 = 350, which places center 550 mid-strip.
        if (enablePivotScroll) {
            target = (int) (data.mLeft - scrollView.getWidth() * scrollPivotX + data.width() / 2f);
        } else if (scrollView.getScrollX() > data.mLeft - scrollSideOffset) {
            target = data.mLeft - scrollSideOffset;
        } else if (scrollView.getScrollX() + getWidth() < data.mRight + scrollSideOffset) {
            target = data.mRight - getWidth() + scrollSideOffset;
        } else {
            return;
        }
        // Smooth scrolling needs both the caller's request and the smoothScroll setting.
        if (smooth && smoothScroll) {
            scrollView.smoothScrollTo(target, 0);
        } else {
            scrollView.scrollTo(target, 0);
        }
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (adapter == null) {
            return;
        }
        if (indicator != null) {
            // The indicator gets every scroll event, but titles follow only while the pager moves
            // and followTouch is on.
            indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
        if (!followTouch || scrollState == 0) {
            return;
        }
        int count = adapter.getCount();
        float offsetSum = position + positionOffset;
        // Direction comes from comparing with the previous sum: 1.3 after 1.1 means left to right.
        boolean leftToRight = offsetSum >= lastPositionOffsetSum;
        // On the last page next equals position, so no enter/leave pair is sent.
        int nextPosition = Math.min(count - 1, position + 1);
        for (int i = 0; i < count; i++) {
            if (i == position || i == nextPosition) {
                continue;
            }
            TabItem item = getPagerTitleView(i);
            if (item != null) {
                item.onLeave(i, count, 1f, true);
            }
        }
        TabItem current = getPagerTitleView(position);
        TabItem next = getPagerTitleView(nextPosition);
        if (position != nextPosition) {
            if (current != null) {
                current.onLeave(position, count, positionOffset, leftToRight);
            }
            if (next != null) {
                next.onEnter(nextPosition, count, positionOffset, leftToRight);
            }
        }
        // Pivot scrolling interpolates between both titles' pivot targets: at offset 0.25 the
        // scroll goes a quarter of the way from `from` to `to`.
        if (scrollView != null && positionDataList.size() > nextPosition && positionOffset > 0) {
            PositionData a = positionDataList.get(position);
            PositionData b = positionDataList.get(nextPosition);
            float from = a.mLeft - scrollView.getWidth() * scrollPivotX + a.width() / 2f;
            float to = b.mLeft - scrollView.getWidth() * scrollPivotX + b.width() / 2f;
            if (enablePivotScroll) {
                scrollView.scrollTo((int) (from + (to - from) * positionOffset), 0);
            }
        }
        // This is updated only on followed events, because the early returns skip it.
        lastPositionOffsetSum = offsetSum;
    }

    public void onPageSelected(int position) {
        if (adapter == null) {
            return;
        }
        int count = adapter.getCount();
        // lastIndex is saved before the overwrite so the direction compares with the previous
        // page.
        lastIndex = currentIndex;
        currentIndex = position;
        for (int i = 0; i < count; i++) {
            TabItem item = getPagerTitleView(i);
            if (item == null) {
                continue;
            }
            if (i == position) {
                item.onSelected(i, count);
                // While following, onPageScrolled already drives enter/leave, so these run here
                // only at rest or with following off.
                if (!followTouch || scrollState == 0) {
                    item.onEnter(i, count, 1f, position > lastIndex);
                }
            } else {
                item.onDeselected(i, count);
                if (!followTouch || scrollState == 0) {
                    item.onLeave(i, count, 1f, position > lastIndex);
                }
            }
        }
        if (indicator != null) {
            indicator.onPageSelected(position);
            // The indicator snaps only at rest.
            if (scrollState == 0) {
                indicator.onPageScrolled(position, 0f, 0);
            }
        }
        // This scroll is smooth if the smoothScroll setting allows it.
        scrollToIndex(position, true);
    }

    public void onPageScrollStateChanged(int state) {
        // The state is stored before the replay below so that onPageSelected sees 0 and snaps.
        scrollState = state;
        if (indicator != null) {
            indicator.onPageScrollStateChanged(state);
        }
        // Back at rest, the current page is replayed to settle the titles at full fraction and
        // snap the indicator and scroll.
        if (state == 0 && adapter != null) {
            onPageSelected(currentIndex);
        }
    }

    public int getCurrentIndex() {
        return currentIndex;
    }
}
