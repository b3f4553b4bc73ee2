/*
 * Builds a 256 dp header panel like the other person headers, with avatar, nickname or login
 * prompt, level, ID, VIP pendant and the comment, read and reading-time counters. It adds a
 * message icon whose image follows an unread count and a search icon that opens SearchActivity.
 * The constructor looks up the views, fills them from ConfigStore through refresh, then registers
 * this view as listener for eight tappable views. All taps pass a shared 500 ms gate; search also
 * has its own 1000 ms gate. setPresenter must be called before taps that reach the presenter.
 */
package com.tormedex.view.person;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dz.lib.utils.DimenUtils;
import com.tormedex.activity.search.SearchActivity;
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

public class PersonTop15View extends LinearLayout implements View.OnClickListener {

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
    public ImageView messageView;
    public LinearLayout readLayout;
    public LinearLayout commendLayout;
    public LinearLayout timeLayout;
    public TextView userIdView;

    /**
     * Null until setPresenter is called; onClick uses it without a null check.
     */
    public PersonPresenter presenter;
    public ImageView vipLogo;
    public ImageView searchView;

    /**
     * Time in ms of the last accepted tap on any child, checked against a 500 ms gap.
     */
    public long lastClickTime = 0L;
    /**
     * 上次点击时间
     */
    public long lastSearchClickTime = 0L;

    public PersonTop15View(Context context) {
        this(context, null);
    }

    /**
     * initView must come before initData, since refresh writes into the views it looks up.
     */
    public PersonTop15View(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
        initData();
        bindListeners();
    }

    /**
     * Re-reads all user values from ConfigStore on each call and overwrites the header fields,
     * then reloads the avatar.
     */
    public final void refresh() {
        ConfigStore confStore = ConfigStore.getInstance(context);

        String id = confStore.getUserId();
        String userName = confStore.getUserName();
        String levelNo = confStore.getLevelNo();

        // The level line gets only the level number, and only when a user name is also stored.
        // With an ID but no name, the line is shown empty. With no ID, the level and ID views are
        // left unchanged from earlier calls.
        StringBuilder idStr = new StringBuilder();
        if (!TextUtils.isEmpty(id)) {
            if (!TextUtils.isEmpty(userName)) {
                idStr.append(levelNo);
            }

            levelNoView.setText(idStr);
            levelNoView.setVisibility(VISIBLE);
            if (userIdView != null) {
                userIdView.setText("ID: " + id);
            }
        }

        boolean isLogin = confStore.isLogin();

        boolean isVip = confStore.getInt("dz.sp.is.vip") == 1;
        boolean isSuperVip = confStore.getInt("dz.is.super.vip") == 1;
        // When logged out, the nickname slot shows the award prompt if UserManager reports one,
        // else the click-to-login text.
        if (isLogin) {
            String userNames = confStore.getNickName();
            nicknameView.setText(userNames);
        } else {
            if (UserManager.getInstance().hasLoginAward()) {
                nicknameView.setText(context.getString(R.string.login_give_award));
            } else {
                nicknameView.setText(context.getString(R.string.str_click_login));
            }
        }

        // Super VIP is checked before VIP, so a user with both flags gets the super VIP pendant;
        // with neither, the pendant is removed from layout.
        if (isSuperVip) {
            vipLogo.setBackgroundResource(R.drawable.ic_svip_pendant);
            vipLogo.setVisibility(VISIBLE);
        } else if (isVip) {
            vipLogo.setBackgroundResource(R.drawable.ic_vip_pendant);
            vipLogo.setVisibility(VISIBLE);
        } else {
            vipLogo.setVisibility(GONE);
        }

        // Counters are stored as strings; null or empty values are shown as "0".
        String commentSum = confStore.getString("dz.sp.book.comment.sum");
        String readSum = confStore.getString("dz.sp.book.read.sum");
        if (!TextUtils.isEmpty(commentSum)) {
            commendRecordView.setText(commentSum);
        } else {
            commendRecordView.setText("0");
        }

        if (!TextUtils.isEmpty(readSum)) {
            readRecordView.setText(readSum);
        } else {
            readRecordView.setText("0");
        }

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


    public final void bindListeners() {
        photoView.setOnClickListener(this);
        levelNoView.setOnClickListener(this);
        commendLayout.setOnClickListener(this);
        readLayout.setOnClickListener(this);
        nicknameView.setOnClickListener(this);
        timeLayout.setOnClickListener(this);
        messageView.setOnClickListener(this);
        searchView.setOnClickListener(this);
    }

    public final void initData() {
        refresh();
    }

    public final void initView() {
        int baseheight = 256;
        // 256 dp converted to pixels for the current screen; the width matches the parent.
        int height = DimenUtils.dip2px(context, baseheight);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, height);
        setLayoutParams(layoutParams);

        // Inflating into this view attaches the children here, so the lookups below search this
        // view's subtree.
        View rootView = LayoutInflater.from(context).inflate(R.layout.view_person_top15_view, this);
        photoView = (SelectableRoundedImageView) rootView.findViewById(R.id.circleview_photo);
        nicknameView = (TextView) rootView.findViewById(R.id.tv_user_nickname_or_id);
        vipLogo = (ImageView) rootView.findViewById(R.id.iv_vip_logo);
        levelNoView = (TextView) rootView.findViewById(R.id.tv_level_no);
        readRecordView = (TextView) rootView.findViewById(R.id.tv_user_read_record);
        commendRecordView = (TextView) rootView.findViewById(R.id.tv_user_commend_record);
        timeRecordView = (TextView) rootView.findViewById(R.id.tv_user_time_record);
        messageView = (ImageView) rootView.findViewById(R.id.tv_my_message);
        searchView = (ImageView) rootView.findViewById(R.id.iv_search);

        commendLayout = (LinearLayout) rootView.findViewById(R.id.rl_user_commend_record);
        readLayout = (LinearLayout) rootView.findViewById(R.id.rl_user_read_record);
        timeLayout = (LinearLayout) rootView.findViewById(R.id.rl_user_time_record);
        userIdView = (TextView) rootView.findViewById(R.id.tv_user_id);
    }

    /**
     * 点击事件
     *
     * @param v v
     */
    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        // Taps 500 ms or less after the last accepted one are dropped before any branch runs.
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
                case R.id.rl_user_time_record:
                    RouteManager.getInstance().openReadTime(getContext());
                    break;
                case R.id.tv_level_no:
                    EventLog.onEvent(getContext(), "p_center_menu", "person_center_rule_value", 1);
                    StatAgent.getInstance().logClick("wd", "dj", "", null, null);
                    presenter.openLevelRule();
                    break;
                case R.id.tv_user_nickname_or_id:
                    if (!(ConfigStore.getInstance(context).isLogin())) {
                        presenter.login();
                    }
                    break;

                // Opens the message center through RouteManager, so it does not depend on the
                // presenter.
                case R.id.tv_my_message:
                    RouteManager.getInstance().openMessageCenter(getContext());
                    StatAgent.getInstance().logClick("wd", "wdxx", "", null, null);
                    break;
                // Search must pass both gates. Example: after a search at 10000, a tap at 10600
                // clears the 500 ms gate (600 > 500) and moves lastClickTime to 10600, but 600 is
                // not over 1000, so no search starts and lastSearchClickTime stays at 10000.
                case R.id.iv_search:
                    long now = System.currentTimeMillis();
                    if (now - lastSearchClickTime > 1000) {
                        lastSearchClickTime = now;

                        EventLog.onEvent(getContext(), "b_shelf_seach", null, 1);
                        // getContext is cast to Activity here, so the view must sit in an
                        // Activity.
                        SearchActivity.launch((Activity) getContext());
                    }
                    break;
                default:
                    break;
            }

        }
        // Runs for every tap, whether or not either time gate let it through.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * A count above zero shows the icon with a dot; zero or a negative count shows the plain icon.
     */
    public void setMessageDot(int unreadcount) {
        if (unreadcount > 0) {
            messageView.setImageResource(R.drawable.ic_message_has_dot_style15);
        } else {
            messageView.setImageResource(R.drawable.ic_my_message_style15);
        }
    }

    public void setPresenter(PersonPresenter presenterp) {
        presenter = presenterp;
    }
}
