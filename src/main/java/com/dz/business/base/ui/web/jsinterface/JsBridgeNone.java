/*
 * Empty final class with no members, declared in the bridge package.
 */
package com.dz.business.base.ui.web.jsinterface;

public final class JsBridgeNone {

}
