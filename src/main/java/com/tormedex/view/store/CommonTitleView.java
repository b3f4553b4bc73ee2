/*
 * Section title row that inflates a title layout with 15dp horizontal padding and keeps references
 * to the "more" text and its container. Setters change that text and the container's visibility
 * and click handler. All references are filled during construction, so the setters can be called
 * at any time afterwards.
 */
package com.tormedex.view.store;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dz.lib.utils.DimenUtils;
import com.scly.rmxsdq.R;

/**
 * 通用的标题类
 */
public class CommonTitleView extends RelativeLayout {
    public TextView moreTextView;
    public RelativeLayout moreContainer;

    /**
     * CommonTitleView
     *
     * @param context context
     */
    public CommonTitleView(Context context) {
        this(context, null);
    }

    public CommonTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
        initData();
        initEvents();
    }

    public final void initView() {
        this.setLayoutParams(new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT));
        // The dp value is converted to pixels so the side padding scales with screen density; the
        // vertical padding is zero.
        int paddingLR15dp = DimenUtils.dp2px(getContext(), 15);
        this.setPadding(paddingLR15dp, 0, paddingLR15dp, 0);
        // Inflating with this view as root attaches the layout to it, so the following lookups
        // search the inflated children.
        LayoutInflater.from(getContext()).inflate(R.layout.view_sj0_title, this);
        TextView textviewTitle = (TextView) findViewById(R.id.textview_title);
        moreTextView = (TextView) findViewById(R.id.textview_more);
        moreContainer = (RelativeLayout) findViewById(R.id.rl_title);
    }

    public final void initData() {
    }

    public final void initEvents() {
    }

    public void setTextMoreContent(String content) {
        moreTextView.setText(content);
    }

    public void setMoreViewVisible(int viewVisible) {
        // Visibility applies to the whole container, so the "more" text and anything else inside
        // it are shown or hidden together.
        moreContainer.setVisibility(viewVisible);
    }

    public void setMoreVisible(int viewVisible) {
        moreContainer.setVisibility(viewVisible);
    }

    public void setMoreClickListener(View.OnClickListener onClickListener) {
        // The click handler is set on the container rather than the text view, so taps anywhere in
        // the container trigger it.
        moreContainer.setOnClickListener(onClickListener);
    }
}
