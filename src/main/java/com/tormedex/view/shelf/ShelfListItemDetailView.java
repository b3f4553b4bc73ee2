/*
 * Builds one row of the shelf's detailed list, showing a cover, a name, a status badge, an intro,
 * up to two tags and a tip line. The constructor inflates a layout chosen by theme and finds the
 * child views, and then bindBook fills them from a BookInfo each time the row is bound. bookInfo,
 * position, checkBox, bookImageView and the click timestamps are inherited fields that bindBook
 * and the click handlers share. The handlers read manageMode and bookInfo only when a tap arrives,
 * so they act on the book bound last. initView must run before setClickListeners, because the
 * checkbox listener needs checkBox to be looked up first.
 */
package com.tormedex.view.shelf;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dz.lib.utils.DimenUtils;
import com.tormedex.database.bean.BookInfo;
import com.scly.rmxsdq.R;

import java.util.List;

import util.DrawableBuilder;
import util.StyleConfig;
import util.ThemeStyle;

/**
 * 书架详细列表item的view
 *
 */
public class ShelfListItemDetailView extends BaseShelfView {

    public TextView bookNameText;
    public TextView tagOneText;
    public TextView tagTwoText;
    public TextView introText;
    public TextView clickTipsText;
    /**
     * Shown only when manageMode is true, where it takes the checkbox's place.
     */
    public TextView unreadMarkText;
    public TextView bookStatusText;

    /**
     * bindBook checks this for null before using it, so a layout without this child still works.
     */
    public ShelfUnLockView unlockView;
    /**
     * Set by bindBook. When it is false, the checkbox shows and taps toggle selection. When it is
     * true, the checkbox hides and taps open the book. initView reads it while it still holds its
     * default of false.
     */
    public boolean manageMode;

    /**
     * 构造方法
     *
     * @param context          上下文
     */
    public ShelfListItemDetailView(Context context) {
        super(context);
        initView();
        setClickListeners();
    }

    /**
     * The ids that bindBook uses without a null check must exist in both layouts.
     */
    private int getViewLayoutRes() {
        if (ThemeStyle.isStyle1()) {
            return R.layout.main_shelf_recyclerview_list_item_detail_style1;
        } else {
            return R.layout.main_shelf_recyclerview_list_item_detail;
        }
    }

    /**
     * Called each time the row is reused, so every branch sets visibility both ways; otherwise a
     * reused row could keep the previous book's views.
     */
    public void bindBook(BookInfo bookInfo, boolean manageMode, int position) {
        this.manageMode = manageMode;
        this.bookInfo = bookInfo;
        this.position = position;

        // Unlock status 1 or 2 shows the unlock overlay for this book; any other value hides it.
        if (unlockView != null && (bookInfo.unlockStatus == 1 || bookInfo.unlockStatus == 2)) {
            unlockView.bindBookInfo(bookInfo);
            unlockView.setVisibility(VISIBLE);
        } else if (unlockView != null) {
            unlockView.setVisibility(GONE);
        }
        if (!manageMode) {
            unreadMarkText.setVisibility(GONE);
            checkBox.setVisibility(VISIBLE);
            checkBox.setChecked(bookInfo.blnIsChecked);
        } else {
            checkBox.setVisibility(GONE);
            unreadMarkText.setVisibility(VISIBLE);
        }

        // Only one badge is shown, picked by the first test that passes in this order: off shelf,
        // limited free, long-time free, free book or user, update (isUpdate == 2), then VIP. For
        // example, a VIP book that is also off shelf shows 下架. If no test passes, the badge is
        // made INVISIBLE rather than GONE, so its space stays reserved.
        if (bookInfo.isShowOffShelf(getContext(), false)) {
            bookStatusText.setText("下架");
            bookStatusText.setTextColor(getResources().getColor(R.color.color_868686));
            bookStatusText.setBackgroundResource(R.drawable.bg_shelf_bookitem_bookdownflag);
            bookStatusText.setVisibility(VISIBLE);
        } else if (bookInfo.isShowFreeStatus(getContext(), false)) {
            bookStatusText.setText("限免");
            bookStatusText.setTextColor(Color.WHITE);
            bookStatusText.setBackgroundResource(R.drawable.bg_shelf_bookitem_bookfreeflag);
            bookStatusText.setVisibility(VISIBLE);
        } else if (this.bookInfo.isLongTimeFree()) {
            bookStatusText.setText("免费");
            bookStatusText.setTextColor(Color.WHITE);
            bookStatusText.setBackgroundResource(R.drawable.bg_shelf_bookitem_booklongtimefreeflag);
            bookStatusText.setVisibility(VISIBLE);
        } else if (this.bookInfo.isFreeBookOrUser()) {
            bookStatusText.setText("免费");
            bookStatusText.setTextColor(Color.WHITE);
            // Unlike the other badges, this background is built at runtime as a rounded shape
            // filled with #52b972, not taken from a drawable resource.
            bookStatusText.setBackground(DrawableBuilder.getInstance().createRoundDrawable(getContext(),0, 0,  3, 3, "#52b972"));
            bookStatusText.setVisibility(VISIBLE);
        } else if (bookInfo.isUpdate == 2) {
            bookStatusText.setText("更新");
            bookStatusText.setTextColor(Color.WHITE);
            bookStatusText.setBackgroundResource(R.drawable.bg_shelf_bookitem_bookupdateflag);
            bookStatusText.setVisibility(VISIBLE);
        } else if (this.bookInfo.isVipBook()) {
            bookStatusText.setText("VIP");
            bookStatusText.setTextColor(Color.WHITE);
            bookStatusText.setBackgroundResource(R.drawable.bg_shelf_bookitem_bookvipflag);
            bookStatusText.setVisibility(VISIBLE);
        } else {
            bookStatusText.setVisibility(INVISIBLE);
        }

        if (!TextUtils.isEmpty(bookInfo.bookname)) {
            bookNameText.setText(bookInfo.bookname);
            bookNameText.setVisibility(VISIBLE);
        } else {
            bookNameText.setVisibility(GONE);
        }

        // The slogan wins over the introduction when showMarkSlogan is true; with neither
        // available, the line is removed.
        if (this.bookInfo.showMarkSlogan()) {
            introText.setText(bookInfo.markSlogan);
            introText.setVisibility(VISIBLE);
        } else if (!TextUtils.isEmpty(bookInfo.introduction)) {
            introText.setText(bookInfo.introduction);
            introText.setVisibility(VISIBLE);
        } else {
            introText.setVisibility(GONE);
        }
        if (!TextUtils.isEmpty(bookInfo.clickTips)) {
            clickTipsText.setText(bookInfo.clickTips);
            clickTipsText.setVisibility(VISIBLE);
        } else {
            clickTipsText.setVisibility(GONE);
        }
        // At most the first two tags are shown. With exactly one tag, the second text is cleared
        // and hidden. A null or empty list hides both.
        List<String> tags = bookInfo.getTags();
        if (tags != null && tags.size() > 0) {
            if (tags.size() >= 2) {
                tagOneText.setText(tags.get(0));
                tagTwoText.setText(tags.get(1));

                tagOneText.setVisibility(VISIBLE);
                tagTwoText.setVisibility(VISIBLE);
            } else {
                tagOneText.setText(tags.get(0));
                tagTwoText.setText("");

                tagOneText.setVisibility(VISIBLE);
                tagTwoText.setVisibility(GONE);
            }

        } else {
            tagOneText.setVisibility(GONE);
            tagTwoText.setVisibility(GONE);
        }

        bookImageView.setSingBook(this.bookInfo.isSing());
        // The sing flag is set before the cover loads, so the image view already knows its mode
        // when the new cover arrives.
        setBookCoverImage(bookInfo.coverurl);
    }

    /**
     * Padding defaults to 10 dp on each side, 15 dp on top and 5 dp on the bottom. Style1 uses
     * 16/12/12 dp, and the compact style changes only the sides, to 2 dp.
     */
    public final void initView() {
        setBackgroundResource(R.drawable.com_common_item_selector);
        int paddingBottom = DimenUtils.dip2px(getContext(), 5);
        int paddingTop = DimenUtils.dip2px(getContext(), 15);
        int paddingHorizontal = DimenUtils.dip2px(getContext(), 10);

        if (ThemeStyle.isStyle1()) {
            paddingHorizontal = DimenUtils.dip2px(getContext(), 16);
            paddingTop = DimenUtils.dip2px(getContext(), 12);
            paddingBottom = DimenUtils.dip2px(getContext(), 12);
        } else if (ThemeStyle.isCompactStyle()) {
            paddingHorizontal = DimenUtils.dip2px(getContext(), 2);
        }
        setPadding(paddingHorizontal, paddingTop, paddingHorizontal, paddingBottom);
        // inflate with a non-null root attaches the layout to this row and returns the row itself,
        // so the lookups below search this row's children.
        View view = LayoutInflater.from(getContext()).inflate(getViewLayoutRes(), this);

        unlockView = view.findViewById(R.id.shelfunlockview);
        bookImageView = view.findViewById(R.id.imageview_book);
        ImageView img_edge_style5 = view.findViewById(R.id.img_edge_style5);
        bookStatusText = view.findViewById(R.id.tv_shelf_bookitem_bookstatus);

        bookNameText = view.findViewById(R.id.tv_shelf_bookitem_bookname);
        introText = view.findViewById(R.id.tv_intro);
        tagOneText = view.findViewById(R.id.tv_mark_1);
        tagTwoText = view.findViewById(R.id.tv_mark_2);
        clickTipsText = view.findViewById(R.id.tv_num);

        unreadMarkText = view.findViewById(R.id.tv_unread_mark);

        checkBox = view.findViewById(R.id.cb_shelf_bookitem_manage);
        if (manageMode) {
            checkBox.setVisibility(View.GONE);
        } else {
            checkBox.setVisibility(View.VISIBLE);
        }
        // The style5 edge image is only ever made visible here; in other styles it keeps whatever
        // visibility the layout gives it.
        if (TextUtils.equals(StyleConfig.getShelfStyle(), "style5")) {
            img_edge_style5.setVisibility(VISIBLE);
        }
    }

    public final void setClickListeners() {
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                long currentTime = System.currentTimeMillis();
                // 200ms 内的重复点击不处理
                if (currentTime - lastClickTime > 200) {
                    // In manage mode the book opens unless interceptOpen returns true; otherwise
                    // the tap toggles selection.
                    if (manageMode) {
                        if (!interceptOpen()) {
                            shelfListener.openBook(bookInfo, bookImageView);
                        }
                    } else {
                        toggleChecked();
                    }
                }
                // The timestamp is updated even when a tap is ignored. Taps at t, t+150 and t+300
                // ms are therefore all dropped after the first, because each gap (150 ms) is
                // measured from the previous tap, not from the last handled one.
                lastClickTime = currentTime;
            }
        });

        setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                long currentTime = System.currentTimeMillis();
                // Long presses keep their own timestamp, so they never debounce against short
                // taps.
                if (currentTime - lastLongClickTime > 200) {
                    if (manageMode) {
                        shelfListener.onBookLongClick(bookInfo.bookid);
                    } else {
                        toggleChecked();
                    }
                }
                lastLongClickTime = currentTime;
                // Returning true consumes the long press, so no ordinary click follows it.
                return true;
            }
        });

        // Taps on the checkbox itself toggle selection with no 200 ms debounce.
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleChecked();
            }
        });
    }
}
