/*
 * Builds one tile in the top row of personal-center entries: an icon above a title, with a red dot
 * and a coupon tip. The layout it inflates is chosen from the current style setting. Each tile's
 * width is the screen width less a margin, divided by showCount, so several tiles share one row.
 * showCount comes from XML or from setShowCount and is read on every measure. Callers drive the
 * dot, the coupon tip, the image and the title through the setters after construction.
 */
package com.tormedex.view.person;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dz.lib.utils.DimenUtils;
import com.ishugui.R.styleable;
import com.scly.rmxsdq.R;

import utils.ImageLoader;
import utils.ScreenUtils;
import utils.StyleConfig;
import utils.ThemeStyle;

/**
 * 个人中心顶部三个模块
 *
 */
public class PersonCommon5View extends RelativeLayout {
    public ImageView icon;
    public TextView titleText;
    public TextView redDotTips;
    public TextView couponTipText;
    public Context context;
    /**
     * Number of tiles sharing the row width. It must be non-zero, since onMeasure divides by it.
     */
    public int showCount = 3;

    public PersonCommon5View(Context context) {
        this(context, null);
    }

    /**
     * Moves the 16 dip spacing: the top padding becomes zero and the icon gets the same amount as
     * its top margin, while the bottom padding stays.
     */
    public final void adjustLayout() {
        int defaultPadding = DimenUtils.dip2px(context, 16);
        setPadding(0, 0, 0, defaultPadding);
        LayoutParams layoutParams = (LayoutParams) icon.getLayoutParams();
        layoutParams.topMargin = defaultPadding;
        icon.setLayoutParams(layoutParams);
    }

    public final void initAttrs(AttributeSet attrs) {
        int defaultPadding = DimenUtils.dip2px(context, 16);
        // Style 20 drops the bottom padding, while every other style pads top and bottom alike.
        setPadding(0, defaultPadding, 0, ThemeStyle.isStyle20() ? 0 : defaultPadding);
        setBackgroundResource(R.drawable.com_common_item_no_df);

        View view = null;
        // style5 takes precedence, because the style20 check is made only when the style is not
        // style5.
        if (TextUtils.equals(StyleConfig.getStyle(), "style5")) {
            view = LayoutInflater.from(context).inflate(R.layout.view_person_style5, this);
        } else {
            view = LayoutInflater.from(context).inflate(ThemeStyle.isStyle20() ? R.layout.view_person_style20 : R.layout.view_person_red_dot, this);
        }


        icon = view.findViewById(R.id.imageView_icon);
        titleText = view.findViewById(R.id.textview_title);
        redDotTips = view.findViewById(R.id.tv_red_dit_tips);
        couponTipText = view.findViewById(R.id.tv_coupon_tip);


        if (attrs != null) {
            TypedArray array = getContext().obtainStyledAttributes(attrs, styleable.PersonCommon5View, 0, 0);
            if (array != null) {
                Drawable drawable = array.getDrawable(1);
                // The column count defaults to 3 when the attribute is absent.
                showCount = array.getInt(0, 3);
                if (drawable != null) {
                    icon.setImageDrawable(drawable);
                }
                setTitle(array.getString(2));
                array.recycle();
            }
        }
    }

    public final void initListener() {
    }

    public final void initData() {
    }

    @Override
    public void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        // For example, if the screen is 1080 px wide and dip2px(30) returns 90, each tile gets
        // (1080 - 90) / 3 = 330 px; integer division drops any remainder. The height is fixed at
        // dip2px(89).
        int realWidth = (ScreenUtils.getScreenWidth(context) - DimenUtils.dip2px(context, 30)) / showCount;
        int defaultHeight = DimenUtils.dip2px(context, 89);
        super.onMeasure(MeasureSpec.makeMeasureSpec(realWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(defaultHeight, MeasureSpec.EXACTLY));
    }

    public void setCouponTipVisible(boolean visible) {
        boolean isStyle19Or18 = ThemeStyle.isStyle19() || ThemeStyle.isStyle18();
        if (couponTipText != null) {
            couponTipText.setVisibility(visible ? VISIBLE : INVISIBLE);
        }
        // The layout shift happens only when the tip is shown under style 18 or 19, and hiding the
        // tip does not undo it.
        if (visible) {
            if (isStyle19Or18) {
                adjustLayout();
            }
        }
    }

    /**
     * 设置红点的显示/隐藏
     *
     * @param isvisiable isvisiable
     */
    public void setDotVisiable(int isvisiable) {
        // Values of zero or less hide the dot, and positive values show it.
        if (isvisiable <= 0) {
            redDotTips.setVisibility(GONE);
        } else {
            redDotTips.setVisibility(VISIBLE);
            // Only style5 writes a number into the dot, capped at 99, so 150 shows "99". Other
            // styles show the dot with its existing text. The local showCount shadows the field
            // and leaves the column count unchanged.
            if (TextUtils.equals(StyleConfig.getStyle(), "style5")) {
                int showCount = isvisiable > 99 ? 99 : isvisiable;
                redDotTips.setText("" + showCount);
            }
        }
    }

    /**
     * 设置图片
     *
     * @param drawable drawable
     */
    public void setImage(Drawable drawable) {
        if (icon != null) {
            icon.setImageDrawable(drawable);
        }
    }

    /**
     * 设置图片地址
     *
     * @param imgUrl imgUrl
     */
    public void setImageUrl(String imgUrl) {
        ImageLoader.getInstance().loadImage(getContext(), icon, imgUrl);
    }

    public void setShowCount(int showCount) {
        // No new layout is requested here, so the new count takes effect at the next measure pass.
        this.showCount = showCount;
    }

    /**
     * 设置title
     *
     * @param title title
     */
    public void setTitle(String title) {
        if (titleText != null) {
            titleText.setText(title);
        }
        //调整marginLeft
        if (icon.getVisibility() == GONE) {
            LayoutParams layout = (LayoutParams) titleText.getLayoutParams();
            layout.setMargins(DimenUtils.dip2px(context, 15), 0, 0, 0);
            titleText.setLayoutParams(layout);
        }
    }

    public PersonCommon5View(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The context field is set first, because initAttrs inflates views and converts sizes with
        // it.
        this.context = context;
        initAttrs(attrs);
        initListener();
        initData();
    }
}
