/*
 * Renders a compact profile header: avatar, nickname or login button, user ID, level number and
 * name, and a VIP or super-VIP pendant, all read from ConfigStore in refreshData. The constructor
 * only inflates views and wires clicks, since initData does nothing, so the header keeps its
 * layout defaults until a caller runs refreshData. refreshData also recomputes left and top
 * margins so that hidden items leave no gaps, and onClick passes login, avatar and level taps to
 * the PersonPresenter after a one-second throttle.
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

import androidx.annotation.Nullable;

import com.dz.lib.utils.DimenUtils;
import com.tormedex.view.SelectableRoundedImageView;
import com.scly.rmxsdq.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import stats.StatAgent;

import presenter.PersonPresenter;

import utils.AvatarLoader;
import utils.ConfigStore;
import utils.EventLog;
import utils.LoginHelper;

/**
 * 个人中心top布局2
 */
public class PersonTop2View extends LinearLayout implements View.OnClickListener {
    public SelectableRoundedImageView avatarView;
    public TextView nameText, userIdText, levelNoText, levelNameText;
    public TextView loginText;
    public LinearLayout uidLayout;
    public PersonPresenter presenter;
    public ImageView vipLogoIcon;
    /**
     * Time of the last click accepted by onClick's 1000 ms throttle; 0 lets the first click
     * through.
     */
    public long lastClickTime = 0;
    public Context context;

    public PersonTop2View(Context context) {
        this(context, null);
    }

    public PersonTop2View(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
        initData();
        bindClickListeners();
    }

    /**
     * Reloads the avatar only; the context must be an Activity for the cast.
     */
    public void refreshAvatar() {
        AvatarLoader.showAvatar((Activity) context, avatarView);
    }

    /**
     * Order matters here: the level visibility is set before the margin checks below read it, and
     * the pendant visibility before its own margin check, so moving a block would base a margin on
     * the previous visibility.
     */
    public void refreshData() {
        ConfigStore configStore;
        configStore = ConfigStore.getInstance(context);
        String userId;
        userId = configStore.getUserId();
        boolean isLogin;
        isLogin = configStore.isLogin();

        // When logged in, the ID row gets an 11 dp top margin under the visible nickname; when
        // logged out the nickname is hidden and the margin drops to 0.
        if (isLogin) {
            // 登录
        	LayoutParams uidLayoutParams = (LayoutParams) uidLayout.getLayoutParams();
        	   uidLayoutParams.topMargin= DimenUtils.dip2px(context,11);

        	String nickname;
        	nickname = configStore.getNickname();
            nameText.setText(nickname);
        	userIdText.setText("ID:" + userId);

            if (nameText.getVisibility() != VISIBLE) {
                nameText.setVisibility(VISIBLE);
            }

            if (loginText.getVisibility() == VISIBLE) {
                loginText.setVisibility(GONE);
            }

        } else {
            LayoutParams uidLayoutParams = (LayoutParams) uidLayout.getLayoutParams();
            uidLayoutParams.topMargin= DimenUtils.dip2px(context,0);

            userIdText.setText("ID:" + userId);

            if (nameText.getVisibility() == VISIBLE) {
                nameText.setVisibility(GONE);
            }
            // When LoginHelper says not to show login, loginText keeps the visibility it already
            // had.
            boolean shouldShowLoginBtn = LoginHelper.shouldShowLogin(context);
            if (shouldShowLoginBtn) {
                // 未登录
                if (configStore.isLogin()) {

                    if (loginText.getVisibility() != GONE) {
                        loginText.setVisibility(GONE);
                    }

                } else {
                    // Prompt text: the award message when login rewards are on, otherwise the
                    // immediate-login label.
                    if (LoginHelper.getInstance().isLoginAwardEnabled()) {
                        loginText.setText(context.getString(R.string.login_give_award));
                    } else {
                        loginText.setText(context.getString(R.string.str_lijilogin));
                    }
                    loginText.setVisibility(VISIBLE);
                }
            }
        }


        String levelNo;
        levelNo = configStore.getLevelNo();
        String levelTitle;
        levelTitle = configStore.getLevelName();

        // The level number needs a user ID, a level and an account that is not ad-free; the level
        // name needs only a user ID and a title, so ad-free users can still see it.
        if (!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(levelNo) && !configStore.isAdFreeUser()) {
            levelNoText.setText(levelNo);
            levelNoText.setVisibility(VISIBLE);

        } else {

            levelNoText.setVisibility(GONE);
        }



       // The level number sits flush left when the ID text is gone, otherwise 5 dp after it.
       if( userIdText.getVisibility()==View.GONE){
           LayoutParams layoutParams = (LayoutParams) levelNoText.getLayoutParams();
           layoutParams.leftMargin = 0;
           levelNoText.setLayoutParams(layoutParams);
       }else{
           LayoutParams layoutParams = (LayoutParams) levelNoText.getLayoutParams();
           layoutParams.leftMargin = DimenUtils.dip2px(context,5);
           levelNoText.setLayoutParams(layoutParams);

       }


        if (!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(levelTitle)) {
            levelNameText.setText(levelTitle);
            levelNameText.setVisibility(VISIBLE);
        } else {
            levelNameText.setVisibility(GONE);
        }

        boolean vip = (configStore.getInt("dz.sp.is.vip") == 1);
        boolean superVip = (configStore.getInt("dz.is.super.vip") == 1);
        boolean isAdFreeUser = configStore.isAdFreeUser();

        // Super VIP wins over VIP, and ad-free accounts never see either pendant.
        if (superVip && !isAdFreeUser) {
            vipLogoIcon.setBackgroundResource(R.drawable.ic_svip_pendant);
            vipLogoIcon.setVisibility(VISIBLE);
        } else {
            if (vip && !isAdFreeUser) {
                vipLogoIcon.setBackgroundResource(R.drawable.ic_vip_pendant);
                vipLogoIcon.setVisibility(VISIBLE);
            } else {
                vipLogoIcon.setVisibility(GONE);
            }
        }



        // The pendant drops its 5 dp left margin only when both the ID and the level number are
        // gone, which is when it would be the first item in the row.
        if(userIdText.getVisibility()==View.GONE&&levelNoText.getVisibility()==View.GONE){
            LayoutParams layoutParams = (LayoutParams) vipLogoIcon.getLayoutParams();
            layoutParams.leftMargin = 0;
            vipLogoIcon.setLayoutParams(layoutParams);
        }else{
            LayoutParams layoutParams = (LayoutParams) vipLogoIcon.getLayoutParams();
            layoutParams.leftMargin = DimenUtils.dip2px(context,5);
            vipLogoIcon.setLayoutParams(layoutParams);
        }



        AvatarLoader.showAvatar((Activity) context, avatarView);
    }


    /**
     * Only these three views get the listener, which matches the three cases in onClick.
     */
    public final void bindClickListeners() {
        loginText.setOnClickListener(this);
        avatarView.setOnClickListener(this);
        levelNoText.setOnClickListener(this);

    }

    public final void initData() {

    }


    public final void initView() {
        View view;
        view = LayoutInflater.from(context).inflate(R.layout.view_person_top2_view, this);
        uidLayout=view.findViewById(R.id.linearlayout_uid);
        avatarView = view.findViewById(R.id.circleview_photo);
        levelNameText = view.findViewById(R.id.tv_user_level_name);
        nameText = view.findViewById(R.id.textview_name);
        userIdText = view.findViewById(R.id.tv_userid);
        levelNoText = view.findViewById(R.id.tv_level_no);
        loginText = view.findViewById(R.id.tv_login);
        vipLogoIcon = view.findViewById(R.id.iv_vip_logo);
    }


    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        long curTime;
        curTime = System.currentTimeMillis();
        // Taps within 1000 ms of the last accepted one are skipped. Example: after a tap accepted
        // at 2000, a tap at 2900 is ignored and one at 3100 is handled.
        if (curTime - lastClickTime > 1000) {
            switch (v.getId()) {
                case R.id.tv_login:
                    //登录
                    presenter.login();
                    break;

                case R.id.circleview_photo:
                    EventLog.logEvent(getContext(), "p_center_menu", "person_center_icon_value", 1);
                    StatAgent.getInstance().trackClick("wd", "tx", "", null, null);
                    presenter.onAvatarClick();
                    break;

                case R.id.tv_level_no:
                    EventLog.logEvent(getContext(), "p_center_menu", "person_center_rule_value", 1);
                    StatAgent.getInstance().trackClick("wd", "dj", "", null, null);
                    presenter.onLevelClick();
                    break;
                default:
                    break;
            }
            lastClickTime = curTime;
        }
        // Called on every tap, including skipped ones.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setPresenter(PersonPresenter presenter) {
        this.presenter = presenter;
    }
}
