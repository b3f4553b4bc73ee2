/*
 * Pairs an OwnTtsInfo with a status code, storing and returning both exactly as given.
 */
package com.dz.business.reader.data;


import com.dz.business.base.data.bean.BaseBean;

/**
 * Server bean of the reader module.
 */
public class TtsInfo extends BaseBean {
  private OwnTtsInfo ownTtsInfo;
  /**
   * The status is a boxed Integer, so callers must allow for null when it was never set.
   */
  private Integer status;

  public OwnTtsInfo getOwnTtsInfo() {
    return ownTtsInfo;
  }

  public void setOwnTtsInfo(OwnTtsInfo ownTtsInfo) {
    this.ownTtsInfo = ownTtsInfo;
  }

  public Integer getStatus() {
    return status;
  }

  public void setStatus(Integer status) {
    this.status = status;
  }

}
