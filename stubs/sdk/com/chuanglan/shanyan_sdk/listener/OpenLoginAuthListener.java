// Stand-in for the one-key sign-in SDK: result of opening its authorisation page.
package com.chuanglan.shanyan_sdk.listener;

public interface OpenLoginAuthListener {
    void getOpenLoginAuthStatus(int code, String result);
}
