// Stand-in for the Alipay SDK's H5 pay page: it pays nothing, wakes any waiting auth task and closes.
package com.alipay.sdk.app;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;

public class H5PayActivity extends Activity {

    /** Wakes a task waiting for this page; the stand-in has nothing to hand back. */
    public void notifyAuthWaiter() {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // No pay page can be shown: the wait ends unpaid and the page closes.
        notifyAuthWaiter();
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
