// Stand-in for the one-key sign-in SDK: result of pre-fetching the carrier number.
package com.chuanglan.shanyan_sdk.listener;

public interface GetPhoneInfoListener {
    void getPhoneInfoStatus(int code, String result);
}
