/*
 * One bottom-bar tab, a vertical layout inflated from a resource that holds a label, a text bubble
 * and a new-message dot. Selection only toggles the view's selected state, and the
 * showMessageAlways flag decides whether the dot is hidden on selection and whether showNewMessage
 * is ignored while the tab is selected. The dot is hidden and shown by scale animations rather
 * than by changing visibility.
 */
package com.dz.foundation.ui.view.navigation;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dz.foundation.ui.widget.DzLinearLayout;

import res.FrameLayoutAttrs;
import res.Layouts;
import res.ViewIds;
import utils.ColorUtils;
import utils.DimenUtils;

public class NavigationTabView extends DzLinearLayout implements NavigationTab {

    public TextView bubbleView;
    public int iconRes;
    /**
     * True by default, so the dot stays up and can appear on the selected tab unless a caller
     * turns this off.
     */
    public boolean showMessageAlways = true;
    public int stateColorRes;
    public String tabText;
    public TextView textView;
    public TextView dotView;

    public NavigationTabView(Context context) {
        this(context, null);
    }

    public NavigationTabView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NavigationTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        setOrientation(LinearLayout.VERTICAL);
        setClipChildren(false);
        // Attributes are read only when the view comes from XML; BottomBarLayout builds tabs with
        // the one-argument constructor, so there iconRes and stateColorRes keep their defaults and
        // tabText comes only from setTabText.
        if (attrs != null) {
            Resources.Theme theme = context.getTheme();
            TypedArray obtainStyledAttributes = theme.obtainStyledAttributes(attrs, FrameLayoutAttrs.NavigationTabView, 0, 0);
            iconRes = obtainStyledAttributes.getResourceId(FrameLayoutAttrs.NavigationTabView_tab_icon, 0);
            tabText = obtainStyledAttributes.getString(FrameLayoutAttrs.NavigationTabView_tab_text);
            stateColorRes = obtainStyledAttributes.getResourceId(FrameLayoutAttrs.NavigationTabView_tab_stateColor, 0);
            obtainStyledAttributes.recycle();
        }
        // The layout must be inflated into this view before the findViewById calls, or they return
        // null.
        LayoutInflater.from(context).inflate(Layouts.dzui_navigation_tab, this);
        bubbleView = findViewById(ViewIds.tvBubble);
        textView = findViewById(ViewIds.textView);
        dotView = findViewById(ViewIds.textView_dot);
    }

    /**
     * Non-empty text gives a 15 dp dot showing the text; null or empty gives a blank 9 dp dot.
     * Width and height are set equal so the dot stays square.
     */
    private void setTextViewDot(String s) {
        int height;
        ViewGroup.LayoutParams layoutParams = dotView.getLayoutParams();
        if (!TextUtils.isEmpty(s)) {
            dotView.setText(s);
            height = DimenUtils.dpToPx(getContext(), 15);
        } else {
            dotView.setText("");
            height = DimenUtils.dpToPx(getContext(), 9);
        }
        layoutParams.height = height;
        layoutParams.width = height;
        dotView.setLayoutParams(layoutParams);
    }

    @Override // com.dz.foundation.ui.view.navigation.NavigationTab
    public void hideBubble() {
        bubbleView.setVisibility(GONE);
    }

    /**
     * Scales the dot to zero over 200 ms and leaves its visibility untouched, so showNewMessage
     * must scale it back to 1 for it to reappear.
     */
    @Override
    public void hideNewMessage() {
        dotView.animate().scaleX(0f).scaleY(0f).setDuration(200).start();
    }

    @Override // com.dz.foundation.ui.view.navigation.NavigationTab
    public void select(BottomBarLayout.TabItemBean tabItemBean) {
        setSelected(true);
        if (!showMessageAlways) {
            hideNewMessage();
        }
    }

    @Override // com.dz.foundation.ui.view.navigation.NavigationTab
    public void setShowMessageAlways(boolean showMessageAlways) {
        this.showMessageAlways = showMessageAlways;
    }

    /**
     * Does nothing, so the icon ids that BottomBarLayout passes in from addTabItems or
     * setTabIconRes leave this view unchanged.
     */
    @Override // com.dz.foundation.ui.view.navigation.NavigationTab
    public void setTabIconRes(int resIdUnselected, int resIdSelected) {
        // Nop
    }

    @Override // com.dz.foundation.ui.view.navigation.NavigationTab
    public void setTabStateColorRes(int colorIdUnselected, int colorIdSelected) {
        // Both arguments are color resource ids resolved through the context; an id that is not a
        // color resource makes ContextCompat.getColor throw.
        ColorStateList colorStateList = ColorUtils.createColorStateList(ContextCompat.getColor(getContext(), colorIdUnselected), ContextCompat.getColor(getContext(), colorIdSelected), colorIdSelected, colorIdUnselected);
        textView.setTextColor(colorStateList);
    }

    @Override // com.dz.foundation.ui.view.navigation.NavigationTab
    public void setTabText(String tabText) {
        this.tabText = tabText;
        textView.setText(tabText);
    }

    @Override // com.dz.foundation.ui.view.navigation.NavigationTab
    public void showBubble(String text) {
        // Null or empty text leaves the bubble as it was; it does not hide it.
        if (!TextUtils.isEmpty(text)) {
            bubbleView.setVisibility(VISIBLE);
            bubbleView.setText(text);
        }
    }

    @Override
    public void showNewMessage() {
        // The empty string selects the blank 9 dp dot in setTextViewDot.
        showNewMessage("");
    }

    @Override // com.dz.foundation.ui.view.navigation.NavigationTab
    public void unSelect(BottomBarLayout.TabItemBean tabItemBean) {
        setSelected(false);
    }

    @Override
    public void showNewMessage(String text) {
        // Mirrors select: when showMessageAlways is false, the selected tab never shows the dot.
        if (isSelected() && !showMessageAlways) {
            return;
        }
        dotView.setVisibility(VISIBLE);
        setTextViewDot(text);
        dotView.animate().scaleX(1.0f).scaleY(1.0f).setDuration(200).start();
    }
}
