// Stand-in for the AndroidAutoSize screen-adaptation library: the per-page adaptation hook.
package me.jessyan.autosize;

import android.app.Activity;

public interface AutoAdaptStrategy {
    void onAdaptBefore(Object target, Activity activity);

    void onAdaptAfter(Object target, Activity activity);
}
