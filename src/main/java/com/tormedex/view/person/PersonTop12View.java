/*
 * Builds a 256 dp header panel showing the user's avatar, nickname or a login prompt, ID and VIP
 * badge, and passes taps on the avatar, nickname and settings icon to a PersonPresenter. The
 * constructor looks up the child views, fills them from ConfigStore through refresh, then
 * registers this view as their click listener. That order matters because refresh writes into the
 * views initView finds. Callers hand in a presenter with setPresenter before taps arrive, and call
 * reload or refreshAvatar to redraw from stored state later.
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

import stat.StatAgent;

import presenter.PersonPresenter;

import helper.AvatarLoader;
import helper.ConfigStore;
import helper.EventLog;
import helper.UserManager;

public class PersonTop12View extends LinearLayout implements View.OnClickListener {

    /**
     * Kept from the constructor; refresh and refreshAvatar cast it to Activity, so this view must
     * be created with an Activity context or the cast throws ClassCastException.
     */
    public Context context;

    public SelectableRoundedImageView photoView;
    public TextView nicknameView;

    public ImageView settingView;

    public TextView userIdView;

    /**
     * Null until setPresenter is called; onClick uses it without a null check on the avatar, login
     * and settings paths.
     */
    public PersonPresenter presenter;
    public ImageView vipLogo;

    /**
     * Time in ms of the last accepted tap. It starts at 0, so the first tap clears the 500 ms
     * gate.
     */
    public long lastClickTime = 0L;

    public PersonTop12View(Context context) {
        this(context, null);
    }

    /**
     * initView must run before initData, because refresh writes into the views that initView looks
     * up.
     */
    public PersonTop12View(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
        initData();
        bindListeners();
    }

    /**
     * Reads ID, name, level, login state and VIP flags from ConfigStore on every call and rewrites
     * the header from them, then reloads the avatar.
     */
    public final void refresh() {
        ConfigStore confStore = ConfigStore.getInstance(context);

        String id = confStore.getUserId();
        String userName = confStore.getUserName();
        String levelNo = confStore.getLevelNo();

        StringBuilder idStr = new StringBuilder();
        // The ID line is written only when an ID is stored; with an empty or null ID the text view
        // keeps whatever it showed before.
        if (!TextUtils.isEmpty(id)) {
            if (!TextUtils.isEmpty(userName)) {
                idStr.append(levelNo);
            }
            if (userIdView != null) {
                userIdView.setText("ID: " + id);
            }
        }

        boolean isLogin = confStore.isLogin();

        // Only a stored int of exactly 1 counts as set; 0 or any other value leaves the flag
        // false.
        boolean isVip = confStore.getInt("dz.sp.is.vip") == 1;
        boolean isSuperVip = confStore.getInt("dz.is.super.vip") == 1;
        if (isLogin) {
            String userNames = confStore.getNickName();
            nicknameView.setText(userNames);
        } else {
            // When logged out, the award prompt is shown if UserManager reports a login award,
            // otherwise the plain login prompt.
            if (UserManager.getInstance().hasLoginAward()) {
                nicknameView.setText(context.getString(R.string.login_give_award));
            } else {
                nicknameView.setText(context.getString(R.string.str_now_login));
            }
        }

        // Super VIP is checked first, so a user flagged as both gets the super VIP badge; with
        // neither flag the badge is removed from layout.
        if (isSuperVip) {
            vipLogo.setBackgroundResource(R.drawable.ic_svip_style12);
            vipLogo.setVisibility(VISIBLE);
        } else if (isVip) {
            vipLogo.setBackgroundResource(R.drawable.ic_my_vip_style12);
            vipLogo.setVisibility(VISIBLE);
        } else {
            vipLogo.setVisibility(GONE);
        }
        AvatarLoader.loadAvatar((Activity) context, photoView);
    }

    public void refreshAvatar() {
        AvatarLoader.loadAvatar((Activity) context, photoView);
    }

    public void reload() {
        refresh();
    }


    public final void bindListeners() {
        photoView.setOnClickListener(this);
        nicknameView.setOnClickListener(this);
        settingView.setOnClickListener(this);
    }

    public final void initData() {
        refresh();
    }

    public final void initView() {
        int baseheight = 256;
        // The height is fixed in dp and converted to pixels for this screen; the width fills the
        // parent.
        int height = DimenUtils.dip2px(context, baseheight);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, height);
        setLayoutParams(layoutParams);

        // Inflating with this view as root attaches the layout's children to it, so the lookups
        // below search this view's own subtree.
        View rootView = LayoutInflater.from(context).inflate(R.layout.view_person_top12_view, this);
        photoView = (SelectableRoundedImageView) rootView.findViewById(R.id.circleview_photo);
        nicknameView = (TextView) rootView.findViewById(R.id.tv_user_nickname_or_id);
        vipLogo = (ImageView) rootView.findViewById(R.id.iv_vip_logo);
        userIdView = (TextView) rootView.findViewById(R.id.tv_user_id);
        settingView = (ImageView) rootView.findViewById(R.id.tv_sys_setting);
    }

    /**
     * 点击事件
     *
     * @param v v
     */
    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Drops taps that come 500 ms or less after the last accepted one. Example: accepted at
        // 1000, a tap at 1400 gives 400 and is ignored with lastClickTime left at 1000; a tap at
        // 1501 gives 501 and is handled.
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - lastClickTime > 500) {
            lastClickTime = currentTimeMillis;
            switch (v.getId()) {
                case R.id.circleview_photo:
                    EventLog.onEvent(getContext(), "p_center_menu", "person_center_icon_value", 1);
                    StatAgent.getInstance().logClick("wd", "tx", "", null, null);

                    presenter.onAvatarClick();
                    break;
                case R.id.tv_user_nickname_or_id:
                    // The nickname starts login only while logged out; when logged in, the tap
                    // does nothing beyond the tracking call below.
                    boolean isLogin = ConfigStore.getInstance(context).isLogin();
                    if (!isLogin) {
                        presenter.login();
                    }
                    break;
                case R.id.tv_sys_setting:
                    EventLog.onEvent(getContext(), "p_center_menu", "person_center_systemset_value", 1);
                    StatAgent.getInstance().logClick("wd", "xtsz", "", null, null);
                    presenter.openSystemSetting();
                    break;

                default:
                    break;
            }
        }
        // Runs for every tap, including those dropped by the 500 ms gate.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setPresenter(PersonPresenter presenterp) {
        presenter = presenterp;
    }
}
