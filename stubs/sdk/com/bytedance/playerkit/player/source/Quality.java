// Stand-in for the playerkit SDK (video player): a definition level such as 720 / "720P".
package com.bytedance.playerkit.player.source;

import java.io.Serializable;

public class Quality implements Serializable {
    private int qualityRes;
    private String qualityDesc;

    public Quality() {
    }

    public Quality(int qualityRes, String qualityDesc) {
        this.qualityRes = qualityRes;
        this.qualityDesc = qualityDesc;
    }

    public int getQualityRes() {
        return qualityRes;
    }

    public void setQualityRes(int qualityRes) {
        this.qualityRes = qualityRes;
    }

    public String getQualityDesc() {
        return qualityDesc;
    }

    public void setQualityDesc(String qualityDesc) {
        this.qualityDesc = qualityDesc;
    }
}
