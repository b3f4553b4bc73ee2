/*
 * Builds the style-6 header, a 242dp LinearLayout with its own background. It shows an avatar, a
 * nickname or login prompt, a level tag, a VIP pendant and three counters for comments, books read
 * and reading minutes. The constructor runs initView, then refreshUserInfo through initData, then
 * bindClickListeners, and refresh repeats the data step. Every value comes from ConfigStore, and
 * the two counts default to "0". Clicks are debounced to one per 500ms and routed to
 * PersonPresenter or the reading-time page, so setPresenter must be called before the
 * presenter-backed areas are tapped.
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
import com.tormedex.view.SelectableRoundedImageView;
import com.scly.rmxsdq.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import f3.PageRouter;

import g1.StatAgent;

import l1.PersonPresenter;

import z1.AvatarLoader;
import z1.ConfigStore;
import z1.EventLog;
import z1.LoginHelper;
import z1.ScreenUtils;

/**
 * 个人中心top
 
 */
public class PersonTopStyle6 extends LinearLayout implements View.OnClickListener {

    public SelectableRoundedImageView photoView; // 图像
    public TextView nicknameView; // 帐号名称
    public TextView levelView; //用户等级
    public ImageView vipLogoView; //vip挂件标签
    public PersonPresenter presenter;
    public Context context;
    /**
     * Time of the last accepted click in ms. Starting at 0 lets the first click pass.
     */
    public long lastClickTime = 0;
    public TextView commentCountView;
    public TextView readCountView;
    public TextView timeView;
    /**
     * The three counter blocks are the tap targets; the counter TextViews themselves get no
     * listener.
     */
    public LinearLayout readLayout;
    public LinearLayout commendLayout;
    public LinearLayout timeLayout;


    public PersonTopStyle6(Context context) {
        this(context, null);
    }

    public PersonTopStyle6(final Context context, AttributeSet attrs) {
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

    /**
     * 页面点击事件
     */
    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        long now = System.currentTimeMillis();
        // Clicks 500ms or less after the last accepted one are dropped. For example, after a click
        // accepted at 3000, a tap at 3500 is ignored and one at 3501 passes.
        if ((now - lastClickTime) > 500) {

            switch (view.getId()) {
                case R.id.circleview_photo:
                    EventLog.onEvent(getContext(), "p_center_menu", "person_center_icon_value", 1L);
                    StatAgent.getInstance().trackEvent("wd", "tx", "", null, null);
                    presenter.onAvatarClick();
                    break;
                case R.id.tv_level_no:
                    EventLog.onEvent(getContext(), "p_center_menu", "person_center_rule_value", 1L);
                    StatAgent.getInstance().trackEvent("wd", "dj", "", null, null);
                    presenter.onLevelClick();
                    break;
                // The comment record is the only counter that also sends a StatAgent event.
                case R.id.rl_user_commend_record:
                	StatAgent.getInstance().trackEvent("wd", "dp", "", null, null);
                    presenter.onCommentRecordClick();
                    break;
                case R.id.rl_user_read_record:
                    presenter.onReadRecordClick();
                    break;
                // This case is reached only if the listener was set, which bindClickListeners does
                // only outside hidden mode.
                case R.id.rl_user_time_record:
                    PageRouter.getInstance().openReadTime(getContext());
                    break;
                // Nickname taps start login only when logged out.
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
        levelView.setOnClickListener(this);
        commendLayout.setOnClickListener(this);
        readLayout.setOnClickListener(this);
        nicknameView.setOnClickListener(this);
        // Hidden mode is read only once, here, so a later change to it neither adds nor removes
        // this listener.
        if (!ConfigStore.getInstance(getContext()).isHidden()) {
            timeLayout.setOnClickListener(this);
        }
    }

    public final void initData() {
        refreshUserInfo();
    }

    public final void initView() {

        int viewHeight = DimenUtils.dpToPx(context,242);
        View viewContainer;
        // Height is 242dp in pixels for the current density. It is applied together with the
        // background before the layout is inflated.
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, viewHeight);
        setLayoutParams(layoutParams);
        setBackgroundResource(R.drawable.laylist_person_style1);
        viewContainer = LayoutInflater.from(context).inflate(R.layout.view_person_top6_view, this);
        photoView = (SelectableRoundedImageView) viewContainer.findViewById(R.id.circleview_photo);
        nicknameView = (TextView) viewContainer.findViewById(R.id.tv_user_nickname_or_id);
        vipLogoView = (ImageView) viewContainer.findViewById(R.id.iv_vip_logo);
        levelView = (TextView) viewContainer.findViewById(R.id.tv_level_no);
        readCountView = (TextView) viewContainer.findViewById(R.id.tv_user_read_record);
        commentCountView = (TextView) viewContainer.findViewById(R.id.tv_user_commend_record);
        timeView = (TextView) viewContainer.findViewById(R.id.tv_user_time_record);
        commendLayout = (LinearLayout) viewContainer.findViewById(R.id.rl_user_commend_record);
        readLayout = (LinearLayout) viewContainer.findViewById(R.id.rl_user_read_record);
        timeLayout = (LinearLayout) viewContainer.findViewById(R.id.rl_user_time_record);
        // The comment-record block is forced visible whatever the layout declares.
        commendLayout.setVisibility(VISIBLE);
    }

    public final void refreshUserInfo() {
        ConfigStore configStore = ConfigStore.getInstance(context);
        // 是否有ID
        final String userId = configStore.getUserId();
        String level = configStore.getLevel(); // 用户等级
        String suffix = configStore.getLevelSuffix();
        StringBuilder textString = new StringBuilder();
        // The level tag is hidden when there is no user ID or in hidden mode.
        if (TextUtils.isEmpty(userId) || configStore.isHidden()) {
            levelView.setVisibility(GONE);
        } else {

            // 有用户等级显示用户等级
            if (!TextUtils.isEmpty(level)) {
                textString.append("" + level);
            }

            // Suffix follows a space and is added only when the level and suffix are non-empty,
            // e.g. "5" and "x" give "5 x". An empty level leaves the view visible but blank.
            if (!TextUtils.isEmpty(level) && !TextUtils.isEmpty(suffix)) {
                textString.append(" " + suffix);
            }
            levelView.setText(textString);
            levelView.setVisibility(VISIBLE);
        }


        // 是否登陆
        boolean isLogin = configStore.isLogin();
        int vipFlag = configStore.getConfigInt("dz.sp.is.vip");
        boolean isVip = vipFlag == 1;
        int superVipFlag = configStore.getConfigInt("dz.is.super.vip");
        boolean isSuperVip = superVipFlag == 1;
        if (isLogin) {
            final String nickname = configStore.getNickname();
            nicknameView.setText(nickname);
        } else {
            // When logged out with login disabled, the nickname keeps its previous text.
            if (LoginHelper.isLoginEnabled(context)) {
                if (LoginHelper.getInstance().hasLoginAward()) {
                    nicknameView.setText(context.getString(R.string.login_give_award));
                } else {
                    nicknameView.setText(context.getString(R.string.str_click_login)); //点击登录
                }
            }
        }
        // Hidden mode hides the pendant. Otherwise super VIP wins over VIP, and each counts only
        // when its flag is exactly 1.
        if (configStore.isHidden()) {
            vipLogoView.setVisibility(View.GONE);
        } else {
            if (isSuperVip) {
                vipLogoView.setBackgroundResource(R.drawable.ic_svip_pendant);
                vipLogoView.setVisibility(View.VISIBLE);
            } else if (isVip) {
                vipLogoView.setBackgroundResource(R.drawable.ic_vip_pendant);
                vipLogoView.setVisibility(View.VISIBLE);
            } else {
                vipLogoView.setVisibility(View.GONE);
            }
        }

        String commentCount = configStore.getConfigString("dz.sp.book.comment.sum");
        String readSum = configStore.getConfigString("dz.sp.book.read.sum");
        // An empty or null count shows "0"; for example, a missing comment sum displays "0".
        if (!TextUtils.isEmpty(commentCount)) {
            this.commentCountView.setText(commentCount);
        } else {
            this.commentCountView.setText("0");
        }

        if (!TextUtils.isEmpty(readSum)) {
            readCountView.setText(readSum);
        } else {
            readCountView.setText("0");
        }

        String minutes = ScreenUtils.getReadMinutes();
        // Minutes are shown as returned, with no unit appended.
        timeView.setText(minutes);
        // The avatar load requires an Activity context.
        AvatarLoader.load((Activity) context, photoView);
    }
}
