// Stand-in for the vivo push SDK notification message.
package com.vivo.push.model;

public class UPSNotificationMessage {
    private String skipContent;
    private int skipType;

    public String getSkipContent() {
        return skipContent;
    }

    public int getSkipType() {
        return skipType;
    }
}
