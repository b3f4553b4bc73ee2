/*
 * Implements PlayerCallback without overriding anything, so every callback keeps the interface's
 * default behaviour.
 */
package app.res3

import callback.PlayerCallback

class NoOpPlayerCallback : PlayerCallback
