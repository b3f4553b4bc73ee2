// Stand-in for the scenekit SDK (video player): the bar under a short-video page.
package com.bytedance.volc.vod.scenekit.ui.video.scene.shortvideo;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.bytedance.volc.vod.scenekit.data.model.VideoItem;

public class VideoBottomView extends FrameLayout {
    public VideoBottomView(Context context) {
        super(context);
    }

    public VideoBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void bindItemData(VideoItem item) {
    }
}
