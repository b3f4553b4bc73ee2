/*
 * Shows one block of hot search tags under a title, laid out in a BlockFlowLayout, and turns a tap
 * on a tag into a book-detail page, a web page or a keyword search through the SearchPresenter.
 * bindBlock or bindHotTags passes a tag list to setFlowData, which inflates one item per tag, logs
 * it as shown and attaches the click handling. Both shows and clicks go through reportHotShow,
 * which writes a StatAgent record and then calls sendSensorLog, whose ReadStatistics work runs
 * inside a task given to ThreadUtils2.execute. setSearchPresenter must be called before any tag is
 * tapped.
 */
package com.tormedex.view.search;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dz.lib.utils.ALog;
import com.dz.lib.utils.DimenUtils;
import com.tormedex.activity.search.SearchHotBlockBean;
import com.tormedex.bean.Store.SensorInfo;
import com.tormedex.bean.search.SearchKeyAndHot;
import com.tormedex.database.bean.BookInfo;
import com.scly.rmxsdq.R;

import thread.ThreadUtils2;

import stat.ReadStatistics;
import stat.StatAgent;

import java.util.List;

import presenter.SearchPresenter;

import util.BookDbHelper;
import util.EventLog;
import util.FontUtils;
import util.TimeFormatUtil;
import app.AppConfig;

public class SearchHotBlockView extends LinearLayout {
    private BlockFlowLayout flowLayout;
    private TextView        titleView;
    private Context         context;
    /**
     * Block index set by bindBlock and sent in every report; bindHotTags does not touch it, so it
     * stays 0 or the last bound value.
     */
    private int             position;
    private SearchPresenter searchPresenter;

    public SearchHotBlockView(Context context) {
        this(context, null);
    }

    public SearchHotBlockView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
        onInitialized();
    }

    /**
     * Builds the rounded background for a tag's corner mark. A null or empty color keeps the fixed
     * fallback, and a string that Color.parseColor rejects throws IllegalArgumentException, which
     * the catch turns back into the same fallback, so a bad color value still gives a drawable.
     */
    private GradientDrawable createTagBackground(String tagsMarkColor) {
        //角标背景色
        int labelTagBg = Color.parseColor("#706EC5");
        // 45dp converted to pixels; a radius larger than half the mark's height gives fully
        // rounded ends.
        int markRound = DimenUtils.dip2px(context, 45);
        try {
            if (!TextUtils.isEmpty(tagsMarkColor)) {
                labelTagBg = Color.parseColor(tagsMarkColor);
            }
        } catch (IllegalArgumentException illegalArgumentException) {
            labelTagBg = Color.parseColor("#706EC5");
        }
        //画背景
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(labelTagBg);
        drawable.setCornerRadius(markRound);
        return drawable;
    }

    private void onInitialized() {

    }

    private void initView() {
        setBackgroundColor(Color.WHITE);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        //加载视图
        View root = LayoutInflater.from(context).inflate(R.layout.view_search_hotblock, this);
        titleView = (TextView) root.findViewById(R.id.hot_block_title);
        FontUtils.applyFont(titleView);
        flowLayout = (BlockFlowLayout) root.findViewById(R.id.hot_block_flow);
    }

    /**
     * Rebuilds the flow layout from the list. A null or empty list returns before clearItems, so
     * the tags from the previous bind stay on screen. Each tag is logged as shown ("1") when it is
     * added here, not when it scrolls into view.
     */
    private void setFlowData(final List<SearchKeyAndHot> hotTagsList) {
        if (null != hotTagsList && hotTagsList.size() > 0) {
            flowLayout.clearItems();
            for (int i = 0; i < hotTagsList.size(); i++) {
                // Captured as finals so the click lambda reports this tag's own index and bean.
                final int index = i;
                final SearchKeyAndHot hot = hotTagsList.get(i);
                LinearLayout llItem = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.view_search_item, null);
                // The corner mark is filled and shown only when the tag has mark text; otherwise
                // it keeps the visibility set in the item layout.
                if (!TextUtils.isEmpty(hot.tagsMark)) {
                    TextView markView = llItem.findViewById(R.id.textview_mark);
                    markView.setBackgroundDrawable(createTagBackground(hot.tagsMarkColor));
                    markView.setText(hot.tagsMark);
                    markView.setVisibility(VISIBLE);
                }
                final TextView contentView = llItem.findViewById(R.id.textview_content);
                contentView.setText(hot.getTags());
                flowLayout.addView(llItem);
                reportHotShow("1", hot, index);
                // The order of the checks matters: a tag that skips to book detail never reaches
                // the web-page check, and only tags that do neither start a keyword search. Every
                // branch logs a click ("2") with the same index.
                llItem.setOnClickListener(v -> {
                    if (hot.skipToBookDetail()) {
                        searchPresenter.openBookDetail(hot.actionId);
                        reportHotShow("2", hot, index);
                    } else if (hot.skipToWebPage()) {
                        searchPresenter.openWebPage(hot);
                        reportHotShow("2", hot, index);
                    } else {
                        EventLog.onEvent(getContext(), "seach_page_hot", null, 1L);
                        reportHotShow("2", hot, index);
                        // The search text is read back from the item's TextView and trimmed, so a
                        // tag made only of spaces gives an empty string and no search is started.
                        String searchStr = contentView.getText().toString().trim();
                        ALog.debug("当前点击的热门标签文本是： " + searchStr);
                        if (!TextUtils.isEmpty(searchStr)) {
                            searchPresenter.search(searchStr, "rmss", "", false);
                        }
                    }
                });
            }
        }
    }

    /**
     * Stores the position, then sets the title and the tags. An empty column name keeps the
     * previous title text, which reportHotShow still sends in its records.
     */
    public void bindBlock(SearchHotBlockBean searchHotBlockBean, int position) {
        this.position = position;
        if (null != searchHotBlockBean) {
            String columnName = searchHotBlockBean.getColumnName();
            if (!TextUtils.isEmpty(columnName)) {
                titleView.setText(columnName);
            }
            List<SearchKeyAndHot> hotTagsList = searchHotBlockBean.getHotTagsList();
            if (hotTagsList != null) {
                setFlowData(hotTagsList);
            }
        }
    }

    /**
     * Shows tags without a title: the title is hidden, but reportHotShow still reads its text. A
     * null or empty list changes nothing, not even the title's visibility.
     */
    public void bindHotTags(List<SearchKeyAndHot> hotTags) {
        if (hotTags != null && hotTags.size() > 0) {
            titleView.setVisibility(GONE);
            setFlowData(hotTags);
        }
    }

    /**
     * Writes one StatAgent record for a show ("1") or a click ("2") and sends the same data on to
     * sendSensorLog. entityType starts at "3", and only a web-page tag changes it to "1", so
     * book-detail tags and plain search tags both report "3". Example: the third tag of block 1, a
     * web page, sends position "1", index "2" and entityType "1".
     */
    private void reportHotShow(String action, SearchKeyAndHot searchKeyAndHot, int index) {
        if (searchKeyAndHot == null) {
            return;
        }
        String entityType = "3";
        if (searchKeyAndHot.skipToBookDetail()) {
            entityType = "3";
        } else if (searchKeyAndHot.skipToWebPage()) {
            entityType = "1";
        }

        StatAgent.getInstance().logItem("ssym", action, "ssym", "搜索页", "0", "ssyessrc", titleView.getText().toString(),
                "" + position, searchKeyAndHot.actionId, searchKeyAndHot.getTags(), String.valueOf(index),
                entityType, TimeFormatUtil.getCurrentTime());
        sendSensorLog(action, searchKeyAndHot, entityType, index);
    }

    /**
     * Returns early for tags without sensorLogInfo. The rest, including the book database lookup,
     * runs inside a Runnable handed to ThreadUtils2.execute.
     */
    private void sendSensorLog(final String action, final SearchKeyAndHot searchKeyAndHot, final String entityType, final int index) {
        if (searchKeyAndHot == null || searchKeyAndHot.sensorLogInfo == null) {
            return;
        }
        ThreadUtils2.execute(new Runnable() {
            @Override
            public void run() {
                String expId = "";
                String strategyId = "";
                String retrieveId = "";
                String logId = "";
                // Checked again because the task reads the field later than the check at the top
                // of the method.
                if (searchKeyAndHot.sensorLogInfo != null) {
                    SensorInfo ssbean = searchKeyAndHot.sensorLogInfo;
                    expId = ssbean.expId;
                    strategyId = ssbean.strategyId;
                    retrieveId = ssbean.retrieveId;
                    logId = ssbean.logId;
                }

                //是否添加到书架
                String bookId = searchKeyAndHot.actionId;
                String bookName = searchKeyAndHot.getTags();

                // Traced: an empty actionId leaves this false; a non-empty one gives false only
                // when a stored book has isAddBook equal to 2, and true when no record is found or
                // the value differs.
                boolean isAddBookShelf = false;
                if (!TextUtils.isEmpty(bookId)) {
                    BookInfo bookInfo = BookDbHelper.findBookById(AppConfig.getAppContext(), bookId);
                    if (bookInfo != null && 2 == bookInfo.isAddBook) {
                        isAddBookShelf = false;
                    } else {
                        isAddBookShelf = true;
                    }
                }
                //点击或者展示的场景
                if ("1".equals(action)) {
                    ReadStatistics.onItemShow("search_recommend_hot_word", expId, strategyId, retrieveId, logId,
                            "搜索页", "搜索页", "热词推荐", index, bookId, bookName, bookId,
                            bookName, isAddBookShelf, "ssym", "1", "ssym", "搜索页",
                            "0", "ssyessrc", "热词推荐", "0", index + "",
                            entityType + "");
                } else {
                    ReadStatistics.onItemClick("search_recommend_hot_word", expId, strategyId, retrieveId, logId,
                            "搜索页", "搜索页", "热词推荐", index, bookId, bookName, bookId,
                            bookName, isAddBookShelf, "ssym", "2", "ssym", "搜索页",
                            "0", "ssyessrc", "热词推荐", "0", index + "",
                            entityType + "");
                }
            }
        });
    }

    public void setSearchPresenter(SearchPresenter searchPresenter) {
        this.searchPresenter = searchPresenter;
    }
}
