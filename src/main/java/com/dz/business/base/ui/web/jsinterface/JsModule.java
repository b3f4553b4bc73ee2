/*
 * Base for objects exposed to page script. Each names itself through getModuleName and carries a
 * BridgeContext that must be set before its script methods run.
 */
package com.dz.business.base.ui.web.jsinterface;

import app.webview.BridgeContext;

public abstract class JsModule {

    public BridgeContext bridgeContext;

    public void setBridgeContext(BridgeContext bridgeContext) {
        this.bridgeContext = bridgeContext;
    }

    public BridgeContext getBridgeContext() {
        return bridgeContext;
    }

    public abstract String getModuleName();
}
