package com.dz.business.reader.data;

import com.dz.business.base.reader.data.VoiceInfo;
import java.util.List;

import com.dz.business.base.data.bean.BaseBean;

/**
 * Server bean of the reader module.
 */
public class VoiceListConf extends BaseBean {
  private List<VoiceInfo> voiceInfoList;

  public List<VoiceInfo> getVoiceInfoList() {
    return voiceInfoList;
  }

  public void setVoiceInfoList(List<VoiceInfo> voiceInfoList) {
    this.voiceInfoList = voiceInfoList;
  }

}
