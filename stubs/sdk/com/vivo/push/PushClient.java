// Stand-in for the vivo push SDK: this device has no vivo push; turning it on reports failure.
package com.vivo.push;

import android.content.Context;

import com.vivo.push.listener.IPushQueryActionListener;
import com.vivo.push.util.VivoPushException;

public class PushClient {
    private static final PushClient INSTANCE = new PushClient();

    /** Hears the result of turnOnPush: state 0 means on. */
    public interface IPushActionListener {
        void onStateChanged(int state);
    }

    public static PushClient getInstance(Context context) {
        return INSTANCE;
    }

    public boolean isSupport() {
        return false;
    }

    public void initialize(PushConfig config) throws VivoPushException {
    }

    public void turnOnPush(IPushActionListener listener) {
        listener.onStateChanged(-1);
    }

    public void getRegId(IPushQueryActionListener listener) {
        listener.onFail(-1);
    }
}
