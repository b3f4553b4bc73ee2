/*
 * Shows a profile header whose views come from the inflated layout; no method here writes user
 * data into them. It routes taps: after a one-second throttle, taps on login, avatar, level,
 * comment record and the two reading entries become calls on the PersonPresenter set through
 * setPresenter.
 */
package com.tormedex.view.person;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.tormedex.view.SelectableRoundedImageView;
import com.scly.rmxsdq.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import stats.StatAgent;

import presenter.PersonPresenter;

import utils.EventLog;

/**
 * 个人中心top布局3
 */
public class PersonTop3View extends LinearLayout implements View.OnClickListener {
    /**
     * Only the views that take clicks are kept as fields; the other views are looked up as locals
     * in initView.
     */
    public SelectableRoundedImageView avatarView;
    public TextView levelNoText;
    public TextView loginText;
    public LinearLayout lookLayout, commentLayout, singleLookLayout;
    public PersonPresenter presenter;
    public long lastClickTime = 0;
    public Context context;

    public PersonTop3View(Context context) {
        this(context, null);
    }

    public PersonTop3View(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
        initData();
        bindClickListeners();
    }


    /**
     * Each view here must have been found by initView, or setOnClickListener throws
     * NullPointerException, which is why the constructor runs initView first.
     */
    public final void bindClickListeners() {
        loginText.setOnClickListener(this);
        avatarView.setOnClickListener(this);
        levelNoText.setOnClickListener(this);
        commentLayout.setOnClickListener(this);
        lookLayout.setOnClickListener(this);
        singleLookLayout.setOnClickListener(this);

    }

    public final void initData() {

    }


    public final void initView() {
        View view;
        view = LayoutInflater.from(context).inflate(R.layout.view_person_top3_view, this);
        LinearLayout uidLayout;
        uidLayout=view.findViewById(R.id.linearlayout_uid);
        avatarView = view.findViewById(R.id.circleview_photo);
        TextView levelNameText;
        levelNameText = view.findViewById(R.id.tv_user_level_name);
        TextView nameText;
        nameText = view.findViewById(R.id.textview_name);
        TextView userIdText;
        userIdText = view.findViewById(R.id.tv_userid);
        levelNoText = view.findViewById(R.id.tv_level_no);
        loginText = view.findViewById(R.id.tv_login);
        ImageView vipLogoIcon;
        vipLogoIcon = view.findViewById(R.id.iv_vip_logo);

        // These three are looked up through this view's own findViewById; because the layout was
        // inflated into this view, the result is the same as view.findViewById.
        commentLayout= findViewById(R.id.linearlayout_commment);
        lookLayout= findViewById(R.id.linearlayout_look);
        singleLookLayout= findViewById(R.id.linearlayout_singlelook);

        TextView commentText;
        commentText = view.findViewById(R.id.textview_comment);
        TextView lookText;
        lookText = view.findViewById(R.id.textview_look);
        TextView singleLookText;
        singleLookText = view.findViewById(R.id.textview_singlelook);
        View lineView;
        lineView = view.findViewById(R.id.view_divider);
    }


    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        long curTime;
        curTime = System.currentTimeMillis();
        // Throttle: a tap 1000 ms or less after the last accepted one does nothing except the
        // analytics call below, and it leaves lastClickTime unchanged.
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

                case R.id.linearlayout_commment:
                    //已评点评
                    StatAgent.getInstance().trackClick("wd", "dp", "", null, null);
                    presenter.onCommentRecordClick();
                    break;

                // Both reading entries share one action, so either one opens the read record.
                case R.id.linearlayout_look:
                case R.id.linearlayout_singlelook:
                    //最近在读
                    presenter.onReadRecordClick();
                    break;

                default:
                    break;
            }
            lastClickTime = curTime;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Must be set before the first tap, because every handled case calls presenter without a null
     * check.
     */
    public void setPresenter(PersonPresenter presenter) {
        this.presenter = presenter;
    }
}
