package com.dz.business.base.ui.web.jsinterface

/**
 * A native handler the page calls through the JS bridge. [name] is the module the page names in
 * its request; [handle] answers one action of it and returns false for an action it does not
 * know, so the bridge replies "not found".
 */
interface JsMethodHandler {
    val name: String

    fun handle(jsInvokeRequest: JsRequest, jsInvokeResponse: JsResponse): Boolean
}
