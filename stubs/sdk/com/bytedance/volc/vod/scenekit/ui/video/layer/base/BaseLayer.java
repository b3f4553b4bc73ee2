// Stand-in for the scenekit SDK (video player): base of the app's video layers.
package com.bytedance.volc.vod.scenekit.ui.video.layer.base;

import com.bytedance.playerkit.player.playback.VideoLayer;

public abstract class BaseLayer extends VideoLayer {
}
