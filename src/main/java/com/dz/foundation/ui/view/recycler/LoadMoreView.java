/*
 * Footer item for load-more progress: it inflates a layout holding a progress bar and a message
 * text, and switches their visibility from the load state of the bound LoadMoreModel. Binding goes
 * straight to updateLoadState. The item gets a fixed 40 dp height across the full width. Position,
 * owner and exposure queries are handed to RecyclerViewHelper with this view.
 */
package com.dz.foundation.ui.view.recycler;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dz.foundation.ui.widget.DzFrameLayout;

import res.R;
import util.ScreenUtil;

/**
 * 默认加载更多View
 */
public class LoadMoreView extends DzFrameLayout implements RecyclerCellItem<LoadMoreModel> {

    public ProgressBar progressBar;
    public TextView alertText;

    public LoadMoreView(Context context) {
        this(context, null);
    }

    public LoadMoreView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadMoreView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    /**
     * initView looks up the progress bar and text, so it must run after loadView has inflated the
     * layout; otherwise both fields would be null and updateLoadState would fail.
     */
    public void init(Context context, AttributeSet attrs, int defStyleAttr) {
        initAttributes(attrs);
        loadView();
        initData();
        initView();
    }

    public void initAttributes(AttributeSet attrs) {

    }

    public void loadView() {
        inflate(getContext(), R.layout.dzui_load_more_view, this);
    }

    public void initData() {

    }

    public void initView() {
        progressBar = findViewById(R.id.progress_bar);
        alertText = findViewById(R.id.tv_alert);
    }

    @Override
    public void onBindRecyclerViewItem(LoadMoreModel obj, int position) {
        updateLoadState(obj);
    }

    /**
     * State 0 shows only the progress bar, 1 shows only the text with the model's load-all
     * message, and -1 hides both. Any other value changes nothing, so a recycled view keeps
     * whatever it showed for its previous binding.
     */
    public final void updateLoadState(LoadMoreModel model) {
        int state = model.getLoadState();
        switch (state) {
            // 加载中
            case 0:
                progressBar.setVisibility(VISIBLE);
                alertText.setVisibility(GONE);
                break;
            // 已全部加载
            case 1:
                progressBar.setVisibility(GONE);
                alertText.setVisibility(VISIBLE);

                alertText.setText(model.getLoadAllAlert());
                break;
            // 全部隐藏
            case -1:
                progressBar.setVisibility(GONE);
                alertText.setVisibility(GONE);
                break;
            default:
                break;
        }
    }

    @Override
    public RecyclerView.LayoutParams onCreateRecyclerViewItem(DzRecyclerView recyclerView, View itemView) {
        // 40 dp converted to pixels, e.g. 120 px at a density of 3; the width matches the parent.
        int itemHeight = ScreenUtil.dp2px(recyclerView.getContext(), 40);
        return new RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT, itemHeight);
    }

    /**
     * These overrides all pass this view to RecyclerViewHelper and return its result.
     */
    @Override
    public int getRecyclerViewItemPosition() {
        return RecyclerViewHelper.getRecyclerViewItemPosition(this);
    }

    @Override
    public DzRecyclerView getRecyclerView() {
        return RecyclerViewHelper.getRecyclerView(this);
    }

    @Override
    public RecyclerCell getRecyclerCell() {
        return RecyclerViewHelper.getRecyclerCell(this);
    }

    @Override
    public DzRecyclerView getNestRecyclerView(View parent) {
        return RecyclerViewHelper.findNestRecyclerView(this, parent);
    }

    @Override
    public void onExpose(boolean nestExpose) {
        RecyclerViewHelper.exposeView(this, nestExpose);
    }

    @Override
    public void nestExpose(DzRecyclerView recyclerView) {
        RecyclerViewHelper.nestExpose(this, recyclerView);
    }

    @Override
    public void decideExposeView() {
        RecyclerViewHelper.decideExposeView(this);
    }
}
