// Stand-in for the playerkit SDK (video player): joins a VideoView to a player and forwards the
// player's events to the listeners.
package com.bytedance.playerkit.player.playback;

import com.bytedance.playerkit.player.Player;
import com.bytedance.playerkit.player.StandInPlayer;
import com.bytedance.playerkit.player.source.MediaSource;
import com.bytedance.playerkit.utils.event.Dispatcher;

public class PlaybackController {
    private final Dispatcher dispatcher = new Dispatcher();
    private VideoView videoView;
    private Player player;

    public void bind(VideoView videoView) {
        if (this.videoView == videoView) return;
        if (this.videoView != null) unbind();
        this.videoView = videoView;
        videoView.setController(this);
        VideoLayerHost host = videoView.layerHost();
        if (host != null) host.notifyBindController(this);
    }

    public void unbind() {
        VideoView v = videoView;
        if (v == null) return;
        VideoLayerHost host = v.layerHost();
        if (host != null) host.notifyUnbindController(this);
        v.setController(null);
        videoView = null;
    }

    public VideoView videoView() {
        return videoView;
    }

    public Player player() {
        return player;
    }

    public void addPlaybackListener(Dispatcher.EventListener listener) {
        dispatcher.addEventListener(listener);
    }

    public void removePlaybackListener(Dispatcher.EventListener listener) {
        dispatcher.removeEventListener(listener);
    }

    public void startPlayback() {
        if (videoView == null) return;
        MediaSource source = videoView.getDataSource();
        if (source == null) return;
        if (player == null || player.isReleased() || player.getDataSource() != source) {
            if (player != null) player.release();
            player = new StandInPlayer(dispatcher);
            player.setDataSource(source);
        }
        player.start();
    }

    public void pausePlayback() {
        if (player != null) player.pause();
    }

    public void stopPlayback() {
        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }
    }
}
