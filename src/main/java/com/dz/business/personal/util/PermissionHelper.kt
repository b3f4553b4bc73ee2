/*
 * Checks runtime permissions and reports the outcome through PermissionResultCallback. If every
 * permission is already granted, onGranted fires at once. Otherwise, when isProceed is not exactly
 * true, a DzRequestPermissionLayout shows the description and nextStep and performs the request,
 * and its result is routed through PermissionCallbackAdapter. When isProceed is true, onProceed
 * fires and no request is made.
 */
package com.dz.business.personal.util

import android.app.Activity
import android.content.Context
import com.dz.business.personal.ui.widget.DzRequestPermissionLayout
import com.dz.foundation.base.utils.PermissionDispatcher

object PermissionHelper {

    fun requestPermission(
        activity: Activity,
        description: String,nextStep: Int,
        permission: Array<String>,
        isProceed:Boolean?,
        permissionRequestCallback: PermissionResultCallback?
    ) {
        if (hasPermissions(activity,permission)) {
            permissionRequestCallback?.onGranted()
        }else{
            // Both null and false take this branch and show the request layout.
            if (true!=isProceed) {
                val requestPermissionLayout =
                    DzRequestPermissionLayout(activity)
                requestPermissionLayout.show(
                    activity,
                    nextStep, permission, description,
                    PermissionCallbackAdapter(
                        permissionRequestCallback
                    )
                )
            } else{
                permissionRequestCallback?.onProceed()
            }
        }
    }

    fun hasPermissions(context: Context, permissions: Array<String>): Boolean {
        // The spread passes the array as varargs, so the result is true only if the dispatcher
        // reports all of them granted.
        return PermissionDispatcher.isGranted(context, *permissions)
    }

    interface PermissionResultCallback {
        fun onProceed()
        fun onGranted()
        fun onDenied()
    }

    /**
     * Maps the dispatcher's result onto the caller's callback and drops the list of denied
     * permissions; a null callback makes both results no-ops.
     */
    private class PermissionCallbackAdapter(private val callback: PermissionResultCallback?) :
        PermissionDispatcher.Callback {
        override fun onGranted() {
            callback?.onGranted()
        }

        override fun onDenied(deniedPermissions: ArrayList<kotlin.String>) {
            callback?.onDenied()
        }
    }
}
