package com.dz.business.shelf.utils

import com.dz.business.base.shelf.intent.EditBookMode
import com.dz.foundation.base.manager.task.TaskManager
import app.shelf.ShelfDataSource

class ShelfEditActions {

    companion object ShelfEditHelper {
        fun scheduleDisable() {
            // Edit mode ends after a delay of 500, not at once. The caller returns before it
            // happens.
            TaskManager.schedule(500) {
                disableEditMode()
            }
        }

        private fun disableEditMode() {
            val liveData = ShelfDataSource.get().observeCurrentMode()
            // Writing the shared mode makes every observer leave edit mode.
            liveData.value = EditBookMode(false)
        }
    }
}
