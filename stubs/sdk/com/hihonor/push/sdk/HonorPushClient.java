// Stand-in for the Honor push SDK: this device has no Honor push, so no token is issued.
package com.hihonor.push.sdk;

import android.content.Context;

public class HonorPushClient {
    private static final HonorPushClient INSTANCE = new HonorPushClient();

    public static HonorPushClient getInstance() {
        return INSTANCE;
    }

    public boolean checkSupportHonorPush(Context context) {
        return false;
    }

    public void init(Context context, boolean autoInit) {
    }

    public void getPushToken(HonorPushCallback<String> callback) {
        callback.onFailure(-1, "Honor push is not available");
    }
}
