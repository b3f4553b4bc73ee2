// Stand-in for the Xiaomi push SDK: this device has no MIUI push, so registering does nothing.
package com.xiaomi.mipush.sdk;

import android.content.Context;

public class MiPushClient {
    public static final String COMMAND_REGISTER = "register";

    public static boolean shouldUseMIUIPush(Context context) {
        return false;
    }

    public static void registerPush(Context context, String appId, String appKey) {
    }
}
