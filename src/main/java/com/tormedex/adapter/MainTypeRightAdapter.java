/*
 * Adapter for the right-hand list of a category screen: it shows optional topic banners first and
 * category entries after them, all in one RecyclerView. updateData replaces both lists and
 * notifies; getItemViewType marks positions below the topic count as type 1 and the rest as type
 * 0. onCreateViewHolder picks a layout or custom view for type 0 from the current style string, a
 * tablet check and a feature flag. onBindViewHolder subtracts the topic count to find a category's
 * index. Each bind logs an exposure flow event with operation "1", and each accepted click logs
 * "2" before opening a screen. All holders share channel, parentId and parentName, and the
 * category holders share lastClickTime.
 */
package com.tormedex.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tormedex.activity.CenterDetailActivity;
import com.tormedex.activity.MainTypeDetailActivity;
import com.tormedex.activity.detail.BookDetailActivity;
import com.tormedex.activity.search.SearchActivity;
import com.tormedex.activity.store.CommonTwoLevelActivity;
import com.tormedex.bean.MainTypeBean;
import com.tormedex.recharge.ui.RechargeListActivity;
import com.tormedex.view.type.CircleTextView;
import com.tormedex.view.type.TypeItemView;
import com.iss.app.IssActivity;
import com.scly.rmxsdq.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import util.FeatureFlags;
import util.ImageLoader;
import util.StyleUtils;
import util.TraceHelper;

import java.util.ArrayList;

import network.UrlParams;

import analytics.Analytics;
import analytics.EventTracker;

import ui.ToastUtils;

/**
 * 分类右边列表适配器
 */
public class MainTypeRightAdapter extends RecyclerView.Adapter {

    /**
     * Used to inflate nothing but to load images and launch screens; startBookDetail and
     * openCommonTwoLevel cast it to Activity, so those topic clicks throw ClassCastException
     * unless it is one.
     */
    public Context context;

    /**
     * Sent with every flow event and passed to MainTypeDetailActivity; click handlers overwrite a
     * null or empty value with "" before using it.
     */
    public String channel;

    /**
     * Set by updateData and sent with every flow event; TypeItemViewHolder also hands both values
     * to TypeItemView.
     */
    public String parentId = "", parentName = "";

    /**
     * Category entries, placed in adapter positions after all topics; updateData clears and
     * refills this same list instance.
     */
    public ArrayList<MainTypeBean.CategoryDetailItemBean> categoryDetailItems = new ArrayList<>();

    /**
     * Topic banners, occupying adapter positions 0 to size-1; getItemCount and getItemViewType
     * both depend on its size.
     */
    public ArrayList<MainTypeBean.CategoryTopicBean> topicItems = new ArrayList<>();

    /**
     * One timestamp shared by every CategoryViewHolder and MultiImageViewHolder, so a click on any
     * of them within 1000 ms of the last accepted click on any other is ignored.
     */
    public long lastClickTime;

    public MainTypeRightAdapter(Context cx) {
        this.context = cx;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only 0 and 1 are produced by getItemViewType, so the null default is never reached
        // through this adapter's own types.
        switch (viewType) {
            case 1:
                View layoutView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_native_type_index_topic, parent, false);
                return new TopicViewHolder(layoutView);
            case 0:
                // The checks run in order, so the style strings win over the tablet check and the
                // tablet check wins over the multi-image flag; for example, a tablet on "style6"
                // gets the style6 layout.
                if (TextUtils.equals(StyleUtils.getStyle(), "style9")) {
                    View mStyle9View = LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.item_native_type_index_right_style9, parent, false);
                    return new CategoryViewHolder(mStyle9View);
                } else if (TextUtils.equals(StyleUtils.getStyle(), "style7")) {
                    // Style7 builds a TypeItemView in code instead of inflating XML, and
                    // TypeItemViewHolder relies on that by casting itemView to TypeItemView.
                    TypeItemView typeItemView = new TypeItemView(parent.getContext());
                    return new TypeItemViewHolder(typeItemView);
                } else if (TextUtils.equals(StyleUtils.getStyle(), "style6")) {
                    View mStyle6View = LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.item_native_type_index_right_style6, parent, false);
                    return new CategoryViewHolder(mStyle6View);
                } else if (StyleUtils.isPad(parent.getContext())) {
                    View padView = LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.item_native_type_index_right_pad, parent, false);
                    return new CategoryViewHolder(padView);

                } else if (FeatureFlags.useMultiImageStyle()) {
                    View mStyle15View = LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.item_main_type_right_style15, parent, false);
                    return new MultiImageViewHolder(mStyle15View);
                }
                // Reached when no style, tablet or flag branch matched.
                View defaultView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_native_type_index_right, parent, false);
                return new CategoryViewHolder(defaultView);
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Topic holders index topicItems directly because topics start at adapter position 0.
        if (holder instanceof TopicViewHolder) {
            if (topicItems != null && topicItems.size() > 0) {
                ((TopicViewHolder) holder).bindTopic(topicItems.get(position), position);
            }
        } else if (holder instanceof CategoryViewHolder) {
            // Category positions come after the topics. With 2 topics and 5 categories, adapter
            // position 4 maps to categoryDetailItems index 2.
            if (categoryDetailItems != null && categoryDetailItems.size() > 0) {
                if (topicItems != null && topicItems.size() > 0) {
                    // position is overwritten so bindItem receives the category-relative index,
                    // which it later logs as the flow event index.
                    position -= topicItems.size();
                    MainTypeBean.CategoryDetailItemBean item = categoryDetailItems.get(position);
                    ((CategoryViewHolder) holder).bindItem(item, position);
                } else {
                    MainTypeBean.CategoryDetailItemBean item = categoryDetailItems.get(position);
                    ((CategoryViewHolder) holder).bindItem(item, position);
                }
            }
        } else if (holder instanceof TypeItemViewHolder) {
            // Unlike the other category holders, position is left unshifted here, so TypeItemView
            // receives the adapter position (4 in the example above) while the item is still
            // looked up at index 2.
            if (categoryDetailItems != null && categoryDetailItems.size() > 0) {
                if (topicItems != null && topicItems.size() > 0) {
                    // 该样式传入列表中的原始位置
                    MainTypeBean.CategoryDetailItemBean item = categoryDetailItems.get(position - topicItems.size());
                    ((TypeItemViewHolder) holder).bind(item, position);
                } else {
                    MainTypeBean.CategoryDetailItemBean item = categoryDetailItems.get(position);
                    ((TypeItemViewHolder) holder).bind(item, position);
                }
            }
        } else if (holder instanceof MultiImageViewHolder) {
            // Same shift as CategoryViewHolder, so the logged index is category-relative.
            if (categoryDetailItems != null && categoryDetailItems.size() > 0) {
                if (topicItems != null && topicItems.size() > 0) {
                    position -= topicItems.size();
                    MainTypeBean.CategoryDetailItemBean item = categoryDetailItems.get(position);
                    ((MultiImageViewHolder) holder).bindItem(item, position);
                } else {
                    MainTypeBean.CategoryDetailItemBean item = categoryDetailItems.get(position);
                    ((MultiImageViewHolder) holder).bindItem(item, position);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // Both lists are dereferenced without null checks; this works because updateData only
        // clears and refills them.
        int size = topicItems.size() + categoryDetailItems.size();
        return size;
    }

    @Override
    public int getItemViewType(int position) {
        // If topicItems were null every position would be a category (type 0).
        int type = 0;

        if (topicItems != null) {
            // With 2 topics, positions 0 and 1 return 1 and positions 2 onward return 0.
            if (position < topicItems.size()) {
                type = 1;// 顶部运营位
            } else {
                type = 0;// 分类
            }
        }
        return type;
    }

    /**
     * 发送流量统计事件
     *
     * @param index    index
     * @param itemType 样式类型；1为运营位，其余为一级分类
     */
    public final void sendFlowEvent(int index, int itemType, String fid, String fname, String pageindex, String itemopertype) {
        // itemType 1 selects the topic labels; any other value is treated as a first-level
        // category.
        String ftype = "";
        String ftitle = "";
        if (itemType == 1) {
            ftype = "topic";
            ftitle = "分类运营位";
        } else {
            ftype = "fl";
            ftitle = "一级分类";
        }

        // index is sent as a string; callers pass "1" as itemopertype when binding and "2" when
        // clicking, and pageindex is "7" for categories and the topic's type for topics.
        Analytics.getInstance().logFlowEvent("flyj", itemopertype, channel, parentId, parentName, ftype, ftitle, "0", fid, fname, index + "", pageindex, TraceHelper.getTrackId());
    }

    /*
     * 分类书城
     * **/
    public class CategoryViewHolder extends RecyclerView.ViewHolder {


        /**
         * Holder for the single-image category layouts (style9, style6, tablet and default).
         */
        public ImageView imageView;

        public TextView nameView;

        /**
         * Null when the inflated layout has no textView_dot, which is why clearContent and
         * bindItem check it.
         */
        public CircleTextView dotView;

        public CategoryViewHolder(View itemView) {
            super(itemView);

            imageView = itemView.findViewById(R.id.imageView);
            RelativeLayout rlType = itemView.findViewById(R.id.rl_type);

            dotView = itemView.findViewById(R.id.textView_dot);
            nameView = itemView.findViewById(R.id.tv_name);
        }

        /**
         * Recycled holders keep the previous item's text and badge, so this resets them before
         * rebinding.
         */
        public final void clearContent() {
            nameView.setText("");

            if (dotView != null) {
                dotView.setText("");
                dotView.setVisibility(View.GONE);
            }
        }

        /**
         * Sets the title, installs a click listener that captures this item and position, loads
         * the image, shows or hides the badge, then logs an exposure event, so the event is sent
         * again each time the row is rebound.
         */
        public final void bindItem(final MainTypeBean.CategoryDetailItemBean item, final int position) {
            clearContent();
            nameView.setText(item.title);
            itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // Throttle: after an accepted click at t=5000 ms, a click at 5800 (gap 800) is
                    // ignored and one at 6000 (gap 1000) goes through; ignored clicks do not move
                    // lastClickTime.
                    long currentTimeMillis = System.currentTimeMillis();
                    if ((currentTimeMillis - lastClickTime) < 1000) {
                        // Every exit path reports the click to the tracking helper, including
                        // rejected ones.
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    lastClickTime = currentTimeMillis;


                    // Entries lacking an id or title show a failure toast and stop before any flow
                    // event or navigation.
                    if (UrlParams.hasEmpty(item.cid, item.title)) {
                        ToastUtils.showToast(R.string.load_data_failed);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    // This writes the shared field, so the "" value persists for later binds and
                    // events.
                    if (TextUtils.isEmpty(channel)) {
                        channel = "";
                    }

                    int itemType = item.getBeanType();
                    sendFlowEvent(position, itemType, item.cid, item.title, "7", "2");
                    MainTypeDetailActivity.launch(context, item.title, item.cid, channel);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            ImageLoader.getInstance().loadImage(context, imageView, item.imgUrl);

            // Color.parseColor throws IllegalArgumentException for an unrecognised string such as
            // "#GG0000", which the catch turns into red.
            if (dotView != null) {
                if (!TextUtils.isEmpty(item.mark_msg)) {
                    dotView.setText(item.mark_msg);
                    dotView.setVisibility(View.VISIBLE);
                    // 根据 mark_color 设置颜色，无效时使用红色
                    try {
                        if (!TextUtils.isEmpty(item.mark_color)) {
                            dotView.setColor(Color.parseColor(item.mark_color));
                        } else {
                            dotView.setColor(Color.RED);
                        }
                    } catch (Exception e) {
                        dotView.setColor(Color.RED);
                    }
                } else {
                    dotView.setVisibility(View.GONE);
                }
            }
            // Exposure event with operation "1"; the click listener sends the same fields with
            // "2".
            sendFlowEvent(position, item.getBeanType(), item.cid, item.title, "7", "1");
        }
    }

    /*
     * 运营位
     * **/
    public class TopicViewHolder extends RecyclerView.ViewHolder {
        /**
         * Holder for topic banners, bound only for adapter positions below topicItems.size().
         */
        public ImageView imageView;

        public TopicViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.img_type_topic);
        }

        /**
         * The style7 branch only hides the image; margin, image loading and the click listener are
         * still applied.
         */
        public void bindTopic(final MainTypeBean.CategoryTopicBean topic, final int position) {
            if (TextUtils.equals(StyleUtils.getStyle(), "style7")) {
                imageView.setVisibility(View.GONE);
            }
            setTopItemMargin(position);
            ImageLoader.getInstance().loadRoundImage(context, imageView, topic.imgUrl, -10);
            // The listener sits on the image, not the whole row, and uses no click throttle.
            imageView.setOnClickListener(new View.OnClickListener() {

                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    int type = topic.type;

                    if (TextUtils.isEmpty(channel)) {
                        channel = "";
                    }
                    int itemType = topic.getBeanType();
                    // The click is logged before the switch, so topics with an unlisted type are
                    // still recorded even though nothing opens.
                    sendFlowEvent(position, itemType, topic.topicId, topic.actionTitle, "" + topic.type, "2");
                    switch (type) {
                        case 10:
                            // 充值页
                            startRecharge();
                            break;
                        case 11:
                            // 搜索页
                            startSearch(topic.actionId);
                            break;
                        case 3:
                            // 书籍详情
                            startBookDetail(topic.actionId);
                            break;
                        case 2:
                            // 二级列表页
                            openCommonTwoLevel(topic.actionId, topic.actionTitle);
                            break;
                        case 1:
                            // 分类中心页
                            openCategoryPage(topic.actionUrl, topic.actionTitle);
                            break;
                        default:
                            break;
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            sendFlowEvent(position, topic.getBeanType(), topic.topicId, topic.actionTitle, "" + topic.type, "1");
        }

        /**
         * 顶部运营位与分类间距
         *
         * @param position position
         */
        public final void setTopItemMargin(int position) {
            // Positions 0 and 1 get a 12 dp top margin and position 2 onward gets 16 dp, both
            // converted with dip2px.
            int mToptopicMargin = com.dz.lib.utils.DisplayUtils.dip2px(context, 16);
            int mTopicMargin = com.dz.lib.utils.DisplayUtils.dip2px(context, 12);
            // The cast requires the image's parent to be a LinearLayout; another parent type
            // throws ClassCastException.
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) imageView.getLayoutParams();
            if (position > 1) {
                lp.topMargin = mToptopicMargin;
            } else {
                lp.topMargin = mTopicMargin;
            }
            imageView.setLayoutParams(lp);
        }
    }

    /**
     * 打开分类中心二级页面
     *
     * @param url  页面地址
     * @param name 标题名称
     */
    public final void openCategoryPage(String url, String name) {
        // Logs a tracking event, then opens CenterDetailActivity with the topic's URL.
        EventTracker.trackEvent("分类顶部图");
        CenterDetailActivity.show(context, url, "1024");
    }

    /**
     * 跳转书籍详情
     *
     * @param actionId 图书id
     */
    public final void startBookDetail(String actionId) {
        // context must be an Activity or the cast throws ClassCastException.
        BookDetailActivity.launch((Activity) context, actionId);
    }

    /**
     * 启动充值页
     */
    public final void startRecharge() {
        Intent startRecharge = new Intent(context, RechargeListActivity.class);
        // FLAG_ACTIVITY_NEW_TASK lets startActivity succeed even when context is not an Activity.
        startRecharge.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(startRecharge);
        IssActivity.showActivity(context);
    }

    /**
     * 启动搜索页面
     *
     * @param actionId 搜索内容
     */
    public final void startSearch(String actionId) {
        SearchActivity.toSearch(context, actionId, "4");
    }

    /**
     * 打开二级列表页
     *
     * @param typeId    分类id
     * @param typeTitle 列表页标题
     */
    public final void openCommonTwoLevel(String typeId, String typeTitle) {
        // context must be an Activity or the cast throws ClassCastException.
        CommonTwoLevelActivity.launch((Activity) context, typeTitle, typeId);
    }

    /**
     * Replaces both lists and the analytics context in one step; categoryItems must be non-null
     * because ArrayList.addAll throws NullPointerException on null.
     */
    public void updateData(ArrayList<MainTypeBean.CategoryDetailItemBean> categoryItems,
                           ArrayList<MainTypeBean.CategoryTopicBean> topicItems, String channel, String parentId, String parentName) {
        this.categoryDetailItems.clear();
        this.topicItems.clear();
        this.channel = channel;
        this.parentId = parentId;
        this.parentName = parentName;
        this.categoryDetailItems.addAll(categoryItems);

        // Topics are kept only when there are at least two. 5 topics become 4, 2 stay 2, and 1 is
        // dropped entirely.
        if (topicItems != null && topicItems.size() > 1) {
            int nums = topicItems.size();
            if (nums % 2 == 1) {
                // This removes from the caller's list, not the adapter's copy.
                topicItems.remove(nums - 1);
            }
            // When the feature flag hides topics, none are copied and categories start at position
            // 0.
            if (!FeatureFlags.hideTopics()) {
                this.topicItems.addAll(topicItems);
            }
        }

        // A full refresh rebinds every visible row, so their exposure events are sent again.
        this.notifyDataSetChanged();
    }


    /**
     * Used only for the style7 branch, where itemView is a TypeItemView built in code.
     */
    public class TypeItemViewHolder extends RecyclerView.ViewHolder {


        public TypeItemView typeItemView;

        public TypeItemViewHolder(View itemView) {
            super(itemView);
            this.typeItemView = (TypeItemView) itemView;
        }

        /**
         * Delegates all binding to TypeItemView, passing the unshifted adapter position and the
         * current channel and parent values.
         */
        public void bind(MainTypeBean.CategoryDetailItemBean item, int position) {
            if (typeItemView != null) {
                typeItemView.bindData(position, item, channel, parentId, parentName);
            }
        }
    }

    /**
     * Holder for the feature-flagged multi-image layout; it works like CategoryViewHolder but
     * shows up to three images.
     */
    public class MultiImageViewHolder extends RecyclerView.ViewHolder {


        public ImageView imageView;
        public ImageView imageViewTwo;
        public ImageView imageViewThree;

        public TextView nameView;

        public CircleTextView dotView;

        public MultiImageViewHolder(View itemView) {
            super(itemView);

            imageView = itemView.findViewById(R.id.imageView);
            imageViewTwo = itemView.findViewById(R.id.imageView_two);
            imageViewThree = itemView.findViewById(R.id.imageView_three);
            RelativeLayout rlType = itemView.findViewById(R.id.rl_type);

            dotView = itemView.findViewById(R.id.textView_dot);
            nameView = itemView.findViewById(R.id.tv_name);
        }

        public final void clearContent() {
            nameView.setText("");

            if (dotView != null) {
                dotView.setText("");
                dotView.setVisibility(View.GONE);
            }
        }

        public final void bindItem(final MainTypeBean.CategoryDetailItemBean item, final int position) {
            clearContent();
            // img_url_new must be non-null or split throws. String.split drops trailing empty
            // segments, so "a,," yields one URL and "a,b,c,d" yields four, of which only the first
            // three are shown.
            String[] imgUrls = item.img_url_new.split(",");
            nameView.setText(item.title);
            itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // Shares lastClickTime with CategoryViewHolder, so the 1000 ms throttle covers
                    // both holder types together.
                    long currentTimeMillis = System.currentTimeMillis();
                    if ((currentTimeMillis - lastClickTime) < 1000) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    lastClickTime = currentTimeMillis;

                    if (UrlParams.hasEmpty(item.cid, item.title)) {
                        ToastUtils.showToast(R.string.load_data_failed);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    if (TextUtils.isEmpty(channel)) {
                        channel = "";
                    }

                    int itemType = item.getBeanType();
                    sendFlowEvent(position, itemType, item.cid, item.title, "7", "2");
                    MainTypeDetailActivity.launch(context, item.title, item.cid, channel);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            // Clearing all three first keeps a recycled holder from showing the previous item's
            // images when this item has fewer URLs.
            imageView.setImageDrawable(null);
            imageViewTwo.setImageDrawable(null);
            imageViewThree.setImageDrawable(null);
            if (imgUrls.length > 0) {
                // An empty URL segment leaves that image view cleared instead of loading it.
                if (!TextUtils.isEmpty(imgUrls[0])) {
                    ImageLoader.getInstance().loadImage(context, imageView, imgUrls[0]);
                }
            }
            if (imgUrls.length > 1) {
                if (!TextUtils.isEmpty(imgUrls[1])) {
                    ImageLoader.getInstance().loadImage(context, imageViewTwo, imgUrls[1]);
                }
            }
            if (imgUrls.length > 2) {
                if (!TextUtils.isEmpty(imgUrls[2])) {
                    ImageLoader.getInstance().loadImage(context, imageViewThree, imgUrls[2]);
                }
            }

            // Same badge rules as CategoryViewHolder: hidden without mark_msg, red when mark_color
            // is empty or fails to parse.
            if (dotView != null) {
                if (!TextUtils.isEmpty(item.mark_msg)) {
                    dotView.setText(item.mark_msg);
                    dotView.setVisibility(View.VISIBLE);
                    // 根据 mark_color 设置颜色，无效时使用红色
                    try {
                        if (!TextUtils.isEmpty(item.mark_color)) {
                            dotView.setColor(Color.parseColor(item.mark_color));
                        } else {
                            dotView.setColor(Color.RED);
                        }
                    } catch (Exception e) {
                        dotView.setColor(Color.RED);
                    }
                } else {
                    dotView.setVisibility(View.GONE);
                }
            }
            // Exposure event with operation "1", sent on every bind.
            sendFlowEvent(position, item.getBeanType(), item.cid, item.title, "7", "1");
        }
    }
}
