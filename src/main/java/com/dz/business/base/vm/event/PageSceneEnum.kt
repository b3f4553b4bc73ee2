package com.dz.business.base.vm.event

/**
 *
 * @param CREATE 初次创建页面
 * @param REFRESH 刷新页面
 * @param LOAD 加载页面
 */
enum class PageSceneEnum {
    /**
     * A when over this enum is exhaustive only if it handles all three scenes.
     */
    CREATE,REFRESH,LOAD
}
