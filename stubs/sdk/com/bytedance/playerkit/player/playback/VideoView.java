// Stand-in for the playerkit SDK (video player): the view a video would be drawn in; its display
// view stays empty since nothing is decoded.
package com.bytedance.playerkit.player.playback;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.playerkit.player.Player;
import com.bytedance.playerkit.player.source.MediaSource;

public class VideoView extends FrameLayout {
    private View displayView;
    private int displayViewType;
    private int displayMode;
    private int playScene;
    private MediaSource dataSource;
    private PlaybackController controller;
    private VideoLayerHost layerHost;

    public VideoView(Context context) {
        this(context, null);
    }

    public VideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnClickListener(v -> {
            if (layerHost != null) layerHost.notifyClick(this);
        });
    }

    /** 0 = texture view, 1 = surface view; here both are a plain view. */
    public void selectDisplayView(int type) {
        displayViewType = type;
        if (displayView == null) {
            displayView = new View(getContext());
            addView(displayView, 0, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public View getDisplayView() {
        return displayView;
    }

    /** Insets the display view inside the VideoView by the given margins (in px). */
    public void setDisplayViewMargin(int left, int top, int right, int bottom) {
        if (displayView == null) return;
        ViewGroup.LayoutParams lp = displayView.getLayoutParams();
        if (lp instanceof MarginLayoutParams) {
            ((MarginLayoutParams) lp).setMargins(left, top, right, bottom);
            displayView.setLayoutParams(lp);
        }
    }

    public int getDisplayViewType() {
        return displayViewType;
    }

    public void setDisplayMode(int mode) {
        displayMode = mode;
    }

    public int getDisplayMode() {
        return displayMode;
    }

    public void setPlayScene(int scene) {
        playScene = scene;
    }

    public int getPlayScene() {
        return playScene;
    }

    public void bindDataSource(MediaSource source) {
        dataSource = source;
        if (layerHost != null) layerHost.notifyBindDataSource(source);
    }

    public void refreshDataSource(MediaSource source) {
        dataSource = source;
        if (layerHost != null) layerHost.notifyRefreshDataSource(source);
    }

    public MediaSource getDataSource() {
        return dataSource;
    }

    void setController(PlaybackController controller) {
        this.controller = controller;
    }

    public PlaybackController controller() {
        return controller;
    }

    void setLayerHost(VideoLayerHost host) {
        this.layerHost = host;
    }

    public VideoLayerHost layerHost() {
        return layerHost;
    }

    public Player player() {
        return controller == null ? null : controller.player();
    }

    public void startPlayback() {
        if (controller == null) new PlaybackController().bind(this);
        controller.startPlayback();
    }

    public void pausePlayback() {
        if (controller != null) controller.pausePlayback();
    }

    public void stopPlayback() {
        if (controller != null) controller.stopPlayback();
    }
}
