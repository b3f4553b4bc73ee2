// Stand-in for the playerkit SDK (video player): one overlay of a VideoView, managed by its VideoLayerHost.
package com.bytedance.playerkit.player.playback;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.playerkit.player.Player;
import com.bytedance.playerkit.player.source.MediaSource;

public abstract class VideoLayer {
    private VideoLayerHost layerHost;
    private View view;

    public abstract String tag();

    protected abstract View createView(ViewGroup parent);

    /** Builds the layer's view once, inside the host's view; null when the layer has no view. */
    public final View createView() {
        if (view == null && layerHost != null) {
            view = createView(layerHost.hostView());
        }
        return view;
    }

    public View getView() {
        return view;
    }

    public Context context() {
        return layerHost == null ? null : layerHost.hostView().getContext();
    }

    public VideoLayerHost layerHost() {
        return layerHost;
    }

    public VideoView videoView() {
        return layerHost == null ? null : layerHost.videoView();
    }

    public PlaybackController controller() {
        VideoView videoView = videoView();
        return videoView == null ? null : videoView.controller();
    }

    public Player player() {
        PlaybackController controller = controller();
        return controller == null ? null : controller.player();
    }

    public MediaSource dataSource() {
        VideoView videoView = videoView();
        return videoView == null ? null : videoView.getDataSource();
    }

    public boolean isShowing() {
        return view != null && view.getParent() != null && view.getVisibility() == View.VISIBLE;
    }

    public void show() {
        View v = createView();
        if (v == null || layerHost == null) return;
        if (v.getParent() == null) layerHost.addLayerView(this, v);
        v.setVisibility(View.VISIBLE);
    }

    public void hide() {
        if (view != null) view.setVisibility(View.GONE);
    }

    public void dismiss() {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    void attach(VideoLayerHost host) {
        this.layerHost = host;
        onBindLayerHost(host);
    }

    protected void onBindLayerHost(VideoLayerHost layerHost) {
    }

    protected void onBindVideoView(VideoView videoView) {
    }

    protected void onUnbindVideoView(VideoView videoView) {
    }

    protected void onBindPlaybackController(PlaybackController controller) {
    }

    protected void onUnbindPlaybackController(PlaybackController controller) {
    }

    protected void onVideoViewBindDataSource(MediaSource dataSource) {
    }

    protected void onVideoViewRefreshDataSource(MediaSource dataSource) {
    }

    protected void onVideoViewClick(VideoView videoView) {
    }
}
