/*
 * Single-method click callback that ViewClickHelper stores on a view and runs once throttling lets
 * the click through.
 */
package app.ui.click

import android.view.View

interface ClickAction {
    fun onClick(v: View)
}
