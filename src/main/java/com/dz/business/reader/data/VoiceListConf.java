/*
 * Carries a list of VoiceInfo entries together with a string sn, a default speed and four Integer
 * flags. All of them are stored and returned exactly as given, with no validation.
 */
package com.dz.business.reader.data;

import com.dz.business.base.reader.data.VoiceInfo;
import java.util.List;

import com.dz.business.base.data.bean.BaseBean;

/**
 * Server bean of the reader module.
 */
public class VoiceListConf extends BaseBean {
  /**
   * The getter returns this same List reference, so edits made by a caller change the list held
   * here; the field stays null until it is set.
   */
  private List<VoiceInfo> voiceInfoList;
  private String sn;
  /**
   * The boxed Float and Integer fields from here down read null when unset, so unboxing them
   * directly would throw NullPointerException.
   */
  private Float defaultSpeed;
  private Integer ttsSwitch;
  private Integer otherTts;
  private Integer ownTts;
  private Integer ttsEnable;

  public List<VoiceInfo> getVoiceInfoList() {
    return voiceInfoList;
  }

  public void setVoiceInfoList(List<VoiceInfo> voiceInfoList) {
    this.voiceInfoList = voiceInfoList;
  }

  public String getSn() {
    return sn;
  }

  public void setSn(String sn) {
    this.sn = sn;
  }

  public Float getDefaultSpeed() {
    return defaultSpeed;
  }

  public void setDefaultSpeed(Float defaultSpeed) {
    this.defaultSpeed = defaultSpeed;
  }

  public Integer getTtsSwitch() {
    return ttsSwitch;
  }

  public void setTtsSwitch(Integer ttsSwitch) {
    this.ttsSwitch = ttsSwitch;
  }


  public Integer getOtherTts() {
    return otherTts;
  }

  public void setOtherTts(Integer otherTts) {
    this.otherTts = otherTts;
  }

  public Integer getOwnTts() {
    return ownTts;
  }

  public void setOwnTts(Integer ownTts) {
    this.ownTts = ownTts;
  }

  public Integer getTtsEnable() {
    return ttsEnable;
  }

  public void setTtsEnable(Integer ttsEnable) {
    this.ttsEnable = ttsEnable;
  }
}
