/*
 * Builds the style-10 header, 242dp tall, holding an avatar, a bold nickname or login prompt, a
 * level line, a VIP pendant and a settings icon, all filled from ConfigStore. The constructor runs
 * initView, then refreshUserInfo through initData, then bindClickListeners, and refresh redraws
 * the same content later. Clicks are debounced to one per 500ms and routed to PersonPresenter,
 * which must be set before the avatar, level, settings or nickname branches run.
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
 * 个人中心
 
 */
public class PersonTopStyle10 extends RelativeLayout implements View.OnClickListener {

    public Context context;
    public PersonPresenter presenter;
    /**
     * Time of the last accepted click in ms. Starting at 0 lets the first click pass.
     */
    public long lastClickTime = 0;
    public SelectableRoundedImageView photoView;
    public TextView nicknameView;
    public TextView infoView;
    public ImageView vipLogoView;
    public ImageView settingView;
    /**
     * 构造函数
     *
     */
    public PersonTopStyle10(Context context) {
        this(context, null);
    }

    /**
     * 构造函数
     *
     */
    public PersonTopStyle10(final Context context, AttributeSet attrs) {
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
        // Requires an Activity context, otherwise the cast throws ClassCastException.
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
        // accepted at 2000, one at 2400 is dropped and one at 2600 passes.
        if ((now - lastClickTime) > 500) {

            switch (view.getId()) {
                case R.id.circleview_photo:
                    EventLog.onEvent(getContext(), "p_center_menu", "person_center_icon_value", 1L);
                    StatAgent.getInstance().trackEvent("wd", "tx", "", null, null);
                    presenter.onAvatarClick();
                    break;
                // infoView carries this id, so tapping the level line opens the level page.
                case R.id.tv_level_no:
                    EventLog.onEvent(getContext(), "p_center_menu", "person_center_rule_value", 1L);
                    StatAgent.getInstance().trackEvent("wd", "dj", "", null, null);
                    presenter.onLevelClick();
                    break;
                case R.id.tv_sys_setting:
                    EventLog.onEvent(getContext(), "p_center_menu", "person_center_systemset_value", 1L);
                    StatAgent.getInstance().trackEvent("wd", "xtsz", "", null, null);
                    presenter.onSettingClick();
                    break;
                    // Nickname taps start login only when logged out.
                    case R.id.tv_user_nickname:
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
        // Runs for every click, whether debounced or not.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public void setPresenter(PersonPresenter personPresenter) {
        this.presenter = personPresenter;
    }

    public final void bindClickListeners() {
        photoView.setOnClickListener(this);
        settingView.setOnClickListener(this);
        infoView.setOnClickListener(this);
        nicknameView.setOnClickListener(this);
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
        viewContainer = LayoutInflater.from(context).inflate(R.layout.view_person_top10_view, this);
        photoView = (SelectableRoundedImageView) viewContainer.findViewById(R.id.circleview_photo);
        // infoView is the level line from the layout's tv_level_no.
        infoView = (TextView) viewContainer.findViewById(R.id.tv_level_no);
        nicknameView = (TextView) viewContainer.findViewById(R.id.tv_user_nickname);
        vipLogoView = (ImageView) viewContainer.findViewById(R.id.iv_vip_logo);
        // The settings control is an ImageView even though its id starts with tv_.
        settingView = (ImageView) viewContainer.findViewById(R.id.tv_sys_setting);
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
            // The level line shows only with a user ID and outside hidden mode. Its text is three
            // spaces and then the level, so "5" shows "   5"; an empty level leaves the line
            // visible but blank.
            if (TextUtils.isEmpty(userId) || configStore.isHidden()) {
                infoView.setVisibility(GONE);
            } else {
                if (!TextUtils.isEmpty(level)) {
                    textString.append("" + "   " + level);
                }
                infoView.setText(textString);
                infoView.setVisibility(VISIBLE);
            }
        } else {
            // Logged out always hides the level line. The nickname keeps its previous text and
            // visibility when login is disabled.
            infoView.setVisibility(GONE);
            if (LoginHelper.isLoginEnabled(context)) {
                if (LoginHelper.getInstance().hasLoginAward()) {
                    nicknameView.setText(context.getString(R.string.login_give_award));
                } else {
                    nicknameView.setText(context.getString(R.string.str_click_login)); //点击登录
                }
            }
        }
        // Super VIP takes priority over VIP, and hidden mode hides the pendant.
        if (isSuperVip && !configStore.isHidden()) {
            vipLogoView.setBackgroundResource(R.drawable.ic_svip_style10);
            vipLogoView.setVisibility(View.VISIBLE);
        } else if (isVip && !configStore.isHidden()) {
            vipLogoView.setBackgroundResource(R.drawable.ic_my_vip_style10);
            vipLogoView.setVisibility(View.VISIBLE);
        } else {
            vipLogoView.setVisibility(View.GONE);
        }
        // Reloads the avatar on every refresh, so an Activity context is needed here too.
        AvatarLoader.load((Activity) context, photoView);
    }
}
