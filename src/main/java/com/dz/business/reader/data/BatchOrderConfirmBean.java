/*
 * Carries the reply to a batch-order confirmation: an Integer status, a message and an Integer
 * isSuccess, each null until set.
 */
package com.dz.business.reader.data;


import com.dz.business.base.data.bean.BaseBean;

/**
 * Server bean of the reader module.
 */
public class BatchOrderConfirmBean extends BaseBean {
  private Integer status;
  private String msg;
  /**
   * This is an Integer, whereas BatchOrderBean keeps isSuccess as a Boolean.
   */
  private Integer isSuccess;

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

  public Integer getIsSuccess() {
    return isSuccess;
  }

  public void setIsSuccess(Integer isSuccess) {
    this.isSuccess = isSuccess;
  }

}
