// Stand-in for the playable-ad SDK's view: keeps the builder's settings and plays nothing.
package com.bykv.vk.openvk.core.widget;

import android.content.Context;
import android.widget.FrameLayout;

import com.bykv.vk.openvk.TTPlayableAd;

public class PlayableView extends FrameLayout implements TTPlayableAd {

    public PlayableView(Context context) {
        super(context);
    }

    public static class Builder implements TTPlayableAd.Builder {
        public String adId;
        public String geckoId;
        public String preloadZip;
        public String playableStyle;
        public int interactionType;
        public String playableUrl;
        public String appName;
        public long appSize;
        public int commentNum;
        public String downloadUrl;
        public String packageName;
        public int score;
        public String iconUrl;
        public int loadingWidth;
        public int loadingHeight;
        public boolean waitJsClose;
        public boolean finished;

        public void e(String adId) {
            this.adId = adId;
        }

        public void c(String geckoId) {
            this.geckoId = geckoId;
        }

        public void b(String preloadZip) {
            this.preloadZip = preloadZip;
        }

        public void d(String playableStyle) {
            this.playableStyle = playableStyle;
        }

        public void a(int interactionType) {
            this.interactionType = interactionType;
        }

        public void a(String playableUrl) {
            this.playableUrl = playableUrl;
        }

        public void a(String appName, long appSize, int commentNum, String downloadUrl, String packageName, int score) {
            this.appName = appName;
            this.appSize = appSize;
            this.commentNum = commentNum;
            this.downloadUrl = downloadUrl;
            this.packageName = packageName;
            this.score = score;
        }

        public void a(String iconUrl, int loadingWidth, int loadingHeight) {
            this.iconUrl = iconUrl;
            this.loadingWidth = loadingWidth;
            this.loadingHeight = loadingHeight;
        }

        public void a(boolean waitJsClose) {
            this.waitJsClose = waitJsClose;
        }

        /** Marks the settings complete. */
        public void a() {
            finished = true;
        }
    }
}
