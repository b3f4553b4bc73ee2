/*
 * Shows an expandable VIP add-on block for a recharge option: a title that toggles a list of VIP
 * choices, a check mark, and a label showing the saving. bindData stores the recharge bean and
 * list, recomputes the saving and fills RechargeBuyVipAdapter. Tapping the title either opens
 * login or flips the list, then asks RechargeListUi to refresh its VIP selection. The list's
 * visibility is the shared state behind getSaveMoney, getSelectVip and the label's wording, so
 * callers read results through those methods.
 */
package com.tormedex.view.recharge.buyvip;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tormedex.activity.LoginActivity;
import com.tormedex.bean.recharge.RechargeBuyVipInfo;
import com.tormedex.bean.recharge.RechargeMoneyBean;
import com.scly.rmxsdq.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import format.MoneyFormatUtils;

import java.math.BigDecimal;
import java.util.List;

import ui.RechargeListUi;

import vipadapter.RechargeBuyVipAdapter;

import support.ConfigStore;

public class RechargeBuyVipView extends ConstraintLayout {

    public double saveMoney;
    public List<RechargeBuyVipInfo> vipList;
    public RechargeBuyVipAdapter adapter;
    public RechargeListUi listUi;
    public RechargeMoneyBean moneyBean;
    public Context context;
    public TextView titleView;
    public TextView saveView;
    public ImageView checkView;
    public RecyclerView listView;


    public RechargeBuyVipView(Context context) {
        this(context, null);
    }

    public RechargeBuyVipView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;

        initView();

        initData();

        setListener();
    }

    public final void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.view_recharge_list_buy_vip, this);
        titleView = view.findViewById(R.id.tv_recharge_buy_vip_title);
        saveView = view.findViewById(R.id.tv_recharge_buy_vip_save);
        checkView = view.findViewById(R.id.iv_recharge_buy_vip_check);
        listView = view.findViewById(R.id.rv_recharge_buy_vip);
        listView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    public final void initData() {
        // The adapter is created once in the constructor and receives this view, so setListUI can
        // forward the UI to it.
        adapter = new RechargeBuyVipAdapter(this);
        listView.setAdapter(adapter);
    }

    public RechargeMoneyBean getMoneyBean() {
        return moneyBean;
    }

    public void bindData(RechargeMoneyBean moneyBean, List<RechargeBuyVipInfo> vipList) {
        this.moneyBean = moneyBean;
        this.vipList = vipList;

        // 计算可省金额
        setSaveMoney(moneyBean);


        // The saving has already been recomputed by this point; a null list clears the adapter
        // instead of adding nothing.
        if (vipList == null) {
            adapter.clear();
        } else {
            adapter.addItems(vipList);
        }
    }

    public boolean isListVisible() {
        return listView.getVisibility() == VISIBLE;
    }

    public void setListVisible(boolean visible) {
        listView.setVisibility(visible ? VISIBLE : GONE);
        // The check mark and the saving label follow the list's visibility, so the label is
        // redrawn after the visibility change to pick its wording.
        checkView.setSelected(visible);
        setSaveMoney(moneyBean);
    }

    public double getSaveMoney() {
        // The saving counts only while the list is expanded or when the config value
        // dz_vip_version equals 1; otherwise 0 is reported.
        boolean vip = ConfigStore.getInstance().getInt("dz_vip_version") == 1;
        if (isListVisible() || vip) {
            return saveMoney;
        } else {
            return 0D;
        }
    }

    public RechargeBuyVipInfo getSelectVip() {
        // A collapsed list means no VIP is chosen, so null is returned whatever the adapter holds.
        if (isListVisible()) {
            return adapter.getSelected();
        } else {
            return null;
        }
    }

    public final void setListener() {
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ConfigStore configStore = ConfigStore.getInstance();
                // When login is required and the user is not logged in, the tap opens login and
                // leaves the list unchanged; the click is tracked either way.
                if (configStore.isLoginRequired() && !configStore.isLoggedIn()) {
                    LoginActivity.launch(getContext());
                } else {
                    setListVisible(!isListVisible());
                    if (listUi != null) {
                        listUi.referenceSelectVip(moneyBean);
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void setListUI(RechargeListUi ui) {
        listUi = ui;
        if (adapter != null) {
            adapter.setListUi(ui);
        }
    }

    public void setSaveMoney(RechargeMoneyBean moneyBean) {
        this.moneyBean = moneyBean;
        saveMoney = 0d;
        // The saving is payMoney minus jgVipPrice, and it stays 0 when either is zero or
        // jgVipPrice is NaN. BigDecimal.valueOf subtracts the decimal forms, so 30.1 minus 25
        // gives 5.1 with no binary rounding residue. A price above payMoney gives a negative
        // value.
        if (moneyBean.payMoney != 0D && moneyBean.jgVipPrice != 0D && !Double.isNaN(moneyBean.jgVipPrice)) {
            BigDecimal payMoney = BigDecimal.valueOf(moneyBean.payMoney);
            BigDecimal vipMoney = BigDecimal.valueOf(moneyBean.jgVipPrice);
            BigDecimal save = payMoney.subtract(vipMoney);
            saveMoney = save.doubleValue();
        }

        // A zero or negative saving hides the label. When shown, it reads 已省 with the list
        // expanded and 可省 when collapsed, wrapped around the formatted amount.
        saveView.setVisibility(saveMoney <= 0D ? GONE : VISIBLE);
        if (isListVisible()) {
            saveView.setText(String.format("已省%s元", MoneyFormatUtils.format(saveMoney)));
        } else {
            saveView.setText(String.format("可省%s元", MoneyFormatUtils.format(saveMoney)));
        }
    }
}
