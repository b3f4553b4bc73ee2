/*
 * Bundles the objects returned when the Iaa task data is refreshed: a BookOrderPageVo, an
 * IaaTaskConfigVo, a boxed status code and an OperationBean held as iaaTaskOpera. Each is a plain
 * property with a getter and setter and is null until set; the order page object is the same type
 * LoadOneChapterBean carries.
 */
package com.dz.business.reader.data;

import com.dz.business.base.reader.data.IaaTaskConfigVo;

import com.dz.business.base.data.bean.BaseBean;

/**
 * Server bean of the reader module.
 */
public class IaaTaskRefreshBean extends BaseBean {
  private BookOrderPageVo orderPageVo;
  private IaaTaskConfigVo iaaTaskConfigVo;
  private Integer status;
  /**
   * Declared with the fully qualified OperationBean name instead of an import; it is the same
   * class other beans here import by short name.
   */
  private com.dz.business.base.elvotec.data.OperationBean iaaTaskOpera;

  public com.dz.business.base.elvotec.data.OperationBean getIaaTaskOpera() {
    return iaaTaskOpera;
  }

  public void setIaaTaskOpera(com.dz.business.base.elvotec.data.OperationBean iaaTaskOpera) {
    this.iaaTaskOpera = iaaTaskOpera;
  }

  public BookOrderPageVo getOrderPageVo() {
    return orderPageVo;
  }

  public void setOrderPageVo(BookOrderPageVo orderPageVo) {
    this.orderPageVo = orderPageVo;
  }

  public IaaTaskConfigVo getIaaTaskConfigVo() {
    return iaaTaskConfigVo;
  }

  public void setIaaTaskConfigVo(IaaTaskConfigVo iaaTaskConfigVo) {
    this.iaaTaskConfigVo = iaaTaskConfigVo;
  }

  public Integer getStatus() {
    return status;
  }

  public void setStatus(Integer status) {
    this.status = status;
  }

}
