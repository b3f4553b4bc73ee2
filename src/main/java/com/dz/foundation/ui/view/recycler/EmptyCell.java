/*
 * A cell with String data, plus an icon resource field that starts at -1 and a default message
 * text.
 */
package com.dz.foundation.ui.view.recycler;

import androidx.annotation.DrawableRes;

public class EmptyCell extends RecyclerCell<String> {

    /**
     * 空视图图标资源
     */
    @DrawableRes
    public int emptyImageRes = -1;

    /**
     * 空视图文字内容
     */
    public String message = "暂无数据";


}
