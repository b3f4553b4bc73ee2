/*
 * Extends H5PayActivity with a way to wake the auth task and with instrumentation around
 * lifecycle, touch and key callbacks. Each lifecycle override except onStop calls a begin hook,
 * then the superclass, then an end hook, so the recorded span covers the parent's work.
 */
package com.alipay.sdk.app;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
public class H5AuthActivity extends H5PayActivity {
    /** Wakes up the auth task waiting on the shared lock. */
    @Override
    public void notifyAuthWaiter() {
        // Calling notify requires holding AuthTask.LOCK's monitor, and it wakes at most one thread
        // waiting on it; any exception from notify is discarded, so this method never throws.
        synchronized (AuthTask.LOCK) {
            try {
                AuthTask.LOCK.notify();
            } catch (Exception e) {
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The gesture is recorded before dispatch, whatever the superclass returns.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onCreate(Bundle bundle) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(bundle);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        // Only the key code reaches the hook; the result is the superclass's, unchanged.
        NBSActionInstrumentation.onKeyDownAction(i);
        return super.onKeyDown(i, keyEvent);
    }

    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        // Unlike the other lifecycle methods, a single hook runs before the superclass, with no
        // end hook.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
}
