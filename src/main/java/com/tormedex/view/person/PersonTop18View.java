/*
 * Builds a compact 56 dp header row with avatar, nickname or login prompt, a "name level" line, an
 * ID line and a VIP pendant, and sends avatar, level and nickname taps to a PersonPresenter. The
 * constructor looks up the views, fills them from ConfigStore through refresh, then registers
 * click listeners. The stored hide-user-info flag hides the level line, the ID line and the
 * pendant even when an ID and VIP flags are present. Taps pass a 500 ms gate before any branch
 * runs.
 */
package com.tormedex.view.person;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dz.lib.utils.DimenUtils;
import com.tormedex.view.SelectableRoundedImageView;
import com.scly.rmxsdq.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import stat.StatAgent;

import presenter.PersonPresenter;

import helper.AvatarLoader;
import helper.ConfigStore;
import helper.EventLog;
import helper.UserManager;

public class PersonTop18View extends RelativeLayout implements View.OnClickListener {

    /**
     * Kept from the constructor and cast to Activity for avatar loading, so it must be an
     * Activity.
     */
    public Context context;

    public SelectableRoundedImageView photoView;
    public TextView nicknameView;
    public TextView levelNoView;

    public TextView userIdView;

    /**
     * Null until setPresenter is called; onClick dereferences it without a check.
     */
    public PersonPresenter presenter;
    public ImageView vipLogo;

    /**
     * Time in ms of the last accepted tap, used for the 500 ms gate in onClick.
     */
    public long lastClickTime = 0L;

    public PersonTop18View(Context context) {
        this(context, null);
    }

    /**
     * initView runs first so refresh has views to write into; listeners are attached last.
     */
    public PersonTop18View(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
        initData();
        bindListeners();
    }

    /**
     * Re-reads ID, name, level, login and VIP state from ConfigStore on each call and rewrites the
     * whole row.
     */
    public final void refresh() {
        ConfigStore confStore = ConfigStore.getInstance(context);

        String id = confStore.getUserId();
        String userName = confStore.getUserName();
        String levelNo = confStore.getLevelNo();
        StringBuilder idStr = new StringBuilder();
        boolean isLogin = confStore.isLogin();


        boolean isVip = confStore.getInt("dz.sp.is.vip") == 1;
        boolean isSuperVip = confStore.getInt("dz.is.super.vip") == 1;

        // The info lines are shown only with a stored ID and the hide flag off. Otherwise both the
        // level and the ID lines are removed from layout.
        if (!TextUtils.isEmpty(id) && !confStore.isHideUserInfo()) {
            if (!TextUtils.isEmpty(userName)) {
                idStr.append(userName);
            }
            if (!TextUtils.isEmpty(userName) && !TextUtils.isEmpty(levelNo)) {
                idStr.append(" ");
                idStr.append(levelNo);
            }
            levelNoView.setText(idStr);
            levelNoView.setVisibility(VISIBLE);
            userIdView.setVisibility(VISIBLE);

            // With an ID stored but logged out, the ID line shows the login tip text instead of
            // the ID.
            if (isLogin) {
                userIdView.setText("ID:" + id);
            } else {
                userIdView.setText(context.getString(R.string.str_login_tips));
            }
        } else {
            levelNoView.setVisibility(GONE);
            userIdView.setVisibility(GONE);
        }

        // This sets visibility only; the block further down also applies the hide flag and gives
        // the final pendant state.
        if (!isSuperVip && !isVip) {
            vipLogo.setVisibility(GONE);
        } else {
            vipLogo.setVisibility(VISIBLE);
        }

        if (isLogin) {
            String userNames = confStore.getNickName();
            nicknameView.setText(userNames);
        } else {
            // When logged out, useNormalLogin chooses between the award or click-to-login prompts
            // and the one-login prompt.
            if (UserManager.useNormalLogin(context)) {
                if (UserManager.getInstance().hasLoginAward()) {
                    nicknameView.setText(context.getString(R.string.login_give_award));
                } else {
                    nicknameView.setText(context.getString(R.string.str_click_login));
                }
            } else {
                nicknameView.setText(context.getString(R.string.str_onelogin));
            }
        }

        // Super VIP wins over VIP. Either pendant is suppressed when the hide flag is set, e.g. a
        // super VIP user with hidden info gets no pendant.
        if (isSuperVip && !confStore.isHideUserInfo()) {
            vipLogo.setBackgroundResource(R.drawable.ic_svip_pendant);
            vipLogo.setVisibility(VISIBLE);
        } else if (isVip && !confStore.isHideUserInfo()) {
            vipLogo.setBackgroundResource(R.drawable.ic_vip_pendant);
            vipLogo.setVisibility(VISIBLE);
        } else {
            vipLogo.setVisibility(GONE);
        }

        AvatarLoader.loadAvatar((Activity) context, photoView);
    }

    public void refreshAvatar() {
        AvatarLoader.loadAvatar((Activity) context, photoView);
    }

    public void reload() {
        refresh();
    }


    public final void bindListeners() {
        photoView.setOnClickListener(this);
        levelNoView.setOnClickListener(this);
        nicknameView.setOnClickListener(this);
    }

    public final void initData() {
        refresh();
    }

    public final void initView() {
        // 56 dp converted to pixels for this screen, giving a single-row height; the width fills
        // the parent.
        int baseheight = 56;
        int height = DimenUtils.dip2px(context, baseheight);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, height);
        setLayoutParams(layoutParams);

        // Inflating with this view as root attaches the layout's children here, so findViewById
        // searches this view's subtree.
        View rootView = LayoutInflater.from(context).inflate(R.layout.view_person_top18_view, this);
        photoView = (SelectableRoundedImageView) rootView.findViewById(R.id.circleview_photo);
        nicknameView = (TextView) rootView.findViewById(R.id.tv_user_nickname_or_id);
        vipLogo = (ImageView) rootView.findViewById(R.id.iv_vip_logo);
        levelNoView = (TextView) rootView.findViewById(R.id.tv_level_no);

        userIdView = (TextView) rootView.findViewById(R.id.tv_userid);
    }

    /**
     * 点击事件
     *
     * @param v v
     */
    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Taps 500 ms or less after the last accepted one are skipped. Example: after acceptance
        // at 5000, a tap at 5400 is skipped and one at 5600 is handled.
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - lastClickTime > 500) {
            lastClickTime = currentTimeMillis;
            switch (v.getId()) {
                case R.id.circleview_photo:
                    EventLog.onEvent(getContext(), "p_center_menu", "person_center_icon_value", 1);
                    StatAgent.getInstance().logClick("wd", "tx", "", null, null);


                    presenter.onAvatarClick();
                    break;
                case R.id.tv_level_no:
                    EventLog.onEvent(getContext(), "p_center_menu", "person_center_rule_value", 1);
                    StatAgent.getInstance().logClick("wd", "dj", "", null, null);

                    presenter.openLevelRule();
                    break;
                // Starts login only while logged out; when logged in, the tap only reaches the
                // tracking call.
                case R.id.tv_user_nickname_or_id:
                    if (!(ConfigStore.getInstance(context).isLogin())) {
                        presenter.login();
                    }
                    break;
                case R.id.img_setting_style11:
                    EventLog.onEvent(getContext(), "p_center_menu", "person_center_systemset_value", 1);

                    StatAgent.getInstance().logClick("wd", "xtsz", "", null, null);
                    presenter.openSystemSetting();
                    break;
                default:
                    break;
            }
        }
        // Tracking runs for every tap, including those skipped by the time gate.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setPresenter(PersonPresenter presenterp) {
        presenter = presenterp;
    }
}
