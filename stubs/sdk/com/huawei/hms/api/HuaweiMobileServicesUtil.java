// Stand-in for the Huawei HMS SDK: this device has no HMS.
package com.huawei.hms.api;

import android.content.Context;

public class HuaweiMobileServicesUtil {
    public static int isHuaweiMobileServicesAvailable(Context context, int minVersion) {
        return ConnectionResult.SERVICE_MISSING;
    }
}
