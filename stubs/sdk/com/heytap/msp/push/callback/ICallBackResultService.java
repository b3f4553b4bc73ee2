// Stand-in for the OPPO (Heytap) push SDK callback.
package com.heytap.msp.push.callback;

public interface ICallBackResultService {
    void onRegister(int code, String regId, String msg, String taskData);

    void onUnRegister(int code, String msg, String taskData);

    void onSetPushTime(int code, String msg);

    void onGetPushStatus(int code, int status);

    void onGetNotificationStatus(int code, int status);

    void onError(int code, String msg, String extraMsg, String extraData);
}
