// Stand-in for the playerkit SDK (video player): one stream (url + quality) of a media source.
package com.bytedance.playerkit.player.source;

import java.io.Serializable;
import java.util.List;

public class Track implements Serializable {
    public static final int TRACK_TYPE_VIDEO = 1;
    private int trackType;
    private String url;
    private List<String> backupUrls;
    private Quality quality;

    public int getTrackType() {
        return trackType;
    }

    public void setTrackType(int trackType) {
        this.trackType = trackType;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public List<String> getBackupUrls() {
        return backupUrls;
    }

    public void setBackupUrls(List<String> backupUrls) {
        this.backupUrls = backupUrls;
    }

    public Quality getQuality() {
        return quality;
    }

    public void setQuality(Quality quality) {
        this.quality = quality;
    }
}
