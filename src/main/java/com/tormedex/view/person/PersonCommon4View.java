/*
 * Builds one fixed-height row for the personal center, with an icon, a title, a right-hand content
 * text, a red dot, a divider and a coupon badge. The two-argument constructor stores the context,
 * then inflates the layout and applies XML attributes in initAttrs. The one-argument constructor
 * passes null attributes, so that row keeps the layout's own defaults. After construction, callers
 * drive the row through the public setters, which show or hide parts and fill in texts. Every
 * setter relies on the view references that initAttrs looks up.
 */
package com.tormedex.view.person;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dz.lib.utils.DimenUtils;
import com.ishugui.R.styleable;
import com.scly.rmxsdq.R;

import presenter.PersonPresenter;

/**
 * 公共的item-----ImageView title textview content
 */
public class PersonCommon4View extends RelativeLayout {
    public TextView contentText;
    public TextView titleText;
    public ImageView icon;
    public TextView redDotTips;
    public View dividerLine;
    public LinearLayout couponLayout;
    public TextView couponNumberText;
    public TextView couponTipText;
    public Context context;

    /**
     * 布局的初次加载
     *
     * @param context 上下文对象
     */
    public PersonCommon4View(Context context) {
        this(context, null);
    }

    public final void initAttrs(AttributeSet attrs) {
        setBackgroundResource(R.drawable.com_common_item_no_df);

        // With attachToRoot true, inflate returns this row itself, so the lookups below search the
        // children that were just added to it.
        View view = LayoutInflater.from(context).inflate(R.layout.view_person_common4, this, true);
        icon = view.findViewById(R.id.imageView_icon);
        contentText = view.findViewById(R.id.textview_content);
        titleText = view.findViewById(R.id.textview_title);
        redDotTips = view.findViewById(R.id.tv_red_dit_tips);
        dividerLine = view.findViewById(R.id.imageview_line);
        couponLayout = view.findViewById(R.id.ll_person_coupon);
        couponNumberText = view.findViewById(R.id.tv_person_coupon_number);
        couponTipText = view.findViewById(R.id.tv_coupon_tip);

        if (attrs != null) {
            // Each read below picks a value by its index in the PersonCommonView styleable, and an
            // absent attribute yields the default argument given to the read.
            TypedArray array = getContext().obtainStyledAttributes(attrs, styleable.PersonCommonView, 0, 0);
            if (array != null) {
                Drawable drawable = array.getDrawable(3);
                if (drawable != null) {
                    icon.setImageDrawable(drawable);
                }

                //是否有分割线
                boolean hasLine = array.getBoolean(7, true);
                if (hasLine) {
                    dividerLine.setVisibility(VISIBLE);
                } else {
                    dividerLine.setVisibility(GONE);
                }

                //是否显示item 的icon
                boolean hasShow = array.getBoolean(0, true);
                if (hasShow) {
                    icon.setVisibility(VISIBLE);
                } else {
                    icon.setVisibility(GONE);
                }

                //显示右侧text 的内容
                String content = array.getString(2);
                // An absent or empty content attribute hides the content text with GONE, so it
                // takes no room in the row.
                if (!TextUtils.isEmpty(content)) {
                    contentText.setText(content);
                    contentText.setVisibility(VISIBLE);
                } else {
                    contentText.setVisibility(GONE);
                }

                int defaultColor = getContext().getResources().getColor(R.color.color_5e5e63);
                int color = array.getColor(1, defaultColor);
                titleText.setTextColor(color);

                // The size is read as a plain integer with a default of 13 and applied in dip
                // units, so a value of 16 gives a 16 dip title.
                int size = array.getInteger(5, 13);
                titleText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size);

                // This runs after the icon visibility is set, so setTitle sees a hidden icon and
                // moves the title left.
                setTitle(array.getString(6));
                // Recycling releases the TypedArray, so no reads may follow it.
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
        // Keeps the parent's width spec but forces the height to exactly dip2px(context, 54),
        // whatever height the parent offered.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(DimenUtils.dip2px(context, 54), MeasureSpec.EXACTLY));
    }

    public void setCouponNumber(int couponNumber) {
        // Only zero hides the badge. Any other value, negative ones included, shows the badge with
        // that number as its text.
        if (couponNumber == 0) {
            couponLayout.setVisibility(GONE);
        } else {
            couponLayout.setVisibility(VISIBLE);
            couponNumberText.setText(String.valueOf(couponNumber));
        }
    }


    public void setCouponTipVisible(boolean visible) {
       // findViewById returns null when the layout has no tv_coupon_tip view, and in that case
       // this call does nothing.
       if (couponTipText != null){
           couponTipText.setVisibility(visible ? VISIBLE : INVISIBLE);
       }
    }

    /**
     * 设置红点的显示/隐藏
     *
     * @param isvisiable isvisiable
     */
    public void setDotVisiable(boolean isvisiable) {
        if (isvisiable) {
            redDotTips.setVisibility(VISIBLE);
        } else {
            redDotTips.setVisibility(GONE);
        }
    }

    /**
     * 设置红点showcount
     *
     * @param count
     */
    public void setTextViewContent(int count) {
        // Zero or negative counts hide the text. Counts above 99 are capped, so 120 shows "99+"
        // and 7 shows "7".
        if (count <= 0) {
            contentText.setVisibility(GONE);
        } else {
            if (count > 99) {
                contentText.setText("99+");
            } else {
                contentText.setText("" + count);
            }
            contentText.setVisibility(VISIBLE);
        }
    }

    /**
     * 设置红点content 颜色
     *
     * @param color
     */
    public void setTextViewContentColor(int color) {
        if (contentText != null) {
            contentText.setTextColor(color);
        }
    }

    public void setTextViewContentShowStatus(int i){
             // Takes a View visibility constant (VISIBLE, INVISIBLE or GONE) and applies it
             // unchanged.
             contentText.setVisibility(i);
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

    public PersonCommon4View(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The context field must be set before initAttrs, which inflates views and converts sizes
        // with it.
        this.context = context;
        initAttrs(attrs);
        initListener();
        initData();
    }

    /**
     * 设置Present
     *
     * @param presenter presenter
     */
    public void setPresenter(PersonPresenter presenter) {

    }
}
