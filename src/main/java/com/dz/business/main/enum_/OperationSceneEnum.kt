/*
 * Declares two scene constants for initialization and restart.
 */
package com.dz.business.main.enum_

enum class OperationSceneEnum {
    /**
     * 初始化
     */
    INIT,
    /**
     * 重新开启
     */
    RESTART;
}
