/*
 * Keeps a shared, mutable set of selected book ids and exits shelf edit mode by setting the
 * current mode to non-editing after a delayed task.
 */
package com.dz.business.shelf.utils

import com.dz.business.base.shelf.intent.EditBookMode
import com.dz.foundation.base.manager.task.TaskManager

import app.shelf.ShelfDataSource

/**
 * 书架相关的一些数据
 */
class ShelfBookUtil {
    companion object {

        val selectedBookIds = mutableSetOf<String>()

        /**
         * 退出编辑模式
         */
        fun exitEditMode() {
            TaskManager.delayTask(500) {
                ShelfDataSource.get().observeCurrentMode().setValue(EditBookMode(false))
            }
        }
    }
}
