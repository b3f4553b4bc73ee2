// Stand-in for the playerkit SDK (video player): holds a VideoView's layers and their views.
package com.bytedance.playerkit.player.playback;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class VideoLayerHost {
    public interface BackPressedHandler {
        boolean onBackPressed();
    }

    private static class HandlerEntry {
        final BackPressedHandler handler;
        final int priority;

        HandlerEntry(BackPressedHandler handler, int priority) {
            this.handler = handler;
            this.priority = priority;
        }
    }

    private final FrameLayout hostView;
    private final List<VideoLayer> layers = new ArrayList<>();
    private final List<HandlerEntry> backHandlers = new ArrayList<>();
    private VideoView videoView;

    public VideoLayerHost(Context context) {
        hostView = new FrameLayout(context);
    }

    public FrameLayout hostView() {
        return hostView;
    }

    public FrameLayout getHostView() {
        return hostView;
    }

    public VideoView videoView() {
        return videoView;
    }

    public void addLayer(VideoLayer layer) {
        if (layer == null || layers.contains(layer)) return;
        layers.add(layer);
        layer.attach(this);
        if (videoView != null) {
            layer.onBindVideoView(videoView);
            PlaybackController controller = videoView.controller();
            if (controller != null) layer.onBindPlaybackController(controller);
        }
    }

    public void removeLayer(VideoLayer layer) {
        if (layer == null) return;
        layer.dismiss();
        layers.remove(layer);
    }

    public List<VideoLayer> layers() {
        return layers;
    }

    @SuppressWarnings("unchecked")
    public <T> T findLayer(Class<T> clazz) {
        for (VideoLayer layer : layers) if (clazz.isInstance(layer)) return (T) layer;
        return null;
    }

    public VideoLayer findLayer(String tag) {
        for (VideoLayer layer : layers) if (tag != null && tag.equals(layer.tag())) return layer;
        return null;
    }

    /** Puts a layer's view in the host, above the views of the layers added before it. */
    void addLayerView(VideoLayer layer, View view) {
        int index = 0;
        int order = layers.indexOf(layer);
        for (int i = 0; i < order; i++) {
            View v = layers.get(i).getView();
            if (v != null && v.getParent() == hostView) index++;
        }
        hostView.addView(view, Math.min(index, hostView.getChildCount()),
                view.getLayoutParams() != null ? view.getLayoutParams()
                        : new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void attachToVideoView(VideoView videoView) {
        if (this.videoView == videoView) return;
        this.videoView = videoView;
        if (hostView.getParent() == null) {
            videoView.addView(hostView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        videoView.setLayerHost(this);
        for (VideoLayer layer : new ArrayList<>(layers)) layer.onBindVideoView(videoView);
    }

    void notifyBindController(PlaybackController controller) {
        for (VideoLayer layer : new ArrayList<>(layers)) layer.onBindPlaybackController(controller);
    }

    void notifyUnbindController(PlaybackController controller) {
        for (VideoLayer layer : new ArrayList<>(layers)) layer.onUnbindPlaybackController(controller);
    }

    void notifyBindDataSource(com.bytedance.playerkit.player.source.MediaSource source) {
        for (VideoLayer layer : new ArrayList<>(layers)) layer.onVideoViewBindDataSource(source);
    }

    void notifyRefreshDataSource(com.bytedance.playerkit.player.source.MediaSource source) {
        for (VideoLayer layer : new ArrayList<>(layers)) layer.onVideoViewRefreshDataSource(source);
    }

    void notifyClick(VideoView videoView) {
        for (VideoLayer layer : new ArrayList<>(layers)) layer.onVideoViewClick(videoView);
    }

    public void registerBackPressedHandler(BackPressedHandler handler, int priority) {
        unregisterBackPressedHandler(handler);
        int i = 0;
        while (i < backHandlers.size() && backHandlers.get(i).priority >= priority) i++;
        backHandlers.add(i, new HandlerEntry(handler, priority));
    }

    public void unregisterBackPressedHandler(BackPressedHandler handler) {
        for (int i = backHandlers.size() - 1; i >= 0; i--) {
            if (backHandlers.get(i).handler == handler) backHandlers.remove(i);
        }
    }

    public boolean onBackPressed() {
        for (HandlerEntry e : new ArrayList<>(backHandlers)) if (e.handler.onBackPressed()) return true;
        return false;
    }
}
