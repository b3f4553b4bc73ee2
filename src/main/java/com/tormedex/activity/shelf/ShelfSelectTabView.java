/*
 * Builds a shelf tab bar whose layout is chosen once at construction by q0_2 checks and then
 * filled with one text tab per ShelfTabBean each time bindData, refreshTabStatus or updateData
 * runs. initView and updateData test the same q0_2 conditions in a matching order, because each
 * initData variant only touches the views that its own layout inflated. A tab click stores the new
 * index, restyles the tabs, moves the LineIndicatorView if the style has one, and calls the
 * TabChangeClickListener. It then repeats those steps on a second bar linked through
 * bindOtherTabView, so two bars show one selection. ShelfTabBean holds each tab's label, an
 * optional icon resource and a mode number that lets callers pick a tab from outside.
 */
package com.tormedex.activity.shelf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dz.lib.utils.d_2;
import com.tormedex.view.LineIndicatorView;
import com.scly.rmxsdq.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import i2.q0_2;

import java.util.ArrayList;
import java.util.List;

/**
 * 书架选项卡
 */
public class ShelfSelectTabView extends LinearLayout {
    /**
     * Set only by the branches that inflate a layout with an llTabBox; the style 3 branch leaves
     * it null, and so does the case where no q0_2 check matches.
     */
    private LineIndicatorView lineIndicatorView;
    /**
     * Parent of the generated tabs in styles 1, 5 and 10, and it is emptied before each rebuild;
     * it stays null in style 3.
     */
    private LinearLayout llTabBox;
    /**
     * llTab1/llTab2, tvTab1/tvTab2 and ivTab1/ivTab2 are the fixed two-tab views of the style 3
     * layout and are bound only when q0_2.p() picked that layout.
     */
    private LinearLayout llTab1;
    private LinearLayout llTab2;
    private TextView tvTab1;
    private TextView tvTab2;
    private ImageView ivTab1;
    private ImageView ivTab2;
    /**
     * This is an index into both tabData and tvTabs. It is range-checked only before the style 5
     * and 10 indicator lookup.
     */
    private int currentSelectIndex;
    /**
     * Holds the generated tab TextViews in tab order, separate from llTabBox's children, because
     * icon views and wrapper layouts also sit among those children; style 3 never fills it.
     */
    private final List<TextView> tvTabs;

    /**
     * Starts as an empty list, so refreshTabStatus and the initData methods can loop over it
     * before any bindData call.
     */
    private List<ShelfTabBean> tabData;

    /**
     * 选项卡点击监听
     */
    public interface TabChangeClickListener {
        /**
         * onTabChanged
         *
         * @param index    index
         * @param tabBean  tabBean
         */
        void onTabChanged(int index, ShelfTabBean tabBean);
    }

    /**
     * Optional; every click path checks it for null before calling it.
     */
    private TabChangeClickListener tabChangeClickListener;


    /**
     * 绑定另一个view同步状态
     */
    public ShelfSelectTabView bindOtherTabView;

    /**
     * item position
     */
    public int itemPosition = -1;

    /**
     * Chains to the two-argument constructor with null attributes.
     */
    public ShelfSelectTabView(Context context) {
        this(context, null);
    }

    /**
     * ShelfSelectTabView
     *
     * @param context context
     * @param attrs   attrs
     */
    public ShelfSelectTabView(Context context, AttributeSet attrs) {
        // The collections must exist before initView, and updateData must not run until bindData
        // supplies tabs.
        super(context, attrs);
        tabData = new ArrayList<>();
        tvTabs = new ArrayList<>();
        currentSelectIndex = 0;
        initView(attrs);

    }

    /**
     * Returns the resource decoded at a scale of pointWidth divided by the bounds-pass width; for
     * example, an outWidth of 70 and a pointWidth of 35 halves the decoded bitmap.
     */
    private Bitmap getBitmap(int pointWidth, int resId) {

        // The first decode only fills outWidth/outHeight without allocating pixels, and that width
        // then becomes the density the real decode scales from.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(getResources(), resId, options);
        options.inJustDecodeBounds = false;
        options.inDensity = options.outWidth;
        options.inTargetDensity = pointWidth;

        return BitmapFactory.decodeResource(getResources(), resId, options);

    }


    /**
     * Picks and inflates one of the tab layouts and looks up its views; when none of the q0_2
     * checks match, nothing is inflated and every view field stays null.
     */
    private void initView(AttributeSet attrs) {
        this.setClickable(true);
        this.setBackgroundResource(R.color.white);
        this.setOrientation(LinearLayout.VERTICAL);
        // This full-width layout applies by default; the style 5/10 branch and the non-c() style
        // 18 branch below replace it with wrap-content on both axes.
        this.setLayoutParams(new LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT));
        // The order of these checks matters: a view that passes several of them gets the first
        // matching layout, and updateData relies on the same order.
        if (q0_2.d()) {
            LayoutInflater.from(getContext()).inflate(R.layout.view_shelf_select_tab_item, this);
            llTabBox = findViewById(R.id.llTabBox);
            lineIndicatorView = findViewById(R.id.lineIndicatorView);
        } else if (q0_2.s() || q0_2.f()) {
            LayoutInflater.from(getContext()).inflate(R.layout.view_shelf_select_tab_style6_item, this);
            llTabBox = findViewById(R.id.llTabBox);
            lineIndicatorView = findViewById(R.id.lineIndicatorView);
        } else if (q0_2.p()) {
            LayoutInflater.from(getContext()).inflate(R.layout.view_shelf_select_tab_style3_item, this);
            llTab1 = findViewById(R.id.llTab1);
            llTab2 = findViewById(R.id.llTab2);
            tvTab1 = findViewById(R.id.tvTab1);
            tvTab2 = findViewById(R.id.tvTab2);
            ivTab1 = findViewById(R.id.ivTab1);
            ivTab2 = findViewById(R.id.ivTab2);
        } else if (q0_2.r() || q0_2.e()) {
            // Within the shared style 5 layout, q0_2.e() adds a background colour and a
            // fixed-height indicator, while q0_2.r() gives the indicator a scaled bitmap instead.
            if (q0_2.e()) {
                this.setBackgroundResource(R.color.color_fee03e);
            }
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            this.setLayoutParams(params);
            LayoutInflater.from(getContext()).inflate(R.layout.view_shelf_select_tab_style5_item, this);
            llTabBox = findViewById(R.id.llTabBox);
            lineIndicatorView = findViewById(R.id.lineIndicatorView);
            if (q0_2.r()) {
                // The indicator bitmap is decoded at a scale set by d_2.b(35) through getBitmap.
                lineIndicatorView.setIndicatorBitmap(getBitmap(d_2.b(35), R.drawable.indicator_style5));
            } else if (q0_2.e()) {
                lineIndicatorView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, d_2.b(4)));
            }
        } else if (q0_2.l()) {
            // Under q0_2.l(), q0_2.c() picks the style 1 layout; otherwise the style 5 layout is
            // inflated with a different indicator drawable, which updateData later drives through
            // initDataStyle5.
            if (q0_2.c()) {
                LayoutInflater.from(getContext()).inflate(R.layout.view_shelf_select_tab_item, this);
                llTabBox = findViewById(R.id.llTabBox);
                lineIndicatorView = findViewById(R.id.lineIndicatorView);
            } else {
                LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                this.setLayoutParams(params);
                LayoutInflater.from(getContext()).inflate(R.layout.view_shelf_select_tab_style5_item, this);
                llTabBox = findViewById(R.id.llTabBox);
                lineIndicatorView = findViewById(R.id.lineIndicatorView);
                lineIndicatorView.setIndicatorBitmap(getBitmap(d_2.b(24), R.drawable.indicator_style18));
            }
        }
    }

    /**
     * bind another ShelfSelectTabView
     * @param otherTabView otherTabView
     * @param itemPosition ItemPosition
     */
    public void syncOtherTabView(ShelfSelectTabView otherTabView, int itemPosition) {
        // Returns when each view already has some bound partner, even if the two partners differ,
        // and in that case itemPosition is left unchanged too.
        if (isSyncOtherView() && otherTabView.isSyncOtherView()) {
            return;
        }
        // Fills only an empty link, so an existing pairing on either side is never replaced.
        if (bindOtherTabView == null) {
            bindOtherTabView = otherTabView;
        }
        if (otherTabView.bindOtherTabView == null) {
            otherTabView.bindOtherTabView = this;
        }
        // Copies tabs and the selected index from whichever side has data; after this the two
        // views hold the same list instance, so changes to one list show in both. When both sides
        // have data, or neither does, nothing is copied.
        if (this.tabData.isEmpty() && !otherTabView.tabData.isEmpty()) {
            bindData(otherTabView.tabData, otherTabView.currentSelectIndex);
        }
        if (otherTabView.tabData.isEmpty() && !this.tabData.isEmpty()) {
            otherTabView.bindData(this.tabData, this.currentSelectIndex);
        }

        // Both views end up with the same item position.
        this.itemPosition = itemPosition;
        otherTabView.itemPosition = itemPosition;
    }

    /**
     * 是否有绑定的另一个view
     *
     * @return isSyncOtherView
     */
    public boolean isSyncOtherView() {
        return bindOtherTabView != null;
    }

    /**
     * bindData
     *
     * @param tabData            tabData
     * @param currentSelectIndex currentSelectIndex
     */
    public void bindData(List<ShelfTabBean> tabData, int currentSelectIndex) {
        // This stores the list itself, not a copy, and rebuilds the tabs. tabData must be
        // non-null, and currentSelectIndex must lie within 0..size-1. Styles 5 and 10 later call
        // tvTabs.get(currentSelectIndex) only when the index is within range.
        this.tabData = tabData;
        this.currentSelectIndex = currentSelectIndex;
        updateData();
    }

    /**
     * get currentTabData
     * @return  List<ShelfTabBean>
     */
    public List<ShelfTabBean> getTabData() {
        return tabData;
    }

    /**
     * refreshTabStatus
     *
     * @param showBookMode showBookMode
     */
    public void refreshTabStatus(int showBookMode) {
        // Picks the tab whose tabMode equals showBookMode, and a later duplicate mode overrides an
        // earlier one. If no tab matches, the old index stays; for example, modes [1, 2] with
        // showBookMode 2 give index 1.
        for (int i = 0; i < tabData.size(); i++) {
            if (showBookMode == tabData.get(i).getTabMode()) {
                currentSelectIndex = i;
            }
        }
        // Rebuilds this view's tabs so that the new selection is drawn.
        updateData();

        // The bound view gets the same index but rebuilds from its own tabData, which matches only
        // when the two share a list, as syncOtherTabView arranges.
        if (bindOtherTabView != null) {
            bindOtherTabView.currentSelectIndex = currentSelectIndex;
            bindOtherTabView.updateData();
        }
    }


    /**
     * updateData
     */
    public void updateData() {
        // Same branch order as initView. q0_2.r() and q0_2.e() share one layout there but get
        // different styling here, and when no check matches the call does nothing.
        if (q0_2.d()) {
            initDataStyle1();
        } else if (q0_2.s() || q0_2.f()) {
            initDataStyle1();
        } else if (q0_2.p()) {
            initDataStyle3();
        } else if (q0_2.r()) {
            initDataStyle5();
        } else if (q0_2.e()) {
            initDataStyle10();
        } else if (q0_2.l()) {
            if (q0_2.c()) {
                initDataStyle1();
            } else {
                initDataStyle5();
            }
        }
    }


    /**
     * 样式3
     */
    private void initDataStyle3() {
        // Only the first two beans are shown, and extra entries are ignored. With a single bean,
        // tvTab2 keeps whatever text it had before.
        for (int i = 0; i < tabData.size(); i++) {
            ShelfTabBean bean = tabData.get(i);
            if (i == 0) {
                tvTab1.setText(bean.tabName);
                // A tabImage of -1 means the tab has no icon, so its ImageView is hidden; any
                // other value is used as a drawable resource.
                if (bean.tabImage == -1) {
                    ivTab1.setVisibility(View.GONE);
                } else {
                    ivTab1.setVisibility(View.VISIBLE);
                    ivTab1.setBackgroundResource(bean.tabImage);
                }
            } else if (i == 1) {
                tvTab2.setText(bean.tabName);
                if (bean.tabImage == -1) {
                    ivTab2.setVisibility(View.GONE);
                } else {
                    ivTab2.setVisibility(View.VISIBLE);
                    ivTab2.setBackgroundResource(bean.tabImage);
                }
            }
        }
        // Applies the stored selection before the listeners are attached; the listeners are
        // replaced on every rebuild.
        setSelectTabByIndexStyle3(currentSelectIndex);
        llTab1.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The two fixed tabs always map to indices 0 and 1, so a click on llTab2 requires
                // tabData to hold at least two beans, because onTabClickStyle3 reads
                // tabData.get(1).
                currentSelectIndex = 0;
                onTabClickStyle3(currentSelectIndex);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        llTab2.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                currentSelectIndex = 1;
                onTabClickStyle3(currentSelectIndex);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }


    /**
     * Rebuilds style 10 the same way as style 5, but the unselected colour is color_64_000000 and
     * selection is drawn by setSelectTabByIndexStyle10.
     */
    private void initDataStyle10() {
        // Clearing both the container and tvTabs keeps tvTabs indices in step with tabData after a
        // rebuild.
        llTabBox.removeAllViews();
        tvTabs.clear();
        for (int i = 0; i < tabData.size(); i++) {
            // Each listener captures its own index, so a click reports its tab's position even
            // after other tabs are added.
            final int index = i;
            final TextView tvTab = new TextView(getContext());
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            // Every tab except the first is spaced d_2.b(22) from the view before it.
            if (i != 0) {
                params.setMarginStart(d_2.b(22));
            }
            tvTab.setLayoutParams(params);
            tvTab.setGravity(Gravity.CENTER);
            tvTab.setText(tabData.get(i).tabName);
            tvTab.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
            tvTab.setTextColor(getResources().getColor(R.color.color_64_000000));
            // Order on click: store the index, restyle, move the indicator to the clicked
            // TextView, notify this view's listener, then repeat the index, style, indicator and
            // listener steps on the bound view.
            tvTab.setOnClickListener(new OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    currentSelectIndex = index;
                    setSelectTabByIndexStyle10(currentSelectIndex);
                    lineIndicatorView.setCurrentPositionByTab(tvTab);
                    if (tabChangeClickListener != null) {
                        tabChangeClickListener.onTabChanged(index, tabData.get(index));
                    }
                    if (bindOtherTabView != null) {
                        bindOtherTabView.currentSelectIndex = index;
                        bindOtherTabView.setSelectTabByIndexStyle10(currentSelectIndex);
                        bindOtherTabView.lineIndicatorView.setCurrentPositionByTab(tvTab);
                        if (bindOtherTabView.tabChangeClickListener != null) {
                            bindOtherTabView.tabChangeClickListener.onTabChanged(index, tabData.get(index));
                        }
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            // The TextView goes into both llTabBox and tvTabs. An icon view may follow it in
            // llTabBox, so a tab's child index there can differ from its index in tvTabs, which
            // the indicator code below relies on.
            llTabBox.addView(tvTab);
            tvTabs.add(tvTab);
            // Adds an icon of d_2.b(15) square after the tab text when tabImage is not -1; for
            // example, beans [A with icon, B] give llTabBox children A, icon, B and tvTabs [A, B].
            if (tabData.get(i).tabImage != -1) {
                ImageView ivLine = new ImageView(getContext());
                LayoutParams paramsLine = new LayoutParams(d_2.b(15), d_2.b(15));
                paramsLine.setMarginStart(d_2.b(3));
                ivLine.setLayoutParams(paramsLine);
                ivLine.setScaleType(ImageView.ScaleType.FIT_XY);
                ivLine.setBackgroundResource(tabData.get(i).tabImage);
                llTabBox.addView(ivLine);
            }
        }

        // Waits 100 ms before placing the indicator under the selected TextView, reading
        // currentSelectIndex when the task runs. The size check skips placement when the index has
        // no matching tab, for example when tabData is empty.
        lineIndicatorView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (currentSelectIndex < tvTabs.size()) {
                    lineIndicatorView.setPositionByTab(tvTabs.get(currentSelectIndex));
                }
            }
        }, 100);
        // Text styling is applied at once, while the indicator placement waits for the delayed
        // task.
        setSelectTabByIndexStyle10(currentSelectIndex);
    }

    /**
     * Shared by style 5 and style 18: the q0_2.r() check inside chooses which selected-tab styling
     * is used, both at build time and on click.
     */
    private void initDataStyle5() {
        llTabBox.removeAllViews();
        tvTabs.clear();
        for (int i = 0; i < tabData.size(); i++) {
            final int index = i;
            final TextView tvTab = new TextView(getContext());
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            if (i != 0) {
                params.setMarginStart(d_2.b(22));
            }
            tvTab.setLayoutParams(params);
            tvTab.setGravity(Gravity.CENTER);
            tvTab.setText(tabData.get(i).tabName);
            tvTab.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
            // Every tab starts with the unselected colour; the call at the end of this method then
            // highlights the current one.
            tvTab.setTextColor(getResources().getColor(R.color.color_9BA3AB));
            tvTab.setOnClickListener(new OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    currentSelectIndex = index;
                    // The same q0_2.r() test runs again on click, so the styling matches the one
                    // applied when the tabs were built.
                    if (q0_2.r()) {
                        setSelectTabByIndexStyle5(currentSelectIndex);
                    } else {
                        setSelectTabByIndexStyle18(currentSelectIndex);
                    }
                    lineIndicatorView.setCurrentPositionByTab(tvTab);
                    if (tabChangeClickListener != null) {
                        tabChangeClickListener.onTabChanged(index, tabData.get(index));
                    }
                    if (bindOtherTabView != null) {
                        bindOtherTabView.currentSelectIndex = index;
                        if (q0_2.r()) {
                            bindOtherTabView.setSelectTabByIndexStyle5(currentSelectIndex);
                        } else {
                            bindOtherTabView.setSelectTabByIndexStyle18(currentSelectIndex);
                        }

                        bindOtherTabView.lineIndicatorView.setCurrentPositionByTab(tvTab);
                        if (bindOtherTabView.tabChangeClickListener != null) {
                            bindOtherTabView.tabChangeClickListener.onTabChanged(index, tabData.get(index));
                        }
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            llTabBox.addView(tvTab);
            tvTabs.add(tvTab);
            if (tabData.get(i).tabImage != -1) {
                ImageView ivLine = new ImageView(getContext());
                LayoutParams paramsLine = new LayoutParams(d_2.b(15), d_2.b(15));
                paramsLine.setMarginStart(d_2.b(3));
                ivLine.setLayoutParams(paramsLine);
                ivLine.setScaleType(ImageView.ScaleType.FIT_XY);
                ivLine.setBackgroundResource(tabData.get(i).tabImage);
                llTabBox.addView(ivLine);
            }
        }

        // Runs on the same delayed schedule and with the same bounds guard as style 10.
        lineIndicatorView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (currentSelectIndex < tvTabs.size()) {
                    lineIndicatorView.setPositionByTab(tvTabs.get(currentSelectIndex));
                }
            }
        }, 100);
        if (q0_2.r()) {
            setSelectTabByIndexStyle5(currentSelectIndex);
        } else {
            setSelectTabByIndexStyle18(currentSelectIndex);
        }
    }

    /**
     * The parameter shadows the field of the same name; the callers have already stored the index.
     * tabData must hold an entry at that index, or the listener lookup throws.
     */
    private void onTabClickStyle3(final int currentSelectIndex) {
        setSelectTabByIndexStyle3(currentSelectIndex);
        if (tabChangeClickListener != null) {
            tabChangeClickListener.onTabChanged(currentSelectIndex, tabData.get(currentSelectIndex));
        }
        if (bindOtherTabView != null) {
            // The bound view's index and styling follow this one, but the bean passed to its
            // listener comes from this view's tabData.
            bindOtherTabView.currentSelectIndex = currentSelectIndex;
            bindOtherTabView.setSelectTabByIndexStyle3(currentSelectIndex);
            if (bindOtherTabView.tabChangeClickListener != null) {
                bindOtherTabView.tabChangeClickListener.onTabChanged(
                        currentSelectIndex, tabData.get(currentSelectIndex));
            }
        }
    }

    /**
     * setTabChangeClickListener
     *
     * @param tabChangeClickListener tabChangeClickListener
     */
    public void setTabChangeClickListener(TabChangeClickListener tabChangeClickListener) {
        this.tabChangeClickListener = tabChangeClickListener;
    }


    /**
     * setSelectTabByIndexStyle18 样式18
     *
     * @param currentSelectIndex index
     */
    public void setSelectTabByIndexStyle18(int currentSelectIndex) {
        // Loops only over tvTabs, so an index outside 0..size-1 leaves every tab unselected and
        // throws nothing; all tabs stay at 18dp, and only colour and weight change.
        for (int i = 0; i < tvTabs.size(); i++) {
            TextView tab = tvTabs.get(i);
            if (i == currentSelectIndex) {
                tab.setTextColor(getResources().getColor(R.color.color_100_222222));
                tab.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
                tab.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                tab.setTextColor(getResources().getColor(R.color.color_100_666666));
                tab.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
                tab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        }
    }

    /**
     * setSelectTabByIndexStyle10 样式10
     *
     * @param currentSelectIndex index
     */
    public void setSelectTabByIndexStyle10(int currentSelectIndex) {
        // Selected tabs use color_000000 in bold, and the others use the same colour as the style
        // 10 initial state; the size stays at 18dp.
        for (int i = 0; i < tvTabs.size(); i++) {
            TextView tab = tvTabs.get(i);
            if (i == currentSelectIndex) {
                tab.setTextColor(getResources().getColor(R.color.color_000000));
                tab.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
                tab.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                tab.setTextColor(getResources().getColor(R.color.color_64_000000));
                tab.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
                tab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        }
    }

    /**
     * setSelectTabByIndexStyle3 样式3
     *
     * @param currentSelectIndex index
     */
    public void setSelectTabByIndexStyle3(int currentSelectIndex) {
        // Only index 0 is tested, so any other value, including negative or out-of-range ones,
        // selects the second tab.
        if (currentSelectIndex == 0) {
            tvTab1.setTextColor(getResources().getColor(R.color.color_E1324D));
            tvTab1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            llTab1.setBackgroundResource(R.drawable.bg_shelf_tab_left);
            tvTab2.setTextColor(getResources().getColor(R.color.color_AA9A9E));
            tvTab2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            llTab2.setBackgroundResource(R.color.transparent);
        } else {
            tvTab1.setTextColor(getResources().getColor(R.color.color_AA9A9E));
            tvTab1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            llTab1.setBackgroundResource(R.color.transparent);
            tvTab2.setTextColor(getResources().getColor(R.color.color_E1324D));
            tvTab2.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            llTab2.setBackgroundResource(R.drawable.bg_shelf_tab_right);
        }
    }

    /**
     * setSelectTabByIndexStyle5 样式5
     *
     * @param currentSelectIndex index
     */
    public void setSelectTabByIndexStyle5(int currentSelectIndex) {
        // Selected tabs become bold color_ff3a4a5a, and the others return to the color_9BA3AB they
        // were built with.
        for (int i = 0; i < tvTabs.size(); i++) {
            TextView tab = tvTabs.get(i);
            if (i == currentSelectIndex) {
                tab.setTextColor(getResources().getColor(R.color.color_ff3a4a5a));
                tab.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
                tab.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                tab.setTextColor(getResources().getColor(R.color.color_9BA3AB));
                tab.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
                tab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        }
    }


    /**
     * setSelectTabByIndex
     *
     * @param currentSelectIndex currentSelectIndex
     */
    public void setSelectTabByIndex(int currentSelectIndex) {
        // Style 1 styling: the selected tab grows to 18dp and bold and the others shrink to 16dp,
        // so the text size changes on each selection.
        for (int i = 0; i < tvTabs.size(); i++) {
            TextView tab = tvTabs.get(i);
            if (i == currentSelectIndex) {
                tab.setTextColor(getResources().getColor(R.color.color_100_222222));
                tab.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
                tab.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                tab.setTextColor(getResources().getColor(R.color.color_666666));
                tab.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                tab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        }
    }


    /**
     * Builds style 1 tabs that share the bar's width equally, with the indicator driven by
     * position index rather than by a target view.
     */
    private void initDataStyle1() {
        llTabBox.removeAllViews();
        tvTabs.clear();
        for (int i = 0; i < tabData.size(); i++) {
            final int index = i;
            int height = LayoutParams.MATCH_PARENT;
            LinearLayout linearLayout = new LinearLayout(getContext());
            // A width of 0 with weight 1 shares llTabBox's width equally among tabs; for example,
            // three tabs in a 360px box get 120px each.
            LayoutParams layoutParams = new LayoutParams(0, height, 1);
            linearLayout.setLayoutParams(layoutParams);
            linearLayout.setGravity(Gravity.CENTER);
            final TextView tvTab = new TextView(getContext());
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, height);
            tvTab.setLayoutParams(params);
            tvTab.setGravity(Gravity.CENTER);
            tvTab.setText(tabData.get(i).tabName);
            tvTab.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            tvTab.setTextColor(getResources().getColor(R.color.color_666666));
            // Same click order as the other styles, but the indicator is moved by index through
            // setCurrentPosition on both this view and the bound one.
            tvTab.setOnClickListener(new OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    currentSelectIndex = index;
                    setSelectTabByIndex(currentSelectIndex);
                    lineIndicatorView.setCurrentPosition(currentSelectIndex);
                    if (tabChangeClickListener != null) {
                        tabChangeClickListener.onTabChanged(index, tabData.get(index));
                    }
                    if (bindOtherTabView != null) {
                        bindOtherTabView.currentSelectIndex = index;
                        bindOtherTabView.setSelectTabByIndex(currentSelectIndex);
                        bindOtherTabView.lineIndicatorView.setCurrentPosition(currentSelectIndex);
                        if (bindOtherTabView.tabChangeClickListener != null) {
                            bindOtherTabView.tabChangeClickListener.onTabChanged(index, tabData.get(index));
                        }
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            linearLayout.addView(tvTab);
            tvTabs.add(tvTab);
            // For tabs with an icon, the text gets a start margin and a d_2.b(15) icon is added
            // next to it inside the same wrapper, so the wrapper's share of the width stays the
            // same.
            if (tabData.get(i).tabImage != -1) {
                // Despite the variable's name, half of d_2.b(18) is applied here as a start margin
                // on the text.
                int topMargin = d_2.b(18) / 2;
                params.setMarginStart(topMargin);
                tvTab.setLayoutParams(params);

                ImageView ivImg = new ImageView(getContext());
                int imageSize = d_2.b(15);
                LayoutParams imgParams = new LayoutParams(imageSize, imageSize);
                imgParams.setMarginStart(d_2.b(3));
                ivImg.setLayoutParams(imgParams);
                ivImg.setScaleType(ImageView.ScaleType.FIT_XY);
                ivImg.setBackgroundResource(tabData.get(i).tabImage);
                linearLayout.addView(ivImg);
            }
            llTabBox.addView(linearLayout);
        }

        // The tab count and selection are passed in a post-ed task, which reads tvTabs.size() and
        // currentSelectIndex when it runs rather than now.
        lineIndicatorView.post(new Runnable() {
            @Override
            public void run() {
                lineIndicatorView.setPositionCount(tvTabs.size(), currentSelectIndex);
            }
        });
        // Applies the stored selection right away, since every tab was built with the unselected
        // 16dp style.
        setSelectTabByIndex(currentSelectIndex);
    }

    /**
     * 选项卡数据bean
     */
    public static class ShelfTabBean {
        /**
         * Displayed as the tab text in every style.
         */
        private String tabName;
        /**
         * A drawable resource shown next to the label; -1 means no icon.
         */
        private int tabImage;
        /**
         * Compared with showBookMode in refreshTabStatus to find the tab to select.
         */
        private int tabMode;

        /**
         * ShelfTabBean
         *
         * @param tabName  tabName
         * @param tabImage tabImage
         * @param tabMode  tabMode
         */
        public ShelfTabBean(String tabName, int tabImage, int tabMode) {
            // Values are stored as given with no checks; the outer view reads the fields directly
            // as well as through the getters.
            this.tabName = tabName;
            this.tabImage = tabImage;
            this.tabMode = tabMode;
        }

        public int getTabImage() {
            return tabImage;
        }

        public int getTabMode() {
            return tabMode;
        }

        public String getTabName() {
            return tabName;
        }

        public void setTabImage(int tabImage) {
            this.tabImage = tabImage;
        }

        public void setTabMode(int tabMode) {
            this.tabMode = tabMode;
        }

        public void setTabName(String tabName) {
            this.tabName = tabName;
        }
    }
}
