/*
 * Builds the style-7 header, a 242dp RelativeLayout with an avatar, a bold nickname, a login
 * prompt, a level tag and separate VIP and super VIP icons, all filled from ConfigStore. The
 * constructor runs initView, then refreshUserInfo through initData, then bindClickListeners, and
 * refresh redraws it later. Only the avatar and the prompt view get listeners. Clicks are
 * debounced to one per 500ms, and the avatar branch and the logged-out prompt branch call
 * PersonPresenter, which must be set first.
 */
package com.tormedex.view.person;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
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

import g1.StatAgent;

import l1.PersonPresenter;

import z1.AvatarLoader;
import z1.ConfigStore;
import z1.EventLog;
import z1.LoginHelper;

/**
 * 个人中心top
 
 */
public class PersonTopStyle7 extends RelativeLayout implements View.OnClickListener {

    public SelectableRoundedImageView photoView; // 图像
    public TextView levelView; //用户等级
    public TextView nicknameView; // 帐号名称
    /**
     * Holds the login prompt when logged out and is hidden when logged in.
     */
    public TextView idView; //id
    public ImageView vipLogoView; //vip挂件标签
    public ImageView svipLogoView; // 超级VIP标识
    public PersonPresenter presenter;
    public Context context;
    /**
     * Time of the last accepted click in ms. Starting at 0 lets the first click pass.
     */
    public long lastClickTime = 0;

    /**
     * 构造函数
     *
     */
    public PersonTopStyle7(Context context) {
        this(context, null);
    }

    /**
     * 构造函数
     *
     */
    public PersonTopStyle7(final Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
        initData();
        bindClickListeners();
    }

    /**
     * 加载头像
     */
    public void loadPhoto() {
        // The cast requires an Activity context.
        AvatarLoader.load((Activity) context, photoView);
    }

    public void refresh() {
         refreshUserInfo();
    }

    /*
     * (non-Javadoc) 页面点击事件
     */
    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        long now = System.currentTimeMillis();
        // Clicks within 500ms of the last accepted one are ignored. For example, after a click
        // accepted at 1000, one at 1300 is dropped and one at 1600 passes.
        if ((now - lastClickTime) > 500) {

            switch (view.getId()) {
                case R.id.circleview_photo:
                    EventLog.onEvent(getContext(), "p_center_menu", "person_center_icon_value", 1L);
                    StatAgent.getInstance().trackEvent("wd", "tx", "", null, null);
                    presenter.onAvatarClick();
                    break;
                // idView carries this id, so tapping the prompt starts login, but only while
                // logged out.
                case R.id.tv_user_nickname_or_id:
                    ConfigStore configStore = ConfigStore.getInstance(context);
                    if (!configStore.isLogin()) {
                        presenter.login();
                    }
                    break;
                default:
                    break;
            }
            lastClickTime = now;
        }
        // Reported for every click, including debounced ones.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public void setPresenter(PersonPresenter personPresenter) {
        this.presenter = personPresenter;
    }

    public final void bindClickListeners() {
        photoView.setOnClickListener(this);
        // The level tag and nickname get no listener here, so their taps never reach onClick.
        idView.setOnClickListener(this);
    }

    public final void initData() {
        refreshUserInfo();
    }

    public final void initView() {

        int viewHeight = DimenUtils.dpToPx(context,242);
        View viewContainer;
        // Fixed height of 242dp, converted to pixels for the current density.
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, viewHeight);
        setLayoutParams(layoutParams);
        viewContainer = LayoutInflater.from(context).inflate(R.layout.view_person_top7_view, this);
        photoView = (SelectableRoundedImageView) viewContainer.findViewById(R.id.circleview_photo);
        idView = (TextView) viewContainer.findViewById(R.id.tv_user_nickname_or_id);
        levelView = (TextView) viewContainer.findViewById(R.id.tv_level_no);
        nicknameView = (TextView) viewContainer.findViewById(R.id.tv_user_nickname);
        svipLogoView = (ImageView) viewContainer.findViewById(R.id.iv_svip_logo);
        vipLogoView = (ImageView) viewContainer.findViewById(R.id.iv_vip_logo);
    }

    public final void refreshUserInfo() {
        // 是否登陆
        ConfigStore configStore = ConfigStore.getInstance(context);
        boolean isLogin = configStore.isLogin();
        // 是否有ID
        final String userId = configStore.getUserId();
        String level = configStore.getLevel(); // 用户等级
        String suffix = configStore.getLevelSuffix();
        StringBuilder textString = new StringBuilder();

        // Each flag counts as set only when it equals exactly 1.
        int vipFlag = configStore.getConfigInt("dz.sp.is.vip");
        boolean isVip = vipFlag == 1;
        int superVipFlag = configStore.getConfigInt("dz.is.super.vip");
        boolean isSuperVip = superVipFlag == 1;
        if (isLogin) {
            final String nickname = configStore.getNickname();
            nicknameView.setText(nickname);
            nicknameView.setTypeface(Typeface.DEFAULT_BOLD);
            nicknameView.setVisibility(VISIBLE);
            // Logging in hides the prompt view, so only the nickname shows.
            idView.setVisibility(GONE);
            if (TextUtils.isEmpty(userId) || configStore.isHidden()) {
                levelView.setVisibility(GONE);
            } else {
                // Level and suffix are joined with no separator, so "5" and "x" give "5x". If both
                // are empty, the tag stays visible but blank.
                if (!TextUtils.isEmpty(level)) {
                    textString.append("" + level);
                }

                if (!TextUtils.isEmpty(suffix)) {
                    textString.append("" + suffix);
                }
                levelView.setText(textString);
                levelView.setVisibility(VISIBLE);
            }
            // Super VIP and VIP have separate icons. Only the matching one is turned on, and the
            // other is hidden.
            if (isSuperVip && !configStore.isHidden()) {
                svipLogoView.setVisibility(View.VISIBLE);
                vipLogoView.setVisibility(View.GONE);
            } else if (isVip && !configStore.isHidden()) {
                vipLogoView.setVisibility(View.VISIBLE);
                svipLogoView.setVisibility(View.GONE);
            } else {
                vipLogoView.setVisibility(View.GONE);
                svipLogoView.setVisibility(View.GONE);
            }
        } else {
            // The logged-out branch hides the nickname and shows the prompt. Level and VIP views
            // keep their current state, and with login disabled the prompt does too.
            nicknameView.setVisibility(GONE);
            if (LoginHelper.isLoginEnabled(context)) {
                idView.setVisibility(VISIBLE);
                if (LoginHelper.getInstance().hasLoginAward()) {
                    idView.setText(context.getString(R.string.login_give_award));
                } else {
                    idView.setText(context.getString(R.string.str_click_login)); //点击登录
                }
            }
        }

        // Reloads the avatar on every refresh, so an Activity context is needed here too.
        AvatarLoader.load((Activity) context, photoView);
    }
}
