package app.webview

import android.annotation.SuppressLint
import android.app.Activity
import com.dz.business.base.ui.component.WebViewComp
import com.dz.business.base.ui.web.jsinterface.JsBridgeRegistry
import com.dz.business.base.ui.web.jsinterface.JsMethodHandler
import com.dz.business.base.ui.web.jsinterface.JsModule

/**
 * The JS bridge of one web view: the page's activity, the web component, the dialog hosting it
 * (if any) and one instance of every registered JS module and method handler. Modules are added
 * to the web view as JavaScript interfaces under their module names; handlers are looked up by
 * name.
 */
class BridgeContext(val activity: Activity?, val webViewComp: WebViewComp) {

    /**
     * Set when the web view sits in a dialog, so handlers can close it.
     */
    var webViewDialog: WebDialogListener? = null

    private val methodHandlerMap = HashMap<String, JsMethodHandler>()

    private val modules = ArrayList<JsModule>()

    init {
        val registry = JsBridgeRegistry.getInstance()
        for (cls in registry.moduleClasses) {
            val module = cls.getDeclaredConstructor().newInstance()
            module.bridgeContext = this
            modules.add(module)
            addJavascriptInterface(module)
        }
        for (cls in registry.methodClasses) {
            val handler = cls.getDeclaredConstructor().newInstance()
            methodHandlerMap[handler.name] = handler
        }
    }

    @SuppressLint("JavascriptInterface")
    private fun addJavascriptInterface(module: JsModule) {
        webViewComp.getWebView().addJavascriptInterface(module, module.moduleName)
    }

    fun getMethodHandlerMap(): HashMap<String, JsMethodHandler> = methodHandlerMap

    /** Binds the dialog hosting this web view (see [webViewDialog]). */
    fun attach(listener: WebDialogListener?) {
        webViewDialog = listener
    }
}
