/*
 * Displays a super-welfare bundle on the recharge screen with a selection toggle and two
 * presentations of the same welfare items: a horizontal compact strip and a three-column detailed
 * grid. bindData or bindDataIfNotNull pushes the info's weals into both adapters and shows
 * whichever list matches the more toggle's state. Clicks are debounced. Toggling selection writes
 * defaultSelected back into the bound RechargeWealsInfo and asks the RechargeListPresenter to
 * refresh payment, while the more icon or text swaps between the two lists.
 */
package com.tormedex.view.recharge.superweal;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tormedex.bean.recharge.RechargeWealsInfo;
import com.scly.rmxsdq.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import presenter.RechargeListPresenter;

import wealadapter.SuperWealDetailAdapter;
import wealadapter.SuperWealSimpleAdapter;

import support.FontUtils;

public class RechargeSuperWealView extends LinearLayout implements View.OnClickListener {

    public RechargeListPresenter listPresenter;
    public RechargeWealsInfo wealsInfo;
    public Context context;
    public TextView titleView;
    public ImageView selectView;
    public ImageView moreView;
    public RecyclerView simpleList;
    public RecyclerView detailList;
    public SuperWealSimpleAdapter simpleAdapter;
    public SuperWealDetailAdapter detailAdapter;
    // 上次点击时间
    public long lastClickTime = 0;

    public RechargeSuperWealView(Context context) {
        this(context, null);
    }

    public RechargeSuperWealView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        this.context = context;

        initView();

        initData();

        initListener();
    }

    /**
     * 直接绑定数据，不做其他处理
     *
     * @param wealsInfo 福利信息
     */
    public void bindData(RechargeWealsInfo wealsInfo) {
        this.wealsInfo = wealsInfo;

        // 默认是否选中
        selectView.setSelected(wealsInfo.isDefaultSelected());

        // Both adapters get the same list, so switching views needs no rebind. The visible list is
        // chosen by moreView's selected state, so an expanded grid stays expanded across rebinds.
        simpleAdapter.addItems(wealsInfo.weals);
        detailAdapter.addItems(wealsInfo.weals);
        if (moreView.isSelected()) {
            simpleList.setVisibility(GONE);
            detailList.setVisibility(VISIBLE);
        } else {
            detailList.setVisibility(GONE);
            simpleList.setVisibility(VISIBLE);
        }
    }

    /**
     * 判空
     *
     * @param wealsInfo 福利信息
     */
    public void bindDataIfNotNull(RechargeWealsInfo wealsInfo) {
        // The field is assigned before the null check, so passing null clears the stored info
        // while the views keep their old contents. Later select taps then do nothing.
        this.wealsInfo = wealsInfo;
        if (wealsInfo == null) {
            return;
        }

        // 默认是否选中
        selectView.setSelected(wealsInfo.isDefaultSelected());

        simpleAdapter.addItems(wealsInfo.weals);
        detailAdapter.addItems(wealsInfo.weals);
        if (moreView.isSelected()) {
            simpleList.setVisibility(GONE);
            detailList.setVisibility(VISIBLE);
        } else {
            detailList.setVisibility(GONE);
            simpleList.setVisibility(VISIBLE);
        }
    }

    public final void initListener() {
        selectView.setOnClickListener(this);
        moreView.setOnClickListener(this);
        // The more text shares the more icon's handling, so either one toggles the lists.
        findViewById(R.id.textview_more).setOnClickListener(this);
    }

    public RechargeWealsInfo getWealsInfo() {
        return wealsInfo;
    }

    public final void initData() {
        simpleAdapter = new SuperWealSimpleAdapter();
        simpleList.setAdapter(simpleAdapter);

        detailAdapter = new SuperWealDetailAdapter();
        detailList.setAdapter(detailAdapter);
    }

    public final void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.view_superweal, this);
        selectView = view.findViewById(R.id.imageview_select);
        titleView = view.findViewById(R.id.textview_title);
        FontUtils.applyTypeface(titleView);

        TextView subTitleView = view.findViewById(R.id.textview_subtitle);
        moreView = view.findViewById(R.id.imageview_more);

        simpleList = view.findViewById(R.id.itemview_simple);
        // Compact items scroll in one horizontal row, while the detailed list lays items out three
        // per row.
        simpleList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));

        detailList = view.findViewById(R.id.itemview_detail);
        detailList.setLayoutManager(new GridLayoutManager(context, 3));
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        long clickTime = System.currentTimeMillis();

        // Taps less than 500 ms after the last accepted one are ignored. For example, with
        // lastClickTime 1000, a tap at 1400 does nothing, but a tap at 1500 is handled and becomes
        // the new reference. Tracking still runs for ignored taps.
        if (clickTime - lastClickTime >= 500L) {
            lastClickTime = clickTime;

            switch (v.getId()) {
                case R.id.imageview_select:
                    // Without a presenter or bound info, the select tap changes nothing.
                    if (listPresenter != null && wealsInfo != null) {
                        if (selectView.isSelected()) {
                            selectView.setSelected(false);
                            // The stored value is the opposite of the new check state: unchecking
                            // writes 1 and checking writes 0. The presenter is then asked to
                            // refresh payment.
                            wealsInfo.defaultSelected = 1;
                        } else {
                            selectView.setSelected(true);
                            wealsInfo.defaultSelected = 0;
                        }

                        listPresenter.referencePay();
                    }
                    break;
                case R.id.imageview_more:
                case R.id.textview_more:
                    // The more toggle's selected state records which list is shown; selected means
                    // the detailed grid.
                    if (moreView.isSelected()) {
                        detailList.setVisibility(GONE);
                        simpleList.setVisibility(VISIBLE);
                        moreView.setSelected(false);
                    } else {
                        simpleList.setVisibility(GONE);
                        detailList.setVisibility(VISIBLE);
                        moreView.setSelected(true);
                    }
                    break;
                default:
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setListPresenter(RechargeListPresenter listPresenter) {
        this.listPresenter = listPresenter;
    }
}
