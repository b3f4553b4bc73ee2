/*
 * Shows one row made of an icon, a content line and a description line. Every constructor ends in
 * the three-argument one, which inflates the layout, looks up the three views and sets the row's
 * own layout params. bindContent then fills whichever parts it receives values for.
 */
package com.tormedex.view.vip;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dz.lib.utils.DimenUtils;
import com.scly.rmxsdq.R;

import util.ImageLoader;

public class VipDialogSuccessItemView extends RelativeLayout {
    public ImageView iconView;
    public TextView contentView;
    public TextView contentDesView;

    public VipDialogSuccessItemView(Context context) {
        this(context, null);
    }

    public VipDialogSuccessItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VipDialogSuccessItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflation has to come first because initViews looks the views up among the inflated
        // children.
        inflateLayout();
        initViews();
        initData();
    }

    /**
     * 初始化数据
     */
    public final void initData() {
    }

    /**
     * 初始化页面
     */
    public final void initViews() {
        // The row sizes itself at full width and content height with an 8dp top margin, replacing
        // any params set before.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        params.setMargins(0, DimenUtils.dip2px(getContext(), 8), 0, 0);
        setLayoutParams(params);
        iconView = findViewById(R.id.img_icon);
        contentView = findViewById(R.id.tv_content);
        contentDesView = findViewById(R.id.tv_content_des);
    }

    /**
     * 填充布局
     */
    public final void inflateLayout() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_vip_dialog_success_item, this);
    }

    public void bindContent(String iconUrl, String content, String contentDes) {
        // Each part changes only when its value is non-empty. An empty or null argument leaves the
        // icon or text from an earlier call in place.
        if (iconView != null && !TextUtils.isEmpty(iconUrl)) {
            ImageLoader.getInstance().loadIcon(getContext(), iconView, iconUrl);
        }

        if (contentView != null && !TextUtils.isEmpty(content)) {
            contentView.setText(content);
        }

        if (contentDesView != null && !TextUtils.isEmpty(contentDes)) {
            contentDesView.setText(contentDes);
        }
    }

}
