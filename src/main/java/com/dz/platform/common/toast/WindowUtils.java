/*
 * Sets FLAG_NOT_FOCUSABLE on a window so that it does not take input focus.
 */
package com.dz.platform.common.toast;

import android.view.Window;
import android.view.WindowManager;

public class WindowUtils {
  public static void setNotFocusable(Window window) {
    window.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
  }
}
