/*
 * Renders one recharge amount tile and, at position 0, lets the user type a custom amount. The
 * list supplies a RechargeListUI through setListUI, then bind hands over the tier and its row
 * neighbours. The first bind snapshots the tier into originMoney, which later binds, deselection
 * and unmatched input restore from. bindItemData draws the labels, decides whether a countdown is
 * shown and writes the rendered texts back into the bean. Tapping position 0 opens
 * CustomMoneyDialog, whose input either adopts a matching existing tier or keeps the original one
 * with the typed amount, then reports the result to the list.
 */
package com.tormedex.view.recharge;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dz.lib.utils.DimenUtils;
import com.tormedex.bean.recharge.RechargeMoneyBean;
import com.google.gson.Gson;
import com.scly.rmxsdq.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import stat.StatAgent;

import java.util.HashMap;

import ui.RechargeListUI;

import dialog.CustomMoneyDialog;

import util.ConfigStore;
import util.ThemeStyle;
import util.SpanBuilder;

/**
 * Position 0 marks the custom-amount tile; a tap on any other position recharges the bound tier
 * directly.
 */
public class RechargeCustomMoneyItemView extends RelativeLayout implements RechargeSelectMoneyView.MoneyItemView {
    public long lastClickTime = 0;
    public RechargeMoneyBean money;
    public Context context;
    public int position;
    public TextView priceTextView;
    public TextView discountTextView;

    /**
     * Suffix appended to the points figure in updateCustomMoneyText; it is read once from
     * ConfigStore in loadVipState.
     */
    public String pointsUnit;


    public RechargeListUI selectMoneyListener;
    public RechargeLimitTimeTextView limitTimeTextView;
    public TextView bonusTextView;
    public TextView tipTextView;
    public RelativeLayout itemLayout;
    public int index;
    /**
     * previousMoney and nextMoney are the tiers next to this one, used in bindItemData to check
     * whether a neighbour is showing a countdown.
     */
    public RechargeMoneyBean previousMoney;
    public RechargeMoneyBean nextMoney;

    public CustomMoneyDialog customMoneyDialog;
    /**
     * Gson copy of the first tier bound. It is only assigned while still null, so every reset
     * returns to that first snapshot.
     */
    public RechargeMoneyBean originMoney;
    public TextView maxCouponTextView;

    public RechargeCustomMoneyItemView(Context context, int position) {
        super(context);
        this.context = context;
        this.position = position;
        initView();
        loadVipState();
        initListeners();
    }

    public RechargeCustomMoneyItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
        loadVipState();
        initListeners();
    }

    /**
     * Returns "元" only when the tier's name contains it, so a typed amount keeps the currency
     * suffix the preset label used.
     */
    private String getMoneyUnit() {
        if (money != null && money.getName() != null) {
            if (money.getName().contains("元")) {
                return "元";
            }
        }
        return "";
    }

    /**
     * White text is used only when the tile is selected and the theme asks for it; every other
     * case falls back to the dark grey pair.
     */
    private void setTextColor(boolean selected) {
        if (selected && ThemeStyle.useWhiteSelectedText()) {
            priceTextView.setTextColor(getResources().getColor(R.color.white));
            discountTextView.setTextColor(getResources().getColor(R.color.white));
        } else {
            priceTextView.setTextColor(getResources().getColor(R.color.color_100_333333));
            discountTextView.setTextColor(getResources().getColor(R.color.color_100_666666));
        }
    }

    @Override
    public void bind(RechargeMoneyBean data, int index, RechargeMoneyBean previousMoney, RechargeMoneyBean nextMoney) {
        this.money = data;
        this.index = index;
        this.previousMoney = previousMoney;
        this.nextMoney = nextMoney;
        if (originMoney == null) {
            originMoney = copyBean(data);
            bindItemData(data, index, previousMoney, nextMoney);
        } else {
            resetCustomMoney();
        }
    }

    /**
     * Serialising to JSON and back yields a separate instance, so later edits to the bound bean do
     * not reach the snapshot. Fields Gson skips, such as transient ones, are not carried over.
     */
    public final RechargeMoneyBean copyBean(RechargeMoneyBean data) {
        Gson gson = new Gson();
        String moneyStr = gson.toJson(data);
        return gson.fromJson(moneyStr, RechargeMoneyBean.class);
    }

    /**
     * 自定义充值金额验证
     */
    public final RechargeMoneyBean findCustomMoney(int inputText) {
        // Requires setListUI to have run. A match that is a super-VIP tier is treated as no match,
        // so the caller falls back to the original tier with a custom amount.
        RechargeMoneyBean result = selectMoneyListener.checkCustomMoneyExit(inputText);
        if (result != null && !result.isSuperVip()) {
            return result;
        }
        return null;
    }

    public final void loadVipState() {
        ConfigStore sp = ConfigStore.getInstance(context);
        sp.getInt("dz.sp.is.vip");
        pointsUnit = sp.getPointsUnit();
    }

    @Override
    public void refreshSelectState() {
        if (itemLayout == null || money == null) {
            return;
        }
        // itemLayout is this same view, so both calls set the same flag.
        this.setSelected(money.isSelected);
        itemLayout.setSelected(money.isSelected);
        if (limitTimeTextView != null && limitTimeTextView.getVisibility() == VISIBLE) {
            limitTimeTextView.setSelected(money.isSelected);
        }
        setTextColor(money.isSelected);

        // Deselecting the tile drops any typed amount and redraws the original tier.
        if (!money.isSelected) {
            resetCustomMoney();
        }
    }

    public final void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.view_recharge_money_itemview_custom, this);
        int height = DimenUtils.dp2px(getContext(), 80);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, height);
        this.setLayoutParams(layoutParams);
        // itemLayout is the tile itself, so selection and background changes apply to the whole
        // tile.
        itemLayout = this;
        priceTextView = view.findViewById(R.id.textview_je);
        discountTextView = view.findViewById(R.id.textview_kd);
        limitTimeTextView = view.findViewById(R.id.textview_limittime);
        bonusTextView = view.findViewById(R.id.textview_zs);
        tipTextView = view.findViewById(R.id.viewjb);
        maxCouponTextView = view.findViewById(R.id.tv_max_coupon_price);
    }

    @Override
    public void setListUI(RechargeListUI selectMoneyListener) {
        this.selectMoneyListener = selectMoneyListener;
    }

    public final void initListeners() {
        this.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                long currentTimeMillis = System.currentTimeMillis();
                // The timestamp is updated after every click, accepted or not, so each tap
                // restarts the 200 ms window.
                if (currentTimeMillis - lastClickTime > 200) {
                    if (position == 0) {
                        if (selectMoneyListener != null) {
                            showCustomDialog();
                            // Logs a price of 0 when the dialog opens; the typed amount is logged
                            // separately after input.
                            trackCustomMoney(0);
                        }
                    } else {
                        if (money != null) {
                            // This path assumes setListUI has run, since selectMoneyListener is
                            // not null-checked here.
                            selectMoneyListener.buttonRecharge(money);
                        }
                    }
                }
                lastClickTime = currentTimeMillis;

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        limitTimeTextView.setCountDownListener(new RechargeLimitTimeTextView.CountDownListener() {
            @Override
            public void onFinish() {
                // When the countdown ends, the list is asked to drop this tier.
                selectMoneyListener.removeMoneyBean(money);
            }
        });
    }

    public final void bindItemData(RechargeMoneyBean data, int index, RechargeMoneyBean previousMoney, RechargeMoneyBean nextMoney) {
        priceTextView.setText(data.getName());
        // The name and bottom-left tip are set first so that updateCustomMoneyText can overwrite
        // them when a custom amount is active.
        discountTextView.setText(data.getTipsBL());

        updateCustomMoneyText();

        if (!TextUtils.isEmpty(data.getTipsTR())) {
            tipTextView.setText(data.getTipsTR());
            if (tipTextView.getVisibility() != VISIBLE) {
                tipTextView.setVisibility(VISIBLE);
            }
        } else {
            if (tipTextView.getVisibility() != GONE) {
                tipTextView.setVisibility(GONE);
            }
        }

        // The bottom-right tip is prefixed with "送", and the alternate tip gets only a leading
        // space. With neither tip present, the bonus line is hidden.
        if (!TextUtils.isEmpty(data.getTipsBR())) {
            bonusTextView.setText(" 送" + data.getTipsBR());
            if (bonusTextView.getVisibility() != VISIBLE) {
                bonusTextView.setVisibility(VISIBLE);
            }
        } else if (!TextUtils.isEmpty(data.getTipsBR2())) {
            bonusTextView.setText(" " + data.getTipsBR2());
            if (bonusTextView.getVisibility() != VISIBLE) {
                bonusTextView.setVisibility(VISIBLE);
            }
        } else {
            if (bonusTextView.getVisibility() != GONE) {
                bonusTextView.setVisibility(GONE);
            }
        }

        // Copies the text actually displayed, including any custom-amount override, back into the
        // bean; this must come after updateCustomMoneyText.
        data.pay_mxtitletips = discountTextView.getText().toString();
        data.pay_mxpricetips = priceTextView.getText().toString();

        // limit_time is compared in epoch seconds, so diff is the number of seconds remaining. A
        // limit that is past or now gives diff of 0 or less.
        long diff = data.getLimit_time() - System.currentTimeMillis() / 1000;

        // 剩余时间在 99 小时以内才显示倒计时
        if (diff > 0 && diff <= 356400) {
            if (position == 0) {
                if (data.backgroudRes != 0) {
                    itemLayout.setBackgroundResource(data.backgroudRes);
                }
            }

            limitTimeTextView.startCountDown(diff);
            if (limitTimeTextView.getVisibility() != VISIBLE) {
                limitTimeTextView.setVisibility(VISIBLE);
            }
        } else {
            // Without a countdown, the padding is cleared and any running timer is stopped before
            // the strip is hidden.
            this.setPadding(0, 0, 0, 0);
            limitTimeTextView.stopCountDown();

            // 同一行的相邻档位是否在显示倒计时
            boolean isCouple = false;

            // Even indexes check the next tier and odd indexes check the previous one, pairing
            // tiles as two per row.
            if (index % 2 == 0) {
                if (nextMoney != null) {
                    diff = nextMoney.getLimit_time() - System.currentTimeMillis() / 1000;
                    isCouple = diff > 0 && diff <= 356400;
                }
            } else {
                if (previousMoney != null) {
                    diff = previousMoney.getLimit_time() - System.currentTimeMillis() / 1000;
                    isCouple = diff > 0 && diff <= 356400;
                }
            }

            if (isCouple) {
                if (limitTimeTextView.getVisibility() != INVISIBLE) {
                    limitTimeTextView.setVisibility(INVISIBLE);
                }
            } else {
                limitTimeTextView.setVisibility(INVISIBLE);
            }

            if (position == 0) {
                if (data.backgroudRes != 0) {
                    itemLayout.setBackgroundResource(data.backgroudRes);
                }
            }
        }

        // Only the custom tile applies its selection state here; other tiles get theirs from
        // refreshSelectState.
        if (position == 0) {
            itemLayout.setSelected(data.isSelected);
            this.setSelected(data.isSelected);
            limitTimeTextView.setSelected(data.isSelected);
            setTextColor(data.isSelected);
        }

        // The coupon hint is only considered when no countdown is visible, and it needs a positive
        // matchCouponMaxPrice. While a countdown shows, the hint's visibility is left as it was.
        if (limitTimeTextView.getVisibility() != VISIBLE) {
            if (selectMoneyListener != null && selectMoneyListener.showMoneyCouponTip()
                    && data.matchCouponMaxPrice > 0) {
                maxCouponTextView.setVisibility(View.VISIBLE);
                SpanBuilder text = new SpanBuilder("用劵立减");
                // For example, a matchCouponMaxPrice of 8 appends "￥8" with size 12 after the
                // prefix.
                text.appendWithSize("￥" + data.matchCouponMaxPrice, 12);
                maxCouponTextView.setText(text);
            } else {
                maxCouponTextView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Needs both money and originMoney, which exist only after the first bind.
     */
    public final void resetCustomMoney() {
        money.copy(originMoney);
        money.setCustomMoney(0);
        bindItemData(money, index, previousMoney, nextMoney);
    }

    public final void updateCustomMoneyText() {
        int customMoney = money.getCustomMoney();
        // Only custom-type tiers with a non-zero amount are relabelled, and the points figure is
        // the amount times 100. For example, 30 on a tier whose name contains 元 shows "30元" and
        // "3000" followed by pointsUnit.
        if (money.isCustomMoneyType() && customMoney != 0) {
            priceTextView.setText(customMoney + getMoneyUnit());
            discountTextView.setText(customMoney * 100 + pointsUnit);
        }
    }

    public final void showCustomDialog() {
        // The dialog and its listener are created once and reused. The listener reads the fields
        // at input time, so it acts on the currently bound tier.
        if (customMoneyDialog == null) {
            customMoneyDialog = new CustomMoneyDialog(getContext());
            customMoneyDialog.setOnMoneyInputListener(new CustomMoneyDialog.OnMoneyInputListener() {
                @Override
                public void onInput(int inputText) {
                    // An input of 0 leaves the tile untouched.
                    if (inputText == 0) return;
                    RechargeMoneyBean customMoney = findCustomMoney(inputText);
                    if (customMoney != null) {
                        // A matching preset tier replaces the tile's data. Otherwise, the original
                        // tier is restored and carries the typed amount.
                        money = money.copy(customMoney);
                    } else {
                        money = money.copy(originMoney);
                        money.setCustomMoney(inputText);
                    }
                    // The non-secret-pay flag is recomputed for the typed amount. The tile is then
                    // redrawn before the list is told about the new selection.
                    money.setNonSecretPay(money.isNonSecretPayEnough(inputText));
                    bindItemData(money, index, previousMoney, nextMoney);
                    selectMoneyListener.referenceSelectMoneyView(money);
                    trackCustomMoney(inputText);
                }
            });
        }
        customMoneyDialog.show();
    }

    public final void trackCustomMoney(int inputText) {
        HashMap<String, String> map = new HashMap<>();
        map.put("price", "" + inputText);
        // The amount is sent as a string under the "price" key.
        StatAgent.getInstance().logEvent("cz", "czdw", "", map, null);
    }
}
