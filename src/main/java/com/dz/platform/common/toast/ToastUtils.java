/*
 * Static entry points for toasts. Most of them build a ToastMessage, which lasts 1500 ms and is
 * centered unless stated otherwise, and pass it to the ToastManager singleton. showSystemToast
 * uses a platform Toast instead, and dismiss() closes the current toasts.
 */
package com.dz.platform.common.toast;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.dz.foundation.base.module.AppModule;

import res.R;

public class ToastUtils {

  public static void showNonEmpty(CharSequence charSequence) {
    // Null or empty text is ignored.
    if (TextUtils.isEmpty(charSequence)) return;
    showDefault(charSequence);
  }
  public static void showSystemToast(Context context, CharSequence charSequence){

    if(TextUtils.isEmpty(charSequence)) return;
    // Bypasses ToastManager: it inflates the same layout into a platform Toast and shows it
    // centered for the short duration.
    View toastRoot = LayoutInflater.from(context).inflate(R.layout.common_toast_dialog, null);
    ((TextView)toastRoot.findViewById(R.id.text)).setText(charSequence);
    Toast  toast=new Toast(context);
    toast.setView(toastRoot);
    toast.setDuration(Toast.LENGTH_SHORT);
    toast.setGravity(Gravity.CENTER,0,0);
     toast.show();
  }

  public static void showDefault(CharSequence charSequence) {
    show(charSequence, 1500, Gravity.CENTER);
  }

  public static void showResource(int ids) {
    // Resolves the string through the application's resources; getString throws if the id does not
    // name a string resource.
    CharSequence charSequence = AppModule.INSTANCE.getResources().getString(ids);
    showNonEmpty(charSequence);
  }

  /** The same as showNonEmpty, under the names some pages use. */
  public static void show(CharSequence charSequence) {
    showNonEmpty(charSequence);
  }

  public static void show(int ids) {
    showResource(ids);
  }

  public static void showToast(CharSequence charSequence) {
    showNonEmpty(charSequence);
  }

  public static void toastMessage(CharSequence charSequence) {
    showNonEmpty(charSequence);
  }

  public static void showTop(CharSequence charSequence) {
    if (TextUtils.isEmpty(charSequence)) return;
    show(charSequence, 1500, Gravity.TOP);
  }

  public static void showWithDuration(CharSequence charSequence, long duration) {
    if (TextUtils.isEmpty(charSequence)) return;
    show(charSequence, duration, Gravity.CENTER);
  }

  /**
   * This method does no emptiness check, so the text must be non-null for toString(). The new
   * message replaces any pending one and is shown on the current top activity.
   */
  public static void show(CharSequence charSequence, long duration, int gravity) {
    ToastMessage toastMessage = new ToastMessage();
    toastMessage.setText(charSequence.toString());
    toastMessage.setGravity(gravity);
    toastMessage.setDuration(duration);
    ToastManager.getInstance().setMessage(toastMessage).showPending();
  }

  public static void dismiss() {
    // Closes the top activity's toast and all other toasts, and cancels the pending message.
    ToastManager.getInstance().dismissCurrent();
  }

}
