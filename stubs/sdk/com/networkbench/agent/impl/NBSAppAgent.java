// Stand-in for the networkbench (Tingyun) APM agent: records nothing, starts nothing.
package com.networkbench.agent.impl;

import android.content.Context;

public class NBSAppAgent {
    private NBSAppAgent() {
    }

    public static NBSAppAgent setLicenseKey(String licenseKey) {
        return new NBSAppAgent();
    }

    public NBSAppAgent setChannelID(String channelId) {
        return this;
    }

    public NBSAppAgent setRedirectHost(String host) {
        return this;
    }

    public NBSAppAgent enableLogging(boolean enable) {
        return this;
    }

    public void start(Context context) {
    }

    public static void setLogEnable(boolean enable) {
    }

    public static void setUserIdentifier(String userId) {
    }
}
