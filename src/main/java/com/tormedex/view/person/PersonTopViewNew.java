/*
 * A header panel for a personal center screen that shows the user's level, ID, nickname, VIP
 * marks, comment and read counts, reading time and avatar, all read from ConfigStore. The
 * constructor inflates a themed layout, fills it, then binds one shared click handler, in that
 * order. refreshUserInfo is the single refresh path: initData and reload both call it. Clicks are
 * throttled and mostly passed on to a PersonCenterPresenter, which must be supplied through
 * setPresenter before those clicks arrive. VIP state is shown by switching the selected state of
 * several views and choosing message-icon selectors for the active theme.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tormedex.view.SelectableRoundedImageView;
import com.scly.rmxsdq.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import router.PageRouter;

import presenter.PersonCenterPresenter;

import app.AppConfig;

import stat.StatAgent;

import utils.AvatarLoader;
import utils.ConfigStore;
import utils.EventLog;
import utils.LoginHelper;
import utils.ScreenUtils;
import utils.ThemeStyle;

public class PersonTopViewNew extends LinearLayout implements View.OnClickListener {
    /**
     * Time in milliseconds of the last click that got past the 500 ms throttle in onClick. Zero
     * lets the first click through.
     */
    public long lastClickTime = 0L;
    public Context context;
    public RelativeLayout vipBackgroundLayout;
    public ImageView msgImage;
    public ImageView svipMarkImage;
    public ImageView vipMarkImage;
    public TextView operText;
    public TextView titleText;
    public TextView subtitleText;
    public SelectableRoundedImageView avatarView;
    public TextView nicknameText;
    public TextView levelText;
    public TextView shelfText;
    public TextView commentText;
    public TextView timeText;
    public RelativeLayout vipLayout;
    /**
     * Receives most click actions. It is null until setPresenter is called.
     */
    public PersonCenterPresenter presenter;
    public LinearLayout commendRecordLayout;
    public LinearLayout readRecordLayout;
    public LinearLayout timeRecordLayout;
    public TextView userIdText;

    public PersonTopViewNew(Context context) {
        this(context, null);
    }

    /**
     * The order matters. initView assigns every view field, and both initData and
     * bindClickListeners dereference those fields.
     */
    public PersonTopViewNew(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
        initData();
        bindClickListeners();
    }

    public final void initData() {
        refreshUserInfo();
    }

    /**
     * Re-reads every value from ConfigStore on each call, so it is safe to call again after login,
     * logout or a VIP change. The avatar load casts context to Activity, so the view must be
     * created with an Activity context.
     */
    public final void refreshUserInfo() {
        ConfigStore configCommon = ConfigStore.getInstance(context);
        String userId = configCommon.getUserId();
        String levelNo = configCommon.getLevelNo();
        String levelNoNumberPart = configCommon.getLevelNumberPart();

        StringBuilder sbLevelNo = new StringBuilder();

        // Level and ID are hidden when there is no user ID or basic mode is on, whatever the login
        // state.
        if (TextUtils.isEmpty(userId) || configCommon.isBasicMode()) {
            levelText.setVisibility(GONE);
            userIdText.setVisibility(GONE);
        } else {
            if (!TextUtils.isEmpty(levelNo)) {
                sbLevelNo.append(levelNo);
            }
            // The number part is appended only when levelNo is also present. For example, "Lv" and
            // "5" give "Lv 5", while an empty levelNo gives empty text even if "5" is stored.
            if (!TextUtils.isEmpty(levelNo) && !TextUtils.isEmpty(levelNoNumberPart)) {
                sbLevelNo.append(" ");
                sbLevelNo.append(levelNoNumberPart);
            }
            levelText.setText(sbLevelNo);
            levelText.setVisibility(VISIBLE);
            // For example, userId "123" is shown as "ID:123".
            userIdText.setText("ID:" + userId);
            userIdText.setVisibility(VISIBLE);
        }
        titleText.setText(AppConfig.vipTitle);
        subtitleText.setText(AppConfig.vipSubtitle);

        operText.setText(AppConfig.vipOperText);

        boolean isLogin = configCommon.isLoggedIn();
        boolean isVip = configCommon.getIntValue("dz.sp.is.vip") == 1;
        boolean isSvip = configCommon.getIntValue("dz.is.super.vip") == 1;
        // The nickname text has three cases: the stored nickname when logged in, a login-award or
        // click-to-login prompt when normal login is in use, and otherwise a one-click-login
        // prompt.
        if (isLogin) {
            String nickname = configCommon.getNickname();
            nicknameText.setText(nickname);
        } else if (LoginHelper.useNormalLogin(context)) {
            if (LoginHelper.getInstance().hasLoginAward()) {
                nicknameText.setText(context.getString(R.string.login_give_award));
            } else {
                nicknameText.setText(context.getString(R.string.str_click_login));//点击登录
            }
        } else {
            nicknameText.setText(context.getString(R.string.str_onelogin));//一键登录
        }

        // A flag counts only when its stored int equals 1. When both flags are 1, the SVIP branch
        // wins and the plain VIP mark is hidden.
        if (!isSvip && !isVip) {
            vipMarkImage.setVisibility(GONE);
            svipMarkImage.setVisibility(GONE);
            applyNonVipStyle();
        } else {
            if (isSvip) {
                svipMarkImage.setImageResource(R.drawable.ic_person_svipmark);
                vipMarkImage.setVisibility(GONE);
                svipMarkImage.setVisibility(VISIBLE);
            } else {
                vipMarkImage.setImageResource(R.drawable.ic_person_vipmark);
                svipMarkImage.setVisibility(GONE);
                vipMarkImage.setVisibility(VISIBLE);
            }
            applyVipStyle();
        }

        String commerCount = configCommon.getString("dz.sp.book.comment.sum");
        String shelfCount = configCommon.getString("dz.sp.book.read.sum");
        // A missing or empty stored count is shown as "0" rather than left blank.
        if (!TextUtils.isEmpty(commerCount)) {
            commentText.setText(commerCount);
        } else {
            commentText.setText("0");
        }
        if (!TextUtils.isEmpty(shelfCount)) {
            shelfText.setText(shelfCount);
        } else {
            shelfText.setText("0");
        }
        String timeBook = ScreenUtils.getReadTime();
        timeText.setText(timeBook);
        AvatarLoader.loadAvatar((Activity) context, avatarView);
    }

    public void refreshAvatar() {
        AvatarLoader.loadAvatar((Activity) context, avatarView);
    }

    /**
     * The layout is inflated straight into this LinearLayout (root = this), so the lookups find
     * children of this view. All later methods rely on these fields being non-null.
     */
    public final void initView() {
        View view = null;
        if (ThemeStyle.isStyle1()) {
            view = LayoutInflater.from(context).inflate(R.layout.view_person_top_newview_style1, this);
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.view_person_top_newview, this);
        }
        vipBackgroundLayout = view.findViewById(R.id.relativevipbk);
        msgImage = view.findViewById(R.id.imageview_msg);
        vipMarkImage = view.findViewById(R.id.imageview_mark_vip);
        svipMarkImage = view.findViewById(R.id.imageview_mark_svip);
        operText = view.findViewById(R.id.textviewoper);
        titleText = view.findViewById(R.id.textviewtitle);
        subtitleText = view.findViewById(R.id.textviewsubtitle);
        avatarView = view.findViewById(R.id.circleview_photo);
        vipLayout = view.findViewById(R.id.relative_vip);
        nicknameText = view.findViewById(R.id.tv_user_nickname_or_id);
        levelText = view.findViewById(R.id.tv_level_no);
        shelfText = view.findViewById(R.id.textviewshelf);
        commentText = view.findViewById(R.id.textviewcomment);
        timeText = view.findViewById(R.id.textviewtime);
        ConfigStore configCommon = ConfigStore.getInstance(getContext());
        // In basic mode the message icon is hidden and cleared from its selected state. This runs
        // before userIdText is assigned, so it must only touch msgImage.
        boolean isLogin = configCommon.isBasicMode();
        if (isLogin) {
            msgImage.setVisibility(View.GONE);
            resetMsgSelected();
        }
        commendRecordLayout = view.findViewById(R.id.rl_user_commend_record);
        readRecordLayout = view.findViewById(R.id.rl_user_read_record);
        timeRecordLayout = view.findViewById(R.id.rl_user_time_record);
        // The comment-record row is forced visible regardless of its layout default.
        commendRecordLayout.setVisibility(VISIBLE);
        userIdText = view.findViewById(R.id.tv_userid);
    }

    /**
     * All nine views share this class as their listener, and onClick tells them apart by view ID.
     */
    public final void bindClickListeners() {
        msgImage.setOnClickListener(this);
        operText.setOnClickListener(this);
        avatarView.setOnClickListener(this);
        levelText.setOnClickListener(this);
        commendRecordLayout.setOnClickListener(this);
        readRecordLayout.setOnClickListener(this);
        nicknameText.setOnClickListener(this);
        timeRecordLayout.setOnClickListener(this);
        vipLayout.setOnClickListener(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Example: a click passes at t=1000. A click at t=1400 is dropped because 400 is not
        // greater than 500, and lastClickTime stays at 1000. A click at t=1600 then passes. The
        // analytics tracking call at the end runs even for dropped clicks.
        long currentTimeMillis = System.currentTimeMillis();
        // ignore repeated clicks within 500 ms
        if (currentTimeMillis - lastClickTime > 500L) {
            switch (v.getId()) {
                case R.id.rl_user_commend_record:
                    StatAgent.getInstance().logClick("wd", "dp", "", null, null);
                    presenter.onCommentRecordClick();
                    break;
                case R.id.rl_user_read_record:

                    presenter.onReadRecordClick();
                    break;
                case R.id.rl_user_time_record:
                    ConfigStore configCommon = ConfigStore.getInstance(context);
                    boolean isLogin = configCommon.isBasicMode();
                    // The reading-time page is opened only outside basic mode. In basic mode the
                    // click does nothing but still updates lastClickTime.
                    if (!isLogin) {
                        PageRouter.getInstance().openReadingTime(getContext());
                    }
                    break;
                case R.id.circleview_photo:
                    EventLog.logEvent(getContext(), "p_center_menu", "person_center_icon_value", 1L);
                    StatAgent.getInstance().logClick("wd", "tx", "", null, null);
                    presenter.onAvatarClick();
                    break;
                case R.id.tv_level_no:
                    EventLog.logEvent(getContext(), "p_center_menu", "person_center_rule_value", 1L);
                    StatAgent.getInstance().logClick("wd", "dj", "", null, null);
                    presenter.onLevelClick();
                    break;
                case R.id.textviewoper:
                    ConfigStore config = ConfigStore.getInstance(AppConfig.getAppContext());
                    // Reads the VIP flag through the application context with a default of 0, so
                    // only a stored 1 logs the renew event and anything else logs the open event.
                    boolean isTxVip = config.getInt("dz.sp.is.vip", 0) == 1;
                    if (isTxVip) {
                        StatAgent.getInstance().logClick("wd", "vipxf", null, null, null);
                    } else {
                        StatAgent.getInstance().logClick("wd", "vipkt", null, null, null);
                    }
                    presenter.onVipOperClick();
                    break;
                case R.id.relative_vip:
                    StatAgent.getInstance().logClick("wd", "wdvip", "", null, null);
                    presenter.onVipClick();
                    break;
                case R.id.imageview_msg:
                    PageRouter.getInstance().openMessageCenter(getContext());
                    StatAgent.getInstance().logClick("wd", "wdxx", "", null, null);
                    break;

                case R.id.tv_user_nickname_or_id:
                    ConfigStore configInfo = ConfigStore.getInstance(context);
                    boolean isLogin2 = configInfo.isLoggedIn();

                    // Tapping the nickname starts login only while logged out. When logged in it
                    // has no effect.
                    if (!isLogin2) {
                        presenter.login();
                    }
                    break;
                default:
                    break;

            }
            lastClickTime = currentTimeMillis;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void resetMsgSelected() {
        if (msgImage != null) {
            msgImage.setSelected(false);
        }
    }

    /**
     * The icon is marked only outside basic mode, matching initView, which hides it in basic mode.
     */
    public void markMsgSelected() {
        if (msgImage != null) {
            ConfigStore configCommon = ConfigStore.getInstance(getContext());
            boolean isLogin = configCommon.isBasicMode();
            if (!isLogin) {
                msgImage.setSelected(true);
            }
        }
    }

    public void reload() {
        refreshUserInfo();
    }

    public void setPresenter(PersonCenterPresenter presenter) {
        this.presenter = presenter;
    }

    public void releaseResources() {

    }

    /**
     * Setting these views to selected lets their state-list backgrounds and colors switch to the
     * VIP look. applyNonVipStyle clears the same five views, so the two methods must cover the
     * same set.
     */
    public void applyVipStyle() {
        vipBackgroundLayout.setSelected(true);
        vipLayout.setSelected(true);
        nicknameText.setSelected(true);
        levelText.setSelected(true);
        userIdText.setSelected(true);
        if (ThemeStyle.isStyle1()) {
            // The message icon selector is chosen per theme, mirroring the layout choice in
            // initView.
            msgImage.setImageResource(R.drawable.selector_person_vip_msg_style1);
        } else {
            msgImage.setImageResource(R.drawable.selector_person_vipmsg);
        }
    }

    public void applyNonVipStyle() {
        vipBackgroundLayout.setSelected(false);
        vipLayout.setSelected(false);
        nicknameText.setSelected(false);
        levelText.setSelected(false);
        userIdText.setSelected(false);
        if (ThemeStyle.isStyle1()) {
            msgImage.setImageResource(R.drawable.selector_person_unvip_msg_style1);
        } else {
            msgImage.setImageResource(R.drawable.selector_person_unvipmsg);
        }
    }
}
