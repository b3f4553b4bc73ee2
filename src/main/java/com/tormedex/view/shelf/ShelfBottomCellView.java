/*
 * A shelf image cell that shows its recharge data only when the limit flag is on and no user is
 * logged in, and is otherwise set to GONE. Two 200 ms linear animations slide it along
 * translationX between its laid-out spot and a spot to the right, using the screen width cached by
 * initData. Call setLimitWlView before setData, since setData reads the flag at that moment.
 */
package com.tormedex.view.shelf;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;

import com.tormedex.bean.CellRechargeBean;
import com.tormedex.view.ActionImageCellView;

import l8.LogUtils;

import z1.ScreenUtils;

import u2.UserManager;

public class ShelfBottomCellView extends ActionImageCellView {


    /**
     * Starts false, so setData hides the view until setLimitWlView(true) is called.
     */
    public boolean limitWlView = false;


    public ShelfBottomCellView(Context context) {
        super(context);
        initData();
    }

    /**
     * Only initData sets this, and both constructors call it.
     */
    public int screenWidth = 0;

    /**
     * 开启滚动动画
     */
    public void startScrollAnim() {
        int left = this.getLeft();
        int width = this.getMeasuredWidth();
        // getLeft is in parent coordinates, so this gap to the screen edge holds when the parent
        // starts at the screen's left edge. Example: screen 1080, left 800, width 200 gives cha
        // 80, otherWidth 150 and maxWidth 230. The view then sits at 1030, with only its 50 px
        // left quarter on screen.
        int cha = screenWidth - left - width;
        int otherWidth = width * 3 / 4;
        int maxWidth = cha + otherWidth;
        LogUtils.print("ShelfBottomCellView", "startScrollAnim width:" + screenWidth + "  widthSelf:" + width);
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(this, "translationX", maxWidth, 0);
        objectAnimator.setDuration(200);
        objectAnimator.setInterpolator(new LinearInterpolator());
        objectAnimator.start();
    }

    public ShelfBottomCellView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initData();

    }

    public final void initData() {
        screenWidth = ScreenUtils.getScreenWidth(getContext());
    }

    public void startStopAnim() {
        int left = this.getLeft();
        int width = this.getMeasuredWidth();
        int cha = screenWidth - left - width;
        int otherWidth = width * 3 / 4;
        int maxWidth = cha + otherWidth;

        LogUtils.print("ShelfBottomCellView", "startStopAnim width:" + screenWidth + "  widthSelf:" + width);
        // Runs the scroll-in path in reverse and leaves translationX at maxWidth, so only a
        // quarter of the view stays visible afterwards.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(this, "translationX", 0, maxWidth);
        objectAnimator.setDuration(200);
        objectAnimator.setInterpolator(new LinearInterpolator());
        objectAnimator.start();
    }


    /**
     * 显示隐藏运营位。
     * 只有在 limitWlView == true 且未登录的时候才显示，否则隐藏
     *
     * @param bean                  bean
     * @param channelName           channelName
     * @param columnName            columnName
     * @param columnIndex           columnIndex
     * @param bookStoreJsonFileName bookStoreJsonFileName
     * @param pageId                pageId
     */
    @Override
    public void setData(final CellRechargeBean bean, String channelName, String columnName, String columnIndex, String bookStoreJsonFileName, String pageId) {

        // Both checks must pass before the parent binds the bean. A logged-in user or a false flag
        // hides the view, and this branch never sets it visible again.
        if (limitWlView && !UserManager.getInstance().isLogin()) {
            super.setData(bean, channelName, columnName, columnIndex, bookStoreJsonFileName, pageId);
        } else {
            setVisibility(GONE);
        }

    }


    /**
     * 设置 运营位是否限制登录状态
     *
     * @param limitWlView 限制登录状态
     */
    public void setLimitWlView(boolean limitWlView) {
        this.limitWlView = limitWlView;
    }

}
