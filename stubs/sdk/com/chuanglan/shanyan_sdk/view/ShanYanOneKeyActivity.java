// Stand-in for the one-key sign-in SDK: its authorisation page (never started by the stand-in).
package com.chuanglan.shanyan_sdk.view;

import android.app.Activity;

public class ShanYanOneKeyActivity extends Activity {
}
