/*
 * Holds the result of a scoring request: a score, a status code, a message and a tips text.
 */
package com.dz.business.reader.data;


import com.dz.business.base.data.bean.BaseBean;

/**
 * Server bean of the reader module.
 */
public class ScoreBean extends BaseBean {
  /**
   * score and status are boxed Integers that may be null; msg and tips are separate strings set
   * independently.
   */
  private Integer score;
  private Integer status;
  private String msg;
  private String tips;

  public String getTips() {
    return tips;
  }

  public void setTips(String tips) {
    this.tips = tips;
  }

  public Integer getScore() {
    return score;
  }

  public void setScore(Integer score) {
    this.score = score;
  }

  public Integer getStatus() {
    return status;
  }

  public void setStatus(Integer status) {
    this.status = status;
  }

  public String getMsg() {
    return msg;
  }

  public void setMsg(String msg) {
    this.msg = msg;
  }

}
