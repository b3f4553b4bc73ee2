// Stand-in for the scenekit SDK (video player): builds the VideoView (and bottom view) of each page.
package com.bytedance.volc.vod.scenekit.ui.video.scene;

import android.view.ViewGroup;

import com.bytedance.playerkit.player.playback.VideoView;
import com.bytedance.volc.vod.scenekit.ui.video.scene.shortvideo.VideoBottomView;

public interface VideoViewFactory {
    VideoView createVideoView(ViewGroup parent, Object actionListener);

    VideoBottomView createBottomView(ViewGroup parent, Object bottomViewActionListener);
}
