// Stand-in for the networkbench APM touch hook: records nothing.
package com.networkbench.agent.impl.instrumentation;

import android.view.MotionEvent;

public class NBSGestureInstrument {
    public static void dispatchTouchEvent(MotionEvent event) {
    }
}
