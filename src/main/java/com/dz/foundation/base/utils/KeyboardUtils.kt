/*
 * Shows and hides the soft keyboard through the system InputMethodManager. The hide aliases
 * forward to hideSoftInputFromActivity, and show forwards to showSoftInput. Each method returns
 * the manager's boolean result, or false when there is no activity or when a caught exception
 * occurs.
 */
package com.dz.foundation.base.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

class KeyboardUtils {
    companion object {
        /** Hides the soft keyboard of [activity]. */
        fun hide(activity: Activity?): Boolean = hideSoftInputFromActivity(activity)

        fun hideIme(activity: Activity?): Boolean = hideSoftInputFromActivity(activity)

        fun hideKeyboard(activity: Activity?): Boolean = hideSoftInputFromActivity(activity)

        /** Shows the soft keyboard for [view]. */
        fun show(context: Context, view: View?): Boolean = showSoftInput(context, view)

        /**
         * Requests the keyboard with SHOW_FORCED. Any exception, including a failed cast of the
         * service, is printed and turns into false.
         */
        fun showSoftInput(context: Context, view: View?): Boolean {
            return try {
                (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(
                    view,
                    InputMethodManager.SHOW_FORCED
                )
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        }

        /**
         * A null activity gives false without touching the manager. Using the decor view's token
         * hides the keyboard for the whole window, whichever view holds focus. Exceptions here are
         * not caught.
         */
        fun hideSoftInputFromActivity(context: Activity?): Boolean {
            return context?.let { it ->
                val imm: InputMethodManager = it.getSystemService(
                    Context.INPUT_METHOD_SERVICE
                ) as InputMethodManager
                imm.hideSoftInputFromWindow(it.window.decorView.windowToken, 0)
            } ?: false
        }

        /**
         * Uses the given view's own window token, so it acts on the window that view is attached
         * to.
         */
        fun hideSoftInputFromView(context: Context, view: View): Boolean {
            return try {
                val imm: InputMethodManager = context.getSystemService(
                    Context.INPUT_METHOD_SERVICE
                ) as InputMethodManager
                imm.hideSoftInputFromWindow(view.windowToken, 0)
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        }
    }
}
