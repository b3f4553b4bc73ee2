// Stand-in for the playerkit SDK (video player): a player that decodes nothing; it keeps its state,
// position (a clock while started, times the speed) and speed and reports every change as the SDK's events.
package com.bytedance.playerkit.player;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.bytedance.playerkit.player.event.ActionSetSpeed;
import com.bytedance.playerkit.player.event.InfoProgressUpdate;
import com.bytedance.playerkit.player.event.InfoTrackChanged;
import com.bytedance.playerkit.player.event.InfoTrackWillChange;
import com.bytedance.playerkit.player.event.StateError;
import com.bytedance.playerkit.player.source.MediaSource;
import com.bytedance.playerkit.player.source.Track;
import com.bytedance.playerkit.utils.event.Dispatcher;
import com.bytedance.playerkit.utils.event.Event;

import java.util.List;

public class StandInPlayer implements Player {
    private final Dispatcher dispatcher;
    private MediaSource source;
    private int state = STATE_IDLE;
    private long position;
    private float speed = 1f;
    private boolean muted;
    private boolean looping;
    private Track currentTrack;
    private long startedAt;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            emit(new InfoProgressUpdate(getCurrentPosition(), getDuration()));
            handler.postDelayed(this, 500);
        }
    };

    public StandInPlayer(Dispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    private void emit(int code) {
        dispatcher.dispatchEvent(new Event(code).owner(this));
    }

    private void emit(Event event) {
        dispatcher.dispatchEvent(event.owner(this));
    }

    private void setState(int newState, int eventCode) {
        if (state == STATE_STARTED && newState != STATE_STARTED) {
            position = getCurrentPosition();
            handler.removeCallbacks(tick);
        }
        if (newState == STATE_STARTED && state != STATE_STARTED) {
            startedAt = SystemClock.uptimeMillis();
            handler.postDelayed(tick, 500);
        }
        state = newState;
        emit(eventCode);
    }

    @Override
    public void setDataSource(MediaSource source) {
        this.source = source;
        this.position = 0;
        List<Track> tracks = source == null ? null : source.getTracks(Track.TRACK_TYPE_VIDEO);
        currentTrack = tracks == null || tracks.isEmpty() ? null : tracks.get(0);
        // it starts in the source's default quality when it names one
        String definition = source == null ? null : source.getExtra("default_definition", String.class);
        if (tracks != null) for (Track t : tracks) if (t.getQuality() != null && t.getQuality().getQualityDesc().equalsIgnoreCase(String.valueOf(definition))) currentTrack = t;
    }

    @Override
    public MediaSource getDataSource() {
        return source;
    }

    /**
     * Preparing finishes within this one call, emitting the preparing and prepared events back to
     * back and loading nothing, whereas a real player prepares the media asynchronously.
     */
    @Override
    public void prepare() {
        emit(1002);
        setState(STATE_PREPARING, 2002);
        emit(3013); // the tracks are known
        setState(STATE_PREPARED, 2003);
    }

    @Override
    public void start() {
        if (state == STATE_RELEASED) return;
        String url = currentTrack == null ? null : currentTrack.getUrl();
        if (url == null || !(url.startsWith("http://") || url.startsWith("https://") || url.startsWith("file:"))) {
            // a source that is no address cannot be opened
            state = STATE_ERROR;
            emit(new StateError(new PlayerException(-1, "cannot open " + url)));
            return;
        }
        if (state == STATE_IDLE || state == STATE_STOPPED) prepare();
        emit(1003);
        setState(STATE_STARTED, 2004);
        emit(3004);
        emit(new InfoProgressUpdate(position, getDuration()));
    }

    @Override
    public void pause() {
        if (state != STATE_STARTED) return;
        emit(1004);
        setState(STATE_PAUSED, 2005);
    }

    @Override
    public void stop() {
        if (state == STATE_RELEASED || state == STATE_IDLE) return;
        emit(1005);
        setState(STATE_STOPPED, 2006);
    }

    @Override
    public void release() {
        if (state == STATE_RELEASED) return;
        emit(1006);
        setState(STATE_RELEASED, 2007);
    }

    @Override
    public void seekTo(long position) {
        this.position = Math.max(0, position);
        startedAt = SystemClock.uptimeMillis();
        emit(1007);
        emit(new InfoProgressUpdate(this.position, getDuration()));
    }

    @Override
    public int getState() {
        return state;
    }

    @Override
    public boolean isInPlaybackState() {
        return state == STATE_PREPARED || state == STATE_STARTED || state == STATE_PAUSED || state == STATE_COMPLETED;
    }

    @Override
    public boolean isPlaying() {
        return state == STATE_STARTED;
    }

    @Override
    public boolean isPaused() {
        return state == STATE_PAUSED;
    }

    @Override
    public boolean isCompleted() {
        return state == STATE_COMPLETED;
    }

    @Override
    public boolean isReleased() {
        return state == STATE_RELEASED;
    }

    /**
     * Duration is always 0 here, so every InfoProgressUpdate this player sends carries a duration
     * of 0, unlike a real player, which reports the media's length once prepared.
     */
    @Override
    public long getDuration() {
        return 0;
    }

    /**
     * While started, the position is a clock: a stored position of 1000 ms, started 2000 ms ago at
     * speed 1.5, reads 1000 + 2000 × 1.5 = 4000. Since nothing here ever sets STATE_COMPLETED and
     * the duration is 0, it keeps rising with no end.
     */
    @Override
    public long getCurrentPosition() {
        if (state == STATE_STARTED) {
            return position + (long) ((SystemClock.uptimeMillis() - startedAt) * speed);
        }
        return position;
    }

    @Override
    public float getSpeed() {
        return speed;
    }

    @Override
    public void setSpeed(float speed) {
        position = getCurrentPosition();
        startedAt = SystemClock.uptimeMillis();
        this.speed = speed;
        emit(new ActionSetSpeed(speed));
    }

    @Override
    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    @Override
    public boolean isMuted() {
        return muted;
    }

    @Override
    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    @Override
    public int getVideoWidth() {
        return 0;
    }

    @Override
    public int getVideoHeight() {
        return 0;
    }

    @Override
    public int getVideoCodecId() {
        return -1;
    }

    @Override
    public int getVideoDecoderType() {
        return 0;
    }

    @Override
    public void selectTrack(Track track) {
        Track pre = currentTrack;
        emit(new InfoTrackWillChange(pre, track));
        currentTrack = track;
        emit(new InfoTrackChanged(pre, track));
    }

    @Override
    public Track getCurrentTrack(int trackType) {
        return currentTrack;
    }
}
