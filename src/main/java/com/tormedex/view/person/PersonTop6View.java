/*
 * Builds a fixed-height personal-center header showing the avatar, the nickname or a login prompt,
 * the user id, the level name and a VIP pendant, with the comment-record block hidden. The
 * constructor runs initView, which sets the 256 dp height and inflates the layout, then initData,
 * which fills the views through refreshUserInfo, then bindClickListeners. refreshUserInfo casts
 * the context to Activity for the avatar, so an Activity context is needed from construction on.
 * Taps pass a 500 ms debounce and then go to the presenter set through setPresenter. Unlike the
 * other headers, shielded mode is read for the level text and for whether the read-time block gets
 * a listener, but not for the VIP pendant.
 */
package com.tormedex.view.person;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
 * PersonTop6View 个人中心头部
 * 包括 个人信息、等级
 *
 */
public class PersonTop6View extends LinearLayout implements View.OnClickListener {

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
    public TextView idText;

    public PersonTop6View(Context context) {
        this(context, null);
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        long currentTimeMillis = System.currentTimeMillis();

        // Taps less than 501 ms after the last handled one are dropped.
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

                // Triggers login only while logged out; for a logged-in user the tap is consumed
                // by the debounce and does nothing else.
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
                case R.id.rl_user_time_record:
                    // No shielded check here, because bindClickListeners skips this listener in
                    // shielded mode.
                    Navigator.getInstance().openReadTime(getContext());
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

    public PersonTop6View(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
        initData();
        bindClickListeners();
    }

    public final void initData() {
        refreshUserInfo();
    }

    public final void bindClickListeners() {
        this.photoView.setOnClickListener(this);
        this.levelNoText.setOnClickListener(this);
        this.commendRecordLayout.setOnClickListener(this);
        this.readRecordLayout.setOnClickListener(this);
        this.nicknameText.setOnClickListener(this);

        // Shielded mode is read only once, at construction, so a later change neither adds nor
        // removes this listener.
        if (!ConfigStore.getInstance(getContext()).isShielded()) {
            this.timeRecordLayout.setOnClickListener(this);
        }
    }

    public final void initView() {
        // 256 dp is converted to pixels for the current screen density.
        int height = DimenUtils.dip2px(context, 256);


        // LinearLayout.LayoutParams with full width; a parent that adds this view with its own
        // params replaces them.
        this.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));


        View viewHead = LayoutInflater.from(context).inflate(R.layout.view_person_top_view_style5, this);
        photoView = viewHead.findViewById(R.id.circleview_photo);
        nicknameText = viewHead.findViewById(R.id.tv_user_nickname_or_id);
        vipLogo = viewHead.findViewById(R.id.iv_vip_logo);
        levelNoText = viewHead.findViewById(R.id.tv_level_no);
        readRecordText = viewHead.findViewById(R.id.tv_user_read_record);
        commendRecordText = viewHead.findViewById(R.id.tv_user_commend_record);
        timeRecordText = viewHead.findViewById(R.id.tv_user_time_record);
        commendRecordLayout = viewHead.findViewById(R.id.rl_user_commend_record);
        readRecordLayout = viewHead.findViewById(R.id.rl_user_read_record);
        timeRecordLayout = viewHead.findViewById(R.id.rl_user_time_record);

        idText = (TextView) viewHead.findViewById(R.id.tv_user_id);

        // Hides the comment-record block even though its counter is still filled in
        // refreshUserInfo.
        commendRecordLayout.setVisibility(GONE);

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

        // With an empty uid, the level and ID texts are left untouched and keep their earlier
        // content.
        if (!TextUtils.isEmpty(uid)) {
            // Only the level name goes into the text, and only when the level number is non-empty;
            // for example, number "5" and name "Gold" show "Gold", while an empty number leaves an
            // empty text.
            if (!TextUtils.isEmpty(et)) {
                sb.append(susLevel);
            }
            levelNoText.setText(sb);

            if (ConfigStore.getInstance(getContext()).isShielded()) {
                levelNoText.setVisibility(GONE);
            } else {
                levelNoText.setVisibility(VISIBLE);
            }

            // The null check lets a layout that has no tv_user_id view work without failing.
            if (idText != null) {
                idText.setText("ID: " + uid);
            }

        }

        boolean isLogin = sp.isLoggedIn();
        boolean isVip = sp.getInt("dz.sp.is.vip") == 1;  //普通vip
        boolean isSuperVip = sp.getInt("dz.is.super.vip") == 1; //超级vip

        if (isLogin) {
            String nickName = sp.getNickName();
            nicknameText.setText(nickName);
        } else {
            // Unlike the other headers, the logged-out prompt does not check
            // LoginUtils.canShowLogin, so a logged-out user always sees a login text.
            if (LoginUtils.getInstance().hasLoginAward()) { // 登录有奖励
                nicknameText.setText(context.getString(R.string.login_give_award));
            } else {
                nicknameText.setText(context.getString(R.string.str_click_login));
            }
        }

        // Super VIP takes priority over plain VIP.
        if (isSuperVip) {
            vipLogo.setBackgroundResource(R.drawable.ic_svip_pendant);
            vipLogo.setVisibility(VISIBLE);
        } else if (isVip) {
            vipLogo.setBackgroundResource(R.drawable.ic_vip_pendant);
            vipLogo.setVisibility(VISIBLE);
        } else {
            vipLogo.setVisibility(GONE);
        }

        String commendSum = sp.getString("dz.sp.book.comment.sum");
        String readSum = sp.getString("dz.sp.book.read.sum");

        // null or empty stored counts display as "0".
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
        // The Activity cast throws ClassCastException if the context is not an Activity.
        AvatarLoader.load((Activity) context, photoView);

    }

    /**
     * 加载头像
     */
    public void loadAvatar() {
        AvatarLoader.load((Activity) context, photoView);
    }


    /**
     * 刷新
     */
    public void refresh() {
        refreshUserInfo();
    }


}
