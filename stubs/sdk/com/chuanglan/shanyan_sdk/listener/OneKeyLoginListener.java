// Stand-in for the one-key sign-in SDK: result of a one-key sign-in (never called by the stand-in).
package com.chuanglan.shanyan_sdk.listener;

public interface OneKeyLoginListener {
    void getOneKeyLoginStatus(int code, String result);
}
