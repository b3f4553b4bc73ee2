/*
 * Veto hook: returning true stops ThrottledClickListener from running its wrapped listener, though
 * the global dispatch still happens.
 */
package app.ui.click

import android.view.View

interface ClickInterceptor {

    fun shouldIntercept(view: View): Boolean
}
