// Stand-in for the Huawei HMS push messaging switch: keeps the flag, sends nothing.
package com.huawei.hms.push;

import android.content.Context;

public class HmsMessaging {
    private static final HmsMessaging INSTANCE = new HmsMessaging();
    private boolean autoInitEnabled;

    public static HmsMessaging getInstance(Context context) {
        return INSTANCE;
    }

    public boolean isAutoInitEnabled() {
        return autoInitEnabled;
    }

    public void setAutoInitEnabled(boolean enabled) {
        autoInitEnabled = enabled;
    }
}
