/*
 * Shows search labels as a four-column vertical grid in a RecyclerView, with the items created by
 * SearchLabelAdapter. bindLabels passes the presenter to the adapter before setting the labels, so
 * setSearchPresenter must be called first.
 */
package com.tormedex.view.search;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dz.lib.utils.DimenUtils;
import com.scly.rmxsdq.R;

import java.util.ArrayList;

import presenter.SearchPresenter;

import adapters.SearchLabelAdapter;

import util.ListUtils;

public class SearchLabelView extends RelativeLayout {
    private SearchLabelAdapter adapter;
    private RecyclerView  recyclerView;
    private SearchPresenter searchPresenter;
    private Context       context;

    public SearchLabelView(Context context) {
        this(context, null);
    }

    public SearchLabelView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
        onInitialized();
    }

    private void onInitialized() {
    }

    private void initView() {
        setBackgroundColor(Color.WHITE);
        View root = LayoutInflater.from(context).inflate(R.layout.view_search_hot_key, this, true);
        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setLayoutParams(layoutParams);

        recyclerView = (RecyclerView) root.findViewById(R.id.recyclerView);
        // Centered in this RelativeLayout, full width, with height wrapping its content.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        recyclerView.setLayoutParams(params);
        //左侧需要添加padding
        //上下需要添加padding
        recyclerView.setPadding(DimenUtils.getLeftPadding(getContext()), DimenUtils.getVerticalPadding(getContext()) * 2, 0,
                DimenUtils.getVerticalPadding(getContext()) * 2);
        GridLayoutManager layoutManager = new GridLayoutManager(context, 4);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new SearchLabelAdapter(getContext());
        recyclerView.setAdapter(adapter);
        // Replaces the white set at the start of initView, so this grey is the background the view
        // ends up with.
        setBackgroundColor(Color.parseColor("#FFF8F8F8"));
    }

    /**
     * A null or empty list leaves the adapter's previous labels in place; the presenter is passed
     * on every call either way.
     */
    public void bindLabels(ArrayList<String> labels, int resultNums) {
        adapter.setSearchPresenter(searchPresenter);
        if (!ListUtils.isEmpty(labels)) {
            adapter.setLabels(labels);
        }
    }

    public void setSearchPresenter(SearchPresenter searchPresenter) {
        this.searchPresenter = searchPresenter;
    }
}
