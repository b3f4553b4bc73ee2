/*
 * Holds the single status code returned after an exit-reader upload; the boxed Integer is null
 * until set, so check it before unboxing.
 */
package com.dz.business.reader.data;


import com.dz.business.base.data.bean.BaseBean;

/**
 * Server bean of the reader module.
 */
public class ExitReaderUploadResult extends BaseBean {
  private Integer status;

  public Integer getStatus() {
    return status;
  }

  public void setStatus(Integer status) {
    this.status = status;
  }

}
