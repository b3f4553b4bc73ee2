/*
 * Shows a toast as a non-cancelable, non-focusable dialog over an activity, either centered or
 * near the top. show() plays an enter animation and schedules message 0 on the ToastHandler after
 * the message's remaining time. That message leads to dismiss(), which plays an exit animation and
 * closes the dialog only when the animation ends. updateMessage() lets a shown dialog be reused
 * for a new message.
 */
package com.dz.platform.common.toast;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.dz.foundation.base.utils.Logger;

import res.R;
import com.dz.foundation.base.utils.DensityUtils;

public class ToastDialog extends Dialog {
  public ViewGroup rootView;
  public TextView messageView;
  public ToastMessage message;
  public boolean autoDismiss = true;

  public ToastDialog(Context context, ToastMessage toastMessage) {
    super(context, R.style.common_dialog_toast);
    this.message = toastMessage;
  }

  /**
   * The dialog is not cancelable, so Back is forwarded to the owning activity instead; if no
   * activity is found, the press does nothing.
   */
  @Override public void onBackPressed() {
    Logger.d(TAG, ToastDialog.class.getSimpleName());
    Activity activity = findActivity();
    if (activity != null) {
      Logger.d(TAG, ToastDialog.class.getSimpleName() + " ownerActivity:" + activity.toString());
      activity.onBackPressed();
    }
  }

  private static final String TAG = "onBackPressed";

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Back and outside touches cannot cancel the toast; it closes only through dismiss() or
    // dismissWithoutAnimation().
    this.setCancelable(false);
    applyLayoutParams();
    setContentView(R.layout.common_toast_dialog);
    initViews();
  }

  public final void applyLayoutParams() {
    Window window = this.getWindow();
    WindowManager.LayoutParams params = window.getAttributes();
    params.width = WindowManager.LayoutParams.MATCH_PARENT;
    params.height = WindowManager.LayoutParams.WRAP_CONTENT;
    // Only Gravity.TOP gets special placement, 95 dp below the top; a null message or any other
    // gravity falls back to centered with no offset.
    if (message != null && message.getGravity() == Gravity.TOP) {
      params.gravity = Gravity.TOP;
      params.y = (int) DensityUtils.dp2px(95);
    } else {
      params.gravity = Gravity.CENTER;
      params.y = 0;
    }
    window.setAttributes(params);
  }

  @Override public void onStart() {
    super.onStart();
    Window window = this.getWindow();
    // With FLAG_NOT_TOUCH_MODAL, touches outside the toast go to the windows behind it, so the
    // activity stays usable while the toast shows.
    window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
  }

  @Override public void show() {
    // This is set before super.show() so the window is added without input focus, and key events
    // stay with the activity.
    WindowUtils.setNotFocusable(this.getWindow());

    super.show();
    Context context = getContext();

    Animation animation = AnimationUtils.loadAnimation(context, R.anim.common_toast_in);

    rootView.startAnimation(animation);

    if (message != null) {
      // Timing starts only once per message, so reshowing the same message keeps its original
      // deadline.
      message.startTiming();
      // The earlier timer is cleared first, so a reused dialog is not closed by the previous
      // message's deadline.
      handler.removeMessages(0);
      if (autoDismiss) {
        handler.sendEmptyMessageDelayed(0, message.getRemainingTime());
      }
    }
  }

  public final void initViews() {
    rootView = findViewById(R.id.root);
    messageView = rootView.findViewById(R.id.text);
    leftIcon = rootView.findViewById(R.id.iv_left);
    topIcon = rootView.findViewById(R.id.iv_top);
    updateText();
  }

  public final void updateText() {
    if (messageView != null) {
      messageView.setText(message.getText());
    }
  }

  public final void dismissWithoutAnimation() {
    super.dismiss();
  }

  @Override public void dismiss() {
    try {
      Activity ownerActivity = findActivity();
      // When the owner activity is gone or destroyed, or the dialog is not showing, nothing
      // happens and the dialog stays as it is.
      if (ownerActivity == null || ownerActivity.isDestroyed() || !isShowing()) {
        return;
      }
      Context context = getContext();
      final Animation animation = AnimationUtils.loadAnimation(context, R.anim.common_toast_out);
      animation.setAnimationListener(new Animation.AnimationListener() {
        @Override public void onAnimationStart(Animation animation) {
        }

        @Override public void onAnimationEnd(Animation animation) {
          dismissWithoutAnimation();
        }

        @Override public void onAnimationRepeat(Animation animation) {
        }
      });
      rootView.startAnimation(animation);
    } catch (Throwable throwable) {
      throwable.printStackTrace();
    }
  }

  public ToastDialog updateMessage(ToastMessage toastMessage) {
    this.message = toastMessage;
    // Layout params are reapplied so that a reused dialog picks up the new message's gravity.
    applyLayoutParams();
    updateText();
    return this;
  }

  public Handler handler = new ToastHandler(this, Looper.getMainLooper());

  @Override public void onAttachedToWindow() {
    Logger.d("ToastAlert", "onAttachedToWindow ");
    super.onAttachedToWindow();
  }

  @Override public void onDetachedFromWindow() {
    Logger.d("ToastAlert", "onDetachedFromWindow ");
    super.onDetachedFromWindow();
    if (null != handler) {
      // Drops a pending timed dismiss so that it cannot reach a detached dialog.
      handler.removeMessages(0);
      handler.removeCallbacks(null);
    }
  }

  public ImageView leftIcon, topIcon;

  public final Activity findActivity() {
    Context context = getContext();
    if (context == null) {
      return null;
    }
    // Unwraps ContextWrapper layers until an Activity is found, and returns null if the chain ends
    // first.
    while (context instanceof ContextWrapper) {
      if (context instanceof Activity) {
        return (Activity) context;
      }
      context = ((ContextWrapper) context).getBaseContext();
    }
    return null;
  }
}
