/*
 * Declares the web-page route, bound to the key WEB, and exposes one lazily created RouterCore
 * proxy; getInstance, instance, get and router all return that same object, built on the first
 * call.
 */
package com.dz.business.base.web

import com.dz.business.base.web.intent.WebViewIntent
import com.dz.foundation.router.IModuleRouter
import com.dz.foundation.router.RouterCore
import route.RouteAnnotation

interface WebMR : IModuleRouter {

    companion object {
        const val WEB = "web"
        /**
         * Kotlin's default lazy is synchronized, so the proxy is created only once even if the
         * first calls come in at the same time.
         */
        private val lazyInstance = lazy { createInstance() }
        private fun createInstance(): WebMR {
            return RouterCore.getInstance().createModuleProxy(WebMR::class.java)
        }
        @Suppress("UNCHECKED_CAST")
        fun getInstance(): WebMR {
            return lazyInstance.value
        }
        fun instance():WebMR{
            return getInstance()
        }

        fun get(): WebMR = getInstance()

        fun router(): WebMR = getInstance()
    }
    @RouteAnnotation(WEB)
    fun webViewPage(): WebViewIntent
}
