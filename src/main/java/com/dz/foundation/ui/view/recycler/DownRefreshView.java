/*
 * Pull-to-refresh header for a recycler list. A header view kept at height 0 at rest grows as
 * onMove receives drag deltas, and its height compared with mMeasuredHeight drives a state machine
 * through setState, which swaps the arrow, progress bar and status text. releaseAction starts a
 * refresh when the header is let go past that height. refreshComplete then shows the completed
 * state and, after short delays, collapses the header and returns to state 0. The RecyclerCellItem
 * methods at the end all delegate to RecyclerViewHelper.
 */
package com.dz.foundation.ui.view.recycler;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

import java.util.Date;

import res.Layouts;
import res.ViewIds;

public class DownRefreshView extends LinearLayout implements RecyclerCellItem {

    public ImageView arrowImage;
    public LinearLayout headerView;
    public int mMeasuredHeight;
    public ProgressBar progressBar;
    public TextView statusTextView;
    public TextView lastRefreshTimeView;
    public Animation rotateUpAnimation;
    public Animation rotateDownAnimation;
    // 0 初始，1 下拉中，2 松开刷新，3 刷新中，4 刷新完成
    public int state = 0;
    public String pullText; // 正常状态
    public String releaseText; // 松开刷新状态
    public String loadingText; // 加载中状态
    public String completeText; // 完成状态
    public OnDownStateChangedListener onDownStateChangedListener;

    public DownRefreshView(Context context) {
        super(context);
        // Default texts are set before initView; setState displays them, and
        // setDownRefreshAlertMsg can replace them later.
        pullText = "下拉刷新";
        releaseText = "松开刷新";
        loadingText = "正在加载...";
        completeText = "  ";
        initView();
    }

    public DownRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pullText = "下拉刷新";
        releaseText = "松开刷新";
        loadingText = "正在加载...";
        completeText = "  ";
        initView();
    }

    /*
     * 格式化refresh time
     */
    public static String friendlyTime(Date time) {
        // ct is whole seconds elapsed; for example 125 s gives 125 / 60 = 2 and "2分钟前", and 90000
        // s gives 90000 / 86400 = 1 and "1天前". A month is counted as 30 days and a year as 360. A
        // future time gives a negative ct, which misses every range and reaches the last branch.
        int ct = (int) ((System.currentTimeMillis() - time.getTime()) / 1000);
        if (ct == 0) {
            return "刚刚";
        } else if (ct > 0 && ct < 60) {
            return ct + "秒前";
        } else if (ct >= 60 && ct < 3600) {
            return Math.max(ct / 60, 1) + "分钟前";
        } else if (ct >= 3600 && ct < 86400) {
            return ct / 3600 + "小时前";
        } else if (ct >= 86400 && ct < 2592000) { // 86400 * 30
            return ct / 86400 + "天前";
        } else if (ct >= 2592000 && ct < 31104000) { // 86400 * 360
            return ct / 2592000 + "月前";
        } else {
            return ct / 31104000 + "年前";
        }
    }

    private void initView() {
        // 初始情况，设置下拉刷新view高度为0
        headerView = (LinearLayout) LayoutInflater.from(getContext()).inflate(Layouts.dzui_refresh_header, null);
        ViewGroup.MarginLayoutParams lp = new LinearLayout.LayoutParams(-1, -2);
        lp.setMargins(0, 0, 0, 0);
        this.setLayoutParams(lp);
        this.setPadding(0, 0, 0, 0);
        // The header starts at height 0, so nothing shows until onMove grows it; bottom gravity
        // places it against the lower edge of this layout.
        addView(headerView, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
        setGravity(Gravity.BOTTOM);
        arrowImage = findViewById(ViewIds.listview_header_arrow);
        statusTextView = findViewById(ViewIds.refresh_status_textview);
        progressBar = findViewById(ViewIds.load_progress_bar);
        // The two rotations mirror each other and both hold their end angle through setFillAfter:
        // up turns the arrow from 0 to -180 degrees about its centre, down turns it back.
        rotateUpAnimation = new RotateAnimation(0.0f, -180.0f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotateUpAnimation.setDuration(180);
        rotateUpAnimation.setFillAfter(true);
        rotateDownAnimation = new RotateAnimation(-180.0f, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotateDownAnimation.setDuration(180);
        rotateDownAnimation.setFillAfter(true);

        lastRefreshTimeView = findViewById(ViewIds.last_refresh_time);
        // The height measured here is stored once and serves as the release threshold in onMove
        // and releaseAction and as the header height held during a refresh.
        measure(-2, -2);
        mMeasuredHeight = getMeasuredHeight();
    }

    // /////////////////////////////////////////////Down事件////////////////////////////////////////////////////////////////

    /**
     * 判断是否下拉到顶部
     */
    public boolean isOnTop() {
        // Reports true whenever this view has any parent, with no check of scroll position.
        return (getParent() != null);
    }

    public int getVisibleHeight() {
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) headerView.getLayoutParams();
        return lp.height;
    }

    public void setVisibleHeight(int height) {
        // Negative heights are clamped to 0 because a negative layout height would otherwise be
        // read as MATCH_PARENT (-1) or WRAP_CONTENT (-2).
        if (height < 0)
            height = 0;
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) headerView.getLayoutParams();
        lp.height = height;
        headerView.setLayoutParams(lp);
    }

    public final void animateVisibleHeight(int h) {
        // Animates from the current header height to h over 200 ms, writing each frame through
        // setVisibleHeight.
        ValueAnimator va = ValueAnimator.ofInt(getVisibleHeight(), h);
        va.setDuration(200).start();
        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setVisibleHeight((Integer) animation.getAnimatedValue());
            }
        });
        va.start();
    }

    // 滑动事件，更新下拉刷新view状态
    public void onMove(float delta) {
        // Upward drags are ignored while the header is fully collapsed; once it shows, deltas of
        // either sign change its height.
        if (this.getVisibleHeight() > 0 || delta > 0) {
            setVisibleHeight((int) delta + getVisibleHeight());
            // States 3 and 4 are left alone, so dragging during a refresh or its completion only
            // resizes the header. Example with mMeasuredHeight 100: a height of 110 gives state 2,
            // 60 gives state 1, 0 gives state 0.
            if (state <= 2) {
                if (getVisibleHeight() > mMeasuredHeight) {
                    setState(2);
                } else if (getVisibleHeight() > 0 && getVisibleHeight() < mMeasuredHeight) {
                    setState(1);
                } else {
                    setState(0);
                }
            }
        }
    }

    public boolean releaseAction() {
        boolean isOnRefresh = false;
        // 处理松开刷新后的状态改变
        int destHeight = 0; // 默认收起
        // A refresh starts only when the header is past the threshold and no refresh or completion
        // is in progress; only that transition returns true.
        if (getVisibleHeight() > mMeasuredHeight && state < 3) {
            setState(3);
            isOnRefresh = true;
        }

        // Every state other than refreshing collapses the header; refreshing, whether just started
        // or already running, settles it at mMeasuredHeight.
        if (state != 3) {
            animateVisibleHeight(0);
        }

        if (state == 3) {
            destHeight = mMeasuredHeight;
            animateVisibleHeight(destHeight);
        }

        return isOnRefresh;
    }

    // 更新下拉刷新状态
    public void setState(int state) {
        // Repeating the current state does nothing, which keeps the arrow animations from
        // restarting on every move event.
        if (state == this.state)
            return;

        // 显示箭头图片和标题文字
        if (state == 3) {
            arrowImage.clearAnimation();
            arrowImage.setVisibility(View.INVISIBLE);
            progressBar.setVisibility(View.VISIBLE);
            animateVisibleHeight(mMeasuredHeight);

        } else if (state == 4) {
            arrowImage.setVisibility(View.INVISIBLE);
            progressBar.setVisibility(View.INVISIBLE);
        } else {
            arrowImage.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.INVISIBLE);
        }

        // this.state still holds the previous state throughout the switch, which is how the arrow
        // picks its animation; the assignment must stay at the end.
        switch (state) {
            case 0:
            case 1:
                // Coming back from release-to-refresh turns the arrow down again; coming back from
                // refreshing only clears any leftover rotation.
                if (this.state == 2) {
                    arrowImage.startAnimation(rotateDownAnimation);
                }
                if (this.state == 3) {
                    arrowImage.clearAnimation();
                }
                statusTextView.setText(pullText);
                break;
            case 2:
                if (this.state != 2) {
                    arrowImage.clearAnimation();
                    arrowImage.startAnimation(rotateUpAnimation);
                    statusTextView.setText(releaseText);
                }
                break;
            case 3:
                statusTextView.setText(loadingText);
                break;
            case 4:
                statusTextView.setText(completeText);
                break;
        }
        this.state = state;
    }

    public int getState() {
        return this.state;
    }

    public void setDownRefreshAlertMsg(String pullText,
                                       String releaseText,
                                       String loadingText,
                                       String completeText) {
        this.pullText = pullText;
        this.releaseText = releaseText;
        this.loadingText = loadingText;
        this.completeText = completeText;
    }

    public OnDownStateChangedListener getOnDownStateChangedListener() {
        return null;
    }

    public void setOnDownStateChangedListener(OnDownStateChangedListener listener) {
    }

    /**
     * 下拉刷新状态监听接口
     */
    public interface OnDownStateChangedListener {

    }

    public void reset() {
        animateVisibleHeight(0);
        // new Handler() binds to the calling thread's Looper, so this must run on a thread that
        // has one, normally the main thread. The 500 ms delay outlasts the 200 ms collapse, so the
        // pull text returns only after the header has closed.
        new Handler().postDelayed(new Runnable() {
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                NBSRunnableInstrumentation.preRunMethod(this);
                setState(0);
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        }, 500);
    }

    // 下拉刷新结束
    public void refreshComplete() {
        // The Date is created just now, so the difference is under a second and friendlyTime
        // returns "刚刚".
        lastRefreshTimeView.setText(friendlyTime(new Date()));
        // Timeline: state 4 at once, reset after 200 ms starts the collapse, and state 0 follows
        // 500 ms later, about 700 ms after this call.
        setState(4);
        new Handler().postDelayed(new Runnable() {
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                NBSRunnableInstrumentation.preRunMethod(this);
                reset();
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        }, 200);
    }

    public void setArrowImageView(int resource) {

        arrowImage.setImageResource(resource);
    }

    // /////////////////////////////////////////////实现DZRecyclerCellItem接口////////////////////////////////////////////////////////////////

    /**
     * 获取Position
     *
     * @return Position值
     */
    @Override
    public int getRecyclerViewItemPosition() {
        return RecyclerViewHelper.getRecyclerViewItemPosition(this);
    }

    /**
     * 获取DzRecyclerView对象
     *
     * @return DzRecyclerView对象
     */
    @Override
    public DzRecyclerView getRecyclerView() {
        return RecyclerViewHelper.getRecyclerView(this);
    }

    /**
     * 获取DzRecyclerCell数据对象
     *
     * @return DzRecyclerCell数据对象
     */
    @Override
    public RecyclerCell getRecyclerCell() {
        return RecyclerViewHelper.getRecyclerCell(this);
    }

    /**
     * 检查是否需要曝光item
     */
    @Override
    public void decideExposeView() {
        RecyclerViewHelper.decideExposeView(this);
    }

    /**
     * 曝光回调方法
     *
     * @param isFirstComeInView 是否第一次进入View
     */
    @Override
    public void onExpose(boolean isFirstComeInView) {
        RecyclerViewHelper.exposeView(this, isFirstComeInView);
    }

    /**
     * OnCreateViewHolder回调 itemView的LayoutParams
     *
     * @param recyclerView   DzRecyclerView
     * @param viewHolderView ViewHolder's View
     * @return LayoutParams
     */
    @Override
    public RecyclerView.LayoutParams onCreateRecyclerViewItem(DzRecyclerView recyclerView, View viewHolderView) {
        return RecyclerViewHelper.createLayoutParams(this, recyclerView, viewHolderView);
    }

    /**
     * OnBindViewHolder回调
     *
     * @param dataObject        数据实体
     * @param recyclerOpenParam RecyclerViewParam
     */
    @Override
    public void onBindRecyclerViewItem(Object dataObject, int recyclerOpenParam) {
        // Nop
    }

    /**
     * 获取嵌套recyclerView对象
     *
     * @param view 嵌套recyclerView的父视图
     * @return 获取嵌套recyclerView对象
     */
    @Override
    public DzRecyclerView getNestRecyclerView(View view) {
        return RecyclerViewHelper.findNestRecyclerView(this, view);
    }

    /**
     * 嵌套recyclerView的数据埋点
     *
     * @param nestRecyclerView 嵌套的recyclerView
     */
    @Override
    public void nestExpose(DzRecyclerView nestRecyclerView) {
        RecyclerViewHelper.nestExpose(this, nestRecyclerView);
    }

}
