/*
 * Shows one category entry: a title, a formatted book count, an optional coloured badge and one or
 * three covers, chosen by the active ThemeStyle. The constructor inflates the layout for the
 * current style, finds the child views and styles them. bindData fills those views from a
 * CategoryDetailItemBean and keeps the item, position and channel, referrer and source strings in
 * fields. The click handler reads those fields back, debounces taps, logs the click through
 * reportCategoryClick and opens MainTypeDetailActivity. onMeasure fixes the height using the same
 * style checks.
 */
package com.tormedex.view.type;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dz.lib.utils.DimenUtils;
import com.tormedex.activity.MainTypeDetailActivity;
import com.tormedex.bean.MainTypeBean;
import com.tormedex.view.AdapterImageView;
import com.scly.rmxsdq.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import check.EmptyUtils;

import stat.StatAgent;

import toast.ToastUtils;

import util.FontUtils;
import util.ImageLoader;
import util.ThemeStyle;
import util.TimeFormatUtil;

public class TypeItemView extends RelativeLayout implements View.OnClickListener {

    public Context context;
    public TextView titleView;
    public AdapterImageView imageView;
    public AdapterImageView imageViewTwo;
    public AdapterImageView imageViewThree;

    public int position;
    public String referrer = "";
    public String extraSource = "";

    //double click
    public long lastClickTime = 0;

    public TextView bookNumberView;
    public CircleTextView markDotView;
    public MainTypeBean.CategoryDetailItemBean categoryItem;
    public String channelId;

    public TypeItemView(Context context) {
        this(context, null);
    }

    /**
     * initView must run first because it is the only place the child view fields are assigned, and
     * everything after it uses them.
     */
    public TypeItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
        initData();
        setClickListener();
    }

    public final void initData() {

    }

    public final void setClickListener() {
        setOnClickListener(this);
    }

    public final void initView() {
        View rootView = null;
        if (ThemeStyle.isThreeCoverStyle()) {
            rootView = LayoutInflater.from(context).inflate(R.layout.item_native_type_index_right_three, this);
        } else {
            rootView = LayoutInflater.from(context).inflate(R.layout.item_native_type_index_right_style7, this);
        }
        titleView = rootView.findViewById(R.id.tv_name);
        bookNumberView = rootView.findViewById(R.id.tv_book_number);
        markDotView = rootView.findViewById(R.id.textView_dot);
        imageView = rootView.findViewById(R.id.imageView);
        imageViewTwo = rootView.findViewById(R.id.imageView_two);
        imageViewThree = rootView.findViewById(R.id.imageView_three);
        // Styling comes after the lookups because applyStyle writes to titleView, bookNumberView
        // and imageView, which are null until then.
        applyStyle();
    }

    /**
     * The first matching branch wins. Styles 11 and 7 set the text size, colours, first cover size
     * and background. The three-cover style sets only the background. Any other style keeps only
     * the padding and font applied above.
     */
    public final void applyStyle() {
        int padding = DimenUtils.dip2px(context, 6);
        this.setPadding(padding, padding, 0, padding);
        FontUtils.applyFont(titleView);
        if (ThemeStyle.isStyle11()) {
            this.setBackgroundResource(R.drawable.shape_type_style11);
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f);
            titleView.setTextColor(context.getResources().getColor(R.color.color_100_3a4a5a));
            bookNumberView.setTextColor(context.getResources().getColor(R.color.color_50_3a4a5a));
            imageView.setImageWidth(43);
            imageView.setImageHeight(57);
        } else if (ThemeStyle.isStyle7()) {
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f);
            titleView.setTextColor(context.getResources().getColor(R.color.color_100_000000));
            bookNumberView.setTextColor(context.getResources().getColor(R.color.color_50_000000));
            imageView.setImageWidth(30);
            imageView.setImageHeight(41);
            this.setBackgroundResource(R.drawable.shape_type_style7);
        } else if (ThemeStyle.isThreeCoverStyle()) {
            this.setBackgroundResource(R.drawable.shape_type_style11);
        }
    }

    /**
     * 数据填充
     *
     * @param position     index
     * @param itemBean     data
     * @param extraChannel channelID
     * @param referrer     referrer
     * @param extraSource  extra source
     */
    public void bindData(int position, MainTypeBean.CategoryDetailItemBean itemBean, String extraChannel, String referrer, String extraSource) {
        this.channelId = extraChannel;
        this.referrer = referrer;
        this.extraSource = extraSource;
        this.position = position;
        this.categoryItem = itemBean;
        //渲染 category title
        titleView.setText(itemBean.title);

        //渲染categogy数字和文字信息
        bookNumberView.setText(String.format(context.getResources().getString(R.string.str_book_type_number), itemBean.count));
        if (!TextUtils.isEmpty(itemBean.mark_msg)) {
            markDotView.setText(itemBean.mark_msg);
            markDotView.setVisibility(VISIBLE);
            // Color.parseColor throws IllegalArgumentException on a string it cannot parse, so a
            // malformed mark_color falls back to red, the same as a missing one.
            try {
                if (!TextUtils.isEmpty(itemBean.mark_color)) {
                    markDotView.setColor(Color.parseColor(itemBean.mark_color));
                } else {
                    markDotView.setColor(Color.RED);
                }
            } catch (Exception e) {
                markDotView.setColor(Color.RED);
            }
        } else {
            markDotView.setVisibility(GONE);
        }
        // Every bind logs the category event with click type "1", while onClick logs the same
        // event with "2".
        reportCategoryClick(position, itemBean.getBeanType(), itemBean.cid, itemBean.title, "1");
        if (!ThemeStyle.isThreeCoverStyle()) {
            ImageLoader.getInstance().loadCover(context, imageView, itemBean.imgUrl);
        } else {
            // img_url_new is split on commas into up to three covers, and a slot gets a load call
            // only if it is present and non-empty. For example, "a,,c" loads a into imageView and
            // c into imageViewThree, and imageViewTwo gets no call.
            String[] split = itemBean.img_url_new.split(",");
            if (split.length > 0 && !TextUtils.isEmpty(split[0])) {
                ImageLoader.getInstance().loadCover(context, imageView, split[0]);
            }
            if (split.length > 1 && !TextUtils.isEmpty(split[1])) {
                ImageLoader.getInstance().loadCover(context, imageViewTwo, split[1]);
            }
            if (split.length > 2 && !TextUtils.isEmpty(split[2])) {
                ImageLoader.getInstance().loadCover(context, imageViewThree, split[2]);
            }
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Taps within 500 ms of the last accepted tap are ignored, and lastClickTime moves only on
        // accepted taps. If a tap is accepted at 1000 ms, a tap at 1300 ms (diff 300) is dropped
        // and one at 1600 ms (diff 600) goes through.
        long pressTime = System.currentTimeMillis();
        long l = pressTime - lastClickTime;
        if (l > 500) {
            lastClickTime = pressTime;
            // Without a cid or title the detail page is not opened and a load-failed toast is
            // shown instead. The tracking call still runs before the early return.
            if (EmptyUtils.isAnyEmpty(new CharSequence[]{categoryItem.cid, categoryItem.title})) {
                ToastUtils.showToast(R.string.load_data_failed);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (TextUtils.isEmpty(channelId)) {
                channelId = "";
            }
            reportCategoryClick(position, categoryItem.getBeanType(), categoryItem.cid, categoryItem.title, "2");
            MainTypeDetailActivity.launch(context, categoryItem.title, categoryItem.cid, channelId);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * beanType 1 is logged as "topic" with the first label, and any other value as "fl" with the
     * second. Channel, referrer and extra source are not parameters; they come from the fields set
     * by bindData.
     */
    public final void reportCategoryClick(int position, int beanType, String cid, String title, String clicktype) {
        String bookType;
        String bookFrom;
        if (1 == beanType) {
            bookType = "topic";
            bookFrom = "分类运营位";
        } else {
            bookType = "fl";
            bookFrom = "一级分类";
        }
        // Position is sent one lower than given, so position 3 is logged as "2".
        StatAgent.getInstance().logCategoryEvent("flyj", clicktype, channelId, referrer, extraSource, bookType, bookFrom,
                "0", cid, title, (position - 1) + "", "7", TimeFormatUtil.formatCurrentTime());
    }

    /**
     * The parent's height spec is replaced by an exact height: 69dp for style 11 or the
     * three-cover style, 54dp for style 7, and 0 when neither applies. Width is measured as the
     * parent asks.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = 0;
        if (ThemeStyle.isStyle11() || ThemeStyle.isThreeCoverStyle()) {
            height = DimenUtils.dip2px(context, 69);
        } else if (ThemeStyle.isStyle7()) {
            height = DimenUtils.dip2px(context, 54);
        }
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }
}
