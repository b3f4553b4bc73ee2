/*
 * Builds a profile header from an inflated layout and fills it from the shared ConfigStore: user
 * ID, level, nickname or login prompt, VIP or super-VIP mark, two counters, a time text and the
 * avatar. The constructor looks up the child views, fills them once through initData, and only
 * then makes this view the click listener, so every field must be found before refreshUserInfo or
 * bindClickListeners run. Clicks are throttled and passed to a PersonPresenter set through
 * setPresenter, or to PageNavigator for the message center, sign-in and read-time pages. Ad-free
 * users have the level, ID and message icon hidden, and their read-time tap does nothing.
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

import navigator.PageNavigator;

import stats.StatAgent;

import presenter.PersonPresenter;

import toast.ToastUtils;

import app.AppConfig;

import utils.AvatarLoader;
import utils.ConfigStore;
import utils.EventLog;
import utils.LoginHelper;
import utils.ScreenUtils;

/**
 * 个人中心top布局20
 */
public class PersonTop20View extends LinearLayout implements View.OnClickListener {

    public PersonPresenter presenter;
    /**
     * Time in milliseconds of the last click that passed the throttle in onClick; it starts at 0,
     * so the first click always passes.
     */
    public long lastClickTime = 0;
    public Context context;
    public ImageView msgIcon;
    public ImageView signIcon;


    public ImageView vipMarkIcon;
    public ImageView svipMarkIcon;
    public TextView vipText1;
    public TextView vipText2;
    public ImageView vipLeftIcon;

    public ImageView vipRightIcon;

    public SelectableRoundedImageView avatarView;

    public RelativeLayout vipBackgroundLayout;
    public RelativeLayout vipLayout;
    public TextView nicknameText;
    public TextView levelNoText;

    public TextView shelfCountText;
    public TextView commentCountText;
    public TextView timeText;

    public TextView userIdText;

    public LinearLayout commendRecordLayout;

    public LinearLayout timeRecordLayout;

    public LinearLayout readRecordLayout;


    public PersonTop20View(Context context) {
        this(context, null);
    }

    public PersonTop20View(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The context is kept because refreshUserInfo and refreshAvatar cast it to Activity, so
        // this view must be created with an Activity context or those calls throw
        // ClassCastException.
        this.context = context;
        // initView must run first: initData reads the views it finds and bindClickListeners
        // attaches to them, and either would throw NullPointerException on a field that was not
        // found.
        initView();
        initData();
        bindClickListeners();
    }

    /**
     * Clears the message icon's selected state; the null check makes this a no-op when the icon
     * was not found.
     */
    public void resetMsgIcon() {
        if (msgIcon != null) {
            msgIcon.setSelected(false);
        }
    }

    /**
     * Reads everything from ConfigStore on each call and overwrites every text, visibility and
     * selected state it touches, so it can be called repeatedly, for example through refresh.
     */
    public final void refreshUserInfo() {
        int vip = 0;
        int superVip = 0;
        ConfigStore configStore = ConfigStore.getInstance(context);
        String userid;
        userid = configStore.getUserId();
        String levelNo;
        levelNo = configStore.getLevelNo();
        String levelTitile;
        levelTitile = configStore.getLevelName();
        StringBuilder levelStringBuilder;
        levelStringBuilder = new StringBuilder();
        // Level and ID are shown only for a non-empty user ID on an account that is not ad-free.
        // Example: levelNo "5" and title "Reader" give "5 Reader"; with levelNo empty the title is
        // skipped too, so the text is empty yet still visible.
        if (!TextUtils.isEmpty(userid) && !configStore.isAdFreeUser()) {
            if (!TextUtils.isEmpty(levelNo)) {
                levelStringBuilder.append(levelNo);
            }

            if (!TextUtils.isEmpty(levelNo) && !TextUtils.isEmpty(levelTitile)) {
                levelStringBuilder.append(" ");
                levelStringBuilder.append(levelTitile);
            }
            levelNoText.setText(levelStringBuilder);
            levelNoText.setVisibility(VISIBLE);
            userIdText.setText("ID:" + userid);
            userIdText.setVisibility(VISIBLE);
        } else {
            levelNoText.setVisibility(GONE);
            userIdText.setVisibility(GONE);
        }

        // Each VIP flag counts only when stored as exactly 1; any other value leaves it at 0.
        boolean isLogin = configStore.isLogin();
        if (configStore.getInt("dz.sp.is.vip") == 1) {
            vip = 1;
        }

        if (configStore.getInt("dz.is.super.vip") == 1) {
            superVip = 1;
        }
        // Logged-in users see their nickname; otherwise the same text becomes a prompt: the award
        // message when login rewards are enabled, the click-to-login text when LoginHelper says to
        // show login, and the one-tap login text otherwise. onClick depends on this because
        // tapping the nickname starts login only when signed out.
        if (isLogin) {
            String nickname;
            nickname = configStore.getNickname();
            nicknameText.setText(nickname);
        } else {
            if (LoginHelper.shouldShowLogin(context)) {
                if (LoginHelper.getInstance().isLoginAwardEnabled()) {
                    nicknameText.setText(context.getString(R.string.login_give_award));
                } else {
                    nicknameText.setText(context.getString(R.string.str_click_login));
                }
            } else {
                nicknameText.setText(context.getString(R.string.str_onelogin));
            }
        }
        // Super VIP takes priority: when both flags are 1, only the super-VIP mark shows. Either
        // flag switches the whole header to its selected look through setVipSelected.
        if (superVip == 0 && vip == 0) {
            vipMarkIcon.setVisibility(GONE);
            svipMarkIcon.setVisibility(GONE);
            setVipUnselected();
        } else {
            if (superVip != 0) {
                svipMarkIcon.setImageResource(R.drawable.ic_person_svipmark20);
                vipMarkIcon.setVisibility(GONE);
                svipMarkIcon.setVisibility(VISIBLE);
            } else {
                vipMarkIcon.setImageResource(R.drawable.ic_person_vipmark20);
                svipMarkIcon.setVisibility(GONE);
                vipMarkIcon.setVisibility(VISIBLE);
            }
            setVipSelected();
        }
        // The value under the comment-sum key goes to commentCountText and the read-sum key to
        // shelfCountText; a null or empty value shows "0".
        String readSum;
        readSum = configStore.getString("dz.sp.book.comment.sum");
        String commendSum;
        commendSum = configStore.getString("dz.sp.book.read.sum");
        if (!TextUtils.isEmpty(readSum)) {
            commentCountText.setText(readSum);
        } else {
            commentCountText.setText("0");
        }

        if (!TextUtils.isEmpty(commendSum)) {
            shelfCountText.setText(commendSum);
        } else {
            shelfCountText.setText("0");
        }

        String dataTime;
        dataTime = ScreenUtils.getTimeText();

        timeText.setText(dataTime);
        // The cast needs an Activity context; any other context type throws here.
        AvatarLoader.loadAvatar((Activity) context, avatarView);

    }

    /**
     * Reloads only the avatar, without reading the other profile data again.
     */
    public void refreshAvatar() {
        AvatarLoader.loadAvatar((Activity) context, avatarView);
    }

    /**
     * Public entry point that reads all stored profile data again.
     */
    public void refresh() {
        refreshUserInfo();
    }


    /**
     * All nine views share this listener and are told apart by id in onClick; the presenter must
     * be set before any of them is tapped, because most cases call it.
     */
    public final void bindClickListeners() {
        msgIcon.setOnClickListener(this);
        signIcon.setOnClickListener(this);
        avatarView.setOnClickListener(this);
        levelNoText.setOnClickListener(this);
        commendRecordLayout.setOnClickListener(this);
        readRecordLayout.setOnClickListener(this);
        nicknameText.setOnClickListener(this);
        timeRecordLayout.setOnClickListener(this);
        vipLayout.setOnClickListener(this);
    }
    /**
     * Highlights the message icon only for users who are not ad-free, which matches initView
     * hiding the icon for ad-free users.
     */
    public void setMsgIconSelected() {
        if (msgIcon != null) {
            ConfigStore configStore;
            configStore = ConfigStore.getInstance(getContext());
            if (!configStore.isAdFreeUser()) {
                msgIcon.setSelected(true);
            }
        }
    }

    /**
     * Puts every VIP-related view into the unselected state in one pass so any state-dependent
     * styling changes together; setVipSelected mirrors it view for view.
     */
    public void setVipUnselected() {
        vipBackgroundLayout.setSelected(false);
        vipLayout.setSelected(false);
        nicknameText.setSelected(false);
        levelNoText.setSelected(false);
        userIdText.setSelected(false);
        vipLeftIcon.setSelected(false);
        vipRightIcon.setSelected(false);
        vipText1.setSelected(false);
        vipText2.setSelected(false);
    }

    /**
     * Mirror of setVipUnselected over the same nine views; keep both lists in step when adding a
     * view.
     */
    public void setVipSelected() {
        vipBackgroundLayout.setSelected(true);
        vipLayout.setSelected(true);
        nicknameText.setSelected(true);
        levelNoText.setSelected(true);
        userIdText.setSelected(true);
        vipLeftIcon.setSelected(true);
        vipRightIcon.setSelected(true);
        vipText1.setSelected(true);
        vipText2.setSelected(true);
    }

    public final void initData() {
        refreshUserInfo();
    }


    /**
     * Inflates the layout with this view as the parent, then looks up each child; a missing id
     * leaves its field null, and later calls on that field would throw.
     */
    public final void initView() {
        View view;
        view = LayoutInflater.from(context).inflate(R.layout.view_person_top20, this);
        vipBackgroundLayout = view.findViewById(R.id.relativevipbk);
        msgIcon = view.findViewById(R.id.imageview_msg);
        signIcon = view.findViewById(R.id.iv_sign);
        vipMarkIcon = view.findViewById(R.id.imageview_mark_vip);
        svipMarkIcon = view.findViewById(R.id.imageview_mark_svip);
        vipLeftIcon = view.findViewById(R.id.iv_vip_left);
        vipRightIcon = view.findViewById(R.id.iv_vip_right);
        vipText1 = view.findViewById(R.id.tv_vip_text1);
        vipText2 = view.findViewById(R.id.tv_vip_text2);
        avatarView = view.findViewById(R.id.circleview_photo);
        vipLayout = view.findViewById(R.id.relative_vip);
        nicknameText = view.findViewById(R.id.tv_user_nickname_or_id);
        levelNoText = view.findViewById(R.id.tv_level_no);
        shelfCountText = view.findViewById(R.id.textviewshelf);
        commentCountText = view.findViewById(R.id.textviewcomment);
        timeText = view.findViewById(R.id.textviewtime);
        ConfigStore configStore;
        configStore = ConfigStore.getInstance(getContext());
        // Ad-free accounts never see the message icon, so it is hidden and cleared once while the
        // view is built.
        if (configStore.isAdFreeUser()) {
            msgIcon.setVisibility(GONE);
            resetMsgIcon();
        }
        commendRecordLayout = view.findViewById(R.id.rl_user_commend_record);

        readRecordLayout = view.findViewById(R.id.rl_user_read_record);
        timeRecordLayout = view.findViewById(R.id.rl_user_time_record);
        // The comment-record entry is forced visible whatever its layout default is.
        commendRecordLayout.setVisibility(VISIBLE);
        userIdText = view.findViewById(R.id.tv_userid);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        long curTime;
        curTime = System.currentTimeMillis();
        // Throttle: a click counts only when more than 500 ms have passed since the last accepted
        // one. Example: after a click accepted at 1000, a tap at 1400 (400 ms) is ignored and one
        // at 1600 (600 ms) is handled. Ignored taps do not move lastClickTime.
        if (curTime - lastClickTime > 500) {
            switch (v.getId()) {
                case R.id.circleview_photo:
                    //用户头像
                    EventLog.logEvent(getContext(), "p_center_menu", "person_center_icon_value", 1);
                    StatAgent.getInstance().trackClick("wd", "tx", "", null, null);
                    presenter.onAvatarClick();
                    break;
                case R.id.tv_level_no:
                    EventLog.logEvent(getContext(), "p_center_menu", "person_center_rule_value", 1);
                    StatAgent.getInstance().trackClick("wd", "dj", "", null, null);
                    presenter.onLevelClick();
                    break;
                case R.id.tv_user_nickname_or_id:
                    //点击登录
                    ConfigStore configStore = ConfigStore.getInstance(context);
                    boolean isLogin = configStore.isLogin();
                    if (!isLogin) {
                        presenter.login();
                    }
                    break;
                case R.id.relative_vip:
                    //开通VIP
                    StatAgent.getInstance().trackClick("wd", "wdvip", "", null, null);
                    presenter.onVipClick();
                    break;
                case R.id.textviewoper:
                    ConfigStore vipConfigStore = ConfigStore.getInstance(AppConfig.getAppContext());
                    boolean vipUser = (vipConfigStore.getIntOrDefault("dz.sp.is.vip", 0) == 1);
                    if (vipUser) {
                        StatAgent.getInstance().trackClick("wd", "vipxf", null, null, null);
                    } else {
                        StatAgent.getInstance().trackClick("wd", "vipkt", null, null, null);
                    }
                    presenter.onVipOperClick();
                    break;
                case R.id.imageview_msg:
                    //消息中心
                    PageNavigator.getInstance().openMessageCenter(getContext());
                    StatAgent.getInstance().trackClick("wd", "wdxx", "", null, null);
                    break;
                case R.id.iv_sign:
                    // Ad-free users get a toast instead of sign-in: AppConfig.signTip when it is
                    // set, otherwise a fallback string.
                    if (ConfigStore.getInstance(getContext()).isAdFreeUser()) {
                        String integralRedeemUrl;
                        integralRedeemUrl = AppConfig.signTip;
                        ToastUtils.showToast(TextUtils.isEmpty(integralRedeemUrl) ? getContext().getString(R.string.str_ad_free_user_tip) : integralRedeemUrl);
                    } else {
                        PageNavigator.getInstance().openSignIn("wd", "个人中心", getContext());
                    }
                    break;

                case R.id.rl_user_commend_record:
                    StatAgent.getInstance().trackClick("wd", "dp", "", null, null);
                    presenter.onCommentRecordClick();
                    break;

                case R.id.rl_user_read_record:
                    //历史阅读记录
                    presenter.onReadRecordClick();
                    break;
                case R.id.rl_user_time_record:
                    // The read-time page opens only for users who are not ad-free; for others the
                    // tap has no visible effect.
                    if (!ConfigStore.getInstance(context).isAdFreeUser()) {
                        PageNavigator.getInstance().openReadTime(getContext());
                    }
                    break;
                default:
                    break;
            }
            lastClickTime = curTime;
        }
        // Runs on every tap, throttled or not, so the analytics SDK still records ignored clicks.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Must be called before the user interacts; onClick uses presenter without a null check.
     */
    public void setPresenter(PersonPresenter presenter) {
        this.presenter = presenter;
    }
}
