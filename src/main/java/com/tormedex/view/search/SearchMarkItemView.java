/*
 * A clickable book item for the search screen. After setBookInfo has given it a book, a tap
 * reports the click to the SearchPresenter and opens BookDetailActivity for that book id.
 */
package com.tormedex.view.search;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tormedex.activity.detail.BookDetailActivity;
import com.tormedex.bean.SimpleBookInfo;
import com.scly.rmxsdq.R;

import presenter.SearchPresenter;

public class SearchMarkItemView extends RelativeLayout {
    private long          lastClickTime = 0L;
    private SimpleBookInfo bookInfo;
    private SearchPresenter searchPresenter;

    public SearchMarkItemView(Context context) {
        this(context, null);
    }

    public SearchMarkItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
        onInitialized();
        setClickListener();
    }

    private void onInitialized() {

    }

    private void initView() {
        View root = LayoutInflater.from(getContext()).inflate(R.layout.item_search_mark_itemview, this);
        ImageView imageView1 = (ImageView) root.findViewById(R.id.imageview_label_book1);
        TextView textView1 = (TextView) root.findViewById(R.id.textview_label_book_name1);
    }

    /**
     * Ignores a tap that comes within 1000 ms of the previous one. lastClickTime is updated on
     * every tap, ignored or not, so taps 1000 ms or less apart keep being ignored. A tap with no
     * book or an empty book id does nothing. A tap that is acted on needs setSearchPresenter to
     * have been called and an Activity as the view's context.
     */
    private void setClickListener() {
        setOnClickListener(v -> {
            long mCurTime = System.currentTimeMillis();
            if (mCurTime - lastClickTime > 1000 && null != bookInfo && !TextUtils.isEmpty(bookInfo.getBookId())) {
                searchPresenter.onBookClick(bookInfo.getBookId(), 2);
                BookDetailActivity.launch((Activity) getContext(), bookInfo.getBookId());
            }
            lastClickTime = mCurTime;
        });
    }

    public void setSearchPresenter(SearchPresenter searchPresenter) {
        this.searchPresenter = searchPresenter;
    }

    public void setBookInfo(SimpleBookInfo bookInfo) {
        this.bookInfo = bookInfo;
    }
}
