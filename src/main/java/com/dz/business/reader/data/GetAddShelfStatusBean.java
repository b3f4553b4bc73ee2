/*
 * Holds two boxed Integer codes, onTheShelf and status. Both are null until set, so a comparison
 * such as getOnTheShelf() == 1 throws NullPointerException when a value is missing.
 */
package com.dz.business.reader.data;


import com.dz.business.base.data.bean.BaseBean;

/**
 * Server bean of the reader module.
 */
public class GetAddShelfStatusBean extends BaseBean {
  private Integer onTheShelf;
  private Integer status;

  public Integer getOnTheShelf() {
    return onTheShelf;
  }

  public void setOnTheShelf(Integer onTheShelf) {
    this.onTheShelf = onTheShelf;
  }

  public Integer getStatus() {
    return status;
  }

  public void setStatus(Integer status) {
    this.status = status;
  }

}
