/*
 * Holds a share outcome: a message, an image URL and an in-memory Bitmap.
 */
package com.dz.business.base.elvotec.data;

import android.graphics.Bitmap;
import com.dz.business.base.data.bean.BaseBean;

/**
 * 分享结果：提示文字、分享图片地址和生成的图片。
 */
public class ShareResultBean extends BaseBean {
    private String message;
    private String imgUrl;
    /**
     * transient keeps the Bitmap out of Java serialization, so a deserialized copy has a null
     * bitmap.
     */
    private transient Bitmap bitmap;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

}

