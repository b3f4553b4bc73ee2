// Stand-in for the Huawei HMS SDK availability check.
package com.huawei.hms.api;

public class HuaweiApiAvailability {
    public static int getServicesVersionCode() {
        return 0;
    }
}
