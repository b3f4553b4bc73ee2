/*
 * Holds the reply to a push-more request: a status code, an isPushMore code, a message and an
 * operation object, each null until set.
 */
package com.dz.business.reader.data;


import com.dz.business.base.data.bean.BaseBean;

/**
 * Server bean of the reader module.
 */
public class PushMoreBean extends BaseBean {
  private Integer status;
  /**
   * isPushMore is a boxed Integer, not a boolean, and may be null; ReadEndResponse has a field
   * with the same name and type.
   */
  private Integer isPushMore;
  private String msg;
  private com.dz.business.base.elvotec.data.OperationBean operating;

  public com.dz.business.base.elvotec.data.OperationBean getOperating() {
    return operating;
  }

  public void setOperating(com.dz.business.base.elvotec.data.OperationBean operating) {
    this.operating = operating;
  }

  public Integer getStatus() {
    return status;
  }

  public void setStatus(Integer status) {
    this.status = status;
  }

  public Integer getIsPushMore() {
    return isPushMore;
  }

  public void setIsPushMore(Integer isPushMore) {
    this.isPushMore = isPushMore;
  }

  public String getMsg() {
    return msg;
  }

  public void setMsg(String msg) {
    this.msg = msg;
  }

}
