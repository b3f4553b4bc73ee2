/*
 * Shows VIP tips as a horizontal list and hides itself when there are none. The constructor
 * inflates the layout, configures the RecyclerView and then attaches a VipTopTipAdapter. showTips
 * later passes a tip list to that adapter and refreshes it.
 */
package com.tormedex.view.vip;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dz.lib.utils.DimenUtils;
import com.tormedex.bean.VipOpenListBeanInfo;
import com.tormedex.view.shelf.SelfTopAdapterLinearLayoutManager;
import com.scly.rmxsdq.R;

import decoration.SpaceItemDecoration;

import java.util.ArrayList;

import adapter.VipTopTipAdapter;

public class VipGiftTipTopView extends LinearLayout {
    public RecyclerView tipRecyclerView;
    public VipTopTipAdapter adapter;

    public VipGiftTipTopView(Context context) {
        this(context, null);
    }

    public VipGiftTipTopView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VipGiftTipTopView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout();
        initViews();
        // initAdapter must follow initViews, because it attaches the adapter to tipRecyclerView,
        // which initViews looks up.
        initAdapter();
        initData();
    }

    /**
     * 初始化数据
     */
    public final void initData() {
    }

    /**
     * 初始化页面
     */
    public final void initViews() {
        setOrientation(LinearLayout.VERTICAL);
        setFocusableInTouchMode(true);
        setFocusable(true);
        setBackgroundResource(R.drawable.bg_vip_gift_tip_top_view);
        TextView tvVipTip = findViewById(R.id.tv_vip_tip);
        tipRecyclerView = findViewById(R.id.recyclerView);
        // Tips scroll horizontally, with an 8dp SpaceItemDecoration applied to the items.
        LinearLayoutManager layoutManager = new SelfTopAdapterLinearLayoutManager(getContext(), true);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        tipRecyclerView.setLayoutManager(layoutManager);
        tipRecyclerView.addItemDecoration(new SpaceItemDecoration(DimenUtils.dip2px(getContext(), 8)));
    }

    /**
     * 填充布局
     */
    public final void inflateLayout() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_vip_gift_tip_top_view, this);
    }

    public final void initAdapter() {
        adapter = new VipTopTipAdapter(getContext());
        tipRecyclerView.setAdapter(adapter);
    }

    public void showTips(ArrayList<VipOpenListBeanInfo.VipTopTipBean> vipTopTipList) {
        // A null or empty list hides the whole view instead of showing an empty row.
        if (vipTopTipList == null || vipTopTipList.size() == 0) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
            if (null != adapter) {
                // The list is given to the adapter through addItems. The refresh is posted to the
                // RecyclerView's queue, so notifyDataSetChanged runs later on the UI thread, after
                // the code currently running there.
                adapter.addItems(vipTopTipList);
                tipRecyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        adapter.notifyDataSetChanged();
                    }
                });
            }
        }
    }
}
