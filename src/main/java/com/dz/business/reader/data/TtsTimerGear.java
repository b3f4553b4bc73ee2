/*
 * Describes one timer choice as a display name, an int timer value and a selected flag, each kept
 * exactly as set with no range checks.
 */
package com.dz.business.reader.data;


import com.dz.business.base.data.bean.BaseBean;

/**
 * Server bean of the reader module.
 */
public class TtsTimerGear extends BaseBean {
  private String name;
  private int timer;
  /**
   * This is a primitive boolean, so a gear whose flag was never set reads false.
   */
  private boolean selected;

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public int getTimer() {
    return timer;
  }

  public void setTimer(int timer) {
    this.timer = timer;
  }

  public boolean getSelected() {
    return selected;
  }

  public void setSelected(boolean selected) {
    this.selected = selected;
  }

}
