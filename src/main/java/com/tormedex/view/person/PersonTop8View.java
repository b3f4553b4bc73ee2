/*
 * Builds the personal-center header from a fixed layout and fills it from ConfigStore values:
 * avatar, nickname or login prompt, user ID, level tag, VIP pendant and weekly reading minutes.
 * The constructor runs initView, then updateUserInfo through initData, then bindClickListeners, so
 * every view field is looked up before it is filled or given a listener. updateUserInfo can be
 * called again to redraw the header from the current ConfigStore state. Clicks are debounced to
 * one per second and passed to the PersonPresenter, which must be set with setPresenter before the
 * avatar, level or name branches run.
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

import androidx.annotation.Nullable;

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
 *
 */
public class PersonTop8View extends LinearLayout implements View.OnClickListener {

    /**
     * Parent of the ID row. Its top margin is 11dp when logged in and 0 when logged out.
     */
    public LinearLayout uidLayout;

    public SelectableRoundedImageView photoView;

    public TextView nameView;

    public TextView userIdView;

    public ImageView vipLogoView;
    public PersonPresenter presenter;
    public Context context;
    /**
     * Time of the last accepted click in ms. Starting at 0 lets the first click always pass.
     */
    public long lastClickTime = 0;
    public TextView timeNumberView;
    public TextView readTimeTextView;
    public TextView levelView;

    public PersonTop8View(Context context) {
        this(context, null);
    }

    /**
     * initView must run first, because updateUserInfo and bindClickListeners read the view fields
     * it assigns.
     */
    public PersonTop8View(final Context context, @Nullable AttributeSet attrs) {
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
        // The cast requires this view to be created with an Activity context; any other Context
        // throws ClassCastException.
        AvatarLoader.load((Activity) context, photoView);
    }

    /**
     * 更新用户信息
     */
    public void updateUserInfo() {

        ConfigStore configStore = ConfigStore.getInstance(context);
        final String userId = configStore.getUserId();

        boolean isLogin = configStore.isLogin();
        if (isLogin) {
            // The margin is written into the existing params object of uidLayout.
            LayoutParams paramslogined = (LayoutParams) uidLayout.getLayoutParams();
            paramslogined.topMargin = DimenUtils.dpToPx(context, 11);

            final String nickname = configStore.getNickname();
            nameView.setText(nickname);
            userIdView.setText("ID:" + userId);
            if (nameView.getVisibility() != VISIBLE) {
                nameView.setVisibility(VISIBLE);
            }
        } else {

            LayoutParams paramslogined = (LayoutParams) uidLayout.getLayoutParams();
            paramslogined.topMargin = DimenUtils.dpToPx(context, 0);
            // The ID text is set in both branches, so a logged-out user also sees "ID:" followed
            // by whatever getUserId returns.
            userIdView.setText("ID:" + userId);

            final int vis = nameView.getVisibility();
            // When login is disabled, the name keeps its previous text. The prompt has an award
            // variant when LoginHelper reports a login award.
            if (LoginHelper.isLoginEnabled(context)) {
                if (!configStore.isLogin()) {
                    if (LoginHelper.getInstance().hasLoginAward()) {
                        nameView.setText(context.getString(R.string.login_give_award));
                    } else {
                        nameView.setText(context.getString(R.string.str_lijilogin)); //点击登录
                    }
                }
            }
        }

        // Hidden mode hides the ID; otherwise it is shown again.
        if (configStore.isHidden()) {
            userIdView.setVisibility(GONE);
        } else {
            userIdView.setVisibility(VISIBLE);
        }

        String level = configStore.getLevel();
        String suffix = configStore.getLevelSuffix();

        // The level tag needs a non-empty user ID and level and no hidden mode. The suffix is
        // joined with no separator, so level "5" and suffix "x" show "5x".
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(level) || configStore.isHidden()) {
            levelView.setVisibility(GONE);
        } else {
            levelView.setText(TextUtils.isEmpty(suffix) ? level : level + suffix);
            levelView.setVisibility(VISIBLE);
        }

        // This depends on the ID visibility set above, so it must follow the hidden-mode step: the
        // left margin is 0 when the ID is gone and 5dp otherwise.
        if (userIdView.getVisibility() == GONE) {
            LayoutParams paramslevelView = (LayoutParams) levelView.getLayoutParams();
            paramslevelView.leftMargin = 0;
            levelView.setLayoutParams(paramslevelView);
        } else {
            LayoutParams paramslevelView = (LayoutParams) levelView.getLayoutParams();
            paramslevelView.leftMargin = DimenUtils.dpToPx(context, 5);
            levelView.setLayoutParams(paramslevelView);
        }

        // A flag counts as set only when it equals exactly 1. Super VIP wins when both flags are
        // set, and hidden mode hides the pendant.
        int vipFlag = configStore.getConfigInt("dz.sp.is.vip");
        boolean isVip = vipFlag == 1;
        int superVipFlag = configStore.getConfigInt("dz.is.super.vip");
        boolean isSuperVip = superVipFlag == 1;

        if (isSuperVip && !configStore.isHidden()) {
            vipLogoView.setBackgroundResource(R.drawable.ic_svip_pendant);
            vipLogoView.setVisibility(View.VISIBLE);
        } else if (isVip && !configStore.isHidden()) {
            vipLogoView.setBackgroundResource(R.drawable.ic_vip_pendant);
            vipLogoView.setVisibility(View.VISIBLE);
        } else {
            vipLogoView.setVisibility(View.GONE);
        }

        if (userIdView.getVisibility() == GONE && levelView.getVisibility() == GONE) {
            // The cast assumes the pendant sits in a RelativeLayout in the inflated layout. Its
            // left margin drops to 0 only when both the ID and the level are gone; otherwise it is
            // 5dp.
            RelativeLayout.LayoutParams paramsvipLogoView = (RelativeLayout.LayoutParams) vipLogoView.getLayoutParams();
            paramsvipLogoView.leftMargin = 0;
            vipLogoView.setLayoutParams(paramsvipLogoView);
        } else {
            RelativeLayout.LayoutParams paramsvipLogoView = (RelativeLayout.LayoutParams) vipLogoView.getLayoutParams();
            paramsvipLogoView.leftMargin = DimenUtils.dpToPx(context, 5);
            vipLogoView.setLayoutParams(paramsvipLogoView);
        }

        String minutes = ScreenUtils.getReadMinutes();

        // Overwrites the zero-minute text set in initView, so a value of "12" is shown as "12分钟".
        timeNumberView.setText(minutes + "分钟");

        AvatarLoader.load((Activity) context, photoView);
    }

    public final void bindClickListeners() {
        nameView.setOnClickListener(this);
        photoView.setOnClickListener(this);
        levelView.setOnClickListener(this);
    }

    public final void initData() {
        updateUserInfo();
    }

    public final void initView() {
        // Inflating with this as root attaches the layout's views directly to this LinearLayout.
        View viewContainer = LayoutInflater.from(context).inflate(R.layout.view_person_top8_view, this);

        uidLayout = (LinearLayout) viewContainer.findViewById(R.id.linearlayout_uid);

        photoView = (SelectableRoundedImageView) viewContainer.findViewById(R.id.circleview_photo);
        levelView = (TextView) viewContainer.findViewById(R.id.tv_user_level_name);
        nameView = (TextView) viewContainer.findViewById(R.id.textview_name);
        userIdView = (TextView) viewContainer.findViewById(R.id.tv_userid);
        levelView = (TextView) viewContainer.findViewById(R.id.tv_level_no);

        vipLogoView = (ImageView) viewContainer.findViewById(R.id.iv_vip_logo);
        timeNumberView = (TextView) viewContainer.findViewById(R.id.tv_time_number);
        readTimeTextView = (TextView) viewContainer.findViewById(R.id.tv_read_time_text);
        readTimeTextView.setText("本周阅读时长");
        // Placeholder showing 0 minutes until updateUserInfo writes the real value.
        timeNumberView.setText(String.format(context.getResources().getString(R.string.str_book_read_time), 0));
        // Both reading-time views get their listener here rather than in bindClickListeners.
        timeNumberView.setOnClickListener(this);
        readTimeTextView.setOnClickListener(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
    	long now = System.currentTimeMillis();
        // Clicks 1000ms or less after the last accepted one are dropped. For example, after a
        // click accepted at 5000, a click at 5800 is ignored and one at 6100 passes. Only accepted
        // clicks move lastClickTime.
        if ((now - lastClickTime) > 1000) {
        	
          switch (v.getId()) {
            case R.id.textview_name:
                ConfigStore configStore = ConfigStore.getInstance(context);
                // Tapping the name opens login only when logged out; taps while logged in do
                // nothing.
                if (!configStore.isLogin()) {
                    presenter.login();
                }
                break;
            case R.id.circleview_photo:
				EventLog.onEvent(getContext(),"p_center_menu", "person_center_icon_value", 1L);
				StatAgent.getInstance().trackEvent("wd", "tx", "", null, null);
				presenter.onAvatarClick();
            	break;
            case R.id.tv_level_no :
            	EventLog.onEvent(getContext(), "p_center_menu", "person_center_rule_value", 1L);
            	StatAgent.getInstance().trackEvent("wd", "dj", "", null, null);
            	presenter.onLevelClick();
            	break;
            case R.id.tv_time_number :
            case R.id.tv_read_time_text :
            	ConfigStore cs = ConfigStore.getInstance(getContext());
            	// Hidden mode blocks the reading-time page. This case then falls through to
            	// default, which only breaks.
            	if(!cs.isHidden()) {
            		PageRouter.getInstance().openReadTime(getContext());
            	}
 
            default:
                break;
           }
         lastClickTime = now;
        }
        // Reported for every click, including debounced ones.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setPresenter(PersonPresenter presenter) {
        this.presenter = presenter;
    }
}
