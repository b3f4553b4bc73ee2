// Stand-in for the one-key sign-in SDK: callback for clicks on its authorisation page (never called, the page never opens).
package com.chuanglan.shanyan_sdk.listener;

public interface ActionListener {
    void ActionListner(int type, int code, String message);
}
