/*
 * Holds a toast's text, gravity and duration in milliseconds, and measures how much display time
 * remains on the elapsed-realtime clock.
 */
package com.dz.platform.common.toast;

import android.os.SystemClock;
import android.view.Gravity;

public class ToastMessage {
  public int extra = 0;

  public String text;
  public long duration = 1500;
  public boolean cancelled;
  public int gravity = Gravity.CENTER;
  /**
   * Zero means timing has not started.
   */
  public long startTime;

  public void startTiming() {
    if (startTime == 0L) {
      this.startTime = SystemClock.elapsedRealtime();
    }
  }

  public void setGravity(int gravity) {
    this.gravity = gravity;
  }

  public void setText(String text) {
    this.text = text;
  }

  public void cancel() {
    cancelled = true;
  }

  /**
   * Starts timing if needed, then clamps duration minus elapsed time to the range 0 to duration.
   * For example, 1500 ms with 400 ms elapsed gives 1100, and 1500 ms with 2000 ms elapsed gives 0.
   */
  public long getRemainingTime() {
    long time = SystemClock.elapsedRealtime();
    if (startTime == 0L) {
      startTime = SystemClock.elapsedRealtime();
    }
    long cost = time - startTime;
    long remainDuration = duration - cost;
    remainDuration = remainDuration < 0 ? 0 : remainDuration;
    return remainDuration > duration ? duration : remainDuration;
  }

  public int getGravity() {
    return gravity;
  }

  public String getText() {
    return text;
  }

  public void setDuration(long duration) {
    this.duration = duration;
  }
}
