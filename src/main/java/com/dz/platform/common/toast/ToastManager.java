/*
 * Keeps one toast dialog per activity, keyed by activity class and identity hash. ToastUtils
 * stores a message with setMessage() and then calls showPending(), which shows the message on the
 * current top activity. Off the main thread, that work is posted to the activity's UI thread.
 * Showing a toast for one activity dismisses and removes the dialogs of all other activities, then
 * reuses or creates the dialog for this one. A lifecycle callback dismisses an activity's dialog
 * when the activity stops.
 */
package com.dz.platform.common.toast;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;

import com.dz.foundation.base.module.AppModule;
import com.dz.foundation.base.utils.ActivityStack;
import com.dz.foundation.base.utils.Logger;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

import java.util.ArrayList;
import java.util.HashMap;

public class ToastManager {

  public static class InstanceHolder {
    /**
     * Created on the first getInstance() call, through holder class initialization, which the JVM
     * performs once.
     */
    public static ToastManager instance = new ToastManager(null);

    public static ToastManager getInstance() {
      return instance;
    }
  }

  public static ToastManager getInstance() {
    return InstanceHolder.getInstance();
  }

  /** Shows [text] as the app toast (see ToastUtils.showNonEmpty). */
  public static void showToast(CharSequence text) {
    ToastUtils.showNonEmpty(text);
  }

  public static void show(CharSequence text) {
    ToastUtils.showNonEmpty(text);
  }

  public ToastManager(ConstructorTag tag) {
    this();
  }

  public ToastManager() {
    //注册
    Application application = AppModule.INSTANCE.getApplication();
    // The callbacks are registered only if the application exists at the moment the singleton is
    // built.
    if (null != application) {
      application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle bundle) {

        }

        @Override
        public void onActivityStarted(Activity activity) {

        }

        @Override
        public void onActivityResumed(Activity activity) {

        }

        @Override
        public void onActivityPaused(Activity activity) {

        }

        @Override
        public void onActivityStopped(Activity activity) {
          // Closes and removes the stopped activity's dialog, so a later toast in that activity
          // builds a new one.
          dismissToastDialog(buildActivityKey(activity));
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {

        }

      });
    }


  }

  /**
   * Attached to every dialog created here; it does nothing on dismiss.
   */
  public DialogInterface.OnDismissListener dismissListener = new DialogInterface.OnDismissListener() {
    @Override
    public void onDismiss(DialogInterface dialog) {
    }
  };

  public ToastMessage pendingMessage;
  public HashMap<String, ToastDialog> dialogs = new HashMap<>();

  public final boolean isMainThread() {
    return (Looper.myLooper() == Looper.getMainLooper());
  }

  public final void doShowOnMainThread(Activity activity, final ToastMessage toastMessage) {
    Logger.d("ToastAlert", "doShowOnMainThread:toastMessage:" + toastMessage.getText());
    // A null, destroyed or finishing activity gets no toast, and the message is dropped.
    if (activity == null) {
      return;
    }
    Logger.d("ToastAlert", "doShowOnMainThread:topActivity:" + activity.getClass().getName());
    if (activity.isDestroyed()) {
      Logger.d("ToastAlert", "doShowOnMainThread:topActivity:" + activity.getClass().getName() + " isDestroyed");
      return;
    }
    if (activity.isFinishing()) {
      Logger.d("ToastAlert", "doShowOnMainThread:topActivity:" + activity.getClass().getName() + " isFinishing");

      return;
    }


    String activityUIId = buildActivityKey(activity);

    Logger.d("ToastAlert", "doShowOnMainThread:activityUIId:" + activityUIId);

    // The other activities' dialogs are dismissed first, so only this activity's toast from this
    // manager stays on screen.
    dismissOtherDialogs(activityUIId);


    ToastDialog dialog = dialogs.get(activityUIId);

    Logger.d("ToastAlert", "doShowOnMainThread:dialogContainer:" + dialogs.toString());


    if (dialog == null) {
      ToastDialog toastDialog = createDialog(activity, toastMessage);
      dialogs.put(activityUIId, toastDialog);
      toastDialog.show();
    } else {
      // An existing dialog is reused: it takes the new message, gravity and text, and then show()
      // reschedules its timer.
      dialog.updateMessage(toastMessage);
      dialog.show();
    }

  }

  public final void dismissOtherDialogs(String key) {
    Logger.d("ToastAlert", "dismissOtherDialog:" + key);

    if (null == dialogs || dialogs.size() == 0) {
      return;
    }
    // The keys are copied because dismissToastDialog() removes entries, and removing from the map
    // while iterating its own key set would throw ConcurrentModificationException.
    for (String dialogKey : new ArrayList<>(dialogs.keySet())) {
      if (!TextUtils.equals(dialogKey, key)) {
        dismissToastDialog(dialogKey);
      }
    }


  }

  public synchronized ToastManager setMessage(ToastMessage toastMessage) {
    this.pendingMessage = toastMessage;
    return this;
  }

  public synchronized void showPending() {
    // Shows whichever message was stored last. Callers are serialized by this object's lock, but
    // the actual show may run later on the UI thread.
    showToast(ActivityStack.Companion.getCurrentActivity(), pendingMessage);
  }

  public final synchronized void showToast(Activity activity, final ToastMessage toastMessage) {
    Logger.d("ToastAlert", "show size:" + dialogs.size());
    if (toastMessage == null) {
      return;
    }


    // This call also starts the message's clock if it has not started yet, so the duration counts
    // from here.
    long remainDuration = toastMessage.getRemainingTime();

    Logger.d("ToastAlert", "show remainDuration:" + remainDuration);

    if (remainDuration <= 0) {
      // An expired message is cleared so a later showPending() does not repeat it.
      pendingMessage = null;
      return;
    }

    // Off the main thread with a null activity, nothing is shown.
    if (isMainThread()) {
      doShowOnMainThread(activity, toastMessage);
    } else if (activity != null) {
      activity.runOnUiThread(new Runnable() {
        public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

        @Override
        public void run() {
          NBSRunnableInstrumentation.preRunMethod(this);
          doShowOnMainThread(activity, toastMessage);
          NBSRunnableInstrumentation.sufRunMethod(this);
        }
      });
    }


  }


  public final ToastDialog createDialog(Activity activity, ToastMessage toastMessage) {
    ToastDialog dialog = new ToastDialog(activity, toastMessage);
    dialog.setOnDismissListener(dismissListener);
    return dialog;
  }


  public final String buildActivityKey(Activity activity) {

    // Example: an activity of class com.example.MainActivity whose hashCode is 0x1a2b gives
    // "Activity_com.example.MainActivity@1a2b"; two instances of one class get different keys
    // unless their hashes match.
    return "Activity_" + activity.getClass().getName() + "@" + Integer.toHexString(activity.hashCode());
  }

  public void dismissCurrent() {
    Activity topActivity = ActivityStack.Companion.getCurrentActivity();
    if (topActivity != null) {
      String activityUIId = buildActivityKey(topActivity);
      dismissToastDialog(activityUIId);
      dismissOtherDialogs(activityUIId);

      if (null != pendingMessage) {
        // A zero duration makes getRemainingTime() return 0, so any later showToast() for this
        // message returns early.
        pendingMessage.setDuration(0);
        pendingMessage = null;
      }

    }


  }

  public final void dismissToastDialog(String key) {
    try {
      Logger.d("ToastAlert", "dismissToastDialog:" + key + "  dialogContainer=" + dialogs.toString());
      // A missing key or a null entry makes this a no-op.
      if (null != dialogs && dialogs.containsKey(key)) {
        ToastDialog dialog = dialogs.get(key);
        if (null != dialog) {
          dialog.dismiss();
          // The entry is removed after dismiss(). If dismiss() throws, the entry is still removed
          // in the catch block.
          dialogs.remove(key);
          Logger.d("ToastAlert", "dismissToastDialog: remove " + key);
        }
      }
    } catch (Exception e) {
      dialogs.remove(key);
      Logger.d("ToastAlert", "dismissToastDialog failed, removed " + key + ": " + e);
    }
  }
}
