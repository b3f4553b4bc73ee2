// Stand-in for the one-key (carrier) sign-in SDK: it never signs anyone in; every request answers "unavailable".
package com.chuanglan.shanyan_sdk;

import android.content.Context;

import com.chuanglan.shanyan_sdk.listener.ActionListener;
import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.chuanglan.shanyan_sdk.listener.InitListener;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

public class OneKeyLoginManager {
    /** Result code for "one-key sign-in is not available on this device". */
    public static final int CODE_UNAVAILABLE = 1023;
    private static final String UNAVAILABLE = "{\"innerDesc\":\"one-key sign-in is not available\"}";

    private static final OneKeyLoginManager INSTANCE = new OneKeyLoginManager();

    private ActionListener actionListener;
    private boolean checkBoxValue;

    public static OneKeyLoginManager getInstance() {
        return INSTANCE;
    }

    /** Initialisation always fails, so callers fall back to other sign-in ways. */
    public void init(Context context, String appId, InitListener listener) {
        if (listener != null) {
            listener.getInitStatus(CODE_UNAVAILABLE, UNAVAILABLE);
        }
    }

    /** No carrier number can be pre-fetched. */
    public void getPhoneInfo(GetPhoneInfoListener listener) {
        if (listener != null) {
            listener.getPhoneInfoStatus(CODE_UNAVAILABLE, UNAVAILABLE);
        }
    }

    /** The authorisation page never opens; the open listener hears the refusal at once. */
    public void openLoginAuth(boolean autoFinish, OpenLoginAuthListener openListener,
                              OneKeyLoginListener loginListener) {
        if (openListener != null) {
            openListener.getOpenLoginAuthStatus(CODE_UNAVAILABLE, UNAVAILABLE);
        }
    }

    public void setAuthThemeConfig(ShanYanUIConfig portrait, ShanYanUIConfig landscape) {
    }

    public void setActionListener(ActionListener listener) {
        actionListener = listener;
    }

    public void setLoadingVisibility(boolean visible) {
    }

    public void setCheckBoxValue(boolean checked) {
        checkBoxValue = checked;
    }

    /** No carrier, so no carrier agreement: an empty JSON object. */
    public String getOperatorInfo(Context context) {
        return "{}";
    }

    public void removeAllListener() {
        actionListener = null;
    }

    public void unregisterOnClickPrivacyListener() {
    }

    public void finishAuthActivity() {
    }
}
