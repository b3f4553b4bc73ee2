/*
 * Hosts a ViewPager2 that fills the frame, an optional indicator pinned bottom-centre, and auto
 * paging driven by a main-thread Handler. Page events from the pager fan out to the indicator and
 * to each added OnPageChangeListener. setAdapter and setIndicator both push the page count and
 * current position to the indicator, and setAdapter restarts the loop. At most one loop task is
 * posted at a time: start removes any posted task before posting. stop, detaching from the window,
 * and the lifecycle owner's pause or destroy all remove it. The click listener is kept on the
 * banner and handed to whichever adapter is set, in either order.
 */
package com.dz.foundation.ui.view.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.dz.foundation.ui.view.banner.adapter.BannerAdapter;
import com.dz.foundation.ui.view.banner.config.IndicatorConfig;
import com.dz.foundation.ui.view.banner.indicator.BaseIndicator;
import com.dz.foundation.ui.view.banner.listener.OnBannerListener;
import com.dz.foundation.ui.view.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A carousel: pages from a BannerAdapter in a ViewPager2, an optional indicator at the bottom, and
 * auto paging (every loopTime ms, wrapping to the first page) while the owner is resumed.
 */
public class DzBanner extends FrameLayout {
    private final ViewPager2 viewPager;
    private BannerAdapter adapter;
    private BaseIndicator indicator;
    /**
     * The default margin is 8dp on every side, converted to px.
     */
    private IndicatorConfig.Margins indicatorMargins = new IndicatorConfig.Margins((int) (8 * getResources().getDisplayMetrics().density));
    private final List<OnPageChangeListener> pageListeners = new ArrayList<>();
    private OnBannerListener bannerListener;
    private boolean autoLoop = true;
    private long loopTime = 3000;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private LifecycleOwner lifecycleOwner;

    /**
     * Advances one page and wraps: with 4 pages, item 3 goes to (3+1)%4 = 0. It reposts itself
     * only while looping applies, so turning autoLoop off or dropping to one page ends the chain.
     */
    private final Runnable loopTask = new Runnable() {
        @Override
        public void run() {
            int count = getRealCount();
            if (autoLoop && count > 1) {
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % count, true);
                handler.postDelayed(this, loopTime);
            }
        }
    };

    /**
     * Starts on resume and stops on pause or destroy, so the banner does not page while its owner
     * is paused.
     */
    private final DefaultLifecycleObserver lifecycleObserver = new DefaultLifecycleObserver() {
        @Override
        public void onResume(@NonNull LifecycleOwner owner) {
            start();
        }

        @Override
        public void onPause(@NonNull LifecycleOwner owner) {
            stop();
        }

        @Override
        public void onDestroy(@NonNull LifecycleOwner owner) {
            stop();
        }
    };

    public DzBanner(Context context) {
        this(context, null);
    }

    public DzBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager2(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Registered once in the constructor, so it survives adapter and indicator changes; it
        // reads the current indicator field on each event.
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                for (OnPageChangeListener l : pageListeners) {
                    l.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (indicator != null) {
                    // The indicator learns only the selected position here; count changes reach it
                    // through updateIndicator.
                    indicator.onPageSelected(position);
                }
                for (OnPageChangeListener l : pageListeners) {
                    l.onPageSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                for (OnPageChangeListener l : pageListeners) {
                    l.onPageScrollStateChanged(state);
                }
            }
        });
    }

    public ViewPager2 getViewPager2() {
        return viewPager;
    }

    public BannerAdapter getAdapter() {
        return adapter;
    }

    @SuppressWarnings("unchecked")
    public DzBanner setAdapter(BannerAdapter adapter) {
        this.adapter = adapter;
        // Passes on a listener set earlier, so setOnBannerListener may be called before or after
        // setAdapter.
        if (adapter != null && bannerListener != null) {
            adapter.setOnBannerListener(bannerListener);
        }
        viewPager.setAdapter(adapter);
        updateIndicator();
        // Starts looping at once, without waiting for the owner's resume.
        start();
        return this;
    }

    public int getRealCount() {
        return adapter == null ? 0 : adapter.getRealCount();
    }

    public int getCurrentItem() {
        return viewPager.getCurrentItem();
    }

    public DzBanner setCurrentItem(int position) {
        // Jumps to the page without animation.
        viewPager.setCurrentItem(position, false);
        return this;
    }

    public DzBanner addOnPageChangeListener(OnPageChangeListener listener) {
        // Null and duplicate listeners are ignored, so each listener hears each event once.
        if (listener != null && !pageListeners.contains(listener)) {
            pageListeners.add(listener);
        }
        return this;
    }

    @SuppressWarnings("unchecked")
    public DzBanner setOnBannerListener(OnBannerListener listener) {
        this.bannerListener = listener;
        if (adapter != null) {
            adapter.setOnBannerListener(listener);
        }
        return this;
    }

    public DzBanner setIndicator(BaseIndicator indicator) {
        // Replaces any indicator already added, so the frame holds at most one.
        removeIndicator();
        this.indicator = indicator;
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        addView(indicator, lp);
        // Must follow addView, because applyIndicatorMargins reads the layout params the view now
        // holds.
        applyIndicatorMargins();
        updateIndicator();
        return this;
    }

    public DzBanner removeIndicator() {
        if (indicator != null) {
            removeView(indicator);
            indicator = null;
        }
        return this;
    }

    public DzBanner setIndicatorMargins(IndicatorConfig.Margins margins) {
        if (margins != null) {
            // Stored even when there is no indicator, so the margins apply to one set later; null
            // is ignored.
            indicatorMargins = margins;
            applyIndicatorMargins();
        }
        return this;
    }

    private void applyIndicatorMargins() {
        // FrameLayout.LayoutParams extends MarginLayoutParams, so an indicator added by
        // setIndicator passes this check.
        if (indicator != null && indicator.getLayoutParams() instanceof MarginLayoutParams) {
            MarginLayoutParams lp = (MarginLayoutParams) indicator.getLayoutParams();
            lp.setMargins(indicatorMargins.leftMargin, indicatorMargins.topMargin,
                    indicatorMargins.rightMargin, indicatorMargins.bottomMargin);
            indicator.setLayoutParams(lp);
        }
    }

    private void updateIndicator() {
        if (indicator != null) {
            // Pushes the count and position, for example 4 pages at item 0; the indicators draw
            // nothing for one page or none.
            indicator.onPageChanged(getRealCount(), viewPager.getCurrentItem());
        }
    }

    public DzBanner isAutoLoop(boolean autoLoop) {
        this.autoLoop = autoLoop;
        // Turning looping back on does not restart it; start must be called for that.
        if (!autoLoop) {
            stop();
        }
        return this;
    }

    public DzBanner setLoopTime(long loopTime) {
        // Takes effect at the next post; a task already posted keeps its old delay.
        this.loopTime = loopTime;
        return this;
    }

    public DzBanner start() {
        // Removing first means repeated start calls never queue two loop tasks.
        stop();
        if (autoLoop && getRealCount() > 1) {
            handler.postDelayed(loopTask, loopTime);
        }
        return this;
    }

    public DzBanner stop() {
        handler.removeCallbacks(loopTask);
        return this;
    }

    /** Loops only while [owner] is resumed. */
    public DzBanner addBannerLifecycleObserver(LifecycleOwner owner) {
        // Leaves any earlier owner and stops the loop. If the new owner is already resumed,
        // addObserver replays onResume at once and the loop starts again.
        removeBannerLifecycleObserver();
        if (owner != null) {
            lifecycleOwner = owner;
            owner.getLifecycle().addObserver(lifecycleObserver);
        }
        return this;
    }

    public DzBanner removeBannerLifecycleObserver() {
        if (lifecycleOwner != null) {
            lifecycleOwner.getLifecycle().removeObserver(lifecycleObserver);
            lifecycleOwner = null;
        }
        stop();
        return this;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Reattaching does not restart the loop; a resume or a start call does.
        stop();
        super.onDetachedFromWindow();
    }
}
