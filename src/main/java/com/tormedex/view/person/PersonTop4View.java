/*
 * Builds the personal-center header by inflating a layout into this LinearLayout, caching its
 * child views in public fields, sending taps to a PersonCenterPresenter and filling the views from
 * ConfigStore values. The constructor runs initView, initData and bindClickListeners in that
 * order. bindClickListeners needs the fields that initView sets, and initData here does nothing,
 * so the header shows only its layout defaults until a caller invokes refreshUserInfo.
 * setPresenter must be called before the first tap that reaches a presenter branch, or that branch
 * throws NullPointerException. refreshUserInfo and loadAvatar cast the context to Activity, so the
 * view must be built with an Activity context.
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

import f3.Navigator;

import g1.StatAgent;

import l1.PersonCenterPresenter;

import z1.AvatarLoader;
import z1.ConfigStore;
import z1.LoginUtils;
import z1.ScreenUtils;
import z1.EventLog;

/**
 * PersonTop4View 个人中心头部
 * 包括 个人信息、评论记录、阅读记录、阅读时长
 *
 */
public class PersonTop4View extends LinearLayout implements View.OnClickListener {

    public TextView userIdText;
    public TextView nameText;
    /**
     * Set only through setPresenter; onClick calls it without a null check.
     */
    public PersonCenterPresenter presenter;
    public Context context;
    public SelectableRoundedImageView photoView;
    public TextView loginText;
    public TextView levelNoText;
    public TextView commendRecordText;
    public TextView readRecordText;
    public TextView timeRecordText;
    public LinearLayout commendRecordLayout;
    public LinearLayout readRecordLayout;
    public LinearLayout timeRecordLayout;
    public ImageView vipLogo;
    /**
     * Time of the last accepted tap in epoch milliseconds; starting at 0 lets the first tap always
     * pass the 1000 ms check.
     */
    public long lastClickTime = 0;
    public TextView userLevelName;
    public LinearLayout uidLayout;

    public PersonTop4View(Context context) {
        this(context, null);
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        long currentTimeMillis = System.currentTimeMillis();
        // Debounce: a tap is handled only if more than 1000 ms have passed since the last handled
        // one; with the last tap at 10000 ms, a tap at 10800 (gap 800) is skipped and one at 11001
        // is handled, while a gap of exactly 1000 is still skipped.
        if (currentTimeMillis - lastClickTime > 1000) {
            switch (v.getId()) {
                case R.id.circleview_photo:  //用户头像
                    EventLog.logEvent(getContext(), "p_center_menu", "person_center_icon_value", 1L);
                    StatAgent.getInstance().logClick("wd", "tx", "", null, null);
                    presenter.onAvatarClick();
                    break;
                case R.id.rl_user_commend_record:   //评论记录
                    StatAgent.getInstance().logClick("wd", "dp", "", null, null);
                    presenter.openCommentRecord();
                    break;
                case R.id.tv_level_no:   //等级
                    EventLog.logEvent(getContext(), "p_center_menu", "person_center_rule_value", 1L);
                    StatAgent.getInstance().logClick("wd", "dj", "", null, null);
                    presenter.openUserCenter();
                    break;
                case R.id.tv_login:   //登录
                    presenter.login();
                    break;
                case R.id.rl_user_read_record: //阅读记录
                    presenter.openReadRecord();
                    break;
                case R.id.rl_user_time_record:
                    // When the store reports shielded mode, the read-time tap does nothing but
                    // still counts as handled for the debounce.
                    if (!ConfigStore.getInstance(context).isShielded()) {
                        Navigator.getInstance().openReadTime(getContext());
                    }
                    break;
                default:
                    break;

            }
            // Only handled taps move the timestamp, so repeated skipped taps do not push the
            // window forward.
            lastClickTime = currentTimeMillis;
        }
        // Analytics tracking runs for every tap, including those dropped by the debounce.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setPresenter(PersonCenterPresenter presenter) {
        this.presenter = presenter;
    }

    public PersonTop4View(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
        initData();
        bindClickListeners();
    }

    public final void initData() {
    }

    /**
     * Must run after initView, because each listener target is null until findViewById assigns it.
     */
    public final void bindClickListeners() {
        this.loginText.setOnClickListener(this);
        this.photoView.setOnClickListener(this);
        this.levelNoText.setOnClickListener(this);
        this.commendRecordLayout.setOnClickListener(this);
        this.readRecordLayout.setOnClickListener(this);
        this.timeRecordLayout.setOnClickListener(this);
    }

    public final void initView() {
        // Inflating with this as root attaches the layout's children to this view and returns this
        // view, so the lookups below search those children.
        View viewHead = LayoutInflater.from(context).inflate(R.layout.view_person_top4_view, this);
        uidLayout = viewHead.findViewById(R.id.linearlayout_uid);
        photoView = viewHead.findViewById(R.id.circleview_photo);
        userLevelName = viewHead.findViewById(R.id.tv_user_level_name);
        nameText = viewHead.findViewById(R.id.textview_name);
        userIdText = viewHead.findViewById(R.id.tv_userid);
        levelNoText = viewHead.findViewById(R.id.tv_level_no);
        loginText = viewHead.findViewById(R.id.tv_login);
        vipLogo = viewHead.findViewById(R.id.iv_vip_logo);
        readRecordText = viewHead.findViewById(R.id.tv_user_read_record);
        commendRecordText = viewHead.findViewById(R.id.tv_user_commend_record);
        timeRecordText = viewHead.findViewById(R.id.tv_user_time_record);
        commendRecordLayout = viewHead.findViewById(R.id.rl_user_commend_record);
        readRecordLayout = viewHead.findViewById(R.id.rl_user_read_record);
        timeRecordLayout = viewHead.findViewById(R.id.rl_user_time_record);
    }

    /**
     * 更新 用户信息
     */
    public void refreshUserInfo() {

        // Reads every value from ConfigStore on each call, so the header matches the stored state
        // at the time of the call and needs no cached copy.
        ConfigStore sp = ConfigStore.getInstance(context);
        String uid = sp.getUserId();
        boolean isLogin = sp.isLoggedIn();
        if (isLogin) {
            // The uid row gets an 11 dp top margin when logged in and 0 dp when logged out; the
            // params object is changed in place.
            LinearLayout.LayoutParams layoutParams = (LayoutParams) uidLayout.getLayoutParams();
            layoutParams.topMargin = DimenUtils.dip2px(context, 11);

            String nickName = sp.getNickName();
            nameText.setText(nickName);
            // The ID line is set in both branches, so it shows "ID:" followed by whatever user id
            // is stored, even when logged out.
            userIdText.setText("ID:" + uid);

            if (nameText.getVisibility() != VISIBLE) {
                nameText.setVisibility(VISIBLE);
            }
            if (loginText.getVisibility() == VISIBLE) {
                loginText.setVisibility(GONE);
            }

        } else {
            LayoutParams layoutParams = (LayoutParams) uidLayout.getLayoutParams();
            layoutParams.topMargin = DimenUtils.dip2px(context, 0);
            userIdText.setText("ID:" + uid);
            if (nameText.getVisibility() == VISIBLE) {
                nameText.setVisibility(GONE);
            }
            // The login prompt is touched only when LoginUtils allows it; otherwise loginText
            // keeps whatever visibility it had before.
            if (LoginUtils.canShowLogin(context)) {
                if (sp.isLoggedIn()) {
                    if (loginText.getVisibility() != GONE) {
                        loginText.setVisibility(GONE);
                    }
                } else {
                    loginText.setText(context.getString(R.string.str_lijilogin));
                    loginText.setVisibility(VISIBLE);
                }
            }

        }

        String et = sp.getLevelNo();
        String susLevel = sp.getLevelName();
        // The level number shows only when both the uid and the level are non-empty and the app is
        // not shielded; any missing value hides it.
        if (!TextUtils.isEmpty(uid) && !TextUtils.isEmpty(et) && !sp.isShielded()) {
            levelNoText.setText(et);
            levelNoText.setVisibility(VISIBLE);
        } else {
            levelNoText.setVisibility(GONE);
        }

        // Level text sits flush at the row start when the ID text is gone, otherwise 5 dp after
        // it.
        if (userIdText.getVisibility() == GONE) {
            LayoutParams layoutParams = (LayoutParams) levelNoText.getLayoutParams();
            layoutParams.leftMargin = 0;
            levelNoText.setLayoutParams(layoutParams);
        } else {
            LayoutParams layoutParams = (LayoutParams) levelNoText.getLayoutParams();
            layoutParams.leftMargin = DimenUtils.dip2px(context, 5);
            levelNoText.setLayoutParams(layoutParams);
        }

        if (!TextUtils.isEmpty(uid) && !TextUtils.isEmpty(susLevel)) {
            userLevelName.setText(susLevel);
            userLevelName.setVisibility(VISIBLE);
        } else {
            userLevelName.setVisibility(GONE);
        }

        // 普通vip
        boolean isVip = sp.getInt("dz.sp.is.vip") == 1;
        //超级vip
        boolean isSuperVip = sp.getInt("dz.is.super.vip") == 1;

        boolean shielded = sp.isShielded();

        // Super VIP is checked first, so a user flagged as both gets only the super VIP pendant;
        // shielded mode hides both pendants.
        if (isSuperVip && !shielded) {
            vipLogo.setBackgroundResource(R.drawable.ic_svip_pendant);
            vipLogo.setVisibility(VISIBLE);
        } else if (isVip && !shielded) {
            vipLogo.setBackgroundResource(R.drawable.ic_vip_pendant);
            vipLogo.setVisibility(VISIBLE);
        } else {
            vipLogo.setVisibility(GONE);
        }

        // The VIP pendant gets no left gap only when both the ID and level texts are gone;
        // otherwise it keeps 5 dp from the item before it.
        if (userIdText.getVisibility() == GONE && levelNoText.getVisibility() == GONE) {
            LayoutParams layoutParams = (LayoutParams) vipLogo.getLayoutParams();
            layoutParams.leftMargin = 0;
            vipLogo.setLayoutParams(layoutParams);
        } else {
            LayoutParams layoutParams = (LayoutParams) vipLogo.getLayoutParams();
            layoutParams.leftMargin = DimenUtils.dip2px(context, 5);
            vipLogo.setLayoutParams(layoutParams);
        }

        String commendSum = sp.getString("dz.sp.book.comment.sum");
        String readSum = sp.getString("dz.sp.book.read.sum");

        // TextUtils.isEmpty is true for both null and "", so a missing stored count displays as
        // "0".
        if (!TextUtils.isEmpty(commendSum)) {
            commendRecordText.setText(commendSum);
        } else {
            commendRecordText.setText("0");
        }

        if (!TextUtils.isEmpty(readSum)) {
            readRecordText.setText(readSum);
        } else {
            readRecordText.setText("0");
        }
        // 读书时长
        String timeStringByReadTime = ScreenUtils.getReadTimeText();
        timeRecordText.setText(timeStringByReadTime);
        // The avatar reloads on every refresh; the Activity cast throws ClassCastException if the
        // view was built with another kind of context.
        AvatarLoader.load((Activity) context, photoView);

    }

    /**
     * 加载头像
     */
    public void loadAvatar() {
        AvatarLoader.load((Activity) context, photoView);
    }
}
