/*
 * Builds the header of the personal center: avatar, nickname, user ID, level, VIP pendant, and the
 * settings and read-mode buttons. The constructor sets a fixed height, inflates the layout, fills
 * it from ConfigStore through updateUserInfo, and then wires the clicks. refresh repeats the fill.
 * Clicks pass a 500 ms throttle and then go to the PersonPresenter set through setPresenter. The
 * read-mode button is the exception: it toggles the mode through ReadModeManager here and sends an
 * event. The context must be an Activity, since avatar loading casts it.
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
import com.tormedex.event.EventBusUtils;
import com.tormedex.view.SelectableRoundedImageView;
import com.scly.rmxsdq.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import stat.StatAgent;

import presenter.PersonPresenter;

import reader.ReadModeManager;

import config.AppConfig;

import utils.AvatarLoader;
import utils.ConfigStore;
import utils.EventLog;
import utils.UserHelper;

/**
 * 个人中心顶部view11
 *
 */
public class PersonTop11View extends RelativeLayout implements View.OnClickListener {
    public Context context;
    public SelectableRoundedImageView avatarImage;
    public TextView nicknameText;
    public TextView userIdText;
    public ImageView vipLogo;
    public TextView levelText;
    public ImageView settingImage;
    public ImageView nightImage;

    /**
     * Time in ms of the last accepted click, shared by all five clickable views.
     */
    public long lastClickTime = 0;
    public PersonPresenter presenter;
    public RelativeLayout vipLayout;

    /**
     * 布局的初次加载
     *
     * @param context 上下文对象
     */
    public PersonTop11View(Context context) {
        this(context, null);
    }

    public void refreshStatusBar() {
        // Only reloads the avatar and leaves the other fields as they are.
        AvatarLoader.loadAvatar((Activity) context, avatarImage);
    }

    public void refresh() {
        updateUserInfo();
    }

    public final void updateUserInfo() {
        ConfigStore configStore = ConfigStore.getInstance(context);
        String userId = configStore.getUserId();
        String userLevel = configStore.getUserLevel();
        String userLevelDes = configStore.getUserLevelDes();
        StringBuilder builder = new StringBuilder();
        // Level and ID are shown only for a non-empty user ID outside guest mode; otherwise both
        // are hidden.
        if (!TextUtils.isEmpty(userId) && !configStore.isGuestMode()) {
            if (!TextUtils.isEmpty(userLevel)) {
                builder.append(userLevel);
            }
            // The description is appended only after a level. Level "5" with description "Reader"
            // gives "5 Reader", while an empty level gives an empty text even if a description
            // exists.
            if (!TextUtils.isEmpty(userLevel) && !TextUtils.isEmpty(userLevelDes)) {
                builder.append(" ");
                builder.append(userLevelDes);
            }
            levelText.setText(builder);
            levelText.setVisibility(VISIBLE);
            userIdText.setText("ID:" + userId);
            userIdText.setVisibility(VISIBLE);
        } else {
            levelText.setVisibility(GONE);
            userIdText.setVisibility(GONE);
        }

        boolean isLoggedIn = configStore.isLoggedIn();
        int userVip = configStore.getInt("dz.sp.is.vip");
        boolean isVipBoolean = userVip == 1;
        int vipDaY = configStore.getInt("dz.is.super.vip");
        boolean isSupperVipBoolean = vipDaY == 1;
        // The pendant block below sets the final visibility of vipLogo and also checks guest mode.
        if (isSupperVipBoolean || isVipBoolean) {
            vipLogo.setVisibility(VISIBLE);
        } else {
            vipLogo.setVisibility(GONE);
        }
        if (isLoggedIn) {
            String nickName = configStore.getUserNickName();
            nicknameText.setText(nickName);
        } else {
            // Logged-out users see one of three prompt strings, chosen by UserHelper's login
            // checks.
            if (UserHelper.isLoginEnabled(context)) {
                boolean isWxLoginBind = UserHelper.getInstance().isWxLoginBind();
                if (isWxLoginBind) {
                    nicknameText.setText(context.getString(R.string.login_give_award));
                } else {
                    nicknameText.setText(context.getString(R.string.str_click_login));
                }
            } else {
                nicknameText.setText(context.getString(R.string.str_onelogin));
            }
        }

        // Super VIP wins over VIP, so with both flags at 1 the svip pendant shows. Guest mode
        // hides the pendant in every case.
        if (isSupperVipBoolean && !configStore.isGuestMode()) {
            vipLogo.setBackgroundResource(R.drawable.ic_svip_pendant);
            vipLogo.setVisibility(VISIBLE);
        } else if (isVipBoolean && !configStore.isGuestMode()) {
            vipLogo.setBackgroundResource(R.drawable.ic_vip_pendant);
            vipLogo.setVisibility(VISIBLE);
        } else {
            vipLogo.setVisibility(GONE);
        }

        // The cast needs an Activity context; any other context throws a ClassCastException.
        AvatarLoader.loadAvatar((Activity) context, avatarImage);

        // The icon shows the current mode, ic_night while read mode is on and ic_sun otherwise,
        // which matches toggleReadMode.
        if (AppConfig.isReadMode()) {
            nightImage.setBackgroundResource(R.drawable.ic_night);
        } else {
            nightImage.setBackgroundResource(R.drawable.ic_sun);
        }

        //未登录状态 VIP 专属模块不展示
        if (ConfigStore.getInstance(getContext()).isGuestMode()) {
            vipLayout.setVisibility(GONE);
        }
    }


    /**
     * Must run after initView. Only these five views take clicks, and vipLayout gets no listener
     * here.
     */
    public final void initListener() {
        avatarImage.setOnClickListener(this);
        levelText.setOnClickListener(this);
        settingImage.setOnClickListener(this);
        nightImage.setOnClickListener(this);
        nicknameText.setOnClickListener(this);
    }

    /**
     * Runs after initView, since updateUserInfo writes to the views that initView finds.
     */
    public final void initData() {
        updateUserInfo();
    }

    public final void initView() {
        // The header sets its own layout params, with full width and a height of dip2px(236).
        int defaultHeight = DimenUtils.dip2px(context, 236);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, defaultHeight);
        setLayoutParams(params);
        View view = LayoutInflater.from(context).inflate(R.layout.view_person_top11_view, this);
        avatarImage = view.findViewById(R.id.circleview_photo);
        vipLayout = view.findViewById(R.id.rl_vip_style11);
        nicknameText = view.findViewById(R.id.tv_user_nickname_or_id);
        vipLogo = view.findViewById(R.id.iv_vip_logo);
        levelText = view.findViewById(R.id.tv_level_no);
        userIdText = view.findViewById(R.id.tv_userid);
        settingImage = view.findViewById(R.id.img_setting_style11);
        nightImage = view.findViewById(R.id.img_night_style11);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        final int id = view.getId();
        long currentTime = System.currentTimeMillis();
        // Clicks within 500 ms of the last accepted one are dropped. For taps at 1000, 1300 and
        // 1600 ms, the first and third run, since 1600 - 1000 = 600.
        if (currentTime - lastClickTime > 500L) {
            switch (id) {
                case R.id.circleview_photo:
                    EventLog.logEvent(getContext(), "p_center_menu", "person_center_icon_value", 1L);
                    StatAgent.getInstance().logClick("wd", "tx", "", null, null);
                    presenter.openUserInfo();
                    break;
                case R.id.tv_user_nickname_or_id:
                    // Tapping the nickname does nothing once the user is logged in.
                    if (!ConfigStore.getInstance(context).isLoggedIn()) {
                        presenter.login();
                    }
                    break;
                case R.id.img_setting_style11:
                    EventLog.logEvent(getContext(), "p_center_menu", "person_center_systemset_value", 1L);
                    StatAgent.getInstance().logClick("wd", "xtsz", "", null, null);
                    presenter.openSetting();
                    break;
                case R.id.img_night_style11:
                    // This case logs nothing here; toggleReadMode does its own logging.
                    toggleReadMode();
                    break;
                case R.id.tv_level_no:
                    EventLog.logEvent(getContext(), "p_center_menu", "person_center_rule_value", 1L);
                    StatAgent.getInstance().logClick("wd", "dj", "", null, null);
                    presenter.openLevelRule();
                    break;

                default:
                    break;
            }
            lastClickTime = currentTime;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public void toggleReadMode() {
        // The icon and the logged value follow the new mode: leaving read mode shows ic_sun and
        // logs "2", and entering it shows ic_night and logs "1".
        boolean isReadMode = AppConfig.isReadMode();
        if (isReadMode) {
            EventLog.logEvent(getContext(), "p_center_menu", "person_center_readmode_open_value", 1L);
            StatAgent.getInstance().logClick("wd", "yjms", "2", null, null);
            nightImage.setBackgroundResource(R.drawable.ic_sun);
        } else {
            EventLog.logEvent(getContext(), "p_center_menu", "person_center_readmode_closed_value", 1L);
            StatAgent.getInstance().logClick("wd", "yjms", "1", null, null);
            nightImage.setBackgroundResource(R.drawable.ic_night);
        }
        // The negated mode is saved after the icon changes, and then event code 110017 is sent
        // through EventBusUtils.
        ReadModeManager.getInstance(context).setReadMode(!isReadMode);
        EventBusUtils.sendMessage(110017);
    }


    public PersonTop11View(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The context field is set first, because initView inflates views with it and
        // updateUserInfo reads ConfigStore with it.
        this.context = context;
        initView();
        // initData runs before initListener, so the first fill happens before any click is wired.
        initData();
        initListener();
    }

    /**
     * 设置Present
     *
     * @param presenter presenter
     */
    public void setPresenter(PersonPresenter presenter) {
        this.presenter = presenter;
    }
}
