/*
 * Groups a titled list of RechargePayWayBean entries with a validity flag; the list is stored and
 * returned by reference.
 */
package com.dz.business.reader.data;

import com.dz.business.base.recharge.data.RechargePayWayBean;
import java.util.List;

import com.dz.business.base.data.bean.BaseBean;

/**
 * Server bean of the reader module.
 */
public class PayWayBean extends BaseBean {
  private String title;
  /**
   * valid is a boxed Boolean with three states: true, false, and null when absent; using it
   * directly in an if unboxes it and throws NullPointerException on null.
   */
  private Boolean valid;
  private List<RechargePayWayBean> payWayItemList;

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public Boolean getValid() {
    return valid;
  }

  public void setValid(Boolean valid) {
    this.valid = valid;
  }

  public List<RechargePayWayBean> getPayWayItemList() {
    return payWayItemList;
  }

  public void setPayWayItemList(List<RechargePayWayBean> payWayItemList) {
    this.payWayItemList = payWayItemList;
  }

}
