/*
 * Callback contract through which playback reports events for a RecyclerCell: play start with the
 * audio file, errors, completion, progress and synthesis results. It also reports the start and
 * end of resource loading, and those two calls carry no cell.
 */
package tts.player.core;

import java.io.File;

public interface PlaybackListener {
    /**
     * 播放时调用
     */
    void startPlay(RecyclerCell cell, File path);

    /**
     * 播放错误回调
     */
    void notifyPlayError(RecyclerCell cell);

    /**
     * 播放完成时调用
     */
    void notifyPlayComplete(RecyclerCell cell);

    /**
     * 播放进度改变时调用
     */
    void notifyPlayProgressChange(RecyclerCell cell);

    /**
     * 播放合成成功
     */
    void notifySynthesizeSuccess(RecyclerCell cell);

    /**
     * 播放合成失败
     */
    void notifySynthesizeError(RecyclerCell cell);

    /**
     * 加载资源开始
     */
    void notifyPlayLoadingStart();

    /**
     * 加载资源结束
     */
    void notifyPlayLoadingEnd();
}
