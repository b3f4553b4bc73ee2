// Stand-in for the vivo push SDK query callback.
package com.vivo.push.listener;

public interface IPushQueryActionListener {
    void onSuccess(String regId);

    void onFail(Object reason);
}
