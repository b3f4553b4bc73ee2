/*
 * Builds a variant of the personal-center header in which the nickname text doubles as the login
 * prompt and one text holds both the level number and the level name. The constructor runs
 * initView, initData and bindClickListeners in order. initView also applies the shielded-mode
 * visibility of the user-center link, and initData fills every view at once through
 * refreshUserInfo. Construction therefore already reads ConfigStore and loads the avatar, which
 * needs an Activity context. Taps go through a 500 ms debounce to the presenter, which must be set
 * through setPresenter before presenter-backed views are tapped; refresh reruns the fill.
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
 * PersonTop5View 个人中心头部
 * 包括 个人信息、评论记录、阅读记录、阅读时长
 *
 */
public class PersonTop5View extends LinearLayout implements View.OnClickListener {

    public TextView nicknameText;
    public PersonCenterPresenter presenter;
    public Context context;
    public SelectableRoundedImageView photoView;
    public TextView levelNoText;
    public TextView commendRecordText;
    public TextView readRecordText;
    public TextView timeRecordText;
    public LinearLayout commendRecordLayout;
    public LinearLayout readRecordLayout;
    public LinearLayout timeRecordLayout;
    public ImageView vipLogo;
    /**
     * Time of the last accepted tap; the initial 0 lets the first tap through.
     */
    public long lastClickTime = 0;

    public TextView userCenterText;

    public PersonTop5View(Context context) {
        this(context, null);
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        long currentTimeMillis = System.currentTimeMillis();

        // Debounce window is 500 ms: with the last tap at 2000 ms, one at 2400 is dropped and one
        // at 2501 is handled.
        if (currentTimeMillis - lastClickTime > 500) {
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
                case R.id.rl_user_read_record: //阅读记录
                    presenter.openReadRecord();
                    break;

                // The nickname acts as a login button only while logged out; a tap while logged in
                // does nothing but still resets the debounce.
                case R.id.tv_user_nickname_or_id:
                    if (!ConfigStore.getInstance(context).isLoggedIn()) {
                        presenter.login();
                    }
                    break;
                case R.id.tv_level_no:   //等级
                    EventLog.logEvent(getContext(), "p_center_menu", "person_center_rule_value", 1L);
                    StatAgent.getInstance().logClick("wd", "dj", "", null, null);
                    presenter.openUserCenter();
                    break;
                case R.id.tv_user_center://用户中心
                    presenter.openUserCenter();
                    break;
                case R.id.rl_user_time_record:
                    // Shielded mode turns the read-time tap into a no-op.
                    if (!ConfigStore.getInstance(getContext()).isShielded()) {
                        Navigator.getInstance().openReadTime(getContext());
                    }
                    break;
                default:
                    break;

            }
            lastClickTime = currentTimeMillis;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setPresenter(PersonCenterPresenter presenter) {
        this.presenter = presenter;
    }

    public PersonTop5View(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
        // Runs refreshUserInfo from the constructor, so the Activity cast inside it applies as
        // soon as the view is created.
        initData();
        bindClickListeners();
    }

    public final void initData() {
        refreshUserInfo();
    }

    public final void bindClickListeners() {
        this.userCenterText.setOnClickListener(this);
        this.photoView.setOnClickListener(this);
        this.levelNoText.setOnClickListener(this);
        this.commendRecordLayout.setOnClickListener(this);
        this.readRecordLayout.setOnClickListener(this);
        this.nicknameText.setOnClickListener(this);
        this.timeRecordLayout.setOnClickListener(this);
    }

    public final void initView() {
        View viewHead = LayoutInflater.from(context).inflate(R.layout.view_person_top5_view, this);
        photoView = viewHead.findViewById(R.id.circleview_photo);
        nicknameText = viewHead.findViewById(R.id.tv_user_nickname_or_id);
        vipLogo = viewHead.findViewById(R.id.iv_vip_logo);
        levelNoText = viewHead.findViewById(R.id.tv_level_no);
        userCenterText = viewHead.findViewById(R.id.tv_user_center);
        readRecordText = viewHead.findViewById(R.id.tv_user_read_record);
        commendRecordText = viewHead.findViewById(R.id.tv_user_commend_record);
        timeRecordText = viewHead.findViewById(R.id.tv_user_time_record);
        commendRecordLayout = viewHead.findViewById(R.id.rl_user_commend_record);
        readRecordLayout = viewHead.findViewById(R.id.rl_user_read_record);
        timeRecordLayout = viewHead.findViewById(R.id.rl_user_time_record);

        // Forces the comment-record block visible whatever the layout file sets.
        commendRecordLayout.setVisibility(VISIBLE);
        // Must follow the userCenterText lookup above, which it uses.
        updateUserCenter();
    }

    /**
     * 更新 用户信息
     */
    public final void refreshUserInfo() {
        ConfigStore sp = ConfigStore.getInstance(context);

        String uid = sp.getUserId();
        String et = sp.getLevelNo();
        String susLevel = sp.getLevelName();
        StringBuilder sb = new StringBuilder();

        // Level text is built only for a non-empty uid outside shielded mode; for example, level
        // number "5" and name "Gold" give "5 Gold".
        if (!TextUtils.isEmpty(uid) && !ConfigStore.getInstance(getContext()).isShielded()) {
            if (!TextUtils.isEmpty(et)) {
                sb.append(et);
            }
            // The name is added only after a non-empty level number, so a name without a number
            // leaves an empty text that still shows.
            if (!TextUtils.isEmpty(et) && !TextUtils.isEmpty(susLevel)) {
                sb.append(" ");
                sb.append(susLevel);
            }
            levelNoText.setText(sb);
            levelNoText.setVisibility(VISIBLE);
        } else {
            levelNoText.setVisibility(GONE);
        }

        boolean isLogin = sp.isLoggedIn();
        boolean isVip = sp.getInt("dz.sp.is.vip") == 1;  //普通vip
        boolean isSuperVip = sp.getInt("dz.is.super.vip") == 1; //超级vip
        boolean shielded = sp.isShielded();

        if (isLogin) {
            String nickName = sp.getNickName();
            nicknameText.setText(nickName);
        } else {
            // When logged out and LoginUtils refuses a prompt, the nickname keeps its previous
            // text.
            if (LoginUtils.canShowLogin(context)) {
                if (LoginUtils.getInstance().hasLoginAward()) { // 登录有奖励
                    nicknameText.setText(context.getString(R.string.login_give_award));
                } else {
                    nicknameText.setText(context.getString(R.string.str_click_login));
                }
            }
        }

        // Super VIP wins over plain VIP; shielded mode hides the pendant.
        if (isSuperVip && !shielded) {
            vipLogo.setBackgroundResource(R.drawable.ic_svip_pendant);
            vipLogo.setVisibility(VISIBLE);
        } else if (isVip && !shielded) {
            vipLogo.setBackgroundResource(R.drawable.ic_vip_pendant);
            vipLogo.setVisibility(VISIBLE);
        } else {
            vipLogo.setVisibility(GONE);
        }

        String commendSum = sp.getString("dz.sp.book.comment.sum");
        String readSum = sp.getString("dz.sp.book.read.sum");

        // null or empty counts fall back to "0".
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
        // Reloads the avatar on each refresh.
        AvatarLoader.load((Activity) context, photoView);

    }

    /**
     * 加载头像
     */
    public void loadAvatar() {
        AvatarLoader.load((Activity) context, photoView);
    }

    /**
     * 刷新个人中心数据
     */
    public void refresh() {
        refreshUserInfo();
    }

    /**
     * 更新(隐藏或显示) 用户中心 text
     */
    public void updateUserCenter() {
        // In the code shown, it is called only from initView.
        if (ConfigStore.getInstance(getContext()).isShielded()) {
            userCenterText.setVisibility(GONE);
        } else {
            userCenterText.setVisibility(VISIBLE);
        }
    }
}
