/*
 * Shows the user's comment and reading counts in the personal center and opens the matching
 * screens when they are tapped. The constructor inflates the layout and then wires the clicks.
 * loadData fills the counts from ConfigStore and sets which layouts show. Clicks are passed to the
 * PersonPresenter given through setPresenter, so it must be set before the first accepted click.
 */
package com.tormedex.view.person;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scly.rmxsdq.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import stat.StatAgent;

import presenter.PersonPresenter;

import utils.ConfigStore;

/**
 * 个人中心用户阅读数据部分
 *
 */
public class PersonNumView extends RelativeLayout implements View.OnClickListener {
    public Context context;
    public LinearLayout commentLayout;
    public LinearLayout lookLayout;
    public LinearLayout singleLookLayout;
    public TextView commentText;
    public TextView lookText;
    public TextView singleLookText;
    public View dividerView;
    /**
     * Time in ms of the last accepted click, used to drop taps that come within one second of it.
     */
    public long lastClickTime = 0;
    public PersonPresenter presenter;

    /**
     * 布局的初次加载
     *
     * @param context 上下文对象
     */
    public PersonNumView(Context context) {
        this(context, null);
    }

    /**
     * 评论、阅读数据
     */
    public void loadData() {
        ConfigStore configStore = ConfigStore.getInstance(context);
        // Both counts are read as strings under these keys, and a missing or empty value is shown
        // as "0".
        String comment = configStore.getString("dz.sp.book.comment.sum");
        String look = configStore.getString("dz.sp.book.read.sum");
        if (!TextUtils.isEmpty(comment)) {
            commentText.setText(comment);
        } else {
            commentText.setText("0");
        }
        if (!TextUtils.isEmpty(look)) {
            lookText.setText(look);
        } else {
            lookText.setText("0");
        }
        // The single-look text shows the same reading count as lookText.
        if (!TextUtils.isEmpty(look)) {
            singleLookText.setText(look);
        } else {
            singleLookText.setText("0");
        }
        // After loading, the two-column state is shown: the single-look layout is hidden, and the
        // divider, reading and comment layouts are made visible.
        if (singleLookLayout.getVisibility() == VISIBLE) {
            singleLookLayout.setVisibility(GONE);
        }
        if (dividerView.getVisibility() != VISIBLE) {
            dividerView.setVisibility(VISIBLE);
        }
        if (lookLayout.getVisibility() != VISIBLE) {
            lookLayout.setVisibility(VISIBLE);
        }
        if (commentLayout.getVisibility() != VISIBLE) {
            commentLayout.setVisibility(VISIBLE);
        }
    }

    /**
     * Must run after initView, which sets these layout references.
     */
    public final void initListener() {
        commentLayout.setOnClickListener(this);
        lookLayout.setOnClickListener(this);
        singleLookLayout.setOnClickListener(this);
    }

    public final void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.view_person_num, this);
        // These three are looked up on this view rather than on the inflated root. The two are the
        // same, because inflating into this returns this.
        commentLayout = findViewById(R.id.linearlayout_commment);
        lookLayout = findViewById(R.id.linearlayout_look);
        singleLookLayout = findViewById(R.id.linearlayout_singlelook);

        commentText = view.findViewById(R.id.textview_comment);
        lookText = view.findViewById(R.id.textview_look);
        singleLookText = view.findViewById(R.id.textview_singlelook);
        dividerView = view.findViewById(R.id.view_divider);
    }

    public final void initData() {
    }


    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        final int id = view.getId();
        long currentTime = System.currentTimeMillis();
        // Clicks within 1000 ms of the last accepted one are ignored, and only accepted clicks
        // move lastClickTime. For taps at 5000, 5600 and 6100 ms, the first runs, the second is
        // dropped, and the third runs since 6100 - 5000 = 1100.
        if (currentTime - lastClickTime > 1000L) {
            switch (id) {
                case R.id.linearlayout_commment:
                    StatAgent.getInstance().logClick("wd", "dp", "", null, null);
                    presenter.openComment();
                    break;
                case R.id.linearlayout_look:
                // Both reading layouts open the same reading record screen.
                case R.id.linearlayout_singlelook:
                    presenter.openReadRecord();
                    break;
                default:
                    break;
            }
            lastClickTime = currentTime;
        }
        // Runs for every click, including those dropped by the time check.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public PersonNumView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The context field is set before initView, which inflates the layout with it.
        this.context = context;
        initView();
        initData();
        initListener();
    }

    /**
     * 设置Present
     *
     * @param presenter presenter
     */
    public void setPresenter(PersonPresenter presenter) {
        this.presenter = presenter;
    }
}
