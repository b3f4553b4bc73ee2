/*
 * Banner block for the store page that hosts a FocusView carousel, fixes its own height at 128dp
 * and forwards item clicks and reference callbacks to StorePresenter for reporting. setData keeps
 * the template and its items and passes them to the FocusView along with the page position. Under
 * theme style 1, a page-change listener blends the cached colour of the current page with that of
 * the next page by scroll offset. The blended colour becomes the background, is stored in
 * StoreCache, and event 460001 is posted. The view also serves as the Bn3UI that item views
 * consult, answering visibility from the presenter.
 */
package com.tormedex.view.store;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.dz.lib.utils.ALog;
import com.dz.lib.utils.DimenUtils;
import com.tormedex.bean.Store.SubTempletInfo;
import com.tormedex.bean.Store.TempletInfo;
import com.tormedex.event.EventBusUtils;
import com.tormedex.event.EventMessage;
import com.scly.rmxsdq.R;

import java.util.List;

import ui.Bn3UI;

import presenter.StorePresenter;

import utils.StoreCache;
import utils.ThemeStyle;

/**
 * Bn3View
 */
public class Bn3View extends RelativeLayout implements Bn3UI {

    public Context context;
    public FocusView focusView;
    public List<SubTempletInfo> items;
    public int position;
    public int itemCount;
    public TempletInfo templet;
    /**
     * Time of the last accepted banner click, used for the 500 ms debounce below.
     */
    public long lastClickTime = 0L;

    public StorePresenter presenter;

    /**
     * Bn3View
     *
     * @param context context
     */
    public Bn3View(Context context, StorePresenter presenter) {
        super(context);
        this.context = context;
        this.presenter = presenter;
        // initView must run before initListeners, because the listeners are attached to the
        // focusView that initView inflates.
        initView();
        initData();
        initListeners();
    }

    public String getPageType() {
        return presenter.getPageType();
    }

    /**
     * 设置数据
     *
     * @param aItem    TempletInfo
     * @param position int
     */
    public void setData(TempletInfo aItem, int position) {
        if (aItem != null) {
            this.templet = aItem;
            this.items = aItem.items;
            this.position = position;
            // aItem.items must be non-null here; itemCount bounds the colour loop in the
            // page-change listener.
            this.itemCount = items.size();
            focusView.setData(aItem, items, presenter.getPagePosition());
        }
    }

    @Override
    public boolean isVisibleToUser() {
        return presenter.isPageVisible();
    }

    public final void initView() {
        // Style 1 and the fallback branch use the same colour resource.
        if (ThemeStyle.isMjpStyle1()) {
            setBackgroundColor(getResources().getColor(R.color.color_100_475793));
        } else if (ThemeStyle.isMjpStyle2()) {
            setBackgroundColor(getResources().getColor(R.color.color_mjpstyle2));
        } else if (ThemeStyle.isMjpStyle3()) {
            setBackgroundColor(getResources().getColor(R.color.color_mjpstyle3));
        } else {
            setBackgroundColor(getResources().getColor(R.color.color_100_475793));
        }
        RelativeLayout.LayoutParams paramsInfo = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        this.setLayoutParams(paramsInfo);
        focusView = (FocusView) LayoutInflater.from(context).inflate(R.layout.view_bn3, this).findViewById(R.id.focusview);
        focusView.setPresenter(presenter);
        focusView.setBn3UI(this);
    }

    public final void initData() {
    }

    /**
     * reportSubItem
     *
     * @param aSubItem aSubItem
     * @param position position
     */
    public final void reportSubItem(SubTempletInfo aSubItem, int position) {
        if (presenter == null) {
            return;
        }
        if (aSubItem == null) {
            return;
        }
        if (presenter.isLoading()) {
            return;
        }
        // this.position is the block's place on the page; the position argument is the sub-item's
        // own index within the block.
        presenter.reportSubItemClick(templet, this.position, aSubItem, position, "轮播图", "");
    }

    /**
     * 设置背景颜色
     *
     * @param bgColor color
     */
    public void setBgColor(int bgColor) {
        setBackgroundColor(bgColor);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height is forced to exactly 128dp whatever the parent allows, while the width spec
        // is passed through unchanged.
        int height = DimenUtils.dp2px(context, 128);
        int heightMeasureSpecCust = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpecCust);
    }

    public final void applyColor(int color) {
        // The state is set before the colour is stored and the event is sent, so any receiver that
        // reads StoreCache sees both the new state and the new colour.
        StoreCache.getInstance(context).setState(2);
        setBgColor(color);
        EventMessage e = new EventMessage(460001);
        StoreCache.getInstance(context).setColor(color);
        EventBusUtils.sendMessage(e);
    }

    public final void initListeners() {
        // FocusView Item Click
        focusView.setItemClickListener(new FocusView.ItemClickListener() {
            @Override
            public void onItemClick(SubTempletInfo aSubItem, int position) {
                long currentTime = System.currentTimeMillis();
                // A click counts only if more than 500 ms have passed since the last accepted one,
                // and only accepted clicks move lastClickTime. For clicks at 0, 300 and 600 ms,
                // the first and last are accepted.
                if (currentTime - lastClickTime > 500L) {
                    if (aSubItem != null) {
                        presenter.reportActionClick(aSubItem.action, aSubItem.type, aSubItem.title, "轮播图");
                        if (templet != null) {
                            // The banner report receives position - 1 as the item index, whereas
                            // reportSubItem receives the index unchanged.
                            presenter.reportBannerClick(templet, Bn3View.this.position, aSubItem, position - 1, "轮播图", templet.type);
                        }
                    }
                    lastClickTime = currentTime;
                }
            }
        });

        if (ThemeStyle.isMjpStyle1()) {
            focusView.getAutoscrollviewpager().addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    ALog.o("addOnPageChangeListener:position:" + position);
                    ArgbEvaluator evaluator = new ArgbEvaluator();
                    // The loop only matches when i equals position, so it acts as a range check
                    // that position lies in 0..itemCount before any colour lookup.
                    for (int i = 0; i <= itemCount; i++) {
                        if (i == position) {
                            int color = StoreCache.getInstance(context).getColor(position);
                            // For itemCount 3, page 1 blends toward page 2, and page 2 computes 3,
                            // which the check below wraps to 0.
                            int nextPosition = position == 0 ? itemCount : position + 1;
                            if (nextPosition >= itemCount) {
                                nextPosition = 0;
                            }
                            int nextColor = StoreCache.getInstance(context).getNextColor(nextPosition);
                            // ArgbEvaluator interpolates each ARGB channel by positionOffset, so
                            // an offset of 0.5 gives the colour halfway between the two cached
                            // colours.
                            int evaluate = (int) evaluator.evaluate(positionOffset, color, nextColor);
                            // While the page is hidden, the blended colour is not applied, stored
                            // or broadcast.
                            if ((presenter != null) && presenter.isPageVisible()) {
                                applyColor(evaluate);
                            }
                            break;
                        }
                    }
                }

                @Override
                public void onPageSelected(int position) {
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
        }

        // referenceOutSideListener
        focusView.setReferenceOutSideListener(new FocusView.ReferenceOutSideListener() {
            @Override
            public void onReferenceOutSide(SubTempletInfo aSubItem, int position) {
                // Goes through reportSubItem, so its null and loading guards apply to these
                // callbacks.
                reportSubItem(aSubItem, position);
            }
        });

    }

    /**
     * stopAutoScroll 停止掉自动轮播的效果
     */
    public void stopAutoScroll() {
        if (focusView != null) {
            focusView.stopAutoScroll();
        }
    }

    /**
     * startAutoScroll 开始自动轮播的效果
     */
    public void startAutoScroll() {
        if (focusView != null) {
            focusView.startAutoScroll();
        }
    }

}
