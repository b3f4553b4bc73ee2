// Stand-in for the playerkit SDK (video player): what a player plays (id, tracks, extras).
package com.bytedance.playerkit.player.source;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MediaSource implements Serializable {
    private final String mediaId;
    private final int sourceType;
    private List<Track> tracks = new ArrayList<>();
    private final Map<String, Object> extras = new HashMap<>();

    public MediaSource(String mediaId, int sourceType) {
        this.mediaId = mediaId;
        this.sourceType = sourceType;
    }

    public String getMediaId() {
        return mediaId;
    }

    public int getSourceType() {
        return sourceType;
    }

    public List<Track> getTracks() {
        return tracks;
    }

    public List<Track> getTracks(int trackType) {
        List<Track> out = new ArrayList<>();
        if (tracks != null) for (Track t : tracks) if (t.getTrackType() == trackType) out.add(t);
        return out;
    }

    public void setTracks(List<Track> tracks) {
        this.tracks = tracks;
    }

    public void putExtra(String key, Object value) {
        extras.put(key, value);
    }

    public <T> T getExtra(String key, Class<T> clazz) {
        Object v = extras.get(key);
        return clazz.isInstance(v) ? clazz.cast(v) : null;
    }
}
