/*
 * Builds a 270 dp header panel with the avatar, nickname or login prompt, a "name level" line, ID,
 * VIP pendant, and three counters: comments, books read and reading time. The constructor looks up
 * the views, fills them through refresh from ConfigStore, then registers this view as click
 * listener for all seven tappable views. Taps pass a shared 500 ms gate and then go to the
 * PersonPresenter, except the reading-time tap, which goes through RouteManager. refresh can be
 * re-run through reload whenever stored user data changes.
 */
package com.tormedex.view.person;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dz.lib.utils.DimenUtils;
import com.tormedex.view.SelectableRoundedImageView;
import com.scly.rmxsdq.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import router.RouteManager;

import stat.StatAgent;

import presenter.PersonPresenter;

import helper.AvatarLoader;
import helper.ConfigStore;
import helper.EventLog;
import helper.ScreenUtils;
import helper.UserManager;

public class PersonTop13View extends FrameLayout implements View.OnClickListener {

    /**
     * Kept from the constructor and cast to Activity for avatar loading, so it must be an
     * Activity.
     */
    public Context context;

    public SelectableRoundedImageView photoView;
    public TextView nicknameView;
    public TextView levelNoView;

    public TextView readRecordView;
    public TextView commendRecordView;
    public TextView timeRecordView;
    public ImageView settingView;

    public LinearLayout readLayout;
    public LinearLayout commendLayout;
    public LinearLayout timeLayout;

    public TextView userIdView;
    public ImageView vipLogo;

    /**
     * Null until setPresenter is called; most onClick branches use it without a check.
     */
    public PersonPresenter presenter;

    /**
     * Time in ms of the last accepted tap, shared by every clickable child.
     */
    public long lastClickTime = 0L;

    public PersonTop13View(Context context) {
        this(context, null);
    }

    /**
     * Order matters: views are looked up first, then filled, then wired to onClick.
     */
    public PersonTop13View(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
        initData();
        bindListeners();
    }

    /**
     * Each call re-reads every value from ConfigStore and overwrites all header fields, so it can
     * be called repeatedly.
     */
    public final void refresh() {
        ConfigStore confStore = ConfigStore.getInstance(context);

        String id = confStore.getUserId();
        String userName = confStore.getUserName();
        String levelNo = confStore.getLevelNo();

        // Builds "name level" text. For example, name "reader" and level "L5" give "reader L5".
        // With an empty name the text is empty even when a level is stored, and the level alone is
        // never shown.
        StringBuilder idStr = new StringBuilder();
        if (!TextUtils.isEmpty(id)) {
            if (!TextUtils.isEmpty(userName)) {
                idStr.append(userName);
            }
            if (!TextUtils.isEmpty(userName) && !TextUtils.isEmpty(levelNo)) {
                idStr.append(" ");
                idStr.append(levelNo);
            }
            levelNoView.setText(idStr);
            levelNoView.setVisibility(VISIBLE);
            userIdView.setText("ID:" + id);
            userIdView.setVisibility(VISIBLE);
        } else {
            levelNoView.setVisibility(GONE);
            userIdView.setVisibility(GONE);
        }

        boolean isLogin = confStore.isLogin();

        boolean isVip = confStore.getInt("dz.sp.is.vip") == 1;
        boolean isSuperVip = confStore.getInt("dz.is.super.vip") == 1;

        // This sets visibility only; the super VIP and VIP block further down also picks the
        // drawable and sets the final visibility.
        if (!isSuperVip && !isVip) {
            vipLogo.setVisibility(GONE);
        } else {
            vipLogo.setVisibility(VISIBLE);
        }

        if (isLogin) {
            String userNames = confStore.getNickName();
            nicknameView.setText(userNames);
        } else {
            // When logged out, useNormalLogin chooses the prompt. If true, it shows the award or
            // click-to-login text; if false, it shows the one-login text.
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

        // Super VIP takes precedence over VIP, so a user with both flags set gets the super VIP
        // pendant.
        if (isSuperVip) {
            vipLogo.setBackgroundResource(R.drawable.ic_svip_pendant);
            vipLogo.setVisibility(VISIBLE);
        } else if (isVip) {
            vipLogo.setBackgroundResource(R.drawable.ic_vip_pendant);
            vipLogo.setVisibility(VISIBLE);
        } else {
            vipLogo.setVisibility(GONE);
        }

        // Counters are stored as strings; a null or empty value is shown as "0" rather than left
        // blank.
        String ywordd = confStore.getString("dz.sp.book.comment.sum");
        String booKshelf = confStore.getString("dz.sp.book.read.sum");
        if (!TextUtils.isEmpty(ywordd)) {
            commendRecordView.setText(ywordd);
        } else {
            commendRecordView.setText("0");
        }

        if (!TextUtils.isEmpty(booKshelf)) {
            readRecordView.setText(booKshelf);
        } else {
            readRecordView.setText("0");
        }

        // The reading time arrives as display text from ScreenUtils and is set without further
        // formatting.
        String readTimeStr = ScreenUtils.getReadTimeText();
        timeRecordView.setText(readTimeStr);

        AvatarLoader.loadAvatar((Activity) context, photoView);
    }

    public void refreshAvatar() {
        AvatarLoader.loadAvatar((Activity) context, photoView);
    }

    public void reload() {
        refresh();
    }

    /**
     * Each view registered here has a matching case in onClick; a new tappable view needs both a
     * registration and a case.
     */
    public final void bindListeners() {
        settingView.setOnClickListener(this);
        photoView.setOnClickListener(this);
        levelNoView.setOnClickListener(this);
        commendLayout.setOnClickListener(this);
        readLayout.setOnClickListener(this);
        nicknameView.setOnClickListener(this);
        timeLayout.setOnClickListener(this);
    }

    public final void initData() {
        refresh();
    }

    public final void initView() {
        int baseheight = 270;
        // 270 dp converted to pixels for this screen; the width fills the parent.
        int height = DimenUtils.dip2px(context, baseheight);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, height);
        setLayoutParams(layoutParams);

        // Passing this view as root attaches the inflated children to it, so findViewById searches
        // its subtree.
        View rootView = LayoutInflater.from(context).inflate(R.layout.view_person_top13_view, this);
        photoView = (SelectableRoundedImageView) rootView.findViewById(R.id.circleview_photo);
        nicknameView = (TextView) rootView.findViewById(R.id.tv_user_nickname_or_id);
        vipLogo = (ImageView) rootView.findViewById(R.id.iv_vip_logo);
        levelNoView = (TextView) rootView.findViewById(R.id.tv_level_no);
        readRecordView = (TextView) rootView.findViewById(R.id.tv_user_read_record);
        commendRecordView = (TextView) rootView.findViewById(R.id.tv_user_commend_record);
        timeRecordView = (TextView) rootView.findViewById(R.id.tv_user_time_record);
        settingView = (ImageView) rootView.findViewById(R.id.img_setting_style13);

        commendLayout = (LinearLayout) rootView.findViewById(R.id.rl_user_commend_record);
        readLayout = (LinearLayout) rootView.findViewById(R.id.rl_user_read_record);
        timeLayout = (LinearLayout) rootView.findViewById(R.id.rl_user_time_record);
        // Forced visible in code, whatever visibility the layout file gives this row.
        commendLayout.setVisibility(View.VISIBLE);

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
        // at 2000, a tap at 2300 is ignored and one at 2600 is handled.
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - lastClickTime > 500) {
            lastClickTime = currentTimeMillis;
            switch (v.getId()) {
                case R.id.circleview_photo:
                    EventLog.onEvent(getContext(), "p_center_menu", "person_center_icon_value", 1);
                    StatAgent.getInstance().logClick("wd", "tx", "", null, null);

                    presenter.onAvatarClick();
                    break;
                case R.id.rl_user_commend_record:
                    StatAgent.getInstance().logClick("wd", "dp", "", null, null);
                    presenter.openCommentRecord();
                    break;
                case R.id.rl_user_read_record:
                    presenter.openReadRecord();
                    break;
                // Opens the reading-time page through RouteManager with this view's context, so
                // this branch does not touch the presenter.
                case R.id.rl_user_time_record:
                    RouteManager.getInstance().openReadTime(getContext());
                    break;
                case R.id.tv_level_no:
                    EventLog.onEvent(getContext(), "p_center_menu", "person_center_rule_value", 1);
                    StatAgent.getInstance().logClick("wd", "dj", "", null, null);
                    presenter.openLevelRule();
                    break;
                // Starts login only while logged out; when logged in, the tap has no effect
                // besides tracking.
                case R.id.tv_user_nickname_or_id:
                    if (!(ConfigStore.getInstance(context).isLogin())) {
                        presenter.login();
                    }
                    break;
                case R.id.img_setting_style13:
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
