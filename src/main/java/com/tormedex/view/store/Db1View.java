/*
 * Store row for one book, taken from the template's first item. It shows the title, description,
 * cover, VIP mark, warning and struck-through text, plus a claim progress bar when the item has a
 * limit. The action button downloads the book (type "5") or starts reading (type "4") through
 * StorePresenter; after a successful download it switches itself to read mode. A click anywhere
 * else on the row opens the book's detail page. An exposure is reported each time the view is
 * attached to a window, subject to the presenter and loading guards.
 */
package com.tormedex.view.store;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.tormedex.bean.PackBook;
import com.tormedex.bean.Store.SubTempletInfo;
import com.tormedex.bean.Store.TempletInfo;
import com.tormedex.pay.LoadBookListener;
import com.tormedex.view.AdapterImageView;
import com.scly.rmxsdq.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import common.TextFormatUtils;

import presenter.StorePresenter;

import toast.ToastUtils;

import utils.FontUtils;
import utils.ImageLoader;

/**
 * Db1View
 */
public class Db1View extends LinearLayout implements View.OnClickListener {

    public SubTempletInfo subItem;
    public TextView titleView;
    public AdapterImageView imageView;
    public TextView introView;
    public TextView actionView;

    public TextView maxNumView;
    public TextView wareView;
    public RelativeLayout maxContainer;
    public TextView deleteLineView;
    public StoreProgressBar progressBar;
    public long lastClickTime = 0L;
    public TempletInfo templet;
    public int position;
    public int index;
    public StorePresenter presenter;

    /**
     * Db1View
     *
     * @param context context
     */
    public Db1View(Context context) {
        super(context);
        initView();
        initData();
        initListeners();
    }

    /**
     * Db1View
     *
     * @param context   context
     * @param presenter presenter
     */
    public Db1View(Context context, StorePresenter presenter) {
        this(context);
        // presenter is still null while the one-argument constructor runs its init steps; only
        // later calls such as exposure reporting and clicks use it.
        this.presenter = presenter;
    }


    /**
     * 设置数据
     *
     * @param templet  TempletInfo
     * @param position int
     * @param index    int
     */
    public void setData(TempletInfo templet, int position, int index) {
        if (templet != null) {
            this.templet = templet;
            this.position = position;
            this.index = index;

            // templet.items must hold at least one entry; only the first is shown, and a null
            // first entry leaves the views as they were.
            SubTempletInfo aItem = templet.items.get(0);
            if (aItem != null) {
                subItem = aItem;
                titleView.setText(aItem.title);
                introView.setText(TextFormatUtils.format(aItem.desc));

                if (aItem.isVipBook()) {
                    imageView.setMark("VIP");
                } else {
                    imageView.setMark("");
                }

                imageView.setSingBook(aItem.isSingBook());
                if (aItem.img_url != null && aItem.img_url.size() > 0) {
                    String urlImg = aItem.img_url.get(0);
                    if (!TextUtils.isEmpty(urlImg)) {
                        ImageLoader.getInstance().loadImage(getContext(), imageView, urlImg, R.drawable.aa_default_icon);
                    }
                }

                wareView.setText(aItem.warn);
                deleteLineView.setText(aItem.del_line);

                // Without a positive limit the claim section is hidden and the intro may use two
                // lines; with a limit the intro is cut to one line to make room.
                if (aItem.limit <= 0) {
                    maxContainer.setVisibility(View.GONE);
                    introView.setMaxLines(2);
                } else {
                    maxNumView.setText(String.format(getContext().getString(R.string.str_limitfree_num), aItem.limit));
                    // Integer percentage: has_got 3 and limit 8 give 300 / 8 = 37, shown as "37%".
                    int progress = (aItem.has_got * 100 / aItem.limit);
                    progressBar.setProgress(progress);
                    progressBar.setProgressStr(getContext().getString(R.string.str_store_xm_progress, progress + "%"));
                    introView.setMaxLines(1);
                    maxContainer.setVisibility(View.VISIBLE);
                }

                if (aItem.action != null) {
                    // Action type "0" shows the button text but disables the button.
                    if ("0".equals(aItem.action.type)) {
                        actionView.setEnabled(false);
                    } else {
                        actionView.setEnabled(true);
                    }
                    actionView.setText(aItem.action.title);
                }
            }
        }

    }

    /**
     * 释放图片资源
     */
    public void clearImage() {
        if (imageView != null) {
            Glide.with(getContext()).clear(imageView);
            // Loading a null URL with placeholder 0 after clearing leaves the cover blank until
            // reloadImage or setData loads it again.
            ImageLoader.getInstance().loadImage(getContext(), imageView, null, 0);
        }
    }

    public final void reportExposure() {
        if (presenter == null) {
            return;
        }
        if (subItem == null) {
            return;
        }
        if (presenter.isLoading()) {
            return;
        }
        // The common type is set on the item before the exposure report so that the report carries
        // it.
        subItem.setCommonType("3");
        presenter.reportExposure(templet, position, subItem, index);
    }


    /**
     * 重新加载图片
     */
    public void reloadImage() {
        if (imageView != null && subItem != null) {
            // With no URL the string stays empty and no load starts, so the view keeps its current
            // image.
            String urlImage = "";
            if (subItem.img_url != null && subItem.img_url.size() > 0) {
                urlImage = subItem.img_url.get(0);
            }
            if (!TextUtils.isEmpty(urlImage)) {
                ImageLoader.getInstance().loadImage(getContext(), imageView, urlImage, R.drawable.aa_default_icon);
            }
        }
    }

    public final void initView() {
        this.setBackgroundResource(R.drawable.com_common_item_selector);
        this.setOrientation(LinearLayout.HORIZONTAL);
        LayoutInflater.from(getContext()).inflate(R.layout.view_db1, this);
        deleteLineView = (TextView) findViewById(R.id.textview_delline);
        progressBar = (StoreProgressBar) findViewById(R.id.progress_sale);

        // The strike-through is applied to the paint once here, so it stays in effect for every
        // text later set by setData.
        deleteLineView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        imageView = (AdapterImageView) findViewById(R.id.imageview);
        titleView = (TextView) findViewById(R.id.textview_title);
        introView = (TextView) findViewById(R.id.textview_intro);
        actionView = (TextView) findViewById(R.id.textview_action);
        FontUtils.applyFont(actionView);
        maxNumView = (TextView) findViewById(R.id.textview_maxnum);
        wareView = (TextView) findViewById(R.id.textview_ware);
        maxContainer = (RelativeLayout) findViewById(R.id.relative_max);
    }

    public final void initData() {
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        reportExposure();
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        // lastClickTime is updated after every click, accepted or not, so rapid taps keep
        // extending the quiet period. For clicks at 0, 400 and 800 ms, only the first is accepted.
        if (currentTime - lastClickTime > 500L) {
            if (v.getId() == R.id.textview_action) {
                if (subItem.action != null) {
                    if (subItem.action.type.equals("5")) {
                        // 下载
                        presenter.loadBook(subItem.action, subItem.id, new LoadBookListener() {
                            @Override
                            public void success(String aPayMode, String bookId, PackBook packBook) {
                                if (subItem.limit > 0) {
                                    // The bar shows one more claim than has_got, but has_got
                                    // itself is not changed, so a later setData recomputes from
                                    // the item's stored count.
                                    int progress = ((subItem.has_got + 1) * 100 / subItem.limit);
                                    progressBar.setProgress(progress);
                                    progressBar.setProgressStr(getContext().getString(R.string.str_store_xm_progress, progress + "%"));
                                }
                                // Switching the type to "4" sends the next button click to the
                                // read branch.
                                subItem.action.type = "4";
                                actionView.setText("去阅读");
                                presenter.onBookLoaded(subItem);
                            }

                            @Override
                            public void fail(String msg, String tmpData) {
                                switch (msg) {
                                    // A failure with code "4" shows nothing; any other code shows
                                    // tmpData as a toast.
                                    case "4":
                                        break;
                                    default:
                                        ToastUtils.showToast(tmpData);
                                        break;
                                }

                            }
                        });
                        // The click is reported as soon as the download is requested, without
                        // waiting for success or failure.
                        presenter.reportClick(templet, position, subItem, index, subItem.action.getCommenActionType());
                    } else if (subItem.action.type.equals("4")) {

                        // 阅读
                        presenter.startRead(subItem);
                        presenter.reportClick(templet, position, subItem, index, subItem.action.getCommenActionType());
                    }
                }
            } else {
                // A row click does nothing without a book id; the click is reported only when an
                // action is present.
                if (!TextUtils.isEmpty(subItem.id)) {
                    //跳转到bookinfo中
                    presenter.openBookInfo(subItem.id);
                    if (subItem.action != null) {
                        presenter.reportClick(templet, position, subItem, index, subItem.action.getCommenActionType());
                    }
                }
            }

        }
        lastClickTime = currentTime;

        // Tracking runs for every click, including those dropped by the debounce.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public final void initListeners() {
        // The button and the whole row share this listener; onClick tells them apart by view id.
        actionView.setOnClickListener(this);
        setOnClickListener(this);
    }
}
