/*
 * Style-3 shelf marquee that inflates a single layout and binds its content text view. It sets
 * type 3, so items show noticeInfo alone with no per-item color, and it turns off MarqueeTextView
 * scrolling so only the base class rotation changes the text.
 */
package com.tormedex.view.shelf;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.iss.view.common.MarqueeTextView;
import com.scly.rmxsdq.R;

/**
 * ShelfMarqueeViewStyle3 样式3
 */
public class ShelfMarqueeViewStyle3 extends ShelfMarqueeBaseView {
    /**
     * Constructor
     *
     * @param context context
     * @param attrs   attrs
     */
    public ShelfMarqueeViewStyle3(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initLayout(AttributeSet attrs) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_shelf_marquee_style3, this);
        marqueeView = view.findViewById(R.id.tv_shelf_marquee_content);
        setType(3);
        if (marqueeView instanceof MarqueeTextView) {
            MarqueeTextView textView = (MarqueeTextView) marqueeView;
            textView.setEnableMarquee(false);
        }
    }
}
