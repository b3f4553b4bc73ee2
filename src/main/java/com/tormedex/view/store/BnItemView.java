/*
 * Base LinearLayout for banner item views; bindData and setBn3UI do nothing here, and subclasses
 * override them to load content and keep the owning UI.
 */
package com.tormedex.view.store;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import ui.Bn3UI;

/**
 * BnItemView
 */
public class BnItemView extends LinearLayout {

    public BnItemView(Context context) {
        super(context);
    }

    public BnItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void bindData(final String key) {

    }

    public void setBn3UI(Bn3UI bn3UI) {

    }
}
