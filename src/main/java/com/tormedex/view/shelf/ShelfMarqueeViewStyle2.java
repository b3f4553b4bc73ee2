/*
 * Style-2 shelf marquee that picks its layout from StyleConfig, binds the content text view and
 * sets type 2, so items read "title : info". It turns off MarqueeTextView's own scrolling, so text
 * changes only through the base class rotation.
 */
package com.tormedex.view.shelf;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.iss.view.common.MarqueeTextView;
import com.scly.rmxsdq.R;

import z1.StyleConfig;

/**
 * ShelfMarqueeViewStyle2
 */
public class ShelfMarqueeViewStyle2 extends ShelfMarqueeBaseView {

    /**
     * Constructor
     *
     * @param context context
     * @param attrs   attrs
     */
    public ShelfMarqueeViewStyle2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initLayout(AttributeSet attrs) {
        View view = null;
        // StyleConfig.getStyle() must not return null. Both layouts need tv_shelf_marquee_content,
        // or the base class shows no text.
        if (StyleConfig.getStyle().equals("style11")){
            view = LayoutInflater.from(getContext()).inflate(R.layout.view_shelf_marquee_style11, this);
        }else{
            view = LayoutInflater.from(getContext()).inflate(R.layout.view_shelf_marquee_style2, this);
        }
        marqueeView = view.findViewById(R.id.tv_shelf_marquee_content);
        setType(2);
        if (marqueeView instanceof MarqueeTextView) {
            MarqueeTextView textView = (MarqueeTextView) marqueeView;
            textView.setEnableMarquee(false);
        }
    }
}
