/*
 * Runs on the main looper and turns message 0 from ToastDialog.show() into cancelling the message
 * and starting the dialog's animated dismiss.
 */
package com.dz.platform.common.toast;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

@NBSInstrumented
public class ToastHandler extends Handler {
    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();
    final ToastDialog dialog;

    public ToastHandler(ToastDialog dialog, Looper looper) {
        super(looper);
        this.dialog = dialog;
    }

    @Override
    public void handleMessage(Message msg) {
        NBSRunnableInstrumentation.preRunMethod(this);
        // Message 0: the display time is over, dismiss the toast
        if (msg.what == 0) {
            // The dialog stays in ToastManager's map after this dismiss, so the next toast for the
            // same activity reuses it.
            if (dialog.message != null) {
                dialog.message.cancel();
            }
            dialog.dismiss();
        }
        NBSRunnableInstrumentation.sufRunMethod(this);
    }
}
