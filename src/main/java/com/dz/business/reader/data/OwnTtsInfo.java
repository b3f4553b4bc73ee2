/*
 * Holds three strings, audioUrl, mrc and mrcUrl, each a plain property that is null until set;
 * nothing here checks that the URL fields hold well-formed URLs.
 */
package com.dz.business.reader.data;


import com.dz.business.base.data.bean.BaseBean;

/**
 * Server bean of the reader module.
 */
public class OwnTtsInfo extends BaseBean {
  private String audioUrl;
  private String mrc;
  private String mrcUrl;

  public String getAudioUrl() {
    return audioUrl;
  }

  public void setAudioUrl(String audioUrl) {
    this.audioUrl = audioUrl;
  }

  public String getMrc() {
    return mrc;
  }

  public void setMrc(String mrc) {
    this.mrc = mrc;
  }

  public String getMrcUrl() {
    return mrcUrl;
  }

  public void setMrcUrl(String mrcUrl) {
    this.mrcUrl = mrcUrl;
  }

}
