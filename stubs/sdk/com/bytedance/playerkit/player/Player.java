// Stand-in for the playerkit SDK (video player): the player interface the app drives.
package com.bytedance.playerkit.player;

import com.bytedance.playerkit.player.source.MediaSource;
import com.bytedance.playerkit.player.source.Track;

public interface Player {
    int STATE_IDLE = 0;
    int STATE_PREPARING = 1;
    int STATE_PREPARED = 2;
    int STATE_STARTED = 3;
    int STATE_PAUSED = 4;
    int STATE_COMPLETED = 5;
    int STATE_STOPPED = 6;
    int STATE_RELEASED = 7;
    int STATE_ERROR = 8;

    void setDataSource(MediaSource source);

    MediaSource getDataSource();

    void prepare();

    void start();

    void pause();

    void stop();

    void release();

    void seekTo(long position);

    int getState();

    boolean isInPlaybackState();

    boolean isPlaying();

    boolean isPaused();

    boolean isCompleted();

    boolean isReleased();

    long getDuration();

    long getCurrentPosition();

    float getSpeed();

    void setSpeed(float speed);

    void setMuted(boolean muted);

    boolean isMuted();

    void setLooping(boolean looping);

    int getVideoWidth();

    int getVideoHeight();

    int getVideoCodecId();

    int getVideoDecoderType();

    void selectTrack(Track track);

    Track getCurrentTrack(int trackType);
}
