/*
 * Exposes a string key; the companion looks one up through ServiceManager.
 */
package provider

import app.service.ServiceManager

interface Keyed {
    fun key(): String
    companion object Holder { val service = ServiceManager.getService(Keyed::class.java) }
}
