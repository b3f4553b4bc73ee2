/*
 * Hands off to BridgeUtil.init, which registers the bridges once.
 */
package com.dz.business.bridge.util

/**
 * 阅读器进入时确保跨模块桥接已注册。
 */
object BridgeInitializer {
    fun init() = BridgeUtil.init()
}
